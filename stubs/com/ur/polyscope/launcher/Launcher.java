// Stand-in for PolyScope, the host program: starts the OSGi framework with this bundle, builds the injector from its
// ServicesBinders, installs the URCap files named on the command line and prints the flight-recorder report.
package com.ur.polyscope.launcher;

import com.google.inject.Guice;
import com.google.inject.Injector;
import com.google.inject.Key;
import com.google.inject.Module;
import com.google.inject.TypeLiteral;
import com.ur.injection.Binder;
import com.ur.injection.Builder;
import com.ur.injection.ServicesBinder;
import com.ur.polyscope.flightrecorder.FlightRecorderProbe;
import com.ur.polyscope.urcaps.LoggerCallback;
import com.ur.polyscope.urcaps.SourceLoggable;
import com.ur.polyscope.urcaps.URCapStartFilter;
import com.ur.polyscope.urcaps.contributions.ContributionSet;
import com.ur.polyscope.urcaps.contributions.URCap;
import com.ur.polyscope.urcaps.contributions.URCapInformation;
import com.ur.polyscope.urcaps.contributions.URCapProvider;
import com.ur.polyscope.urcaps.contributions.compatibility.BundleCompatibilityValidator;
import com.ur.polyscope.urcaps.contributions.compatibility.CompatibilityError;
import com.ur.polyscope.urcaps.contributions.compatibility.CompatibilityValidationResult;
import com.ur.polyscope.urcaps.internal.Activator;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import org.apache.felix.framework.Felix;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.osgi.framework.BundleException;
import org.osgi.framework.ServiceReference;
import org.osgi.framework.launch.Framework;

public class Launcher {
    /** The URCap API version that the framework exports the API packages at. */
    static final String API_VERSION = "1.17.0";

    public static void main(String[] args) throws Exception {
        Framework framework = startFramework();
        try {
            BundleContext context = framework.getBundleContext();
            Injector injector = buildInjector(context);
            final List<URCap> urcaps = new ArrayList<URCap>();
            for (String each : args) {
                Bundle bundle = installURCap(injector, context, new File(each));
                if (bundle != null) {
                    urcaps.add(urcapOf(bundle));
                }
            }
            ContributionSet contributionSet = injector.getInstance(ContributionSet.class);
            contributionSet.addProvider(new URCapProvider() {
                @Override
                public Collection<URCap> getURCaps() {
                    return urcaps;
                }
            });
            contributionSet.getContributions();
            for (FlightRecorderProbe each : injector.getInstance(Key.get(new TypeLiteral<Set<FlightRecorderProbe>>() {}))) {
                System.out.println("== " + each.getName());
                each.write(System.out);
            }
        } finally {
            framework.stop();
            framework.waitForStop(10000);
        }
    }

    /** Starts an embedded Felix framework whose system bundle runs this bundle's Activator. */
    public static Framework startFramework() throws IOException, BundleException {
        Path storage = Files.createTempDirectory("felix");
        Map<String, Object> config = new HashMap<String, Object>();
        config.put("org.osgi.framework.storage", storage.toString());
        config.put("org.osgi.framework.storage.clean", "onFirstInit");
        config.put("org.osgi.framework.system.packages.extra", apiPackageExports());
        config.put("felix.systembundle.activators", Collections.<BundleActivator>singletonList(new Activator()));
        Framework framework = new Felix(config);
        framework.start();
        return framework;
    }

    /** Builds the host's injector from every registered ServicesBinder and calls their load once it exists. */
    public static Injector buildInjector(BundleContext context) throws Exception {
        List<ServicesBinder> servicesBinders = new ArrayList<ServicesBinder>();
        List<Module> modules = new ArrayList<Module>();
        modules.add(new HostModule(context));
        for (ServiceReference<?> each : context.getServiceReferences(ServicesBinder.class.getName(), null)) {
            ServicesBinder servicesBinder = (ServicesBinder) context.getService(each);
            Binder binder = new Binder();
            servicesBinder.bind(binder);
            modules.add(binder.toModule());
            servicesBinders.add(servicesBinder);
        }
        Injector injector = Guice.createInjector(modules);
        for (ServicesBinder each : servicesBinders) {
            each.load(new Builder(injector));
        }
        return injector;
    }

    @SuppressWarnings("unchecked")
    static Bundle installURCap(Injector injector, BundleContext context, final File file) throws BundleException {
        CompatibilityValidationResult result = injector.getInstance(BundleCompatibilityValidator.class).validate(file);
        if (!result.isCompatible()) {
            System.out.println("Refused URCap " + file + ": " + result.getError().getMessage());
            return null;
        }
        Bundle bundle = context.installBundle(file.toURI().toString());
        boolean allowed = true;
        for (URCapStartFilter each : injector.getInstance(Key.get(new TypeLiteral<Set<URCapStartFilter>>() {}))) {
            if (each instanceof SourceLoggable) {
                ((SourceLoggable<CompatibilityError>) each).setLoggingCallback(new LoggerCallback<CompatibilityError>() {
                    @Override
                    public void log(CompatibilityError error) {
                        System.out.println("Refused URCap " + file + ": " + error.getMessage());
                    }
                });
            }
            allowed &= each.allowStart(bundle);
        }
        if (!allowed) {
            bundle.uninstall();
            return null;
        }
        bundle.start();
        System.out.println("Started URCap " + bundle.getSymbolicName() + " from " + file);
        return bundle;
    }

    static URCap urcapOf(final Bundle bundle) {
        return new URCap() {
            @Override
            public URCapInformation getURCapInformation() {
                return new URCapInformation(bundle.getHeaders());
            }
        };
    }

    /** The com.ur.urcap.api packages on the class path, as the system bundle exports them to URCaps. */
    private static String apiPackageExports() throws IOException {
        Set<String> packages = new TreeSet<String>();
        Path source;
        try {
            source = Paths.get(Launcher.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        } catch (URISyntaxException e) {
            throw new IOException(e);
        }
        if (Files.isDirectory(source)) {
            try (Stream<Path> paths = Files.walk(source)) {
                paths.filter(p -> p.toString().endsWith(".class"))
                        .forEach(p -> packages.add(source.relativize(p.getParent()).toString().replace(File.separatorChar, '.')));
            }
        } else {
            try (JarFile jar = new JarFile(source.toFile())) {
                jar.stream().filter(e -> e.getName().endsWith(".class") && e.getName().contains("/"))
                        .forEach(e -> packages.add(e.getName().substring(0, e.getName().lastIndexOf('/')).replace('/', '.')));
            }
        }
        StringBuilder exports = new StringBuilder();
        for (String each : packages) {
            if (each.startsWith("com.ur.urcap.api")) {
                exports.append(exports.length() == 0 ? "" : ",").append(each).append(";version=").append(API_VERSION);
            }
        }
        return exports.toString();
    }
}
