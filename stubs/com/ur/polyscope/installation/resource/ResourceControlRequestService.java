// Stand-in for the host's resource control: keeps the URCaps' requests to control a resource, by resource type.
package com.ur.polyscope.installation.resource;

import com.ur.lang.Defense;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Singleton;

@Singleton
public class ResourceControlRequestService {
    private final Map<Class<?>, List<Object>> requests = new HashMap<Class<?>, List<Object>>();

    public synchronized <T> void addRequest(Class<T> resourceType, T request) {
        Defense.notNull(request);
        List<Object> ofType = requests.get(resourceType);
        if (ofType == null) {
            ofType = new ArrayList<Object>();
            requests.put(resourceType, ofType);
        }
        ofType.add(request);
    }

    public synchronized <T> List<T> getRequests(Class<T> resourceType) {
        List<T> result = new ArrayList<T>();
        List<Object> ofType = requests.get(resourceType);
        if (ofType != null) {
            for (Object each : ofType) {
                result.add(resourceType.cast(each));
            }
        }
        return result;
    }
}
