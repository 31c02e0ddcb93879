package app.navigation2

import app.selectcountry.SelectCountryScreen
import com.jalnenor.scoutingapp.usecase.selectcountry.viewmodel.SelectCountryViewModel
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt

internal object SelectCountryLambda : Function2<Composer, Int, Unit> {
    /**
     * Only bits 0, 1 and 3 of changed are tested: 0x2 masks to 2 and may skip the body, while 0x3
     * or 0xA mask to 3 or 10 and always run it.
     */
    override fun invoke(it: Composer, changed: Int) {
        // Skipped when nothing changed and the composer allows skipping
        if (changed and 0xb != 2 || !it.j()) {
            if (ComposerKt.O()) {
                ComposerKt.Z(
                    796531803,
                    changed,
                    -1,
                    "com.jalnenor.scoutingapp.usecase.selectcountry.view.ComposableSingletons${'$'}SelectCountryFragmentKt.lambda-1.<anonymous> (SelectCountryFragment.kt:20)",
                )
            }
            // Resolves the view model inside its own replaceable group
            it.y(1713456856)
            // The key is read before the lookup and passed into it, so keep this order.
            val key = r6.a_2.a(it, 0)
            val viewModel = r6.a_2.c(SelectCountryViewModel::class, key, null, it, 520, 0)
            it.N()
            // The cast throws ClassCastException if the lookup yields another type than
            // SelectCountryViewModel.
            SelectCountryScreen.Content(
                viewModel as SelectCountryViewModel,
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
