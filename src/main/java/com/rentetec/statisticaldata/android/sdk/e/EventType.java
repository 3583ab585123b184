/*
 * Lists the event kinds with their wire names; both constants count as track events and neither
 * counts as a profile event.
 */
package com.rentetec.statisticaldata.android.sdk.e;

/**
 * 事件类型：track 类事件写入 events 表。
 */
public enum EventType {
    TRACK("track", true, false),
    TRACK_SIGNUP("track_signup", true, false);

    private final String eventType;
    private final boolean track;
    private final boolean profile;

    /**
     * The arguments are the wire name, the track flag and the profile flag, in that order.
     */
    EventType(String eventType, boolean track, boolean profile) {
        this.eventType = eventType;
        this.track = track;
        this.profile = profile;
    }

    public String getEventType() {
        return eventType;
    }

    public boolean isTrack() {
        return track;
    }

    public boolean isProfile() {
        return profile;
    }
}
