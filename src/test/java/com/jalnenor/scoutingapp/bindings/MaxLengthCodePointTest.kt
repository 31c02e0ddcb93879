/*
 * Calls MaxLengthCodePoint.filter directly, putting text into the destination or the source, and
 * checks what is kept under a limit of three code points.
 */
package com.jalnenor.scoutingapp.bindings

import android.text.SpannableString
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The code field limits its text by code points, so a character outside the BMP counts once. */
@RunWith(RobolectricTestRunner::class)
class MaxLengthCodePointTest {

    private val filter = MaxLengthCodePoint(3)

    @Test
    fun truncatesTheDestinationByCodePointsAndKeepsSurrogatePairsWhole() {
        // Seven chars but five code points; the kept five chars are three code points, where a cut
        // at three chars would split the second surrogate pair.
        val text = "\uD83C\uDF31a\uD83C\uDF3Fbc"
        assertEquals("\uD83C\uDF31a\uD83C\uDF3F", filter.filter(null, 0, 0, SpannableString(text), 0, text.length).toString())
        assertEquals("123", filter.filter(null, 0, 0, SpannableString("12345"), 0, 5).toString())
    }

    @Test
    fun usesTheSourceWhenTheDestinationIsEmpty() {
        // With an empty destination the source is cut instead: "abcd" keeps "abc".
        assertEquals("abc", filter.filter("abcd", 0, 4, SpannableString(""), 0, 0).toString())
    }
}
