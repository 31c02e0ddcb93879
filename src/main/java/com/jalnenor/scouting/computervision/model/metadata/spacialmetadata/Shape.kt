/*
 * Represents a shape as a list of ordered points, an area and a type, and writes it to and reads
 * it from Android Parcels. Both directions use one field order: the point count, then each point's
 * x, y and order, then the area, then the type as a nested Parcelable. ShapeType is a sealed set
 * made of Quadrangle, None and a free-named Other, and parse builds it from a string.
 * shapeIsAnOuterOutline checks the points against the 0 and 1 bounds of the coordinates.
 */
package com.jalnenor.scouting.computervision.model.metadata.spacialmetadata

import android.os.Parcel
import android.os.Parcelable

import component.util.emptyString

import java.util.Locale

data class Shape(val points: List<Point>, val area: Float, val type: ShapeType) : Parcelable {
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { Point.CREATOR.createFromParcel(parcel) },
        parcel.readFloat(),
        parcel.readParcelable(Shape::class.java.classLoader)!!
    )

    fun shapeIsAnOuterOutline(): Boolean {
        // Returns true for an empty point list, because all() on an empty list is true, so NONE
        // counts as an outline.
        return points.all { pointIsAtEdgeOfImage(it) }
    }

    private fun pointIsAtEdgeOfImage(pt: Point): Boolean {
        val isAtHorizontalEdge = pt.x < 0.001f || pt.x > 0.999f
        val isAtVerticalEdge = pt.y < 0.001f || pt.y > 0.999f
        // Both axes must be within 0.001 of a bound, so only points near a corner match: (0.0005,
        // 0.9995) passes, while (0.0005, 0.5) fails.
        return isAtHorizontalEdge && isAtVerticalEdge
    }

    data class Point(val x: Float, val y: Float, val order: Int) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readFloat(),
            parcel.readFloat(),
            parcel.readInt()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeFloat(x)
            parcel.writeFloat(y)
            parcel.writeInt(order)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Point> {
            override fun createFromParcel(parcel: Parcel): Point {
                return Point(parcel)
            }

            override fun newArray(size: Int): Array<Point?> {
                return arrayOfNulls(size)
            }
        }
    }

    sealed class ShapeType : Parcelable {
        abstract val name: String

        object Quadrangle : ShapeType() {
            override val name = "QUADRANGLE"

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Writes a marker int that createFromParcel reads back and discards, so the parcel
                // position stays aligned for the next field.
                parcel.writeInt(1)
            }

            override fun describeContents(): Int {
                return 0
            }

            @JvmField
            val CREATOR = object : Parcelable.Creator<Quadrangle> {
                override fun createFromParcel(parcel: Parcel): Quadrangle {
                    parcel.readInt()
                    // Returns the singleton, so identity comparisons with Quadrangle still hold
                    // after unparcelling.
                    return Quadrangle
                }

                override fun newArray(size: Int): Array<Quadrangle?> {
                    return arrayOfNulls(size)
                }
            }
        }

        object None : ShapeType() {
            override val name = "NONE"

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            override fun describeContents(): Int {
                return 0
            }

            @JvmField
            val CREATOR = object : Parcelable.Creator<None> {
                override fun createFromParcel(parcel: Parcel): None {
                    parcel.readInt()
                    return None
                }

                override fun newArray(size: Int): Array<None?> {
                    return arrayOfNulls(size)
                }
            }
        }

        data class Other(override val name: String) : ShapeType() {
            constructor(parcel: Parcel) : this(parcel.readString()!!)

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Other is the only type that carries its name in the parcel, because Quadrangle
                // and None are fixed objects.
                parcel.writeString(name)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Other> {
                override fun createFromParcel(parcel: Parcel): Other {
                    return Other(parcel)
                }

                override fun newArray(size: Int): Array<Other?> {
                    return arrayOfNulls(size)
                }
            }
        }

        companion object {
            fun parse(type: String): ShapeType {
                // Matching ignores case, so "quadrangle" gives Quadrangle and "none" gives None.
                // Any other value becomes Other with its original casing kept, so "Triangle" gives
                // Other("Triangle").
                return when (type.uppercase(Locale.getDefault())) {
                    Quadrangle.name ->
                        Quadrangle
                    String.emptyString(),
                    None.name ->
                        None
                    else ->
                        Other(type)
                }
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(points.size)
        for (point in points) {
            point.writeToParcel(parcel, flags)
        }
        parcel.writeFloat(area)
        // writeParcelable writes the class name before the object, and that name is how
        // readParcelable picks the CREATOR of the right ShapeType subtype.
        parcel.writeParcelable(type, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Shared empty shape: it has no points, an area of 0 and type None.
         */
        val NONE = Shape(listOf<Point>(), 0f, ShapeType.None)

        @JvmField
        val CREATOR = object : Parcelable.Creator<Shape> {
            override fun createFromParcel(parcel: Parcel): Shape {
                return Shape(parcel)
            }

            override fun newArray(size: Int): Array<Shape?> {
                return arrayOfNulls(size)
            }
        }
    }
}
