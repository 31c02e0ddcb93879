package app.di5;

import com.jalnenor.scoutingapp.views.StaticPageFragment;

/**
 * Ties StaticPageFragment to lu.b_2. The empty Builder only fixes the same type argument.
 */
public interface StaticPageFragmentSubcomponent extends lu.b_2<StaticPageFragment> {
  interface Builder extends lu.b_2.a_2<StaticPageFragment> {
  }
}
