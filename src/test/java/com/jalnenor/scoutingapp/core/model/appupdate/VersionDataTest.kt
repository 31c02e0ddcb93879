package com.jalnenor.scoutingapp.core.model.appupdate

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The order behind the forced update (installed version below the backend's oldest allowed one). */
class VersionDataTest {

    @Test
    fun anEarlierPartDecidesBeforeALaterOneAndEqualVersionsAreNotBelow() {
        val installed = VersionData(3, 25, 0)
        assertTrue(installed < VersionData(3, 26, 0))
        assertTrue(installed < VersionData(4, 0, 0))
        assertTrue(installed < VersionData(3, 25, 1))
        assertTrue(installed > VersionData(3, 24, 99))
        assertTrue(installed > VersionData(2, 99, 99))
        assertEquals(0, installed.compareTo(VersionData(3, 25, 0)))
    }
}
