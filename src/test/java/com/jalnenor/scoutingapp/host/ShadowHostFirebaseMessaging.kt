package com.jalnenor.scoutingapp.host

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow

/**
 * The device's push part on the host (a stand-in for Play services' registration with Google's servers, which
 * Robolectric can't reach): once the device has handed the app its registration token ([token], through the messaging
 * service's onNewToken, as AppShell's start does), asking Firebase for the token answers that token, as a device's
 * push service does; before that, the library's own call.
 */
@Implements(FirebaseMessaging::class, isInAndroidSdk = false)
class ShadowHostFirebaseMessaging {
    @RealObject
    private lateinit var messaging: FirebaseMessaging

    @Implementation
    fun getToken(): Task<String> = token?.let { Tasks.forResult(it) }
        ?: Shadow.directlyOn(messaging, FirebaseMessaging::class.java, "getToken")

    companion object {
        /** The token the device handed the app, if it has handed one. */
        @Volatile var token: String? = null
    }
}
