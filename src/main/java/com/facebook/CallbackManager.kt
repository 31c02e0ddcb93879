package com.facebook

import android.content.Intent
import com.facebook.internal.CallbackManagerImpl

/**
 * Used for implementing custom Facebook activities. When starting an activity for result from such
 * custom activities, [onActivityResult] should be
 * called. [Factory.create] can be used to instantiate this
 * object.
 */
interface CallbackManager {

    /**
     * Call this method from [ android.app.Activity.onActivityResult
       ][android.app.Activity.onActivityResult].
     *
     * @param requestCode The request code is passed to onActivityResult method.
     * @param resultCode The result code is passed to onActivityResult method.
     * @param data The result data is passed to onActivityResult method.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean

    /**
     * Factory object to create a [CallbackManager]
     */
    object Factory {
        /**
         * Lets Java callers write CallbackManager.Factory.create() without going through INSTANCE.
         */
        @JvmStatic
        fun create(): CallbackManager = CallbackManagerImpl()
    }

    /**
     * Groups the three onActivityResult arguments into one value; data stays nullable, as the
     * activity result may carry no Intent.
     */
    data class ActivityResultParameters(
            val requestCode: Int,
            val resultCode: Int,
            val data: Intent?
    )

}
