package app.di5;

import com.jalnenor.scoutingapp.views.ImageFullscreenFragment;

public interface ImageFullscreenFragmentInjector extends lu.b_2<ImageFullscreenFragment> {
  /**
   * The Builder is typed to the same fragment as this injector.
   */
  interface Builder extends lu.b_2.a_2<ImageFullscreenFragment> {
  }
}
