/*
 * Stateless singleton Factory for the SuggestionDTO-to-RankSuggestion converter from
 * SuggestionFactories.rankSuggestionConverter(). GroupedRankSuggestionProvider consumes a
 * converter of this type.
 */
package app.radar.store;

import com.jalnenor.scoutingapp.usecase.radar.data.poi.model.SuggestionDTO;
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion.RankSuggestion;

import kotlin.jvm.functions.Function1;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class RankSuggestionProvider implements Factory<Function1<SuggestionDTO, RankSuggestion>> {
  public static RankSuggestionProvider instance() {
    return InstanceHolder.INSTANCE;
  }

  public static Function1<SuggestionDTO, RankSuggestion> provide() {
    // Each call asks SuggestionFactories again, and a null result fails here with a
    // NullPointerException instead of later.
    return Preconditions.checkNotNullFromProvides(SuggestionFactories.rankSuggestionConverter());
  }

  @Override
  public Function1<SuggestionDTO, RankSuggestion> get() {
    return provide();
  }

  private static final class InstanceHolder {
    private static final RankSuggestionProvider INSTANCE = new RankSuggestionProvider();
  }
}
