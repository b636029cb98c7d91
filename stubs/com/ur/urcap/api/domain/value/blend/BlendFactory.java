// Stand-in for the URCap API: creates blends.
package com.ur.urcap.api.domain.value.blend;

import com.ur.urcap.api.domain.value.simple.Length;

public interface BlendFactory {
    Blend createBlend(Length radius);
}
