// Stand-in for the host's program model: a named variable of the program or installation, handed to URCaps as it is.
package com.ur.polyscope.program.variables;

public class Variable implements com.ur.urcap.api.domain.variable.Variable {
    private final String name;

    public Variable(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
