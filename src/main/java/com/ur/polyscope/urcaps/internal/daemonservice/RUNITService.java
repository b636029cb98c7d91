/*
 * Runs daemons under runit. prepareDaemon builds a directory next to the executable, named after
 * its hash, holding a run script and an svlogd log service. start links that directory into the
 * platform's service directory and stop removes the link, which is how runit supervision is
 * switched on and off. isRunning asks sv for the link's status, then checks with ps that the
 * reported pid runs the daemon's executable.
 */
package com.ur.polyscope.urcaps.internal.daemonservice;

import com.ur.util.commandline.BashScriptRunner;
import com.ur.util.commandline.ScriptRunner;
import com.ur.util.logging.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class RUNITService extends AbstractDaemonAdminService implements DaemonAdminService {

    public static final String SERVICE = "service";

    /**
     * Both constants are "log", so text logs end up in <hash>/log/log, under the log service's own
     * directory.
     */
    private static final String TXT_LOG_DIR = "log";
    private static final String RUNIT_LOG_DIR = "log";

    @Override
    public void prepareDaemon(Daemon daemon) throws IOException {
        // Make sure that the executable flag is set
        File executable = getExecutablePath(daemon);
        // Canonicalising first puts the flag on the real file when the executable path is a
        // symbolic link.
        executable.getCanonicalFile().setExecutable(true);

        // Create a dedicated daemon runit directory under the same parent
        String dirName = executable.getParent() + File.separator + getExecutableHashCode(daemon);
        // start rebuilds this same path from the same hash, so the two must stay in step.
        File runitPath = new File(dirName);
        runitPath.mkdirs();

        // Create required run-script inside the runit path
        File runFile = new File(runitPath, "run");
        createExecutableFile(runFile, getDaemonRunScript(executable.getCanonicalPath()));

        // Create runit log folder and run script required by svlogd
        File logDir = new File(runitPath, RUNIT_LOG_DIR);
        logDir.mkdirs();

        // Log run-script required under runit log directory
        File logRunFile = new File(logDir, "run");
        createExecutableFile(logRunFile, getLogRunScript());

        // Create required text file log directory inside runit log directory
        File txtLogDir = new File(logDir, TXT_LOG_DIR);
        txtLogDir.mkdirs();
    }

    @Override
    protected File getServiceDirectory() throws IOException {
        File serviceDirectory;
        if (isOnRobot()) {
            // The paths are /etc/service/ on a robot, ~/service/ on the simulator VM,
            // /Users/<user>/service/ on macOS, and /home/<user>/service/ elsewhere.
            serviceDirectory = new File(File.separator + "etc" + File.separator + SERVICE + File.separator);
        } else if (isOnURSimVM()) {
            serviceDirectory = new File(System.getProperty("user.home") + File.separator + SERVICE + File.separator);
        } else if (isOnMac()) {
            serviceDirectory = new File(File.separator + "Users" + File.separator + System.getProperty("user.name") + File.separator + SERVICE + File.separator);
        } else { // Linux
            serviceDirectory = new File(File.separator + "home" + File.separator + System.getProperty("user.name") + File.separator + SERVICE + File.separator);
        }
        ensureDirectoryExists(serviceDirectory);
        return serviceDirectory;
    }

    /**
     * Creates a new executable file with the given contents.
     */
    private File createExecutableFile(File file, String contents) throws IOException {
        // An existing file is kept and FileWriter then truncates it, so repeated preparation
        // rewrites the script instead of appending to it.
        file.createNewFile();
        if (!file.setExecutable(true)) {
            throw new IOException("Could not set executable flag on file " + file.getAbsolutePath());
        }
        FileWriter writer = new FileWriter(file);
        try {
            writer.write(contents);
        } finally {
            writer.close();
        }
        return file;
    }

    /**
     * Returns the run script contents for the daemon.
     */
    private String getDaemonRunScript(String executablePath) {
        StringBuilder string = new StringBuilder();
        string.append("#!/bin/sh\n");
        // This sends stderr to stdout, which runit feeds to the log service. For /opt/d/run-me the
        // script runs cd "/opt/d/" then exec "/opt/d/run-me".
        string.append("exec 2>&1\n");

        String workingDir = new File(executablePath).getParent() + File.separator;
        string.append("cd \"" + workingDir + "\"\n");
        string.append("exec \"" + executablePath + "\"\n");

        return string.toString();
    }

    /**
     * Returns the run script required by the svlogd program used to collect log information for the daemon.
     */
    private String getLogRunScript() {
        StringBuilder string = new StringBuilder();
        string.append("#!/bin/sh\n");
        // runit starts this script inside the log directory, so ./log resolves to the text log
        // folder. The -tt flag timestamps each line.
        string.append("exec svlogd -tt ./" + TXT_LOG_DIR + "\n");
        return string.toString();
    }

    @Override
    public synchronized void start(Daemon daemon) {
        try {

            // If the daemon symbolic link already exists, NO need to do anything
            File runitFile = getSymLinkPath(daemon);
            // An existing link means runit already has the daemon, so a second start does nothing.
            // IOExceptions are swallowed, so a failed start shows up only through isRunning.
            if (runitFile.exists()) {
                return;
            }

            // Create the daemon runit symbolic link
            String symLinkPath = runitFile.getPath();
            File source = getExecutablePath(daemon);
            String runitPath = source.getParent() + File.separator + getExecutableHashCode(daemon);
            File runitSource = new File(runitPath);
            createSymLink(runitSource.getCanonicalPath(), symLinkPath);
        } catch (IOException e) {
            // Ignored
        }
    }

    @Override
    public synchronized void stop(Daemon daemon) {
        try {
            File runitFile = getSymLinkPath(daemon);
            if (runitFile.exists()) {
                runitFile.delete();
            }
        } catch (IOException e) {
            // Ignored
        }
    }

    @Override
    public boolean isRunning(Daemon daemon) {
        try {
            ScriptRunner runner = runSvCommand("status " + quoteShellArgument(getSymLinkPath(daemon).getPath()));
            String output = runner.getOutputString();
            // Any output that does not begin with "run", such as "down" or an error, counts as not
            // running.
            if (!output.startsWith("run")) {
                return false;
            }
            return determineIfProcessIsRunning(daemon, output);
        } catch (IOException e) {
            Log.warning("Exception occurred while tracking Daemon: " + e.getMessage());
            return false;
        }
    }

    private boolean determineIfProcessIsRunning(Daemon daemon, String output) throws IOException {
        // For "run: /etc/service/x: (pid 123) 45s", the start index points at "1" and the end
        // index at the following ")", which gives "123".
        int pidStartIndex = output.indexOf("(pid ") + 5;
        int pidEndIndex = output.indexOf(")", pidStartIndex);

        if (pidStartIndex == -1 || pidEndIndex == -1) {
            return false;
        }

        String pid = output.substring(pidStartIndex, pidEndIndex).trim();

        // Only a numeric pid may be passed on to the shell
        if (!pid.matches("\\d+")) {
            return false;
        }

        final BashScriptRunner psDaemon = new BashScriptRunner(String.format("ps -p %s -o args", pid), null, null);
        psDaemon.run();

        output = psDaemon.getOutputString().trim();

        String daemonPath = getExecutablePath(daemon).getCanonicalPath();
        // ps prints a header line before the command, so the trimmed output ends with the daemon's
        // command line. A pid that now runs another program does not match.
        return output.endsWith(daemonPath);
    }

    private File getSymLinkPath(Daemon daemon) throws IOException {
        return new File(getServiceDirectory(), getDaemonIdentifier(daemon));
    }

    private String getDaemonIdentifier(Daemon daemon) {
        // The link name is built only from the bundle symbolic name and the executable hash, so
        // start, stop and isRunning all resolve the same link.
        final StringBuilder identifier = new StringBuilder();
        identifier.append(AbstractDaemonAdminService.BUNDLE_START_TAG);
        identifier.append(AbstractDaemonAdminService.SYMBOLIC_LINK_DELIMITER);
        identifier.append(daemon.getBundleSymbolicName());
        identifier.append(AbstractDaemonAdminService.SYMBOLIC_LINK_DELIMITER);
        identifier.append(getExecutableHashCode(daemon));
        return identifier.toString();
    }

    private static String quoteShellArgument(String value) {
        // Each embedded quote becomes '\'', which closes the quote, adds an escaped quote and
        // reopens it, so it's becomes 'it'\''s'.
        return "'" + value.replace("'", "'\\''") + "'";
    }

    private ScriptRunner runSvCommand(String argument) {
        String command = "sv " + argument;
        ScriptRunner runner = new BashScriptRunner(command, null, null);
        runner.run();

        return runner;
    }
}
