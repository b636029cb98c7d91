// Stand-in for the host's program model: converts variables between the host and URCaps (host variables are URCap variables).
package com.ur.polyscope.program.variables;

public class VariableConverter {
    public Variable convertToPolyscope(Variable variable) {
        return variable;
    }

    public com.ur.urcap.api.domain.variable.Variable convertToURCap(Variable variable) {
        return variable;
    }
}
