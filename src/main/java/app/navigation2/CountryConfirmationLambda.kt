package app.navigation2

import app.countryselect.SelectCountryViewModel2
import app.selectcountry.CountryConfirmation
import androidx.activity.compose.BackHandlerKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt

internal object CountryConfirmationLambda : Function2<Composer, Int, Unit> {

  /**
   * Only bits 0, 1 and 3 of changed are tested: 0x2 masks to 2 and may skip the body, while 0x3 or
   * 0xA mask to 3 or 10 and always run it.
   */
  override fun invoke(
    it: Composer,
    changed: Int
  ) {
    // Skipped when nothing changed and the composer allows skipping
    if (changed and 0xb != 0x2 || !it.j()) {
      if (ComposerKt.O()) {
        ComposerKt.Z(311859897, changed, -1,
          "com.jalnenor.scoutingapp.usecase.selectcountry.view.ComposableSingletons${'$'}CountryConfirmationFragmentKt.lambda-1.<anonymous> (CountryConfirmationFragment.kt:15)")
      }
      // NoOpAction makes the action given to this call do nothing.
      BackHandlerKt.a(false, NoOpAction, it, 0x30, 1)
      // Resolves the view model inside its own replaceable group
      it.y(1713456856)
      // The key is read before the lookup and passed into it, so keep this order.
      val key = r6.a_2.a(it, 0)
      val viewModel = r6.a_2.c(SelectCountryViewModel2::class, key, null, it, 520, 0)
      it.N()
      // The cast throws ClassCastException if the lookup yields another type.
      CountryConfirmation.Content(viewModel as SelectCountryViewModel2, it, 0x30)
      if (ComposerKt.O()) {
        ComposerKt.Y()
      }
    } else {
      it.H()
    }
  }
  private object NoOpAction : Function0<Unit> {
    override fun invoke() {
    }
  }
}
