/*
 * Builds ImageDtoToSpacialMetadataConverter objects, each wired with a ShapeDtoToShapeConverter.
 * The factory keeps a Provider for that converter. get resolves it and passes the result to
 * newInstance, which calls the constructor, and create is the static entry point that wraps a
 * given Provider in a new factory.
 */
package com.jalnenor.scoutingapp.models.converter;

import dagger.internal.Factory;
import javax.inject.Provider;
public final class ImageDtoToSpacialMetadataConverter_Factory implements Factory<ImageDtoToSpacialMetadataConverter> {
  private final Provider<ShapeDtoToShapeConverter> shapeDtoToShapeConverterProvider;

  public ImageDtoToSpacialMetadataConverter_Factory(
      Provider<ShapeDtoToShapeConverter> shapeDtoToShapeConverterProvider) {
    this.shapeDtoToShapeConverterProvider = shapeDtoToShapeConverterProvider;
  }

  @Override
  public ImageDtoToSpacialMetadataConverter get() {
    // The converter is resolved on each call and is not cached in the factory.
    return newInstance(shapeDtoToShapeConverterProvider.get());
  }

  public static ImageDtoToSpacialMetadataConverter_Factory create(
      Provider<ShapeDtoToShapeConverter> shapeDtoToShapeConverterProvider) {
    return new ImageDtoToSpacialMetadataConverter_Factory(shapeDtoToShapeConverterProvider);
  }

  public static ImageDtoToSpacialMetadataConverter newInstance(
      ShapeDtoToShapeConverter shapeDtoToShapeConverter) {
    return new ImageDtoToSpacialMetadataConverter(shapeDtoToShapeConverter);
  }
}
