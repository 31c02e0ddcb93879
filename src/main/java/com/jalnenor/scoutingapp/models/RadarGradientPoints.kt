package com.jalnenor.scoutingapp.models

/**
 * The thresholds are mutable and can be changed in place; nothing here checks that min ≤ mid ≤
 * max.
 */
class RadarGradientPoints(
    /**
     * is the value that has the lowest alpha and amount
     */
    var min: Int,
    /**
     * is the value that has the higher alpha and amount
     */
    var mid: Int,
    /**
     * is the value that has the highest alpha and amount
     */
    var max: Int,
)
