package app.navigation2

import app.selectcountry.SelectSubdivisionScreen
import com.jalnenor.scoutingapp.usecase.selectcountry.viewmodel.SelectSubdivisionViewModel
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt

internal object SelectSubdivisionLambda : Function2<Composer, Int, Unit> {

    /**
     * Only bits 0, 1 and 3 of changed are tested: 0x2 masks to 2 and may skip the body, while 0x3
     * or 0xA mask to 3 or 10 and always run it.
     */
    override fun invoke(it: Composer, changed: Int) {
        // Skipped when nothing changed and the composer allows skipping
        if (changed and 0xb != 0x2 || !it.j()) {
            if (ComposerKt.O()) {
                ComposerKt.Z(
                    -1847002387,
                    changed,
                    -1,
                    "com.jalnenor.scoutingapp.usecase.selectcountry.view.ComposableSingletons${'$'}SelectSubdivisionFragmentKt.lambda-1.<anonymous> (SelectSubdivisionFragment.kt:15)",
                )
            }
            // Resolves the view model inside its own replaceable group
            it.y(1713456856)
            // The key is read before the lookup and passed into it, so keep this order.
            val key = r6.a_2.a(it, 0)
            val viewModel = r6.a_2.c(SelectSubdivisionViewModel::class, key, null, it, 520, 0)
            it.N()
            // The cast throws ClassCastException if the lookup yields another type than
            // SelectSubdivisionViewModel.
            SelectSubdivisionScreen.Content(
                viewModel as SelectSubdivisionViewModel,
                it,
                0x30,
            )
            if (ComposerKt.O()) {
                ComposerKt.Y()
            }
        } else {
            it.H()
        }
    }
}
