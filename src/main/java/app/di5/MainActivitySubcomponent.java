package app.di5;

import com.jalnenor.scoutingapp.screen.main.view.MainActivity;

/**
 * Ties MainActivity to lu.b_2. The empty Builder only fixes the same type argument.
 */
public interface MainActivitySubcomponent extends lu.b_2<MainActivity> {

  interface Builder extends lu.b_2.a_2<MainActivity> {
  }
}
