/*
 * Installs fragment lifecycle callbacks on an activity so that tracked fragments get Dagger
 * injection when they attach. Nothing is injected until initialize has run for that activity.
 */
package app.fragment

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import tracked.TrackedFragment
import dagger.android.support.AndroidSupportInjection

/**
 * Used to register lifecycle callbacks to an activities's fragment manager.
 */
class FragmentRegistrar : ActivityInitializer {

    private class FragmentCallbacks : FragmentManager.FragmentLifecycleCallbacks() {

        override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
            // Other fragments attach without injection.
            if (f is TrackedFragment) {
                AndroidSupportInjection.inject(f)
            }
        }
    }

    override fun initialize(activity: AppCompatActivity) {
        // The true flag also delivers callbacks for fragments in nested child fragment managers.
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(
            FragmentCallbacks(),
            true
        )
    }

}
