// Stand-in for the host's injection library: handed to ServicesBinder.load once the injector exists.
package com.ur.injection;

import com.google.inject.Injector;

public class Builder {
    private final Injector injector;

    public Builder(Injector injector) {
        this.injector = injector;
    }

    public Injector getInjector() {
        return injector;
    }
}
