package app.radar.store;

import com.jalnenor.scoutingapp.usecase.radar.data.poi.model.SuggestionDTO;
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion.CountSuggestion;

import functions.l_2;

import nu.Factory;

import nu.Preconditions;

/**
 * Supplies the per-item SuggestionDTO to CountSuggestion converter. It takes no inputs, so one
 * instance serves all callers, but provide() asks SuggestionFactories on every call.
 */
public final class SuggestionMapProvider implements Factory<l_2<SuggestionDTO, CountSuggestion>> {
  public static SuggestionMapProvider instance() {
    return InstanceHolder.INSTANCE;
  }

  public static l_2<SuggestionDTO, CountSuggestion> provide() {
    return Preconditions.e(SuggestionFactories.countSuggestionConverter());
  }

  @Override
  public l_2<SuggestionDTO, CountSuggestion> get() {
    return provide();
  }

  private static final class InstanceHolder {
    private static final SuggestionMapProvider INSTANCE = new SuggestionMapProvider();
  }
}
