/*
 * Manages URCap daemons as systemd units by shelling out to systemctl through BashScriptRunner.
 * prepareDaemon must run first: it marks the executable runnable, writes a unit file beside it,
 * links that file into the platform's unit directory and reloads systemd. start, stop and
 * isRunning then address the unit by the name getUnitFile derives from the bundle name and
 * executable hash. The systemctl prefix is fixed once in the constructor, and the environment
 * checks it uses also pick the unit directory.
 */
package com.ur.polyscope.urcaps.internal.daemonservice;

import com.ur.util.commandline.BashScriptRunner;
import com.ur.util.logging.Log;

import java.io.File;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class SystemdService extends AbstractDaemonAdminService implements DaemonAdminService {
    /**
     * Holds either "systemctl" or "systemctl --user"; runScript prefixes it to every command.
     */
    private final String SYSTEMCTL_USER;
    
    public SystemdService() {
        this.SYSTEMCTL_USER = getSystemCtlCommand();
    }   
    
    /**
     * The robot, the URSim VM and Mac use the system-wide manager; any other host falls through to
     * the per-user manager.
     */
    private String getSystemCtlCommand() {
        if (isOnRobot()) return "systemctl"; 
        if (isOnURSimVM()) return "systemctl";
        if (isOnMac()) return "systemctl"; 
        return "systemctl --user";
    }

    @Override
    public void start(final Daemon daemon) {
        try {
            runScript("start", getUnitFile(daemon));
        } catch (final IOException e) {
            Log.error("Failed to start service daemon", e);
        }
    }

    @Override
    public void stop(final Daemon daemon) {
        try {
            runScript("stop", getUnitFile(daemon));
        } catch (final IOException e) {
            Log.error("Failed to stop service daemon", e);
        }
    }

    @Override
    public boolean isRunning(final Daemon daemon) {
        try {
            // With -q, systemctl prints nothing and reports through its exit code, which is 0 only
            // when the unit is active.
            final BashScriptRunner status = runScript("-q is-active", getUnitFile(daemon));
            if (status.getReturnVal() == 0) return true;
            else return false;
        } catch (final IOException e) {
            // A failed launch is logged and falls through to report the daemon as not running.
            Log.error("Failed to get status of service daemon", e);
        }
        return false;
    }

    @Override
    public void prepareDaemon(final Daemon daemon) throws IOException {
        final File executable = getExecutablePath(daemon);
        executable.setExecutable(true);
        // The unit file is written on every call, so later edits to the template take effect even
        // though an existing symlink is kept.
        final File serviceFile = createServiceFile(executable, daemon);
        createSymlinkFromServiceFile(serviceFile);
        // Reload makes systemd reread the new or changed unit; the empty argument leaves only a
        // trailing space in the command.
        runScript("daemon-reload", "");
    }

    private BashScriptRunner runScript(final String command, final String argument) throws IOException {
        // For example, start on a desktop host runs "systemctl --user start <unit name>". The
        // runner is returned so isRunning can read its exit code.
        final BashScriptRunner runner = new BashScriptRunner(String.format("%s %s %s", SYSTEMCTL_USER, command, argument), null, null);
        runner.execute();
        return runner;
    }
    
    private void createSymlinkFromServiceFile(final File serviceFile) throws IOException {
        final File symLink = new File(getServiceDirectory() + File.separator + serviceFile.getName());
        if (!symLink.exists()) { // An existing symlink is not overwritten.
            createSymLink(serviceFile.getCanonicalPath(), symLink.getCanonicalPath());
        }
    }
    
    String getUnitFile(final Daemon daemon) {
        // The name joins BUNDLE_START_TAG, the bundle symbolic name and the executable hash with
        // SYMBOLIC_LINK_DELIMITER, so each executable of a bundle gets its own unit.
        return new StringBuilder()
            .append(BUNDLE_START_TAG)
            .append(SYMBOLIC_LINK_DELIMITER)
            .append(daemon.getBundleSymbolicName())
            .append(SYMBOLIC_LINK_DELIMITER)
            .append(getExecutableHashCode(daemon))
            .append(".service")
            .toString();
    }
    
    File createServiceFile(final File executable, final Daemon daemon) throws IOException {
        File file = new File(executable.getParent() + File.separator + getUnitFile(daemon));
        // Files.newOutputStream with no options truncates an existing file, so each call fully
        // replaces the unit.
        try (final Writer writer = new OutputStreamWriter(Files.newOutputStream(file.toPath()), StandardCharsets.UTF_8)) {
            writer.write(String.format("[Unit]%n"));
            writer.write(String.format("Description=URCap Daemon %s Service (%s)%n", daemon.getBundleSymbolicName(), daemon.getExecutable()));
            writer.write(String.format("%n"));
            // If the unit starts more than 5 times within 60 seconds, systemd stops restarting it.
            // With the 3-second delay below, a crash loop reaches that limit in about 15 seconds.
            writer.write(String.format("StartLimitIntervalSec=60%n"));
            writer.write(String.format("StartLimitBurst=5%n"));
            writer.write(String.format("%n"));
            writer.write(String.format("[Service]%n"));
            writer.write(String.format("WorkingDirectory=%s%n", executable.getParentFile().getCanonicalPath() + File.separator));
            writer.write(String.format("ExecStart=%s%n", executable.getCanonicalPath()));
            // The unit is restarted after every exit, clean or not, until stopped through
            // systemctl.
            writer.write(String.format("Restart=always%n"));
            writer.write(String.format("RestartSec=3%n"));
        }
        return file;
    }

    @Override
    protected File getServiceDirectory() throws IOException {
        File serviceDirectory;
        // Robot and URSim VM use the system unit directory, matching the plain systemctl chosen
        // for them.
        if (isOnRobot()) {
            serviceDirectory = new File(File.separator + "lib" + File.separator + "systemd" + File.separator + "system" + File.separator);
        } else if (isOnURSimVM()) {
            serviceDirectory = new File(File.separator + "lib" + File.separator + "systemd" + File.separator + "system" + File.separator);
        } else if (isOnMac()) {
            // Mac and other hosts use the current user's ~/.config/systemd/user directory, built
            // from the user.name property.
            serviceDirectory = new File(File.separator + "Users" + File.separator + System.getProperty("user.name") + File.separator + ".config" + File.separator + "systemd" + File.separator + "user" + File.separator);
        } else {
            serviceDirectory = new File(File.separator + "home" + File.separator + System.getProperty("user.name") + File.separator + ".config" + File.separator + "systemd" + File.separator + "user" + File.separator);
        }
        ensureDirectoryExists(serviceDirectory);
        return serviceDirectory;
    }
}
