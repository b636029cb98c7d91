// Stand-in for the URCap API: a blend given by its radius.
package com.ur.urcap.api.domain.value.blend;

import com.ur.urcap.api.domain.value.simple.Length;

public interface Blend {
    Length getRadiusLength();
}
