package checkboxstate

import android.graphics.drawable.Drawable

/**
 * The drawables that a ScoutingCheckBox shows for each ConsentState.
 */
class CheckBoxAppearance(
    val checkedDrawable: Drawable?,
    val indeterminateDrawable: Drawable?,
    val uncheckedDrawable: Drawable?
)
