package com.jalnenor.scoutingapp.models.converter;

import nu.e_2;

import yv.a_2;

/**
 * Keeps the provider rather than a converter, so the dependency is resolved only when get() runs.
 */
public final class ImageDtoToSpacialMetadataConverter_Factory implements e_2<ImageDtoToSpacialMetadataConverter> {
  private final a_2<ShapeDtoToShapeConverter> shapeDtoToShapeConverterProvider;

  public ImageDtoToSpacialMetadataConverter_Factory(
      a_2<ShapeDtoToShapeConverter> shapeDtoToShapeConverterProvider) {
    this.shapeDtoToShapeConverterProvider = shapeDtoToShapeConverterProvider;
  }

  /**
   * Each call asks the provider again and wraps the result in a new
   * ImageDtoToSpacialMetadataConverter.
   */
  @Override
  public ImageDtoToSpacialMetadataConverter get() {
    return newInstance(shapeDtoToShapeConverterProvider.get());
  }

  public static ImageDtoToSpacialMetadataConverter_Factory create(
      a_2<ShapeDtoToShapeConverter> shapeDtoToShapeConverterProvider) {
    return new ImageDtoToSpacialMetadataConverter_Factory(shapeDtoToShapeConverterProvider);
  }

  public static ImageDtoToSpacialMetadataConverter newInstance(
      ShapeDtoToShapeConverter shapeDtoToShapeConverter) {
    return new ImageDtoToSpacialMetadataConverter(shapeDtoToShapeConverter);
  }
}
