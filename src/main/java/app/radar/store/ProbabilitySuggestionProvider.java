/*
 * Stateless singleton Factory handing out the SuggestionDTO-to-ProbabilitySuggestion converter
 * from SuggestionFactories.probabilitySuggestionConverter(). GroupedProbabilitySuggestionProvider
 * takes a converter of exactly this type.
 */
package app.radar.store;

import com.jalnenor.scoutingapp.usecase.radar.data.poi.model.SuggestionDTO;
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion.ProbabilitySuggestion;

import kotlin.jvm.functions.Function1;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class ProbabilitySuggestionProvider implements Factory<Function1<SuggestionDTO, ProbabilitySuggestion>> {
  public static ProbabilitySuggestionProvider instance() {
    return InstanceHolder.INSTANCE;
  }

  public static Function1<SuggestionDTO, ProbabilitySuggestion> provide() {
    // Called anew on each get(), and a null converter is rejected by checkNotNullFromProvides with
    // a NullPointerException.
    return Preconditions.checkNotNullFromProvides(SuggestionFactories.probabilitySuggestionConverter());
  }

  @Override
  public Function1<SuggestionDTO, ProbabilitySuggestion> get() {
    return provide();
  }

  private static final class InstanceHolder {
    private static final ProbabilitySuggestionProvider INSTANCE = new ProbabilitySuggestionProvider();
  }
}
