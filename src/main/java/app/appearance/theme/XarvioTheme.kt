/*
 * Wraps app content in the theme. It sets the status bar color and supplies density-based card
 * dimensions and shared paddings through composition locals. It then applies the Material colors,
 * typography and shapes, and exposes test tags as resource ids. XarvioThemeValues reads these
 * locals back, so its getters return the values set here only inside this content. Because
 * XarvioTheme provides no value for colorsLocal, colors come from its default.
 */
package app.appearance.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import com.google.accompanist.systemuicontroller.rememberSystemUiController

/**
 * This is a static local, so replacing its value recomposes the whole subtree below the provider.
 * The lambda supplies the value for readers that have no provider above them.
 */
val colorsLocal = staticCompositionLocalOf {
    XarvioColors(
        background = XarvioPalette.iconStyles.background,
        toolbar = Color.Transparent,
        content = XarvioPalette.iconStyles.content,
        accent = XarvioPalette.textStyles.main,
        divider = XarvioPalette.iconStyles.divider,
        searchbar = SearchBarColors(
            Color.White,
            Color(0xFFFAFAFA),
            Color.Black,
            XarvioPalette.iconStyles.divider,
        ),
        button = XarvioPalette.textStyles.main,
        systemBars = Color.White,
    )
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun XarvioTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    primary: Color = XarvioThemeValues.colors.systemBars,
    secondary: Color = XarvioThemeValues.colors.systemBars,
    content: @Composable() () -> Unit,
) {
    // remember keeps one Paddings instance across recompositions, so readers of defaultPaddings
    // see a stable object.
    val paddings = remember { Paddings() }
    val systemUiController = rememberSystemUiController()

    // SideEffect runs after every successful composition, so a changed primary reaches the status
    // bar on the next recomposition.
    SideEffect {
        systemUiController.setStatusBarColor(primary)
    }

    CompositionLocalProvider(
        dimensLocal provides dimensionsFor(LocalConfiguration.current.densityDpi),
        defaultPaddings provides paddings
    ) {

        MaterialTheme(
            colors = XarvioMaterialColors,
            typography = XarvioTypography,
            shapes = shapes,
        ) {
            // Exposes test tags as resource ids to UI test tooling
            Box(modifier = Modifier.semantics { testTagsAsResourceId = true }) {
                content()
            }
        }
    }
}

// Picks the dimension set that fits the screen density
private fun dimensionsFor(densityDpi: Int): CardDimens =
    when {
        // Both bounds are inclusive: 360 dpi or less picks small, and 620 or more picks large. For
        // example, 480 falls to default.
        densityDpi <= 360 -> smallDimens
        densityDpi >= 620 -> largeDimens
        else -> defaultDimens
    }

/**
 * This composable getter is read before MaterialTheme applies it, so copy starts from the
 * enclosing MaterialTheme colors. Fields not set here keep those values, and isLight is fixed to
 * true.
 */
private val XarvioMaterialColors: Colors
    @Composable
    get() = MaterialTheme.colors.copy(
        primary = XarvioPalette.textStyles.main,
        primaryVariant = XarvioPalette.textStyles.main,
        secondary = XarvioPalette.textStyles.main,
        secondaryVariant = XarvioPalette.textStyles.main,
        background = XarvioThemeValues.colors.background,
        surface = Color.White,
        error = XarvioPalette.shapeStyles.main,
        onPrimary = Color.White,
        onSecondary = Color.White,
        onBackground = Color.Black,
        onSurface = Color.Black,
        onError = Color.White,
        isLight = true,
    )
