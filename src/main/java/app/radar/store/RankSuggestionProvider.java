package app.radar.store;

import com.jalnenor.scoutingapp.usecase.radar.data.poi.model.SuggestionDTO;
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion.RankSuggestion;

import functions.l_2;

import nu.Factory;

import nu.Preconditions;

/**
 * Per-item SuggestionDTO to RankSuggestion converter with no inputs. Its type matches what
 * GroupedRankSuggestionProvider takes.
 */
public final class RankSuggestionProvider implements Factory<l_2<SuggestionDTO, RankSuggestion>> {
  public static RankSuggestionProvider instance() {
    return InstanceHolder.INSTANCE;
  }

  public static l_2<SuggestionDTO, RankSuggestion> provide() {
    return Preconditions.e(SuggestionFactories.rankSuggestionConverter());
  }

  @Override
  public l_2<SuggestionDTO, RankSuggestion> get() {
    return provide();
  }

  private static final class InstanceHolder {
    private static final RankSuggestionProvider INSTANCE = new RankSuggestionProvider();
  }
}
