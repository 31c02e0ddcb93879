package app.di.subcomponents;

import com.jalnenor.scoutingapp.usecase.menu.about.AboutAppFragment;

import lu.b_2;

/**
 * The interface and its Builder are both parameterised on AboutAppFragment; keep them matching.
 */
public abstract interface AboutAppSubcomponent extends b_2<AboutAppFragment> {
  public static abstract interface Builder extends b_2.a_2<AboutAppFragment> {
  }
}
