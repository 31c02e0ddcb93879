/*
 * Defines the Material type scale on a bundled font family with three weights, with a few styles
 * switched to the platform font.
 */
package app.appearance.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.jalnenor.cs.scouting.R

/**
 * Compose matches each requested weight against these three files. A weight with no file of its
 * own, such as SemiBold in body1, resolves to one of the declared weights.
 */
private val fontFamily =
    FontFamily(
        Font(R.font.regular),
        Font(R.font.bold, FontWeight.Bold),
        Font(R.font.light, FontWeight.Light)
    )

/**
 * Styles without a fontFamily take the bundled family through defaultFontFamily. Subtitle1,
 * subtitle2 and caption name FontFamily.Default, so they use the platform font instead. The
 * headings shrink from 30 to 12 sp and are all bold. Styles left out here keep the Material
 * defaults.
 */
val XarvioTypography = Typography(
    defaultFontFamily = fontFamily,
    h1 = TextStyle(
        fontSize =  30.sp,
        fontWeight = FontWeight.Bold,
        letterSpacing = 0.sp,
    ),
    h2 = TextStyle(
        fontSize = 24.sp,
        fontWeight = FontWeight.Bold,
        letterSpacing = 0.sp,
    ),
    h3 = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
        letterSpacing = 0.sp,
    ),
    h4 = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        letterSpacing = 0.sp,
    ),
    h5 = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        letterSpacing = 0.sp,
    ),
    h6 = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
        letterSpacing = 0.sp,
    ),
    subtitle1 = TextStyle(
        fontSize = 16.sp,
        fontFamily = FontFamily.Default,
    ),
    subtitle2 = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = FontFamily.Default,
        letterSpacing = 0.1.sp,
    ),
    body1 = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.SemiBold,
        letterSpacing = 0.1.sp,
    ),
    body2 = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
    ),
    button = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        letterSpacing = 0.2.sp,
    ),
    caption = TextStyle(
        fontSize = 10.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = FontFamily.Default,
        letterSpacing = 0.33.sp,
    )
)
