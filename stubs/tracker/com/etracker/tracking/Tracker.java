/*
 * Stand-in for the tracking SDK (com.etracker.tracking.Tracker), which no registry serves.
 * It holds only the methods that the app calls. It sends nothing: each event is logged and
 * kept in getEvents(), in the order in which it was tracked, so that a test can read it.
 */
package com.etracker.tracking;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class Tracker {

    private static final Logger log = Logger.getLogger(Tracker.class);

    private final List<String> iEvents = new ArrayList<>();

    public void trackScreenView(String aScreen) {
        record("screen: " + aScreen);
    }

    public void trackUserDefined(String aCategory, String aAction, String aObject, Map<String, String> aParameters) {
        record("event: " + aCategory + " / " + aAction + " / " + aObject);
    }

    public List<String> getEvents() {
        return iEvents;
    }

    private void record(String aEvent) {
        iEvents.add(aEvent);
        log.info("Tracker: " + aEvent);
    }
}
