/*
 * Supplies GenericHiResImageProcessor objects: get() pulls a Context from the stored provider and
 * hands it to newInstance, which calls the constructor, so every get() call yields a fresh
 * processor.
 */
package com.jalnenor.scouting.computervision.imageprocessing.hires;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenericHiResImageProcessor_Factory implements Factory<GenericHiResImageProcessor> {
  private final Provider<Context> contextProvider;

  public GenericHiResImageProcessor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GenericHiResImageProcessor get() {
    // The Context is fetched here at call time, not when the factory is built.
    return newInstance(contextProvider.get());
  }

  public static GenericHiResImageProcessor_Factory create(Provider<Context> contextProvider) {
    return new GenericHiResImageProcessor_Factory(contextProvider);
  }

  public static GenericHiResImageProcessor newInstance(Context context) {
    return new GenericHiResImageProcessor(context);
  }
}
