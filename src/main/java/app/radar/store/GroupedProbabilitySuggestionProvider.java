/*
 * Supplies a function that turns a list of SuggestionDTO into grouped ProbabilitySuggestion lists.
 * It takes a per-item DTO-to-ProbabilitySuggestion converter and a SyteLixSuggestionRepSelector
 * and resolves both on each get(). Both are then handed to
 * SuggestionFactories.groupedProbabilitySuggestions, which builds the returned function.
 */
package app.radar.store;

import com.jalnenor.scoutingapp.usecase.radar.data.poi.model.SuggestionDTO;
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion.GroupedSuggestion;
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion.SyteLixSuggestionRepSelector;
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion.ProbabilitySuggestion;

import java.util.List;

import kotlin.jvm.functions.Function1;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupedProbabilitySuggestionProvider implements Factory<Function1<List<SuggestionDTO>, List<GroupedSuggestion<ProbabilitySuggestion>>>> {
  private final Provider<Function1<SuggestionDTO, ProbabilitySuggestion>> suggestionSource;

  /**
   * The selector is typed to ProbabilitySuggestion, so it and the converter must agree on the
   * element type, and a mismatched binding fails to compile.
   */
  private final Provider<SyteLixSuggestionRepSelector<ProbabilitySuggestion>> selectorSource;

  public GroupedProbabilitySuggestionProvider(
      Provider<Function1<SuggestionDTO, ProbabilitySuggestion>> suggestionSource,
      Provider<SyteLixSuggestionRepSelector<ProbabilitySuggestion>> selectorSource) {
    this.suggestionSource = suggestionSource;
    this.selectorSource = selectorSource;
  }

  public static GroupedProbabilitySuggestionProvider create(
      Provider<Function1<SuggestionDTO, ProbabilitySuggestion>> suggestionSource,
      Provider<SyteLixSuggestionRepSelector<ProbabilitySuggestion>> selectorSource) {
    return new GroupedProbabilitySuggestionProvider(suggestionSource, selectorSource);
  }

  public static Function1<List<SuggestionDTO>, List<GroupedSuggestion<ProbabilitySuggestion>>> provide(
      Function1<SuggestionDTO, ProbabilitySuggestion> suggestionSource,
      SyteLixSuggestionRepSelector<ProbabilitySuggestion> selectorSource) {
    // The returned function comes from SuggestionFactories, not from this class, and
    // checkNotNullFromProvides throws NullPointerException if that call yields null.
    return Preconditions.checkNotNullFromProvides(SuggestionFactories.groupedProbabilitySuggestions(suggestionSource, selectorSource));
  }

  @Override
  public Function1<List<SuggestionDTO>, List<GroupedSuggestion<ProbabilitySuggestion>>> get() {
    // Each get() makes a fresh call to groupedProbabilitySuggestions with whatever the two
    // Providers return at that moment, and no result is kept.
    return provide(suggestionSource.get(), selectorSource.get());
  }
}
