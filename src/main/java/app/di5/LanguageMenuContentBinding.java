/*
 * Supplies a com.google.i18n.phonenumbers.PhoneNumberUtil obtained by passing a Context to
 * AppModule.provideRuntimeInfo; get() resolves the Context from its provider on every call.
 */
package app.di5;

import android.content.Context;

public final class LanguageMenuContentBinding implements dagger.internal.Factory<com.google.i18n.phonenumbers.PhoneNumberUtil> {
  private final AppModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public LanguageMenuContentBinding(AppModule module,
      javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static LanguageMenuContentBinding create(AppModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new LanguageMenuContentBinding(module, contextProvider);
  }

  public static com.google.i18n.phonenumbers.PhoneNumberUtil provideRuntimeInfo(AppModule instance, Context context) {
    // Throws a NullPointerException if provideRuntimeInfo yields null, so a value injected through
    // this factory is never null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideRuntimeInfo(context));
  }

  @Override
  public com.google.i18n.phonenumbers.PhoneNumberUtil get() {
    return provideRuntimeInfo(module, contextProvider.get());
  }
}
