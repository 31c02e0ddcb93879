package com.jalnenor.scoutingapp.core.model;

/**
 * Identifies the screen area a map is shown in.
 */
public enum MapAreaType {
    /**
     * Constant order sets ordinal(); reordering changes ordinal and compareTo results.
     */
    POI_DETAILS,
    POI_RESULTS
}
