/*
 * Shows a country selection screen that is driven entirely by a SelectCountryViewModel. Each piece
 * of view-model state is collected as Compose state, so the UI recomposes when it changes, and
 * each user action is passed back to the view model. The layout stacks a toolbar, a search field,
 * a pull-to-refresh country list and a continue button. The view model owns the search text, and
 * the field only reflects and writes it.
 */
package app.selectcountry

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.button.Button
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.usecase.selectcountry.viewmodel.SelectCountryViewModel
import app.composables.ListItemDivider
import app.composables.SwipeRefresh
import app.composables.RegularToolbar
import app.searchbar.searchBar
import theme.AppTheme
import theme.AppThemeValues

object SelectCountryScreen {

    /**
     * Declaring invoke as an operator lets callers write SelectCountryScreen(vm) as if the object
     * were a plain composable function.
     */
    @Composable
    operator fun invoke(
        vm: SelectCountryViewModel,
    ) {
        // collectAsState without an initial value is only available for StateFlow, so each of
        // these reads the flow's current value at once and recomposes this screen whenever that
        // value changes.
        val searchText by vm.searchQuery.collectAsState()
        val countries by vm.countries.collectAsState()
        val hasSearchQuery by vm.hasSearchQuery.collectAsState()
        val isContinueEnabled by vm.isContinueEnabled.collectAsState()
        val isRefreshing by vm.isRefreshing.collectAsState()
        val isDetectedCountryVisible by vm.detectedCountryVisible.collectAsState()
        // Intercepts the system back gesture so that it goes through navigateBack, just like the
        // toolbar's navigation icon, instead of the default back behaviour.
        BackHandler {
            vm.navigateBack()
        }
        AppTheme {
            Column(
                modifier = Modifier
                    .background(AppThemeValues.colors.background),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                RegularToolbar(
                    onNavigationClick = vm::navigateBack,
                    backgroundColor = Color.White,
                    title = vm.title
                )
                Divider(color = AppThemeValues.colors.divider)
                // The field is controlled: it displays searchText, and each edit is written to
                // vm.searchQuery. The new value comes back through collectAsState, so if that
                // assignment were dropped the typed text would never appear.
                searchBar(
                    modifier = Modifier
                        .background(Color.White)
                        .padding(horizontal = AppThemeValues.spacing.regular, vertical = 10.dp)
                        .fillMaxWidth(),
                    hint = stringResource(id = R.string.search_search_hint),
                    value = searchText,
                    onValueChanged = { vm.searchQuery.value = it }
                )
                ListItemDivider()
                // weight(1f) gives the list all the height left after the toolbar, search bar and
                // button box, which keeps the button visible at the bottom. The refresh indicator
                // stays up until the view model reports isRefreshing as false.
                SwipeRefresh(
                    refreshing = isRefreshing,
                    onRefresh = vm::refresh,
                    modifier = Modifier.weight(1f)
                ) {
                    // The first entry is flagged for selection only while there is no search text
                    // and detectedCountryVisible is true, so it drops to false once text is
                    // typed.
                    CountryList(
                        items = countries,
                        detectedOnly = !hasSearchQuery && isDetectedCountryVisible
                    )
                }
                Box(
                    modifier = Modifier
                        .background(Color.White)
                        .fillMaxWidth()
                        .padding(
                            start = AppThemeValues.spacing.regular,
                            top = AppThemeValues.spacing.compact,
                            end = AppThemeValues.spacing.regular,
                            bottom = AppThemeValues.spacing.regular
                        )
                ) {
                    // The testTag gives UI tests a stable handle on this button. Clicks are
                    // ignored while isContinueEnabled is false.
                    Button(
                        text = stringResource(id = R.string.country_selection_scene_continue_button_title),
                        modifier = Modifier
                            .fillMaxWidth()
                            .testTag("continue_button"),
                        enabled = isContinueEnabled,
                        onClick = vm::onContinueClick
                    )
                }
            }
        }
    }
}
