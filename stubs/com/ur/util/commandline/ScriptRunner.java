// Stand-in for the maker's command-line library: a script run to its end, with its standard output kept.
package com.ur.util.commandline;

import com.ur.util.logging.Log;

import java.io.IOException;

public abstract class ScriptRunner implements Runnable {
    private String output = "";
    private int returnVal = -1;

    public abstract void execute() throws IOException;

    /** Executes the script; a failure to start it is logged. */
    @Override
    public void run() {
        try {
            execute();
        } catch (IOException e) {
            Log.error("Failed to run script", e);
        }
    }

    /** The script's standard output, empty before it ran. */
    public String getOutputString() {
        return output;
    }

    public int getReturnVal() {
        return returnVal;
    }

    protected void setResult(String output, int returnVal) {
        this.output = output;
        this.returnVal = returnVal;
    }
}
