// Stand-in for the Piano Analytics (AT Internet) tracker SDK, which is not served: one event, a
// name and its properties.
package io.piano.analytics;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Event {

    private final String name;
    private final Map<String, Object> data;

    public Event(String name, Map<String, Object> data) {
        this.name = name;
        this.data = Collections.unmodifiableMap(new LinkedHashMap<>(data));
    }

    public String getName() {
        return name;
    }

    public Map<String, Object> getData() {
        return data;
    }

    @Override
    public String toString() {
        return name + data;
    }
}
