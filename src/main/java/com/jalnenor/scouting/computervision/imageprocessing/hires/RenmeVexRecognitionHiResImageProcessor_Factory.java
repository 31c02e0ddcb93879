/*
 * Gives Dagger a way to create RenmeVexRecognitionHiResImageProcessor instances: create() stores
 * two providers, and newInstance() calls the two-argument constructor directly. Because get()
 * always goes through newInstance, code that already holds both arguments follows the same build
 * path by calling newInstance itself.
 */
package com.jalnenor.scouting.computervision.imageprocessing.hires;

import android.content.Context;

import com.jalnenor.scouting.computervision.nativeprocessor.RenmeVexNativeProcessor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a RenmeVexRecognitionHiResImageProcessor from a native processor and a Context. Both
 * are fetched only when get() is called.
 */
public final class RenmeVexRecognitionHiResImageProcessor_Factory implements Factory<RenmeVexRecognitionHiResImageProcessor> {
  /**
   * Kept unresolved so that get() asks it for a native processor on each call. Which object comes
   * back each time depends on the provider.
   */
  private final Provider<RenmeVexNativeProcessor> renmeVexNativeProcessorProvider;

  private final Provider<Context> contextProvider;

  public RenmeVexRecognitionHiResImageProcessor_Factory(
      Provider<RenmeVexNativeProcessor> renmeVexNativeProcessorProvider,
      Provider<Context> contextProvider) {
    this.renmeVexNativeProcessorProvider = renmeVexNativeProcessorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RenmeVexRecognitionHiResImageProcessor get() {
    return newInstance(renmeVexNativeProcessorProvider.get(), contextProvider.get());
  }

  public static RenmeVexRecognitionHiResImageProcessor_Factory create(
      Provider<RenmeVexNativeProcessor> renmeVexNativeProcessorProvider,
      Provider<Context> contextProvider) {
    return new RenmeVexRecognitionHiResImageProcessor_Factory(renmeVexNativeProcessorProvider, contextProvider);
  }

  public static RenmeVexRecognitionHiResImageProcessor newInstance(
      RenmeVexNativeProcessor renmeVexNativeProcessor, Context context) {
    // The native processor comes first and the Context second, matching the constructor's
    // parameter order.
    return new RenmeVexRecognitionHiResImageProcessor(renmeVexNativeProcessor, context);
  }
}
