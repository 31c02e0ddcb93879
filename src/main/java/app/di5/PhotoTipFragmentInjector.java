package app.di5;

import com.jalnenor.scoutingapp.usecase.learnmore.view.PhotoTipFragment;

public interface PhotoTipFragmentInjector extends lu.b_2<PhotoTipFragment> {
  /**
   * The Builder is typed to the same fragment as this injector.
   */
  interface Builder extends lu.b_2.a_2<PhotoTipFragment> {
  }
}
