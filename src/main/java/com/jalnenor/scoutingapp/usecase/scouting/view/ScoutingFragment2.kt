/*
 * Hosts a CameraScoutingFragment in the scouting_host child container. The fragment registers
 * itself with PreNavigationHost in onCreate and unregisters in onDestroy, so onBeforeNavigate is
 * only delivered while it exists. Each onResume adds the camera fragment if it is missing.
 * onBeforeNavigate removes whatever child occupies the container, synchronously.
 */
package com.jalnenor.scoutingapp.usecase.scouting.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.scouting.navigation.CameraScoutingFragment
import com.jalnenor.cs.scouting.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import navigation.PreNavigationHost
import navigation.PreNavigationHost.PreNavigationReceiver
import tracked.TrackedFragment

class ScoutingFragment2 : Fragment(), HasAndroidInjector, PreNavigationReceiver, TrackedFragment {

    companion object

    /**
     * This must be injected before onCreate runs, because onCreate reads it and an unset lateinit
     * property throws.
     */
    @Inject
    lateinit var preNavigationCommunicationService: PreNavigationHost

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    private val layoutRes = R.layout.fragment_scouting_host

    /**
     * Child fragments injected through dagger.android find this injector by walking up to this
     * parent.
     */
    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        preNavigationCommunicationService.setPreNavigationReceiver(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        preNavigationCommunicationService.removePreNavigationReceiver(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_scouting_host, container, false)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so a camera fragment removed by onBeforeNavigate is added
        // back when the fragment returns.
        showCameraFragment()
    }

    override fun onBeforeNavigate() {
        hideCameraFragment()
    }

    private fun showCameraFragment() {
        val existingFragment = childFragmentManager.findFragmentById(R.id.scouting_host)

        // This guard keeps repeated resumes from stacking a second camera fragment.
        if (existingFragment is CameraScoutingFragment) return

        val transaction = childFragmentManager.beginTransaction()
        // Any other fragment in the container is removed before the camera is added.
        existingFragment?.let { transaction.remove(it) }

        transaction.add(
            R.id.scouting_host,
            CameraScoutingFragment().apply { arguments = this@ScoutingFragment2.arguments },
            "CAMERA_FRAGMENT_TAG"
        )
        // commit is asynchronous, so the camera fragment is attached later on the main thread.
        transaction.commit()
    }

    private fun hideCameraFragment() {
        // If the container is empty, nothing is removed.
        childFragmentManager.findFragmentById(R.id.scouting_host)?.let {
            val transaction = childFragmentManager.beginTransaction()
            transaction.remove(it)
            // commitNow finishes the removal before onBeforeNavigate returns.
            transaction.commitNow()
        }
    }
}
