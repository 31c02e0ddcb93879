/*
 * Binding adapter that sets a CustomTextInputLayout's hint color from a highlighted flag.
 */
package com.jalnenor.scoutingapp.bindings

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.widgets.CustomTextInputLayout

@BindingAdapter("hintTextAppearanceHighlighted")
fun bindHintTextAppearance(textInputLayout: CustomTextInputLayout, hintHighlighted: Boolean) {
  // Highlighted hints use the purple color resource and all others the light gray one.
  textInputLayout.setHintColor(if (hintHighlighted) ContextCompat.getColor(textInputLayout.context, R.color.bayerPurple) else ContextCompat.getColor(textInputLayout.context, R.color.bayerLightGray))
}
