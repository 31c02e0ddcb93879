package com.jalnenor.scoutingapp.core.model;

/**
 * Whether a device location is the last known one or the actual current one.
 */
public enum LocationType {
    /**
     * Constant order sets ordinal(); reordering changes ordinal and compareTo results.
     */
    LAST_KNOWN,
    ACTUAL
}
