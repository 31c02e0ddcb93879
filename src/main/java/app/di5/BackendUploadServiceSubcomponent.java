package app.di5;

import com.jalnenor.scoutingapp.usecase.synchronization.BackendUploadService;

/**
 * Ties BackendUploadService to lu.b_2. The empty Builder only fixes the same type argument.
 */
public interface BackendUploadServiceSubcomponent extends lu.b_2<BackendUploadService> {
  interface Builder extends lu.b_2.a_2<BackendUploadService> {
  }
}
