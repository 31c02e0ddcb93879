/*
 * Asks ARCore to install or update itself through the activity supplied by an ArActivityProvider,
 * and turns the answer into an ArCoreInstallResult. The provider is held weakly, so once it is
 * gone every request returns Unavailable. An unknown install status, or any exception, also gives
 * Unavailable.
 */
package com.jalnenor.scoutingapp.usecase.updatearcore.model

import app.solnotor.ArCoreInstallationService
import app.solnotor.ArCoreInstallResult

import com.jalnenor.scouting.computervision.view.sharedcamera.ArActivityProvider
import com.google.ar.core.ArCoreApk

import java.lang.ref.WeakReference
import timber.log.Timber

class DefaultArCoreInstallationService(arActivityProvider: ArActivityProvider) : ArCoreInstallationService {
    /**
     * Only a weak reference is kept, so this service does not keep the provider alive.
     */
    private val arActivityProvider = WeakReference(arActivityProvider)

    override fun requestArCoreInstallation(): ArCoreInstallResult {
        val activity = arActivityProvider.get()?.getArActivity()
        if (activity == null) {
            return ArCoreInstallResult.Unavailable
        }

        return try {
            // Passing true asks ARCore to prompt the user for the install.
            when (val status = ArCoreApk.getInstance().requestInstall(activity, true)) {
                ArCoreApk.InstallStatus.INSTALLED -> {
                    Timber.d("ARCore installation not needed- the lib is installed.")
                    ArCoreInstallResult.Skipped
                }

                ArCoreApk.InstallStatus.INSTALL_REQUESTED -> {
                    Timber.d("ARCore installation requested.")
                    // Reported as Installed as soon as the install is requested, without waiting
                    // for it to finish.
                    ArCoreInstallResult.Installed
                }
                else -> {
                    Timber.e("[DefaultArCoreInstallationService] Unexpected return value of ArCoreApk.requestInstall: $status")
                    ArCoreInstallResult.Unavailable
                }
            }
        } catch (exception: Exception) {
            // Only the exception message is logged, and every failure collapses into Unavailable.
            Timber.e("[DefaultArCoreInstallationService] ArCore update failed: ${exception.message}")
            ArCoreInstallResult.Unavailable
        }
    }
}
