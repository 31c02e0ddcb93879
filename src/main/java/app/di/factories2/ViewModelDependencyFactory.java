package app.di.factories2;

import app.results.preview.PoiPreviewCropFormatter;

import format.TemporalFormatter;

import dagger.internal.Factory;

/**
 * Field names do not match their types. viewModelProvider supplies the NitrogenPreviewFormatter,
 * repositoryProvider the crop formatter, and useCaseProvider the TemporalFormatter.
 */
public final class ViewModelDependencyFactory implements Factory<PoiPreviewPresenter> {
  private final javax.inject.Provider<NitrogenPreviewFormatter> viewModelProvider;

  private final javax.inject.Provider<PoiPreviewCropFormatter> repositoryProvider;

  private final javax.inject.Provider<TemporalFormatter> useCaseProvider;

  public ViewModelDependencyFactory(javax.inject.Provider<NitrogenPreviewFormatter> viewModelProvider,
      javax.inject.Provider<PoiPreviewCropFormatter> repositoryProvider,
      javax.inject.Provider<TemporalFormatter> useCaseProvider) {
    this.viewModelProvider = viewModelProvider;
    this.repositoryProvider = repositoryProvider;
    this.useCaseProvider = useCaseProvider;
  }

  public static ViewModelDependencyFactory create(
      javax.inject.Provider<NitrogenPreviewFormatter> viewModelProvider,
      javax.inject.Provider<PoiPreviewCropFormatter> repositoryProvider,
      javax.inject.Provider<TemporalFormatter> useCaseProvider) {
    return new ViewModelDependencyFactory(viewModelProvider, repositoryProvider, useCaseProvider);
  }

  public static PoiPreviewPresenter newInstance(NitrogenPreviewFormatter viewModelProvider,
      PoiPreviewCropFormatter repositoryProvider, TemporalFormatter useCaseProvider) {
    return new PoiPreviewPresenter(viewModelProvider, repositoryProvider, useCaseProvider);
  }

  @Override
  public PoiPreviewPresenter get() {
    // Java evaluates arguments left to right, so the three get() calls always run in this order on
    // each call.
    return newInstance(viewModelProvider.get(), repositoryProvider.get(), useCaseProvider.get());
  }
}
