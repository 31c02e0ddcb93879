package app.di5;

import com.jalnenor.scoutingapp.usecase.learnmore.view.LearnMoreFragment;

public interface LearnMoreFragmentInjector extends lu.b_2<LearnMoreFragment> {
  /**
   * The Builder is typed to the same fragment as this injector.
   */
  interface Builder extends lu.b_2.a_2<LearnMoreFragment> {
  }
}
