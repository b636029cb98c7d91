/*
 * Runs URCap daemons end to end. Each test builds a small bundle jar holding HelloDaemonURCap and
 * a shell script, installs and starts it, then calls ContributionSet.getContributions, which is
 * where the host is expected to find the daemon, extract its files and prepare its runit
 * directory. A single runsvdir, started once for the class, supervises the service directory, so
 * linked daemons really run and log through svlogd. Tests check the prepared files, the extraction
 * records, the states reported through DaemonStateListener, the cleanup of dangling links, and
 * stopping. The bundle held in urcap is uninstalled after each test.
 */
package com.ur.polyscope.urcaps.internal.daemonservice;

import com.ur.polyscope.urcaps.TestHost;
import com.ur.polyscope.urcaps.contributions.ContributionSet;
import com.ur.polyscope.urcaps.daemonservice.DaemonStateListener;
import com.ur.urcap.api.contribution.DaemonContribution;
import com.ur.urcap.api.contribution.DaemonContribution.State;
import com.ur.util.Waiting;
import com.ur.util.commandline.BashScriptRunner;
import com.ur.util.event.EventNotificationService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.osgi.framework.Bundle;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** The URCap daemon jobs under a real runsvdir, watching the service directory that RUNITService picks here. */
class DaemonProviderTest {
    /**
     * Prints hello once and then loops forever, so runit sees a process that stays up.
     */
    private static final String HELLO = "#!/bin/sh\necho hello\nwhile :; do sleep 1; done\n";
    /**
     * Directory and link names are expected to use the hash code of the executable URL, the same
     * URL that HelloDaemonURCap.getExecutable returns.
     */
    private static final String HASH = String.valueOf(url("file:daemon/hello.sh").hashCode());
    private static File serviceDir;
    private static String runsvdirPid;
    /**
     * The bundle under test. uninstall reads it after each test.
     */
    private Bundle urcap;

    @BeforeAll
    static void startRunsvdir() throws IOException {
        serviceDir = new RUNITService().getServiceDirectory();
        // runsvdir is started in the background with its streams detached, so sh returns at once.
        // echo $! hands back its pid for the final kill.
        runsvdirPid = sh("runsvdir -P '" + serviceDir + "' >/dev/null 2>&1 </dev/null & echo $!").trim();
    }

    @AfterAll
    static void stopRunsvdir() {
        // Removes any leftover links of test bundles, whose names all start with test., then sends
        // HUP to runsvdir, which makes runsvdir stop its services and exit.
        sh("rm -f '" + serviceDir + "'/bundle@test.* ; kill -HUP " + runsvdirPid);
    }

    @AfterEach
    void uninstall() throws Exception {
        // A test may already have uninstalled its bundle, and OSGi refuses a second uninstall,
        // hence the state check.
        if (urcap != null && urcap.getState() != Bundle.UNINSTALLED) {
            urcap.uninstall();
        }
    }

    @Test
    void discoveredDaemonIsPreparedBesideItsExecutable() throws Exception {
        urcap = install("test.prepared", HELLO);
        // getContributions is called only for its side effect of discovering and preparing the
        // daemon.
        TestHost.injector().getInstance(ContributionSet.class).getContributions();
        File exe = new File(urcap.getDataFile(""), "daemon/hello.sh");
        assertTrue(exe.canExecute());
        File dir = new File(exe.getParentFile(), HASH);
        // The run file must end by exec'ing the canonical path of the extracted script. log/run
        // must pipe output through svlogd -tt into the log/log directory.
        assertTrue(read(new File(dir, "run")).endsWith("exec \"" + exe.getCanonicalPath() + "\"\n"));
        assertTrue(read(new File(dir, "log/run")).contains("exec svlogd -tt ./log"));
        assertTrue(new File(dir, "log/log").isDirectory());
    }

    @Test
    void resourcesAreExtractedOncePerBundleVersionAndRegistrationsOfGoneBundlesDropped() throws Exception {
        urcap = install("test.extracted", HELLO);
        TestHost.injector().getInstance(ContributionSet.class).getContributions();
        File exe = new File(urcap.getDataFile(""), "daemon/hello.sh");
        // The script is overwritten and contributions are gathered again. The same bundle version
        // was already extracted, so the edit must survive.
        Files.write(exe.toPath(), "#edited\n".getBytes(StandardCharsets.UTF_8));
        TestHost.injector().getInstance(ContributionSet.class).getContributions();
        assertEquals("#edited\n", read(exe));
        // Extraction records are kept in the host bundle's data area and name each extracted
        // bundle by its symbolic name.
        File registrations = TestHost.context().getBundle().getDataFile("daemonExtractionRegistration.json");
        assertTrue(read(registrations).contains("\"test.extracted\""));

        urcap.uninstall();
        // Asking for the injector again after uninstall is expected to drop the entry of the
        // bundle that is gone.
        TestHost.injector();
        assertFalse(read(registrations).contains("\"test.extracted\""));
    }

    @Test
    void aDaemonWhoseFilesCannotBeExtractedIsRetriedLaterAndDoesNotKeepTheNextFromBeingPrepared() throws Exception {
        urcap = install("test.blocked", HELLO);
        File blocking = urcap.getDataFile("daemon");
        // An empty file sits where the daemon directory would be extracted, so extracting
        // test.blocked fails.
        Files.write(blocking.toPath(), new byte[0]);
        Bundle next = install("test.next", HELLO);
        try {
            TestHost.injector().getInstance(ContributionSet.class).getContributions();
            // The second bundle must still get its run file even though the first one failed.
            assertTrue(new File(next.getDataFile(""), "daemon/" + HASH + "/run").exists());

            // With the blocking file gone, a later gathering must retry the first bundle and
            // extract its script.
            Files.delete(blocking.toPath());
            TestHost.injector().getInstance(ContributionSet.class).getContributions();
            assertTrue(new File(urcap.getDataFile(""), "daemon/hello.sh").exists());
        } finally {
            // next is not held in urcap, so the uninstall run after each test would not reach it.
            next.uninstall();
        }
    }

    @Test
    void startedDaemonRunsUnderRunitAndStops() throws Exception {
        urcap = install("test.started", HELLO);
        // A copy-on-write list, because listener callbacks may arrive on another thread while
        // Waiting.until reads the list.
        List<State> told = new CopyOnWriteArrayList<State>();
        EventNotificationService.register(this, DaemonStateListener.class, told::add);
        TestHost.injector().getInstance(ContributionSet.class).getContributions();
        // Reads the static field that the bundle's own copy of HelloDaemonURCap set in init.
        DaemonContribution daemon = contribution();
        // Runit starts the daemon asynchronously, so each check waits with a limit: 12 s to reach
        // RUNNING, then 5 s for hello to show in svlogd's current file.
        assertTrue(Waiting.until(() -> told.contains(State.RUNNING), 12, TimeUnit.SECONDS));
        assertEquals(State.RUNNING, daemon.getState());
        File log = new File(urcap.getDataFile(""), "daemon/" + HASH + "/log/log/current");
        assertTrue(Waiting.until(() -> log.exists() && read(log).contains("hello"), 5, TimeUnit.SECONDS));

        daemon.stop();
        // stop must remove the service link before it returns. The STOPPED notification and the
        // process exit are each awaited afterwards.
        assertFalse(link().exists());
        assertTrue(Waiting.until(() -> told.contains(State.STOPPED), 2, TimeUnit.SECONDS));
        // pgrep -f on the bundle's data path finds nothing once the script process is gone.
        assertTrue(Waiting.until(() -> sh("pgrep -f '" + urcap.getDataFile("") + "'").isEmpty(), 8, TimeUnit.SECONDS));
    }

    @Test
    void daemonWhoseExecutableExitsAtOnceIsInError() throws Exception {
        // This script logs once and exits with status 1.
        urcap = install("test.failing", "#!/bin/sh\necho failing\nexit 1\n");
        TestHost.injector().getInstance(ContributionSet.class).getContributions();
        File log = new File(urcap.getDataFile(""), "daemon/" + HASH + "/log/log/current");
        assertTrue(Waiting.until(() -> log.exists() && read(log).contains("failing"), 12, TimeUnit.SECONDS));
        // A daemon that exits on its own is expected to be reported as ERROR.
        assertTrue(Waiting.until(() -> contribution().getState() == State.ERROR, 3, TimeUnit.SECONDS));
    }

    @Test
    void brokenBundleLinksAreRemovedAndOthersKept() throws Exception {
        // Three links are made. One is a bundle@ link with a real target. One points to a missing
        // target but lacks the bundle@ prefix. One is a bundle@ link to a missing target, and only
        // this last one should be removed.
        Path valid = symlink("bundle@test.valid@2", Files.createTempFile("daemon", ".sh"));
        Path other = symlink("test.other@3", Paths.get("/nonexistent/daemon"));
        Path broken = symlink("bundle@test.gone@1", Paths.get("/nonexistent/daemon"));
        try {
            TestHost.injector().getInstance(ContributionSet.class).getContributions();
            assertFalse(Files.isSymbolicLink(broken));
            assertTrue(Files.exists(valid) && Files.isSymbolicLink(other));
        } finally {
            // broken is not deleted here, since the host is expected to have removed it already.
            Files.delete(valid);
            Files.delete(other);
        }
    }

    @Test
    void stoppingTheBundleStopsItsDaemon() throws Exception {
        urcap = install("test.bundlestop", HELLO);
        TestHost.injector().getInstance(ContributionSet.class).getContributions();
        assertTrue(link().exists());
        // Stopping the bundle, without uninstalling it, must remove the service link within 3 s.
        urcap.stop();
        assertTrue(Waiting.until(() -> !link().exists(), 3, TimeUnit.SECONDS));
    }

    /** Builds a URCap jar with the test's activator and the given daemon script, installs and starts it. */
    private static Bundle install(String symbolicName, String script) throws Exception {
        Manifest manifest = new Manifest();
        Attributes attributes = manifest.getMainAttributes();
        attributes.put(Attributes.Name.MANIFEST_VERSION, "1.0");
        attributes.putValue("Bundle-ManifestVersion", "2");
        attributes.putValue("Bundle-SymbolicName", symbolicName);
        // Bundle-Activator names HelloDaemonURCap. Import-Package lists the OSGi framework and
        // contribution API packages its class uses.
        attributes.putValue("Bundle-Activator", HelloDaemonURCap.class.getName());
        attributes.putValue("Import-Package", "org.osgi.framework,com.ur.urcap.api.contribution");
        // The activator class file is copied from the test classpath to its package path. Its
        // package is not imported, so the bundle loads its own copy of the class.
        String activator = HelloDaemonURCap.class.getName().replace('.', '/') + ".class";
        File jar = File.createTempFile(symbolicName, ".jar");
        try (JarOutputStream out = new JarOutputStream(new FileOutputStream(jar), manifest)) {
            out.putNextEntry(new JarEntry(activator));
            out.write(Files.readAllBytes(Paths.get(HelloDaemonURCap.class.getResource("/" + activator).toURI())));
            // The script is stored at daemon/hello.sh, the path the executable URL names.
            out.putNextEntry(new JarEntry("daemon/hello.sh"));
            out.write(script.getBytes(StandardCharsets.UTF_8));
        }
        // Starting the bundle runs its activator, which registers the DaemonService.
        Bundle bundle = TestHost.context().installBundle(jar.toURI().toString());
        bundle.start();
        return bundle;
    }

    private DaemonContribution contribution() {
        try {
            // Loaded through the bundle's class loader, because init set the static field in the
            // bundle's copy of the class, not in the one the test sees.
            return (DaemonContribution) urcap.loadClass(HelloDaemonURCap.class.getName()).getField("contribution").get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private File link() {
        // The link name is bundle@, then the symbolic name, then @, then the hash.
        return new File(serviceDir, "bundle@" + urcap.getSymbolicName() + "@" + HASH);
    }

    private static Path symlink(String name, Path target) throws IOException {
        return Files.createSymbolicLink(new File(serviceDir, name).toPath(), target);
    }

    private static String read(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Runs a bash script and returns its output. IOException is rethrown unchecked so the method
     * can be used in lambdas.
     */
    private static String sh(String script) {
        BashScriptRunner runner = new BashScriptRunner(script);
        try {
            runner.execute();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return runner.getOutputString();
    }

    /**
     * Rethrows unchecked so the static HASH initialiser can call it. MalformedURLException is an
     * IOException.
     */
    private static URL url(String spec) {
        try {
            return new URL(spec);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
