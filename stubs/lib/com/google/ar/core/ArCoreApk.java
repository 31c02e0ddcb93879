// Stand-in for ARCore's ArCoreApk (com.google.ar:core is replaced by this device stand-in): the
// device stand-in supports AR and has Google Play Services for AR installed, so availability is
// SUPPORTED_INSTALLED and an install request answers INSTALLED without prompting. A run or test sets
// another device state with setDeviceAvailability (stand-in only): while the service is missing or
// too old, an install request opens the store's page for it (the app's activity is left) and answers
// INSTALL_REQUESTED, and the store installs it, so the next request answers INSTALLED.
package com.google.ar.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.ar.core.exceptions.UnavailableDeviceNotCompatibleException;
import com.google.ar.core.exceptions.UnavailableUserDeclinedInstallationException;

public class ArCoreApk {
    public enum Availability {
        UNKNOWN_ERROR,
        UNKNOWN_CHECKING,
        UNKNOWN_TIMED_OUT,
        UNSUPPORTED_DEVICE_NOT_CAPABLE,
        SUPPORTED_NOT_INSTALLED,
        SUPPORTED_APK_TOO_OLD,
        SUPPORTED_INSTALLED
    }

    public enum InstallStatus {
        INSTALLED,
        INSTALL_REQUESTED
    }

    private static final ArCoreApk INSTANCE = new ArCoreApk();

    private static volatile Availability deviceAvailability = Availability.SUPPORTED_INSTALLED;

    ArCoreApk() {
    }

    public static ArCoreApk getInstance() {
        return INSTANCE;
    }

    /** Stand-in only: the state of Google Play Services for AR on the device. */
    public static void setDeviceAvailability(Availability availability) {
        deviceAvailability = availability;
    }

    public Availability checkAvailability(Context applicationContext) {
        return deviceAvailability;
    }

    public InstallStatus requestInstall(Activity activity, boolean userRequestedInstall)
            throws UnavailableDeviceNotCompatibleException, UnavailableUserDeclinedInstallationException {
        switch (checkAvailability(activity)) {
            case SUPPORTED_INSTALLED:
                return InstallStatus.INSTALLED;
            case SUPPORTED_NOT_INSTALLED:
            case SUPPORTED_APK_TOO_OLD:
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.ar.core")));
                deviceAvailability = Availability.SUPPORTED_INSTALLED;
                return InstallStatus.INSTALL_REQUESTED;
            default:
                throw new UnavailableDeviceNotCompatibleException();
        }
    }
}
