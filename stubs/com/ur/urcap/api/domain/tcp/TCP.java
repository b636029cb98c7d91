// Stand-in for the URCap API: a TCP of the installation.
package com.ur.urcap.api.domain.tcp;

public interface TCP {
}
