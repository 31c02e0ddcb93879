/*
 * Supplies the read side of the AR frame metadata stream. get() asks its provider for the
 * PublishSubject and hands it to ArMetadataCommunicationModule.provideArMetadata, whose result
 * must not be null. The subject's type matches what the publisher factory in this package
 * produces, so the component can feed that factory's output in here.
 */
package com.jalnenor.scouting.computervision.di;

import com.jalnenor.scouting.computervision.model.ArFrameMetadata;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

public final class ArMetadataCommunicationModule_ProvideArMetadataFactory implements Factory<Observable<ArFrameMetadata>> {
  private final Provider<PublishSubject<ArFrameMetadata>> arMetadataPublisherProvider;

  public ArMetadataCommunicationModule_ProvideArMetadataFactory(
      Provider<PublishSubject<ArFrameMetadata>> arMetadataPublisherProvider) {
    this.arMetadataPublisherProvider = arMetadataPublisherProvider;
  }

  @Override
  public Observable<ArFrameMetadata> get() {
    // The provider is read on each call, not in the constructor. Nothing is resolved until the
    // stream is first requested, and no result is cached here.
    return provideArMetadata(arMetadataPublisherProvider.get());
  }

  public static ArMetadataCommunicationModule_ProvideArMetadataFactory create(
      Provider<PublishSubject<ArFrameMetadata>> arMetadataPublisherProvider) {
    return new ArMetadataCommunicationModule_ProvideArMetadataFactory(arMetadataPublisherProvider);
  }

  public static Observable<ArFrameMetadata> provideArMetadata(
      PublishSubject<ArFrameMetadata> arMetadataPublisher) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // null never reaches the caller.
    return Preconditions.checkNotNullFromProvides(ArMetadataCommunicationModule.provideArMetadata(arMetadataPublisher));
  }
}
