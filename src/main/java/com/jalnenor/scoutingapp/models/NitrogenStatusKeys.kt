/*
 * Holds the two constant string keys freshmatterKey and nuptakeKey in one object.
 */
package com.jalnenor.scoutingapp.models

object NitrogenStatusKeys {
    const val freshmatterKey = "freshmatter"
    const val nuptakeKey = "nuptake"
}
