package app.fragment;

import com.jalnenor.scoutingapp.core.usecase.common.view.StatusBarColor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DecoratingScreenViewFactory implements Factory<StatusBarColor> {
  private final Provider<StatusBarColor> delegate;

  /**
   * The provider is not checked here. A null provider fails only when get() is first called.
   */
  public DecoratingScreenViewFactory(Provider<StatusBarColor> delegate) {
    this.delegate = delegate;
  }

  @Override
  public StatusBarColor get() {
    // The delegate is queried on every call, so the result is only as fresh or as shared as the
    // delegate makes it.
    return decorateScreenView(delegate.get());
  }

  public static DecoratingScreenViewFactory create(Provider<StatusBarColor> delegate) {
    return new DecoratingScreenViewFactory(delegate);
  }

  /**
   * Throws NullPointerException if resolveStatusBar returns null.
   */
  public static StatusBarColor decorateScreenView(StatusBarColor delegate) {
    return Preconditions.checkNotNull(StatusBarColors.INSTANCE.resolveStatusBar(delegate))
;
  }
}
