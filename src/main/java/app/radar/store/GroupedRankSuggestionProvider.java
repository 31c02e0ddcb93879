package app.radar.store;

import com.jalnenor.scoutingapp.usecase.radar.data.poi.model.SuggestionDTO;
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion.GroupedSuggestion;
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion.RankSuggestion;
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion.RankSuggestionSelector;

import java.util.List;

import functions.l_2;

import nu.Factory;

import nu.Preconditions;

import yv.Provider;

/**
 * Rank counterpart of GroupedProbabilitySuggestionProvider. It takes a RankSuggestionSelector in
 * place of the generic SyteLixSuggestionRepSelector.
 */
public final class GroupedRankSuggestionProvider implements Factory<l_2<List<SuggestionDTO>, List<GroupedSuggestion<RankSuggestion>>>> {
  private final Provider<l_2<SuggestionDTO, RankSuggestion>> suggestionSource;

  private final Provider<RankSuggestionSelector> selectorSource;

  public GroupedRankSuggestionProvider(
      Provider<l_2<SuggestionDTO, RankSuggestion>> suggestionSource,
      Provider<RankSuggestionSelector> selectorSource) {
    this.suggestionSource = suggestionSource;
    this.selectorSource = selectorSource;
  }

  public static GroupedRankSuggestionProvider create(
      Provider<l_2<SuggestionDTO, RankSuggestion>> suggestionSource,
      Provider<RankSuggestionSelector> selectorSource) {
    return new GroupedRankSuggestionProvider(suggestionSource, selectorSource);
  }

  public static l_2<List<SuggestionDTO>, List<GroupedSuggestion<RankSuggestion>>> provide(
      l_2<SuggestionDTO, RankSuggestion> suggestionSource,
      RankSuggestionSelector selectorSource) {
    return Preconditions.e(SuggestionFactories.groupedRankSuggestions(suggestionSource, selectorSource));
  }

  @Override
  public l_2<List<SuggestionDTO>, List<GroupedSuggestion<RankSuggestion>>> get() {
    // Builds a new grouping function per call, from the converter and selector current at that
    // moment.
    return provide(suggestionSource.get(), selectorSource.get());
  }
}
