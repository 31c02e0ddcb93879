package app.di5;

import com.jalnenor.scoutingapp.views.ImageFullscreenWithMarkersFragment;

public interface ImageFullscreenWithMarkersFragmentInjector extends lu.b_2<ImageFullscreenWithMarkersFragment> {
  /**
   * The Builder is typed to the same fragment as this injector.
   */
  interface Builder extends lu.b_2.a_2<ImageFullscreenWithMarkersFragment> {
  }
}
