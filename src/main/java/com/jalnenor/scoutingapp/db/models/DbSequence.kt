/*
 * Holds two integer counters, last and next, each starting at one.
 */
package com.jalnenor.scoutingapp.db.models

class DbSequence() {
    var last: Int = 1
    var next: Int = 1
}
