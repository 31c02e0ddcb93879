package app.di.whitecloth;

import com.jalnenor.scoutingapp.usecase.poi.pestmonitoring.whitecloth.view.WhiteClothLegacyFragment;

/**
 * Binds lu.b_2 to WhiteClothLegacyFragment, and the nested Factory uses the same type argument.
 */
public interface WhiteClothLegacyInjector extends lu.b_2<WhiteClothLegacyFragment> {
  interface Factory extends lu.b_2.a_2<WhiteClothLegacyFragment> {}
}
