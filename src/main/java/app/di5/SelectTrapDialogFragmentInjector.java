package app.di5;

import com.jalnenor.scoutingapp.usecase.selecttrap.view.SelectTrapDialogFragment;

public interface SelectTrapDialogFragmentInjector extends lu.b_2<SelectTrapDialogFragment> {
  /**
   * The Builder is typed to the same fragment as this injector.
   */
  interface Builder extends lu.b_2.a_2<SelectTrapDialogFragment> {
  }
}
