package app.di.whitecloth;

import com.jalnenor.scoutingapp.usecase.poi.pestmonitoring.whitecloth.view.WhiteClothLegacyFragment;

/**
 * Binds dagger.android.AndroidInjector to WhiteClothLegacyFragment, and the nested Factory uses the same type argument.
 */
public interface WhiteClothLegacyInjector extends dagger.android.AndroidInjector<WhiteClothLegacyFragment> {
  interface Factory extends dagger.android.AndroidInjector.Factory<WhiteClothLegacyFragment> {}
}
