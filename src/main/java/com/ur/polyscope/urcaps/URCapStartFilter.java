package com.ur.polyscope.urcaps;

import org.osgi.framework.Bundle;

/**
 * An extension point the host asks before it starts a URCap bundle.
 */
public interface URCapStartFilter {
    boolean allowStart(Bundle bundle);
}
