/*
 * Shows a confirmation screen for a country, built from three state flows on
 * SelectCountryViewModel2: the country to show, a loading flag and an actions-ready flag. Each
 * flow is collected as Compose state, so a new value from the view model recomposes the screen.
 * The column stacks a title, a subtitle, a flexible middle area holding the country row and a
 * loading spinner, and two buttons. The buttons send confirm and cancel clicks back to the view
 * model.
 */
package app.selectcountry

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.BasicText
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.appearance.theme.XarvioPalette
import app.appearance.theme.XarvioTheme
import app.appearance.theme.XarvioThemeValues
import app.appearance.theme.XarvioTypography
import app.button.Button
import app.countryselect.SelectCountryViewModel2
import com.melrera.xarvioappearance.composables.effects.LifecycleEffect
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.usecase.selectcountry.viewmodel.model.CountryViewData

object CountryConfirmation {

    @Composable
    operator fun invoke(vm: SelectCountryViewModel2) {
        // collectAsState subscribes to each flow while this composable is in the composition and
        // exposes its latest value through the delegated vals below.
        val country by vm.countryViewData.collectAsState()
        val isLoading by vm.loadingState.collectAsState()
        val isConfirmEnabled by vm.actionsReady.collectAsState()

        // vm::onStart is passed as a callback and not called here, so when it runs depends on
        // LifecycleEffect rather than on recomposition.
        LifecycleEffect(onStart = vm::onStart)

        XarvioTheme {
            Column(
                modifier = Modifier.background(XarvioPalette.white).padding(top = 44.dp)
            ) {
                BasicText(
                    text = stringResource(R.string.country_verification_scene_title),
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                        .padding(
                            horizontal = XarvioThemeValues.paddings.xxLarge,
                            vertical = XarvioThemeValues.paddings.default
                        ),
                    style = XarvioTypography.h2.copy(
                        textAlign = TextAlign.Center
                    )
                )
                BasicText(
                    text = stringResource(R.string.country_verification_scene_subtitle),
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                        .padding(
                            horizontal = XarvioThemeValues.paddings.xxLarge,
                            vertical = XarvioThemeValues.paddings.default
                        ),
                    style = XarvioTypography.body1.copy(
                        textAlign = TextAlign.Center
                    )
                )
                // weight(1f) gives this box all the column height left after the texts and
                // buttons, which pushes both buttons to the bottom.
                Box(
                    Modifier
                        .fillMaxWidth()
                        .padding(vertical = XarvioThemeValues.paddings.large)
                        .weight(1f)
                ) {
                    // CountryViewData.Empty works as a "no country yet" marker, so no row or
                    // dividers are drawn until the view model publishes a real country.
                    if (country != CountryViewData.Empty) {
                        CountryItem(country)
                    }
                    // The spinner sits in the same box and is centred there. Because it comes
                    // later than the country row, it is drawn on top of that row when both are
                    // shown.
                    if (isLoading) {
                        CircularProgressIndicator(
                            modifier = Modifier
                                .wrapContentSize()
                                .align(Alignment.Center)
                        )
                    }
                }
                // Both buttons read the same isConfirmEnabled value, so confirming and choosing
                // another country are enabled and disabled together.
                Button(
                    text = stringResource(R.string.country_verification_scene_confirm_country_button_title),
                    onClick = vm::onConfirmClick,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp.value.dp, vertical = 8.dp),
                    enabled = isConfirmEnabled
                )
                // Top padding is zero because the confirm button above already leaves 8dp below
                // itself. The 32dp bottom padding keeps this button clear of the screen edge.
                Button(
                    text = stringResource(R.string.country_verification_scene_select_another_country_button_title),
                    onClick = vm::onCancelClick,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 24.dp.value.dp,
                            top = 0.dp.value.dp,
                            end = 24.dp.value.dp,
                            bottom = 32.dp
                        ),
                    enabled = isConfirmEnabled,
                    style = Button.Style.TertiaryStyle
                )
            }
        }
    }

    /**
     * Wraps SelectCountryScreen.CountryItem between two 1dp dividers, so the single country
     * appears as a row from the selection list. The default Modifier.Companion is the empty
     * modifier, which adds nothing.
     */
    @Composable
    fun CountryItem(
        data: CountryViewData,
        modifier: Modifier = Modifier.Companion,
    ) {
        Column(
            modifier = modifier
        ) {
            Divider(color = XarvioThemeValues.colors.divider, thickness = 1.dp)
            SelectCountryScreen.CountryItem(data)
            Divider(color = XarvioThemeValues.colors.divider, thickness = 1.dp)
        }
    }
}
