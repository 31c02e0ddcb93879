package com.jalnenor.scoutingapp.bindings

import android.text.InputFilter
import android.text.Spanned

class MaxLengthCodePoint(private val maxLength: Int) : InputFilter {

    // A high surrogate that is not followed by a low surrogate is skipped
    private fun codePoints(sequence: CharSequence): IntArray {
        val codePoints = mutableListOf<Int>()
        var i = 0
        while (i < sequence.length) {
            val c1 = sequence[i++]
            if (Character.isHighSurrogate(c1) && i < sequence.length) {
                val c2: Char = sequence[i]
                if (Character.isLowSurrogate(c2)) {
                    i++
                    codePoints.add(Character.toCodePoint(c1, c2))
                }
            } else {
                codePoints.add(c1.code)
            }
        }
        return codePoints.toIntArray()
    }

    // Truncates the non-empty destination (or else the source) to maxLength code points
    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? =
            (dest?.takeIf { it.isNotEmpty() } ?: source)?.let { string ->
                String(codePoints(string), 0, maxLength)
            }
}
