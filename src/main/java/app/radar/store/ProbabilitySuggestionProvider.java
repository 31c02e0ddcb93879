package app.radar.store;

import com.jalnenor.scoutingapp.usecase.radar.data.poi.model.SuggestionDTO;
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion.ProbabilitySuggestion;

import functions.l_2;

import nu.Factory;

import nu.Preconditions;

/**
 * Per-item SuggestionDTO to ProbabilitySuggestion converter with no inputs. Its type matches the
 * converter GroupedProbabilitySuggestionProvider takes.
 */
public final class ProbabilitySuggestionProvider implements Factory<l_2<SuggestionDTO, ProbabilitySuggestion>> {
  public static ProbabilitySuggestionProvider instance() {
    return InstanceHolder.INSTANCE;
  }

  public static l_2<SuggestionDTO, ProbabilitySuggestion> provide() {
    return Preconditions.e(SuggestionFactories.probabilitySuggestionConverter());
  }

  @Override
  public l_2<SuggestionDTO, ProbabilitySuggestion> get() {
    return provide();
  }

  private static final class InstanceHolder {
    private static final ProbabilitySuggestionProvider INSTANCE = new ProbabilitySuggestionProvider();
  }
}
