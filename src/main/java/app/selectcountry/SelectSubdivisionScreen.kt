/*
 * Shows the subdivision picker and keeps it in step with the view model. Four of its flows are
 * collected as Compose state, so every emission recomposes the screen. Control runs one way: typed
 * text goes into the query flow, and back, pull-to-refresh and continue are forwarded to
 * view-model methods, whose effects come back only through those flows. The layout stacks a
 * toolbar, a search bar, a refreshable list that takes the leftover height, and a bottom continue
 * button.
 */
package app.selectcountry

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.appearance.theme.ThemeValues
import app.appearance.theme.XarvioTheme
import app.button.Button
import app.composables.RegularToolbar
import app.composables.ListItemDivider
import app.composables.SwipeRefresh
import app.searchbar.searchBar
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.usecase.selectcountry.viewmodel.SelectSubdivisionViewModel

object SelectSubdivisionScreen {
    @Composable
    fun SelectSubdivision(vm: SelectSubdivisionViewModel) {

        // searchQuery is both read here and written by the search bar, so the field always shows
        // the flow's current value rather than keeping its own text state.
        val searchText by vm.searchQuery.collectAsState()
        val subdivisionList by vm.subdivisions.collectAsState()
        val isContinueButtonEnabled by vm.isContinueEnabled.collectAsState()
        // The refresh indicator mirrors loading, so it shows whenever the view model reports
        // loading, whatever started it.
        val isRefreshing by vm.loading.collectAsState()

        // System back and the toolbar arrow both call onBackClicked, so the two ways out cannot
        // behave differently.
        BackHandler { vm.onBackClicked() }

        XarvioTheme {
            Column(modifier = Modifier.background(ThemeValues.colors.background)) {
                RegularToolbar(
                    title = vm.title,
                    backgroundColor = Color.White,
                    onNavigationClick = vm::onBackClicked
                )
                Divider(color = ThemeValues.colors.divider)
                // The hint string is passed as hint and the live query as value.
                searchBar(
                    hint = stringResource(id = R.string.search_search_hint),
                    value = searchText,
                    modifier = Modifier
                        .background(Color.White)
                        .padding(horizontal = ThemeValues.spacing.default, vertical = 10.dp)
                        .fillMaxWidth(),
                    // typed text is written straight into the query flow
                    onValueChanged = (vm.searchQuery::value)::set
                )

                ListItemDivider()

                // weight(1f) gives the refreshable list all the height the Column has left after
                // its fixed parts, which keeps the continue box pinned to the bottom even when the
                // list is short or empty.
                SwipeRefresh(
                    refreshing = isRefreshing,
                    modifier = Modifier.weight(1f),
                    onRefresh = vm::refresh
                ) {
                    // Recomposes with each new list emitted by subdivisions, including after a
                    // refresh.
                    SubdivisionListContent(subdivisionList)
                }
                Box(
                    modifier = Modifier
                        .background(Color.White)
                        .fillMaxWidth()
                        .padding(
                            start = ThemeValues.spacing.default,
                            top = ThemeValues.spacing.top,
                            end = ThemeValues.spacing.default,
                            bottom = ThemeValues.spacing.default
                        )
                ) {
                    // Enabled only while isContinueEnabled emits true, so continue cannot be pressed
                    // while loading or without a selected subdivision.
                    Button(
                        text = stringResource(R.string.state_selection_scene_continue_button_title),
                        onClick = vm::onContinueClicked,
                        modifier = Modifier.fillMaxWidth(),
                        enabled = isContinueButtonEnabled
                    )
                }
            }
        }
    }
}
