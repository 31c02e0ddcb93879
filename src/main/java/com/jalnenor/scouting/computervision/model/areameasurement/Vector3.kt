/*
 * Immutable 3D vector with its Euclidean length and the right-handed cross product; for example,
 * the cross of (1, 0, 0) and (0, 1, 0) is (0, 0, 1).
 */
package com.jalnenor.scouting.computervision.model.areameasurement

import kotlin.math.sqrt

/**
 * A point or direction in ARCore world space (metres).
 */
data class Vector3(val x: Float, val y: Float, val z: Float) {

    fun length(): Float = sqrt(x * x + y * y + z * z)

    companion object {
        fun cross(v1: Vector3, v2: Vector3): Vector3 = Vector3(
            x = v1.y * v2.z - v1.z * v2.y,
            y = v1.z * v2.x - v1.x * v2.z,
            z = v1.x * v2.y - v1.y * v2.x
        )
    }
}
