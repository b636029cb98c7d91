// Stand-in for the maker's event library: listeners registered by type, each told of events of its type.
package com.ur.util.event;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EventNotificationService {
    private static final Map<Class<?>, List<Object>> listeners = new LinkedHashMap<Class<?>, List<Object>>();

    public static synchronized <T> void register(Object owner, Class<T> type, T listener) {
        List<Object> ofType = listeners.get(type);
        if (ofType == null) {
            ofType = new ArrayList<Object>();
            listeners.put(type, ofType);
        }
        ofType.add(listener);
    }

    /** Tells every listener registered for the type, in the caller's thread. */
    public static <T> void notify(Class<T> type, NotificationStrategy<T> strategy) {
        List<Object> snapshot;
        synchronized (EventNotificationService.class) {
            List<Object> ofType = listeners.get(type);
            snapshot = ofType == null ? new ArrayList<Object>() : new ArrayList<Object>(ofType);
        }
        for (Object each : snapshot) {
            strategy.notify(type.cast(each));
        }
    }
}
