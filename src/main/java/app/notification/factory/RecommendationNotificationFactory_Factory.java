/*
 * Supplies the RecommendationNotificationFactory that LocalNotificationWorkerFactory asks for as
 * its notification converter. It is built from four dependencies: a locale provider, a time
 * source, a resource provider and an Android Context. The constructor and create only keep the
 * providers. get resolves all four on each call and hands them to newInstance, which calls the
 * constructor in the fixed order locale, time, resources, context.
 */
package app.notification.factory;

import android.content.Context;

import app.core.resources.ResourceProvider;
import app.di.holder.TimeSource;

import locale.LocaleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds RecommendationNotificationFactory.
 */
public final class RecommendationNotificationFactory_Factory implements Factory<RecommendationNotificationFactory> {
  private final Provider<LocaleProvider> localeProviderProvider;

  private final Provider<TimeSource> dateTimeProviderProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<Context> contextProvider;

  /**
   * Keeps the providers unresolved, so creating this factory never triggers creation of any of its
   * four dependencies.
   */
  public RecommendationNotificationFactory_Factory(Provider<LocaleProvider> localeProviderProvider,
      Provider<TimeSource> dateTimeProviderProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<Context> contextProvider) {
    this.localeProviderProvider = localeProviderProvider;
    this.dateTimeProviderProvider = dateTimeProviderProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.contextProvider = contextProvider;
  }

  public static RecommendationNotificationFactory_Factory create(
      Provider<LocaleProvider> localeProviderProvider,
      Provider<TimeSource> dateTimeProviderProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<Context> contextProvider) {
    return new RecommendationNotificationFactory_Factory(localeProviderProvider, dateTimeProviderProvider, resourceProviderProvider, contextProvider);
  }

  /**
   * The parameter order must match the RecommendationNotificationFactory constructor. All four
   * types differ, so a swap is caught at compile time.
   */
  public static RecommendationNotificationFactory newInstance(LocaleProvider localeProvider,
      TimeSource dateTimeProvider, ResourceProvider resourceProvider, Context context) {
    return new RecommendationNotificationFactory(localeProvider, dateTimeProvider, resourceProvider, context);
  }

  @Override
  public RecommendationNotificationFactory get() {
    // Resolves the providers in parameter order on every call and builds a new
    // RecommendationNotificationFactory. Any sharing of instances has to come from how this
    // factory is wrapped.
    return newInstance(localeProviderProvider.get(), dateTimeProviderProvider.get(), resourceProviderProvider.get(), contextProvider.get());
  }
}
