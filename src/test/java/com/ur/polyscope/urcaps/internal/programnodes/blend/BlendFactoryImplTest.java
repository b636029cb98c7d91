/*
 * Checks that the blend factory builds a blend whose radius reads back in any unit: 20 mm reads as
 * 0.02 m.
 */
package com.ur.polyscope.urcaps.internal.programnodes.blend;

import com.google.inject.Injector;
import com.ur.polyscope.urcaps.TestHost;
import com.ur.urcap.api.domain.value.blend.Blend;
import com.ur.urcap.api.domain.value.blend.BlendFactory;
import com.ur.urcap.api.domain.value.simple.Length;
import com.ur.urcap.api.domain.value.simple.SimpleValueFactory;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class BlendFactoryImplTest {
    @Test
    void createsABlendOfTheGivenRadius() throws Exception {
        Injector injector = TestHost.injector();
        SimpleValueFactory values = injector.getInstance(SimpleValueFactory.class);
        BlendFactory blends = injector.getInstance(BlendFactory.class);

        Blend blend = blends.createBlend(values.createLength(20, Length.Unit.MM));

        assertEquals(0.02, blend.getRadiusLength().getAs(Length.Unit.M), 1e-12);
        // A blend made from 0.02 m must equal the one made from 20 mm, so equality follows the
        // radius rather than the unit it was given in.
        assertEquals(blends.createBlend(values.createLength(0.02, Length.Unit.M)), blend);
    }
}
