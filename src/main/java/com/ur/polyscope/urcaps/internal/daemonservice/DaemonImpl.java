/*
 * Wraps one URCap daemon: it extracts the bundle's daemon resources, passes start and stop to a
 * DaemonRunService, and reports a state built from whether that service sees the daemon running
 * and from the state last requested. State reads go through a StateProxy cache that asks the run
 * service at most every STATE_UPDATE_INTERVAL_MS. Start and stop clear that cache. After each
 * start or stop, a background thread waits for the requested state and then notifies
 * DaemonStateListener services.
 */
package com.ur.polyscope.urcaps.internal.daemonservice;

import com.ur.polyscope.urcaps.BundleUtils;
import com.ur.polyscope.urcaps.daemonservice.DaemonStateListener;
import com.ur.urcap.api.contribution.DaemonContribution;
import com.ur.urcap.api.contribution.DaemonService;
import com.ur.util.Waiting;
import com.ur.util.event.EventNotificationService;
import com.ur.util.event.NotificationStrategy;
import com.ur.util.logging.Log;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.concurrent.TimeUnit;

import org.osgi.framework.Bundle;

public class DaemonImpl implements DaemonContribution, Daemon {

    /**
     * The age in milliseconds that a cached state must exceed before StateProxy asks the run
     * service again.
     */
    private final long STATE_UPDATE_INTERVAL_MS = 250;

    private final Bundle bundle;
    private final DaemonService daemonService;
    private final DaemonRunService daemonRunService;
    private final DaemonExtractionRegistration extractionRegistration;
    private final StateProxy stateProxy;

    /**
     * This is the state last requested by start or stop. It is volatile because the notifier
     * thread reads it through StateProxy.
     */
    private volatile DaemonContribution.State desiredState = State.STOPPED;

    public DaemonImpl(Bundle bundle, DaemonService daemonService, DaemonRunService daemonRunService,
                      DaemonExtractionRegistration extractionRegistration) {
        this.bundle = bundle;
        this.daemonService = daemonService;
        this.daemonRunService = daemonRunService;
        this.extractionRegistration = extractionRegistration;
        this.stateProxy = new StateProxy();
    }

    @Override
    public void installResource(final URL url) {
        // Only a successful extraction is registered, so one that failed is tried again on a later
        // call.
        if (extractionRegistration.shouldExtract(bundle, url)) {
            extractDaemonResources(url);
        }
    }

    private void extractDaemonResources(URL url) {
        try {
            BundleUtils.extractFromBundle(bundle, url);
            extractionRegistration.registerExtraction(bundle, url);
        } catch (Exception ex) {
            // Failures are logged, not thrown, and registerExtraction is then skipped.
            Log.error("Failed to extract daemon resources from URCap bundle: " + ex);
        }
    }

    @Override
    public URL getExecutable() {
        return daemonService.getExecutable();
    }

    @Override
    public String getBundleSymbolicName() {
        return bundle.getSymbolicName();
    }

    @Override
    public Bundle getBundle() {
        return bundle;
    }

    @Override
    public DaemonService getDaemonService() {
        return daemonService;
    }

    @Override
    public String getWorkingDir() throws IOException {
        // An empty name makes getDataFile return the root of the bundle's persistent storage area.
        return getDataFileRoot().getCanonicalPath();
    }

    private File getDataFileRoot() {
        return bundle.getDataFile("");
    }

    @Override
    public void start() {
        daemonRunService.start(this);
        // Once this is RUNNING, a daemon the run service does not see running reads as ERROR
        // instead of STOPPED.
        this.desiredState = State.RUNNING;
        stateProxy.reset();
        fireDaemonStateChanged(State.RUNNING);
    }

    private void fireDaemonStateChanged(final State stateToWaitFor) {
        new Thread(new Runnable() {

            @Override
            public void run() {
                // This runs on its own thread so start and stop return at once. If the state is
                // not seen within 10 seconds, no notification is sent.
                boolean stateReached = Waiting.until(new NewStateReached(stateToWaitFor), 10, TimeUnit.SECONDS);
                if (stateReached) {
                    EventNotificationService.notify(DaemonStateListener.class, new SendStateChangeNotification(stateToWaitFor));
                }
            }

        }).start();
    }

    @Override
    public void stop() {
        daemonRunService.stop(this);
        this.desiredState = State.STOPPED;
        stateProxy.reset();
        fireDaemonStateChanged(State.STOPPED);
    }

    @Override
    public State getState() {
    	return stateProxy.getState();
    }


    // Caches the daemon state and refreshes it at most once per STATE_UPDATE_INTERVAL_MS
    private class StateProxy {

        private State state;
        private long lastStateUpdateTime = 0;

        /**
         * The method is synchronized so the notifier thread and other callers share one refresh.
         * The first call always refreshes because lastStateUpdateTime starts at 0.
         */
        private synchronized State getState() {
            long currentTime = System.currentTimeMillis();
            if (mustUpdateDaemonState(currentTime)) {
                updateDaemonState();
            }
            return state;
        }

        private void updateDaemonState() {
            state = createState();
            lastStateUpdateTime = System.currentTimeMillis();
        }

        private boolean mustUpdateDaemonState(long currentTime) {
            // The comparison is strict. With lastStateUpdateTime at 1000, the cached state is
            // returned up to time 1250 and refreshed from 1251 on.
            return lastStateUpdateTime + STATE_UPDATE_INTERVAL_MS < currentTime;
        }

        private State createState() {
            boolean running = daemonRunService.isRunning(DaemonImpl.this);
            // If RUNNING was requested but the daemon is not running, the result is ERROR.
            // Otherwise the actual state wins, so a daemon still running after a stop request
            // reads as RUNNING.
            if (desiredState == State.RUNNING && !running){
        	return DaemonContribution.State.ERROR;
        	}

        	return running ? DaemonContribution.State.RUNNING : State.STOPPED;
        }

        private synchronized void reset() {
		// Zero makes the next getState refresh, since any current time exceeds 0 + 250.
		lastStateUpdateTime = 0 ;
		}


    }

    private static class SendStateChangeNotification implements NotificationStrategy<DaemonStateListener> {

        private final State stateToWaitFor;

        public SendStateChangeNotification(State stateToWaitFor) {
            this.stateToWaitFor = stateToWaitFor;
        }

        @Override
        public void notify(DaemonStateListener daemonStateListener) {
            daemonStateListener.stateChanged(stateToWaitFor);
        }
    }

    private class NewStateReached implements Waiting.ItHappens {

        private final State stateToWaitFor;

        public NewStateReached(State stateToWaitFor) {
            this.stateToWaitFor = stateToWaitFor;
        }

        @Override
        public boolean itHappened() {
            // This reads through the proxy, so a started daemon that fails reads as ERROR and
            // never matches RUNNING.
            return getState() == stateToWaitFor;
        }

    }

}
