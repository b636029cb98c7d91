package com.ur.polyscope.urcaps;

import com.ur.util.URLUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.EnumSet;
import java.util.Enumeration;

import org.osgi.framework.Bundle;

/**
 * Helpers for URCap bundles: extracting their files and reading their facts for the user.
 */
public class BundleUtils {
    public enum BundleMetaField {
        NAME("Name", "Bundle-Name"),
        VERSION("Version", "Bundle-Version"),
        DEVELOPER("Developer", "Bundle-Vendor"),
        CONTACT_INFO("Contact", "Bundle-ContactAddress");

        private final String label;
        private final String header;

        BundleMetaField(String label, String header) {
            this.label = label;
            this.header = header;
        }
    }

    /** The fields' values from the bundle's headers, one HTML line each; absent headers are left out. */
    public String buildMetaInfo(Bundle bundle, EnumSet<BundleMetaField> fields) {
        StringBuilder sb = new StringBuilder("<html>");
        for (BundleMetaField each : fields) {
            String value = bundle.getHeaders().get(each.header);
            if (value != null) {
                sb.append("<b>").append(each.label).append(":</b> ").append(value).append("<br/>");
            }
        }
        return sb.append("</html>").toString();
    }

    /**
     * Copies the bundle's entry at the url's path, or every entry under it when it is a folder, into the bundle's
     * data folder at the same relative path.
     */
    public static void extractFromBundle(Bundle bundle, URL url) throws IOException {
        String path = URLUtils.getPath(url);
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        File dataRoot = bundle.getDataFile("");
        if (path.endsWith("/") || bundle.getEntryPaths(path) != null) {
            Enumeration<URL> entries = bundle.findEntries(path, "*", true);
            if (entries == null) {
                throw new FileNotFoundException("No entries under " + path + " in bundle " + bundle.getSymbolicName());
            }
            while (entries.hasMoreElements()) {
                URL entry = entries.nextElement();
                File target = new File(dataRoot, entry.getPath());
                if (entry.getPath().endsWith("/")) {
                    target.mkdirs();
                } else {
                    copy(entry, target);
                }
            }
        } else {
            URL entry = bundle.getEntry(path);
            if (entry == null) {
                throw new FileNotFoundException("No entry " + path + " in bundle " + bundle.getSymbolicName());
            }
            copy(entry, new File(dataRoot, path));
        }
    }

    private static void copy(URL entry, File target) throws IOException {
        target.getParentFile().mkdirs();
        try (InputStream in = entry.openStream()) {
            Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
