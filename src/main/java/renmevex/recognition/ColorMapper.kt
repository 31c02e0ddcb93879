/*
 * Maps EPPO codes to display colors, with one fallback color for null or unlisted codes.
 */
package renmevex.recognition

import android.graphics.Color

object ColorMapper {
    private val defaultColor: Int = Color.parseColor("#FFFFFF")

    /**
     * The strings are parsed once when the object is first used, so a malformed hex string would
     * make Color.parseColor throw during that initialization.
     */
    private val colorMap: Map<String, Int> =
        mapOf(
            "MELIAE" to "#FF7ED321",
            "PSYICH" to "#FF8800FF",
            "BARICO" to "#FF8E0507",
            "1CEUTG" to "#FF00C0FF",
            "CEUTNA" to "#FF8ACBE8",
            "CEUTPI" to "#FF90FF4B",
            "CEUTQU" to "#FFFFB8FD",
            "CEUTAS" to "#FFFF00D4",
            "PESTINS" to "#FF236170",
            "BENEINS" to "#FF308F00",
        ).toColorMap()

    private fun Map<String, String>.toColorMap(): Map<String, Int> {
        val hex = this

        return hex.mapValues { (_, value) -> Color.parseColor(value) }
    }

    fun colorForEppoCode(eppoCode: String?): Int {
        if (eppoCode == null) {
            return defaultColor
        }

        // The lookup is exact, so a code written in a different case gets the default.
        return colorMap.getOrElse(eppoCode) { defaultColor }
    }
}
