/*
 * Declares the dagger.android injector contract for DashboardFragment; the nested Builder is the
 * AndroidInjector.Factory that creates such injectors.
 */
package app.di5;

import com.jalnenor.scoutingapp.views.DashboardFragment;
import dagger.android.AndroidInjector;

/**
 * Injects dependencies into {@link DashboardFragment}.
 */
public interface DashboardFragmentSubcomponent extends AndroidInjector<DashboardFragment> {

  interface Builder extends AndroidInjector.Factory<DashboardFragment> {
  }
}
