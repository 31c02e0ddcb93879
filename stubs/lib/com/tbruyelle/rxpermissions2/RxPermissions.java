// Stand-in for the RxPermissions library (com.github.tbruyelle:rxpermissions, not served): only the members
// that the app calls. There is no system permission dialog here, so a request answers with the permission's
// current state (Robolectric's shadows grant or deny it).
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;

public class RxPermissions {
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** One result for each permission, in the order asked. */
    public Observable<Permission> requestEach(String... permissions) {
        return Observable.fromArray(permissions).map(name -> new Permission(name, isGranted(name),
                !isGranted(name) && activity.shouldShowRequestPermissionRationale(name)));
    }
}
