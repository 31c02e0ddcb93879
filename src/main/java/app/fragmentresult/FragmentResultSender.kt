package app.fragmentresult

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import component.util.emptyString
import app.navigation4.Destination
import app.navigation4.Destination2

object FragmentResultSender {

    /**
     * Sends the [result] as fragment result using the result key found in this fragment's arguments, if any.
     */
    fun <T : Destination2> Fragment.sendResultToFragment(result: Destination<T>) {
        // A missing arguments bundle or key falls back to an empty string.
        val fragmentRequestKey = arguments?.getString(
            "internal_arg_fragment_result_key",
            String.emptyString()
        ) ?: String.emptyString()
        // A fragment opened without a result key sends nothing.
        if (!fragmentRequestKey.isBlank()) {
            // FragmentResultRegistrar reads the result back under the same "arg_result" key.
            Bundle().apply { putParcelable("arg_result", result) }.let { resultBundle ->
                setFragmentResult(fragmentRequestKey, resultBundle)
            }
        }
    }

}
