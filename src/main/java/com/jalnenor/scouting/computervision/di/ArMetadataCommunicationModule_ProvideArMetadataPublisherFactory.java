package com.jalnenor.scouting.computervision.di;

import com.jalnenor.scouting.computervision.model.ArFrameMetadata;

import app.fragment.ReferenceCache;

import nu.e_2;
import nu.j_2;

import wv.b_2;

import yv.a_2;

/**
 * Factory for the ArFrameMetadata publisher, built from whatever ReferenceCache the provider
 * yields. No result is cached here.
 */
public final class ArMetadataCommunicationModule_ProvideArMetadataPublisherFactory implements e_2<b_2<ArFrameMetadata>> {
  private final a_2<ReferenceCache> sharedObjectsWeakRefStoreProvider;

  public ArMetadataCommunicationModule_ProvideArMetadataPublisherFactory(
      a_2<ReferenceCache> sharedObjectsWeakRefStoreProvider) {
    this.sharedObjectsWeakRefStoreProvider = sharedObjectsWeakRefStoreProvider;
  }

  @Override
  public b_2<ArFrameMetadata> get() {
    // Each call fetches a ReferenceCache again and calls the module again. This factory does not
    // guarantee that repeated calls return the same publisher.
    return provideArMetadataPublisher(sharedObjectsWeakRefStoreProvider.get());
  }

  public static ArMetadataCommunicationModule_ProvideArMetadataPublisherFactory create(
      a_2<ReferenceCache> sharedObjectsWeakRefStoreProvider) {
    return new ArMetadataCommunicationModule_ProvideArMetadataPublisherFactory(sharedObjectsWeakRefStoreProvider);
  }

  public static b_2<ArFrameMetadata> provideArMetadataPublisher(
      ReferenceCache sharedObjectsWeakRefStore) {
    return j_2.e(ArMetadataCommunicationModule.provideArMetadataPublisher(sharedObjectsWeakRefStore));
  }
}
