/*
 * Provides the StatusBarColor that StatusBarColors.getFallbackStatusBar returns, through one
 * shared factory instance kept in a nested holder class.
 */
package app.fragment;

import com.jalnenor.scoutingapp.core.usecase.common.view.StatusBarColor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ThirdScreenViewFactory implements Factory<StatusBarColor> {
  @Override
  public StatusBarColor get() {
    return createInstance();
  }

  public static ThirdScreenViewFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static StatusBarColor createInstance() {
    // checkNotNull turns a null from StatusBarColors into a NullPointerException here, so no null
    // reaches the consumer.
    return Preconditions.checkNotNull(StatusBarColors.INSTANCE.getFallbackStatusBar())
;
  }

  private static final class InstanceHolder {
    private static final ThirdScreenViewFactory INSTANCE = new ThirdScreenViewFactory();
  }
}
