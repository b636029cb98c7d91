// Stand-in for the URCap API: a percentage value, as a fraction (1 is 100%).
package com.ur.urcap.api.domain.value.simple;

public interface Percentage {
    double getValue();
}
