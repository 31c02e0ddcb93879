package com.jalnenor.scoutingapp.models

/**
 * This class represents the range in square of the heatmap data.
 *
 * @param minKm is the minimum square of the observed heatmap data.
 * @param maxKm is the maximum square of the observed heatmap data.
 */
data class Range(var minKm: Double, var maxKm: Double)
