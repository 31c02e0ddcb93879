package app.di5;

import com.jalnenor.scoutingapp.usecase.synchronization.BackendUploadService;

/**
 * Ties BackendUploadService to dagger.android.AndroidInjector. The empty Builder only fixes the same type argument.
 */
public interface BackendUploadServiceSubcomponent extends dagger.android.AndroidInjector<BackendUploadService> {
  interface Builder extends dagger.android.AndroidInjector.Factory<BackendUploadService> {
  }
}
