// Stand-in for the host's injection library: records a ServicesBinder's calls and replays them on Guice.
package com.ur.injection;

import com.google.inject.AbstractModule;
import com.google.inject.Key;
import com.google.inject.Module;
import com.google.inject.multibindings.Multibinder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Binder {
    private final List<Module> calls = new ArrayList<Module>();
    private final Set<Class<?>> bound = new HashSet<Class<?>>();
    private final Map<Class<?>, Class<?>> ifAbsent = new LinkedHashMap<Class<?>, Class<?>>();

    public <K> void bindClass(final Class<K> key, final Class<? extends K> implementation) {
        bound.add(key);
        calls.add(new AbstractModule() {
            @Override
            protected void configure() {
                bind(key).to(implementation);
            }
        });
    }

    public <K> void bindInstance(final Class<K> key, final K instance) {
        bound.add(key);
        calls.add(new AbstractModule() {
            @Override
            protected void configure() {
                bind(key).toInstance(instance);
            }
        });
    }

    public <K> void bindClassIfAbsent(Class<K> key, Class<? extends K> implementation) {
        ifAbsent.put(key, implementation);
    }

    public Object injectWhenReady(final Object object) {
        calls.add(new AbstractModule() {
            @Override
            protected void configure() {
                requestInjection(object);
            }
        });
        return object;
    }

    public <P> void bindToExtensionPoint(final Class<P> extensionPoint, final Class<? extends P> implementation) {
        calls.add(new AbstractModule() {
            @Override
            protected void configure() {
                Multibinder.newSetBinder(binder(), extensionPoint).addBinding().to(implementation);
            }
        });
    }

    public void requestStaticBinding(final Class<?> type) {
        calls.add(new AbstractModule() {
            @Override
            protected void configure() {
                requestStaticInjection(type);
            }
        });
    }

    /** The recorded calls as one module; a key bound "if absent" is bound only when no call bound it. */
    public Module toModule() {
        return new AbstractModule() {
            @Override
            @SuppressWarnings({"unchecked", "rawtypes"})
            protected void configure() {
                for (Module each : calls) {
                    install(each);
                }
                for (Map.Entry<Class<?>, Class<?>> each : ifAbsent.entrySet()) {
                    if (!bound.contains(each.getKey())) {
                        bind((Key) Key.get(each.getKey())).to((Class) each.getValue());
                    }
                }
            }
        };
    }
}
