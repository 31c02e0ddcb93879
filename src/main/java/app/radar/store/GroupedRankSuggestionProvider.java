/*
 * Supplies a function from a SuggestionDTO list to grouped RankSuggestion lists, built by
 * SuggestionFactories.groupedRankSuggestions from a DTO-to-RankSuggestion converter and a
 * RankSuggestionSelector. Both inputs stay behind Providers until get(), which resolves them and
 * delegates to provide().
 */
package app.radar.store;

import com.jalnenor.scoutingapp.usecase.radar.data.poi.model.SuggestionDTO;
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion.GroupedSuggestion;
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion.RankSuggestion;
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion.RankSuggestionSelector;

import java.util.List;

import kotlin.jvm.functions.Function1;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Rank counterpart of GroupedProbabilitySuggestionProvider. It takes a RankSuggestionSelector in
 * place of the generic SyteLixSuggestionRepSelector.
 */
public final class GroupedRankSuggestionProvider implements Factory<Function1<List<SuggestionDTO>, List<GroupedSuggestion<RankSuggestion>>>> {
  private final Provider<Function1<SuggestionDTO, RankSuggestion>> suggestionSource;

  /**
   * RankSuggestionSelector is a concrete type, so the selector binding is matched by that type
   * rather than by a generic parameter.
   */
  private final Provider<RankSuggestionSelector> selectorSource;

  public GroupedRankSuggestionProvider(
      Provider<Function1<SuggestionDTO, RankSuggestion>> suggestionSource,
      Provider<RankSuggestionSelector> selectorSource) {
    this.suggestionSource = suggestionSource;
    this.selectorSource = selectorSource;
  }

  public static GroupedRankSuggestionProvider create(
      Provider<Function1<SuggestionDTO, RankSuggestion>> suggestionSource,
      Provider<RankSuggestionSelector> selectorSource) {
    return new GroupedRankSuggestionProvider(suggestionSource, selectorSource);
  }

  public static Function1<List<SuggestionDTO>, List<GroupedSuggestion<RankSuggestion>>> provide(
      Function1<SuggestionDTO, RankSuggestion> suggestionSource,
      RankSuggestionSelector selectorSource) {
    // checkNotNullFromProvides turns a null result from groupedRankSuggestions into an immediate
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(SuggestionFactories.groupedRankSuggestions(suggestionSource, selectorSource));
  }

  @Override
  public Function1<List<SuggestionDTO>, List<GroupedSuggestion<RankSuggestion>>> get() {
    // Resolves the converter first and then the selector, on every call, and caches neither.
    return provide(suggestionSource.get(), selectorSource.get());
  }
}
