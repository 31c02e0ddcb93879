/*
 * Forwards LocationManager callbacks for one location request into an RxJava emitter as
 * AndroidLocationEvent values. New fixes and provider enable or disable changes become onNext
 * calls, while status changes are dropped. The base source creates one per subscription and
 * removes it on cancel.
 */
package app.location

import android.location.Location
import android.location.LocationListener
import android.os.Bundle
import io.reactivex.FlowableEmitter

class LocationUpdateListener(private val emitter: FlowableEmitter<AndroidLocationEvent>) : LocationListener {

    override fun onLocationChanged(location: Location) {
        timber.log.Timber.v("New location acquired from ${location.provider}: $location")
        emitter.onNext(AndroidLocationEvent.NewLocation(location))
    }

    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
        /* ignored */
    }

    override fun onProviderEnabled(provider: String) {
        timber.log.Timber.v("LocationProvider enabled: $provider")
        emitter.onNext(AndroidLocationEvent.ProviderStatus.Enabled(provider))
    }

    override fun onProviderDisabled(provider: String) {
        timber.log.Timber.v("LocationProvider disabled: $provider")
        emitter.onNext(AndroidLocationEvent.ProviderStatus.Disabled(provider))
    }
}
