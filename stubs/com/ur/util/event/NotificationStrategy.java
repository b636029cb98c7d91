// Stand-in for the maker's event library: what to tell each listener of a type.
package com.ur.util.event;

public interface NotificationStrategy<T> {
    void notify(T listener);
}
