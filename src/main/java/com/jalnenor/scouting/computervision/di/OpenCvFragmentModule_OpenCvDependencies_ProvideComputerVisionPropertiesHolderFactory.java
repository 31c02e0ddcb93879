/*
 * Supplies a ComputerVisionPropertiesHolder with no inputs: get() and the static method both go to
 * OpenCvDependencies.provideComputerVisionPropertiesHolder and throw NullPointerException on a
 * null result.
 */
package com.jalnenor.scouting.computervision.di;

import com.jalnenor.scouting.computervision.view.properties.ComputerVisionPropertiesHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OpenCvFragmentModule_OpenCvDependencies_ProvideComputerVisionPropertiesHolderFactory implements Factory<ComputerVisionPropertiesHolder> {
  @Override
  public ComputerVisionPropertiesHolder get() {
    // Sharing one factory instance does not share the holder, because each call asks the module
    // again and the module decides whether the same holder comes back.
    return provideComputerVisionPropertiesHolder();
  }

  public static OpenCvFragmentModule_OpenCvDependencies_ProvideComputerVisionPropertiesHolderFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static ComputerVisionPropertiesHolder provideComputerVisionPropertiesHolder() {
    return Preconditions.checkNotNull(OpenCvFragmentModule.OpenCvDependencies.provideComputerVisionPropertiesHolder());
  }

  // The JVM creates this on the first use of create(), and it is reused after that.
  private static final class InstanceHolder {
    private static final OpenCvFragmentModule_OpenCvDependencies_ProvideComputerVisionPropertiesHolderFactory INSTANCE = new OpenCvFragmentModule_OpenCvDependencies_ProvideComputerVisionPropertiesHolderFactory();
  }
}
