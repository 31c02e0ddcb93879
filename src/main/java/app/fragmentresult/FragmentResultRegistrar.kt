/*
 * Bridges fragment results into a shared result stream. At construction it hooks activity
 * lifecycle callbacks and, for each FragmentActivity, registers recursive fragment lifecycle
 * callbacks. A fragment whose arguments hold the result key gets a result listener on its parent
 * manager while resumed. The listener is removed on pause. Each Destination found under
 * "arg_result" is published with the raw key to ResultStreamDispatcher, and observeResult
 * delegates to that same dispatcher.
 */
package app.fragmentresult

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.core.resources.LifecycleCallbacksAdapter
import io.reactivex.Observable
import app.navigation4.Destination
import app.navigation4.Destination2

/**
 * Fragment result registrar implementation. Registers result listeners for fragments carrying a result key and
 * publishes their results to the [ResultStreamDispatcher].
 */
class FragmentResultRegistrar(app: Application, private val nodeResultDispatcher: ResultStreamDispatcher) :
    FragmentResultSource {

    init {
        app.registerActivityLifecycleCallbacks(LifecycleCallbacksAdapter(::registerFragmentLifecycleCallbacks))
    }

    private fun registerFragmentLifecycleCallbacks(activity: Activity) {
        // Activities that are not FragmentActivity get no fragment callbacks, so their fragments
        // never forward results.
        if (activity is FragmentActivity) {
            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object :
                FragmentManager.FragmentLifecycleCallbacks() {
                // Clearing on pause limits the listener to the time the fragment is resumed, so
                // results set while it is paused are not delivered here.
                override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
                    getFragmentResultKey(f)?.let { fragmentResultKey ->
                        f.parentFragmentManager.clearFragmentResultListener(fragmentResultKey)
                    }
                }

                // The fragment is passed as lifecycle owner, which also ties the listener to its
                // lifecycle.
                override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                    getFragmentResultKey(f)?.let { fragmentResultKey ->
                        f.parentFragmentManager.setFragmentResultListener(
                            fragmentResultKey,
                            f
                        ) { key, result ->
                            val resultObject = getResultFromBundle(result)
                            // A result bundle with nothing under "arg_result" is dropped without
                            // publishing.
                            if (resultObject != null) {
                                // The key is published unchanged. It must already equal the
                                // compound key that observers build through ResultKeyFactory, or
                                // no observer will match it.
                                nodeResultDispatcher.publishResult(key, resultObject)
                            }
                        }
                    }
                }

            },
                true /* enableRecursiveCallbacks */
            )
        }
    }

    /**
     * Returns null when the fragment has no arguments or no key, so such fragments are skipped
     * entirely.
     */
    private fun getFragmentResultKey(fragment: Fragment): String? {
        return fragment.arguments?.getString("internal_arg_fragment_result_key")
    }

    private fun getResultFromBundle(bundle: Bundle): Destination<*>? {
        return bundle.getParcelable("arg_result") as Destination<*>?
    }

    /**
     * Delegates so that observers and publishers share one dispatcher stream.
     */
    override fun observeResult(key: String, originNode: Destination2): Observable<Destination<*>> {
        return nodeResultDispatcher.observeResult(key, originNode)
    }

}
