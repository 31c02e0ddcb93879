package app.di.whitecloth;

import com.jalnenor.scoutingapp.usecase.poi.pestmonitoring.whitecloth.view.WhiteClothFragment;

/**
 * Binds lu.b_2 to WhiteClothFragment, kept apart from the legacy fragment's interface.
 */
public interface WhiteClothInjector extends lu.b_2<WhiteClothFragment> {
  interface Factory extends lu.b_2.a_2<WhiteClothFragment> {}
}
