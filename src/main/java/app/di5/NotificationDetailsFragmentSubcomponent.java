/*
 * Declares the dagger.android injector for NotificationDetailsFragment, with a nested Builder
 * acting as the AndroidInjector.Factory that creates it.
 */
package app.di5;

import com.jalnenor.scoutingapp.views.NotificationDetailsFragment;
import dagger.android.AndroidInjector;

/**
 * Injects dependencies into {@link NotificationDetailsFragment}.
 */
public interface NotificationDetailsFragmentSubcomponent
    extends AndroidInjector<NotificationDetailsFragment> {

  interface Builder extends AndroidInjector.Factory<NotificationDetailsFragment> {
  }
}
