/*
 * Builds the AR frame metadata PublishSubject from a ReferenceCache by delegating to
 * ArMetadataCommunicationModule.provideArMetadataPublisher. Its get() result has exactly the type
 * that ProvideArMetadataFactory's provider expects, which makes this the write side of that
 * stream. A PublishSubject hands each item only to subscribers already attached when it is
 * emitted.
 */
package com.jalnenor.scouting.computervision.di;

import com.jalnenor.scouting.computervision.model.ArFrameMetadata;

import app.fragment.ReferenceCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

public final class ArMetadataCommunicationModule_ProvideArMetadataPublisherFactory implements Factory<PublishSubject<ArFrameMetadata>> {
  private final Provider<ReferenceCache> sharedObjectsWeakRefStoreProvider;

  public ArMetadataCommunicationModule_ProvideArMetadataPublisherFactory(
      Provider<ReferenceCache> sharedObjectsWeakRefStoreProvider) {
    this.sharedObjectsWeakRefStoreProvider = sharedObjectsWeakRefStoreProvider;
  }

  @Override
  public PublishSubject<ArFrameMetadata> get() {
    // Each get() fetches the cache from its provider and calls the module again. Any reuse of one
    // subject has to come from the module or the component, not from this factory.
    return provideArMetadataPublisher(sharedObjectsWeakRefStoreProvider.get());
  }

  public static ArMetadataCommunicationModule_ProvideArMetadataPublisherFactory create(
      Provider<ReferenceCache> sharedObjectsWeakRefStoreProvider) {
    return new ArMetadataCommunicationModule_ProvideArMetadataPublisherFactory(sharedObjectsWeakRefStoreProvider);
  }

  /**
   * Static, so code holding a cache can build the subject directly without creating a factory.
   * get() routes through here, so the null check runs on both paths.
   */
  public static PublishSubject<ArFrameMetadata> provideArMetadataPublisher(
      ReferenceCache sharedObjectsWeakRefStore) {
    return Preconditions.checkNotNullFromProvides(ArMetadataCommunicationModule.provideArMetadataPublisher(sharedObjectsWeakRefStore));
  }
}
