/*
 * Declares the dagger.android injector for NotificationsFragment; its nested Builder serves as the
 * AndroidInjector.Factory for that injector.
 */
package app.di5;

import com.jalnenor.scoutingapp.views.NotificationsFragment;
import dagger.android.AndroidInjector;

/**
 * Injects dependencies into {@link NotificationsFragment}.
 */
public interface NotificationsFragmentSubcomponent extends AndroidInjector<NotificationsFragment> {

  interface Builder extends AndroidInjector.Factory<NotificationsFragment> {
  }
}
