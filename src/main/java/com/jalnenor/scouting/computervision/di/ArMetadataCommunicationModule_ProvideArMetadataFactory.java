package com.jalnenor.scouting.computervision.di;

import com.jalnenor.scouting.computervision.model.ArFrameMetadata;

import nu.e_2;
import nu.j_2;

import uu.r_2;

import wv.b_2;

import yv.a_2;

/**
 * Factory for the ArFrameMetadata stream. It caches nothing, so any sharing of the stream comes
 * from the provider or the module.
 */
public final class ArMetadataCommunicationModule_ProvideArMetadataFactory implements e_2<r_2<ArFrameMetadata>> {
  private final a_2<b_2<ArFrameMetadata>> arMetadataPublisherProvider;

  public ArMetadataCommunicationModule_ProvideArMetadataFactory(
      a_2<b_2<ArFrameMetadata>> arMetadataPublisherProvider) {
    this.arMetadataPublisherProvider = arMetadataPublisherProvider;
  }

  @Override
  public r_2<ArFrameMetadata> get() {
    // The provider is resolved on every get(), never in the constructor.
    return provideArMetadata(arMetadataPublisherProvider.get());
  }

  public static ArMetadataCommunicationModule_ProvideArMetadataFactory create(
      a_2<b_2<ArFrameMetadata>> arMetadataPublisherProvider) {
    return new ArMetadataCommunicationModule_ProvideArMetadataFactory(arMetadataPublisherProvider);
  }

  public static r_2<ArFrameMetadata> provideArMetadata(
      b_2<ArFrameMetadata> arMetadataPublisher) {
    return j_2.e(ArMetadataCommunicationModule.provideArMetadata(arMetadataPublisher));
  }
}
