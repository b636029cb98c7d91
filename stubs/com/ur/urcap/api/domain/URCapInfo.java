// Stand-in for the URCap API: information about a URCap.
package com.ur.urcap.api.domain;

public interface URCapInfo {
}
