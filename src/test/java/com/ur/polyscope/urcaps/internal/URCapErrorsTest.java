/*
 * Tests URCap error handling and caller lookup against the shared test framework. An exception
 * with a fixed stack of URCap, host and JDK frames is passed to the injected handler, and the test
 * checks the handler's formatted trace, error flag and Swing error panel. The panel's metadata
 * comes from a class loaded out of a bundle that the test builds and installs on the fly. WovenApi
 * wraps a ClassManager call in the two host aspects to check that the calling class is found
 * beyond the aspect frames.
 */
package com.ur.polyscope.urcaps.internal;

import com.ur.polyscope.urcaps.ClassManager;
import com.ur.polyscope.urcaps.TestHost;
import com.ur.polyscope.urcaps.URCapErrorHandler;
import com.ur.polyscope.urcaps.URCapErrorPanel;
import com.ur.polyscope.valueobjects.aspects.NotNullArgumentAspect;
import com.ur.polyscope.valueobjects.aspects.UncaughtExceptionAspect;

import java.awt.Component;
import java.awt.Container;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Path;
import java.util.jar.Attributes;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;
import java.util.zip.ZipEntry;

import javax.swing.JLabel;
import javax.swing.text.JTextComponent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.osgi.framework.Bundle;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class URCapErrorsTest {
    static {
        // Set in the static initializer so the property is in place before any AWT or Swing class
        // is initialized; the panel test builds Swing components with no display.
        System.setProperty("java.awt.headless", "true");
    }

    private static final String TRACE = "java.lang.IllegalStateException: boom<br/>"
            + "&nbsp;&nbsp;@HelloNode.generateScript():42<br/>&nbsp;&nbsp;@HelloView.openView():7<br/>";

    @TempDir
    Path folder;

    @Test
    void aURCapTraceIsCutAtTheCatchAndKeepsOnlyTheURCapFrames() throws Exception {
        URCapErrorHandler handler = TestHost.injector().getInstance(URCapErrorHandler.class);
        try {
            // The catching frame is this method's own frame, so the handler can cut the trace
            // where the exception is caught.
            throw urcapError(new Throwable().getStackTrace()[0], null);
        } catch (IllegalStateException e) {
            handler.handle(e);
        }

        // Reads the package-private stackTrace field of the implementation, so the injected
        // handler must be a URCapErrorHandlerImpl.
        assertEquals(TRACE, ((URCapErrorHandlerImpl) handler).stackTrace);
        // handle sets the error flag, and clearError resets it.
        assertTrue(handler.hasError());
        handler.clearError();
        assertFalse(handler.hasError());
    }

    @Test
    void aFrameWithoutFileNameOfTheCatchingClassIsNoExitPoint() throws Exception {
        URCapErrorHandler handler = TestHost.injector().getInstance(URCapErrorHandler.class);
        StackTraceElement here = new Throwable().getStackTrace()[0];
        try {
            // Inserts, just before the catching frame, a frame of the catching class with no file
            // name and line -1. The expected trace is unchanged, so this frame adds no entry and
            // does not become the cut point.
            throw urcapError(here, new StackTraceElement(here.getClassName(), "access$000", null, -1));
        } catch (IllegalStateException e) {
            handler.handle(e);
        }

        assertEquals(TRACE, ((URCapErrorHandlerImpl) handler).stackTrace);
    }

    @Test
    void theErrorPanelShowsTheURCapBundlesFactsAndTheTrace() throws Exception {
        URCapErrorHandler handler = TestHost.injector().getInstance(URCapErrorHandler.class);
        // Handled without being thrown, so only the fixed stack matters.
        handler.handle(urcapError(new Throwable().getStackTrace()[0], null));
        URCapErrorPanel panel = handler.getErrorPanel();
        // Supplies the bundle name, version, vendor and contact that the panel shows, read from
        // the headers of the bundle that defines the class.
        panel.setMetadataFromClass(urcapClass());

        String text = texts(panel, new StringBuilder()).toString();
        // Both fixed messages, the four bundle headers and the two URCap frames must each appear
        // somewhere in the collected text.
        for (String each : new String[]{"A URCap has caused an error.", "Please contact the URCap developer.", "Hello Cap",
                "1.2.3", "Example Developers", "hello@example.com", "@HelloNode.generateScript():42", "@HelloView.openView():7"}) {
            assertTrue(text.contains(each), each + " in " + text);
        }
        // No text may mention Thread, so the java.lang.Thread frame past the catch is left out of
        // the shown trace.
        assertFalse(text.contains("Thread"), text);
    }

    @Test
    void theCallingClassIsFoundPastTheAspectFrames() throws Exception {
        ClassManager classManager = TestHost.injector().getInstance(ClassManager.class);

        // getCallingClass runs inside both aspects, yet must return this test class, the caller of
        // callingClass, skipping the closure and aspect frames.
        assertSame(URCapErrorsTest.class, new WovenApi().callingClass(classManager));
    }

    /** A URCap's exception thrown through PolyScope's plumbing, caught at the given frame of a thread. */
    static IllegalStateException urcapError(StackTraceElement catchingFrame, StackTraceElement extra) {
        IllegalStateException e = new IllegalStateException("boom");
        // Frames are listed innermost first: URCap node, host folder node, reflection, URCap view,
        // then either a host tree frame or the given extra frame, then the catching frame and the
        // thread's run frame.
        e.setStackTrace(new StackTraceElement[]{
                new StackTraceElement("com.ur.urcap.examples.hello.HelloNode", "generateScript", "HelloNode.java", 42),
                new StackTraceElement("com.ur.polyscope.urcaps.internal.programnodes.FolderNodeImpl", "getName", "FolderNodeImpl.java", 80),
                new StackTraceElement("java.lang.reflect.Method", "invoke", "Method.java", 566),
                new StackTraceElement("com.ur.urcap.examples.hello.HelloView", "openView", "HelloView.java", 7),
                extra != null ? extra : new StackTraceElement("gui.program.ProgramTree", "select", "ProgramTree.java", 9),
                catchingFrame,
                new StackTraceElement("java.lang.Thread", "run", "Thread.java", 833)});
        return e;
    }

    /** A class loaded from an installed URCap bundle that carries the developer's headers. */
    private Class<?> urcapClass() throws Exception {
        Manifest manifest = new Manifest();
        Attributes attributes = manifest.getMainAttributes();
        attributes.putValue("Manifest-Version", "1.0");
        attributes.putValue("Bundle-ManifestVersion", "2");
        // A new symbolic name on each call keeps this bundle distinct from any bundle installed
        // earlier in the shared framework.
        attributes.putValue("Bundle-SymbolicName", "com.ur.urcap.examples.hello" + System.nanoTime());
        attributes.putValue("Bundle-Name", "Hello Cap");
        attributes.putValue("Bundle-Version", "1.2.3");
        attributes.putValue("Bundle-Vendor", "Example Developers");
        attributes.putValue("Bundle-ContactAddress", "hello@example.com");
        Path jar = folder.resolve("hello.jar");
        // Copies the compiled URCapClass bytes from the test classpath into the jar, so the bundle
        // itself contains the class.
        String name = URCapClass.class.getName().replace('.', '/') + ".class";
        try (JarOutputStream out = new JarOutputStream(new FileOutputStream(jar.toFile()), manifest);
             InputStream in = URCapClass.class.getClassLoader().getResourceAsStream(name)) {
            out.putNextEntry(new ZipEntry(name));
            byte[] buffer = new byte[4096];
            // read returns -1 at the end of the stream, which ends the loop.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        // The bundle is installed but not started; its manifest declares no imports, so the class
        // must come from the bundle's own content.
        Bundle bundle = TestHost.context().installBundle(jar.toUri().toString());
        return bundle.loadClass(URCapClass.class.getName());
    }

    /**
     * Collects, depth first, the text of every label and text component under the container.
     */
    private static StringBuilder texts(Container container, StringBuilder text) {
        for (Component each : container.getComponents()) {
            // Labels and text components are Containers too, so they are tested first and their
            // children are not walked; any other container is searched recursively.
            if (each instanceof JLabel) {
                text.append(((JLabel) each).getText());
            } else if (each instanceof JTextComponent) {
                text.append(((JTextComponent) each).getText());
            } else if (each instanceof Container) {
                texts((Container) each, text);
            }
        }
        return text;
    }
}

/** A class of a URCap. */
class URCapClass {
}

/** An API method woven as the host weaves it: the not-null aspect outside, the uncaught-exception aspect inside. */
class WovenApi {
    private static final JoinPoint.StaticPart TJP;

    static {
        Factory factory = new Factory("URCapErrorsTest.java", WovenApi.class);
        // Signature arguments are the modifiers "1" (public), the method name, the declaring type,
        // the parameter type, the parameter name, no exceptions and the return type; the final
        // argument is the source line.
        TJP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "callingClass",
                "com.ur.polyscope.urcaps.internal.WovenApi", "com.ur.polyscope.urcaps.ClassManager", "classManager", "",
                "java.lang.Class"), 1);
    }

    public Class<?> callingClass(ClassManager classManager) {
        // Closure state holds the target, the argument and the runtime join point; both closures
        // read the ClassManager from index 1.
        Object[] state = {this, classManager, Factory.makeJP(TJP, this, this, classManager)};
        // The not-null aspect runs outermost and proceeds into the closure below, which in turn
        // runs the uncaught-exception aspect.
        return (Class<?>) NotNullArgumentAspect.aspectOf().aroundAnnotatedMethod(
                new WovenApi$AjcClosure3(state).linkClosureAndJoinPoint(69648));
    }
}

class WovenApi$AjcClosure1 extends AroundClosure {
    WovenApi$AjcClosure1(Object[] state) {
        super(state);
    }

    public Object run(Object[] ajc$para) {
        // The innermost step and the body of callingClass: it asks the ClassManager for the class
        // that called into WovenApi.
        return ((ClassManager) state[1]).getCallingClass(WovenApi.class);
    }
}

class WovenApi$AjcClosure3 extends AroundClosure {
    WovenApi$AjcClosure3(Object[] state) {
        super(state);
    }

    public Object run(Object[] ajc$para) {
        // Runs the uncaught-exception aspect around the closure that makes the actual call,
        // forming the inner of the two layers.
        return UncaughtExceptionAspect.aspectOf().aroundMethod(new WovenApi$AjcClosure1(state).linkClosureAndJoinPoint(69648));
    }
}
