// Stand-in for the URCap API: a feature of the installation.
package com.ur.urcap.api.domain.feature;

public interface Feature {
}
