package app.fragment

import androidx.appcompat.app.AppCompatActivity

/**
 * Performs setup work on an activity.
 */
interface ActivityInitializer {

    /**
     * Implementations receive the activity to set up; nothing is returned to the caller.
     */
    fun initialize(activity: AppCompatActivity)

}
