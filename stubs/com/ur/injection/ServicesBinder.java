// Stand-in for the host's injection library: a bundle's contribution to the host's injector.
package com.ur.injection;

public interface ServicesBinder {
    void bind(Binder binder);

    void load(Builder builder);
}
