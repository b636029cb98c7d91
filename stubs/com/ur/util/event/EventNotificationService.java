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
}
