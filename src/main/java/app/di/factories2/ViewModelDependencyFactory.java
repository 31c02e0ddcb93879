/*
 * Supplies PoiPreviewPresenter instances through Dagger's Factory interface from three formatter
 * providers. get() resolves them in declaration order and passes the values to newInstance, which
 * calls the presenter constructor and does nothing else.
 */
package app.di.factories2;

import app.results.preview.PoiPreviewCropFormatter;

import format.TemporalFormatter;

import dagger.internal.Factory;

public final class ViewModelDependencyFactory implements Factory<PoiPreviewPresenter> {
  /**
   * Named as a title provider but typed NitrogenPreviewFormatter, the type that
   * TwoDependencyFactory builds. It fills the presenter's first constructor argument.
   */
  private final javax.inject.Provider<NitrogenPreviewFormatter> titleProviderProvider;

  /**
   * Typed PoiPreviewCropFormatter and passed as the second argument, under the name
   * descriptionProvider.
   */
  private final javax.inject.Provider<PoiPreviewCropFormatter> descriptionProviderProvider;

  private final javax.inject.Provider<TemporalFormatter> timeFormatterProvider;

  public ViewModelDependencyFactory(javax.inject.Provider<NitrogenPreviewFormatter> titleProviderProvider,
      javax.inject.Provider<PoiPreviewCropFormatter> descriptionProviderProvider,
      javax.inject.Provider<TemporalFormatter> timeFormatterProvider) {
    this.titleProviderProvider = titleProviderProvider;
    this.descriptionProviderProvider = descriptionProviderProvider;
    this.timeFormatterProvider = timeFormatterProvider;
  }

  public static ViewModelDependencyFactory create(
      javax.inject.Provider<NitrogenPreviewFormatter> titleProviderProvider,
      javax.inject.Provider<PoiPreviewCropFormatter> descriptionProviderProvider,
      javax.inject.Provider<TemporalFormatter> timeFormatterProvider) {
    return new ViewModelDependencyFactory(titleProviderProvider, descriptionProviderProvider, timeFormatterProvider);
  }

  public static PoiPreviewPresenter newInstance(NitrogenPreviewFormatter titleProvider,
      PoiPreviewCropFormatter descriptionProvider, TemporalFormatter timeFormatter) {
    return new PoiPreviewPresenter(titleProvider, descriptionProvider, timeFormatter);
  }

  /**
   * Returns a new presenter on every call. If one provider throws, the later providers are
   * skipped.
   */
  @Override
  public PoiPreviewPresenter get() {
    return newInstance(titleProviderProvider.get(), descriptionProviderProvider.get(), timeFormatterProvider.get());
  }
}
