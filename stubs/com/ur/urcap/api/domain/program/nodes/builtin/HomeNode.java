// Stand-in for the URCap API: the built-in home program node.
package com.ur.urcap.api.domain.program.nodes.builtin;

public interface HomeNode {
}
