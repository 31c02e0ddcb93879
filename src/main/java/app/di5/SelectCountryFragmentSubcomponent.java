package app.di5;

import com.jalnenor.scoutingapp.usecase.selectcountry.view.SelectCountryFragment;

/**
 * This type and its Builder must both name SelectCountryFragment as the parameter.
 */
public interface SelectCountryFragmentSubcomponent extends lu.b_2<SelectCountryFragment> {
  interface Builder extends lu.b_2.a_2<SelectCountryFragment> {
  }
}
