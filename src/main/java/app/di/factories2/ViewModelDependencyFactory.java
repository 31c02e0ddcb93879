package app.di.factories2;

import app.results.preview.PoiPreviewCropFormatter;

import format.TemporalFormatter;

import nu.e_2;

/**
 * Field names do not match their types. viewModelProvider supplies the NitrogenPreviewFormatter,
 * repositoryProvider the crop formatter, and useCaseProvider the TemporalFormatter.
 */
public final class ViewModelDependencyFactory implements e_2<PoiPreviewPresenter> {
  private final yv.a_2<NitrogenPreviewFormatter> viewModelProvider;

  private final yv.a_2<PoiPreviewCropFormatter> repositoryProvider;

  private final yv.a_2<TemporalFormatter> useCaseProvider;

  public ViewModelDependencyFactory(yv.a_2<NitrogenPreviewFormatter> viewModelProvider,
      yv.a_2<PoiPreviewCropFormatter> repositoryProvider,
      yv.a_2<TemporalFormatter> useCaseProvider) {
    this.viewModelProvider = viewModelProvider;
    this.repositoryProvider = repositoryProvider;
    this.useCaseProvider = useCaseProvider;
  }

  public static ViewModelDependencyFactory create(
      yv.a_2<NitrogenPreviewFormatter> viewModelProvider,
      yv.a_2<PoiPreviewCropFormatter> repositoryProvider,
      yv.a_2<TemporalFormatter> useCaseProvider) {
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
