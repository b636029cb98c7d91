// Stand-in for the maker's command-line library: runs a script with bash and waits for it.
package com.ur.util.commandline;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

public class BashScriptRunner extends ScriptRunner {
    private final String script;
    private final File directory;
    private final Map<String, String> environment;

    public BashScriptRunner(String script) {
        this(script, null, null);
    }

    /** A null directory or environment is inherited from this process. */
    public BashScriptRunner(String script, File directory, Map<String, String> environment) {
        this.script = script;
        this.directory = directory;
        this.environment = environment;
    }

    @Override
    public void execute() throws IOException {
        ProcessBuilder builder = new ProcessBuilder("bash", "-c", script).directory(directory)
                .redirectError(ProcessBuilder.Redirect.to(new File("/dev/null")));
        if (environment != null) {
            builder.environment().putAll(environment);
        }
        Process process = builder.start();
        process.getOutputStream().close();
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        try (InputStream in = process.getInputStream()) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                output.write(buffer, 0, n);
            }
        }
        try {
            setResult(output.toString("UTF-8"), process.waitFor());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            process.destroy();
            throw new IOException("Interrupted while running: " + script, e);
        }
    }
}
