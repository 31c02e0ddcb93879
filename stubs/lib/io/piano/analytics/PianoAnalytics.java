// Stand-in for the Piano Analytics (AT Internet) tracker SDK, which is not served. Nothing can be
// sent to the collection server here, so each event is kept in memory, in the order it was sent,
// for the life of the process; getSentEvents() reads them.
package io.piano.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PianoAnalytics {

    private static PianoAnalytics instance;

    private final List<Event> sentEvents = new ArrayList<>();
    private Configuration configuration;

    private PianoAnalytics() {
    }

    public static synchronized PianoAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new PianoAnalytics();
        }
        return instance;
    }

    public synchronized void setConfiguration(Configuration configuration) {
        this.configuration = configuration;
    }

    public synchronized Configuration getConfiguration() {
        return configuration;
    }

    public synchronized void sendEvent(Event event) {
        sentEvents.add(event);
    }

    /** The events sent so far (stand-in only: the SDK has no such reader). */
    public synchronized List<Event> getSentEvents() {
        return Collections.unmodifiableList(new ArrayList<>(sentEvents));
    }
}
