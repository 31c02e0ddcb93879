package com.jalnenor.scoutingapp.host

import android.app.Application
import android.content.ContentProvider
import android.content.pm.PackageManager
import java.security.Security
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowApplication

/**
 * The host's step that Robolectric leaves out: Android creates the manifest's content providers (Firebase's
 * and androidx.startup's initializers among them) after the Application is attached and before its
 * onCreate runs. The app's onCreate begins with super.onCreate(), so they are created here, after the
 * device's key store provider (HostKeyStore) is installed.
 */
@Implements(Application::class)
class ShadowHostApplication : ShadowApplication() {
    @RealObject
    private lateinit var application: Application

    @Implementation
    protected fun onCreate() {
        Security.removeProvider(HostKeyStore.name)
        Security.addProvider(HostKeyStore)
        val providers = application.packageManager
            .getPackageInfo(application.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
        for (info in providers.sortedByDescending { it.initOrder }) {
            val provider = Class.forName(info.name).getDeclaredConstructor().newInstance() as ContentProvider
            provider.attachInfo(application, info)
        }
    }
}
