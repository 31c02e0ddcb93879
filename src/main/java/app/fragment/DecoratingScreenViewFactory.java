/*
 * Provides a StatusBarColor derived from another injected StatusBarColor: get() fetches the input
 * from its provider and passes it through StatusBarColors.resolveStatusBar.
 */
package app.fragment;

import com.jalnenor.scoutingapp.core.usecase.common.view.StatusBarColor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DecoratingScreenViewFactory implements Factory<StatusBarColor> {
  private final Provider<StatusBarColor> statusBarColorProvider;

  public DecoratingScreenViewFactory(Provider<StatusBarColor> statusBarColorProvider) {
    this.statusBarColorProvider = statusBarColorProvider;
  }

  @Override
  public StatusBarColor get() {
    // The input color is fetched fresh on each call and is not cached.
    return decorateScreenView(statusBarColorProvider.get());
  }

  public static DecoratingScreenViewFactory create(Provider<StatusBarColor> statusBarColorProvider) {
    return new DecoratingScreenViewFactory(statusBarColorProvider);
  }

  public static StatusBarColor decorateScreenView(StatusBarColor statusBarColor) {
    // A null from resolveStatusBar throws NullPointerException here instead of being handed on.
    return Preconditions.checkNotNull(StatusBarColors.INSTANCE.resolveStatusBar(statusBarColor))
;
  }
}
