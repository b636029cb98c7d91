package com.ur.polyscope.urcaps.internal.daemonservice;

import com.ur.lang.StringUtils;
import com.ur.util.URLUtils;
import com.ur.util.commandline.BashScriptRunner;
import com.ur.util.logging.Log;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.URL;

@SuppressWarnings("PMD")
public abstract class AbstractDaemonAdminService {

    private static final String USER = (System.getenv("USER") == null) ? "dummy" : System.getenv("USER");
    protected static String BUNDLE_START_TAG = "bundle"; //part of the file path that signifies that the daemon is
    // located under the bundle directory in the svcdir
    protected static String SYMBOLIC_LINK_DELIMITER = "@";


    /**
     * Check if host name is ursim.
     */
    protected static boolean isOnURSimVM() {
        String hostname = null;
        try {
            hostname = InetAddress.getLocalHost().getHostName();
        } catch (IOException e) {
            Log.error("Error reading hostname from localhost", e);
        }
        return "ursim".equals(hostname);
    }

    protected boolean isOnMac() {
        return System.getProperty("os.name").contains("Mac");
    }

    protected void ensureDirectoryExists(File directory) throws IOException {
        directory.mkdirs();
        if (!directory.isDirectory()) throw new IOException("Could not create directory " + directory.getAbsolutePath());
    }

    public boolean isOnRobot() {
        if ("kiosk".equals(USER) || "root".equals(USER)) return true;
        return false;
    }


    protected File getExecutablePath(Daemon daemon) throws IOException {
        String workingDir = daemon.getWorkingDir();
        URL url = daemon.getDaemonService().getExecutable();
        File executable = new File(workingDir, URLUtils.getPath(url));
        return executable.getCanonicalFile();
    }

    protected String getExecutableHashCode(Daemon daemon) {
        return String.valueOf(daemon.getExecutable().hashCode());
    }

    /**
     * Creates a symbolic link at symLinkPath pointing to executablePath.
     */
    protected void createSymLink(String executablePath, String symLinkPath) throws IOException {
        String script = "ln -sf " + shellQuote(executablePath) + " " + shellQuote(symLinkPath);
        final BashScriptRunner runner = new BashScriptRunner(script);
        runner.execute();

        if (runner.getReturnVal() != 0 || !new File(symLinkPath).exists()) {
            throw new IOException("Could not create service symlink " + symLinkPath + " to " + executablePath);
        }

    }

    /**
     * Removes all scripts in the service directory that matches the following criteria:
     * - The file is a broken symbolic link
     * - The file path contains the substring "bundle"
     */
    public void unregisterBrokenSymLinkDaemons() {
        String servicePath;
        try {
            servicePath = getServiceDirectory().getCanonicalPath();
        } catch (IOException e) {
            Log.error("Fatal error: Could not get service directory", e);
            return;
        }
        //find all script in service directory that matches broken symlink macthing criterias
        String cmd = "find " + shellQuote(servicePath) + " -xtype l | grep " + BUNDLE_START_TAG;
        BashScriptRunner bashScriptRunner = new BashScriptRunner(cmd);
        try {
            bashScriptRunner.execute();
        } catch (IOException e) {
            Log.error("Failed to get list of possibly broken daemon symlinks", e);
            return;
        }
        String outputString = bashScriptRunner.getOutputString();
        if (StringUtils.isNullOrOnlyWhitespace(outputString)) return; //no match

        String[] deadServiceDaemonSymlinks = outputString.split("\n");
        for (String symlinkName : deadServiceDaemonSymlinks) {
            File symlinkFile = new File(symlinkName);

            try {
                BashScriptRunner stopDaemonRunner = new BashScriptRunner("pkill -f " + shellQuote(symlinkFile.getName()));
                stopDaemonRunner.execute();
            } catch (IOException e) {
                Log.error("Failed to stop service daemon", e);
            }

            symlinkFile.delete();
        }
    }

    /** Wraps a value in single quotes so the shell treats it as one literal argument. */
    private static String shellQuote(String value) {
        return "'" + String.valueOf(value).replace("'", "'\\''") + "'";
    }

    protected abstract File getServiceDirectory() throws IOException;

}
