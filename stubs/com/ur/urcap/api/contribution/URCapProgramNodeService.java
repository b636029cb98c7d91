// Stand-in for the URCap API: a URCap's program node service.
package com.ur.urcap.api.contribution;

public interface URCapProgramNodeService {
}
