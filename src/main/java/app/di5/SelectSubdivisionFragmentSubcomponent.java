package app.di5;

import com.jalnenor.scoutingapp.usecase.selectcountry.view.SelectSubdivisionFragment;

/**
 * The subcomponent and its Builder must both be parameterised with SelectSubdivisionFragment.
 */
public interface SelectSubdivisionFragmentSubcomponent extends lu.b_2<SelectSubdivisionFragment> {
  interface Builder extends lu.b_2.a_2<SelectSubdivisionFragment> {
  }
}
