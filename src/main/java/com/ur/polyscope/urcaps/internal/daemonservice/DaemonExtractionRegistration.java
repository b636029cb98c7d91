/*
 * Keeps a JSON file of which bundle executables have been extracted, so that extraction can be
 * skipped when an equal registration is already recorded. The constructor loads the file through
 * readFile, drops entries that the BundleResolver no longer matches to an installed bundle, and
 * writes the pruned list back. shouldExtract and registerExtraction share the in-memory list,
 * which is the source for every save, and each save replaces the whole file.
 */
package com.ur.polyscope.urcaps.internal.daemonservice;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.ur.util.logging.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Type;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.osgi.framework.Bundle;

/**
 * This class is used to manage extraction registrations
 * by loading the data file contents into an array list containing the Registrations.
 * The file is rewritten whenever registrations change.
 */
public class DaemonExtractionRegistration {
    private final File dataFile;
    private final List<Registration> registrations;
    private final BundleResolver resolver;

    public DaemonExtractionRegistration(File dataFile, BundleResolver resolver) {
        this.dataFile = dataFile;
        this.resolver = resolver;
        // A missing file starts an empty list, and readFile also returns an empty list when the
        // file cannot be read or parsed.
        registrations = dataFile.exists() ? readFile() : new ArrayList<Registration>();
        // Pruning runs on every construction and always saves, so the file is created or rewritten
        // even when nothing was removed.
        cleanUp();
    }

    private void cleanUp() {
        Iterator<Registration> iterator = registrations.iterator();
        while (iterator.hasNext()) {
            Registration registration = iterator.next();
            // Removing through the iterator avoids the ConcurrentModificationException that
            // calling list.remove inside the loop would raise.
            if (!resolver.exists(registration)) {
                iterator.remove();
            }
        }
        saveFile();
    }


    @SuppressWarnings("PMD")
    private List<Registration> readFile() {
        Gson gson = new Gson();
        FileReader reader = null;
        List<Registration> registrationsCopy = null;
        try {
            reader = new FileReader(dataFile);
            // The anonymous TypeToken subclass captures the generic List<Registration> type, so
            // Gson builds Registration objects instead of generic maps.
            Type type = new TypeToken<List<Registration>>() {}.getType();
            // Gson returns null for an empty file, and the return statement below turns that into
            // an empty list.
            registrationsCopy = gson.fromJson(reader, type);
        } catch (FileNotFoundException e) {
            Log.error("Daemon registration file not found", e);
        } catch (JsonIOException e) {
            Log.error("Json IO error in Daemon registration file", e);
        } catch (JsonSyntaxException e) {
            Log.error("Json syntax error in Daemon registration file", e);
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    Log.error("Could not close daemon registration file", e);
                }
            }
        }
        return registrationsCopy != null ? registrationsCopy : new ArrayList<Registration>();
    }

    private void saveFile() {
        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        FileWriter fileWriter = null;
        try {
            // FileWriter truncates the existing file, so each save replaces its contents with the
            // current list, and save errors are only logged, never thrown to callers.
            fileWriter = new FileWriter(dataFile);
            gson.toJson(registrations, fileWriter);
            fileWriter.flush();
        } catch (IOException e1) {
            Log.error("Could not save daemon registration file", e1);
        } catch (JsonIOException je) {
            Log.error("IO exception when saving daemon registration file", je);
        } finally {
            if (fileWriter != null) {
                try {
                    fileWriter.close();
                } catch (IOException e) {
                    Log.error("Could not close daemon registration file", e);
                }
            }
        }
    }

    /**
     * Returns true if no equal registration for the bundle and executable exists yet.
     */
    public boolean shouldExtract(Bundle bundle, URL executable) {
        // Returns false only when some stored registration equals this newly built one, so the
        // result depends on Registration.equals; with an empty list it is always true.
        Registration newRegistration = new Registration(bundle, executable);

        for (Registration registration : registrations) {
            if (registration.equals(newRegistration)) return false; //already registered
        }
        return true;
    }

    public void registerExtraction(Bundle bundle, URL executable) {
        Registration r = new Registration(bundle, executable);
        // Adds without checking for an equal entry, so calling this twice for the same pair stores
        // two entries unless shouldExtract is checked first.
        registrations.add(r);
        saveFile();
    }

}
