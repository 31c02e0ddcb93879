/*
 * Names two kinds of activity: Behavior and Publish.
 */
package com.jalnenor.scoutingapp.extensions

enum class ActivityType {
    Behavior,
    Publish
}
