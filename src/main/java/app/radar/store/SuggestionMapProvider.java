/*
 * Stateless singleton Factory supplying the SuggestionDTO-to-CountSuggestion converter from
 * SuggestionFactories.countSuggestionConverter(). instance() always returns the one object created
 * by the holder.
 */
package app.radar.store;

import com.jalnenor.scoutingapp.usecase.radar.data.poi.model.SuggestionDTO;
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion.CountSuggestion;

import kotlin.jvm.functions.Function1;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class SuggestionMapProvider implements Factory<Function1<SuggestionDTO, CountSuggestion>> {
  public static SuggestionMapProvider instance() {
    return InstanceHolder.INSTANCE;
  }

  public static Function1<SuggestionDTO, CountSuggestion> provide() {
    // countSuggestionConverter() runs on every get(), and checkNotNullFromProvides turns a null
    // result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(SuggestionFactories.countSuggestionConverter());
  }

  @Override
  public Function1<SuggestionDTO, CountSuggestion> get() {
    return provide();
  }

  private static final class InstanceHolder {
    private static final SuggestionMapProvider INSTANCE = new SuggestionMapProvider();
  }
}
