/*
 * Builds a center-aligned Material 3 top app bar. RegularToolbar turns a title string and a
 * ToolbarAction into composable slots and hands them to CenteredToolbar. CenteredToolbar forwards
 * the slots to CenterAlignedTopAppBar and maps its one background color onto the container color.
 */
package app.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import theme.ThemeValues
import theme.typography
import app.toolbar.ToolbarAction

/**
 * The opt-in is required because CenterAlignedTopAppBar and TopAppBarDefaults are marked
 * experimental in Material 3.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun CenteredToolbar(
    modifier : Modifier = Modifier,
    title : @Composable () -> Unit,
    navigationIcon : @Composable () -> Unit,
    actions : @Composable RowScope.() -> Unit,
    backgroundColor : Color,
) {
    CenterAlignedTopAppBar(
        title = title,
        modifier = modifier,
        navigationIcon = navigationIcon,
        actions = actions,
        colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
            containerColor = backgroundColor
        ),
    )
}

@Composable
internal fun RegularToolbar(
    modifier : Modifier = Modifier,
    navigationIcon : ToolbarAction = ToolbarAction.BackAction,
    backgroundColor : Color = ThemeValues.colors.toolbarBackground,
    onNavigationClick : () -> Unit,
    title : String
) {
    // The actions slot is always empty, so this bar shows no trailing actions. The "toolbar_title"
    // test tag lets UI tests find the title text.
    CenteredToolbar(
        modifier = modifier,
        title = {
            Text(
                text = title,
                style = typography.toolbarTitle,
                modifier = Modifier.testTag("toolbar_title"),
            )
        },
        navigationIcon = {
            NavigationButton(
                action = navigationIcon,
                onClick = onNavigationClick,
            )
        },
        actions = {},
        backgroundColor = backgroundColor,
    )
}
