// Stand-in for the URCap API: a program or installation variable.
package com.ur.urcap.api.domain.variable;

public interface Variable {
}
