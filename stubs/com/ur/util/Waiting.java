// Stand-in for the maker's utility library: waits, polling, until something happens or time runs out.
package com.ur.util;

import java.util.concurrent.TimeUnit;

public class Waiting {
    private static final long POLL_MS = 100;

    public interface ItHappens {
        boolean itHappened();
    }

    /** True as soon as it happened; false when it had not by the timeout, or when interrupted. */
    public static boolean until(ItHappens itHappens, long timeout, TimeUnit unit) {
        long deadline = System.currentTimeMillis() + unit.toMillis(timeout);
        while (!itHappens.itHappened()) {
            long left = deadline - System.currentTimeMillis();
            if (left <= 0) {
                return false;
            }
            try {
                Thread.sleep(Math.min(POLL_MS, left));
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return true;
    }
}
