package app.di.whitecloth;

import com.jalnenor.scoutingapp.usecase.poi.pestmonitoring.whitecloth.view.WhiteClothFragment;

/**
 * Binds dagger.android.AndroidInjector to WhiteClothFragment, kept apart from the legacy fragment's interface.
 */
public interface WhiteClothInjector extends dagger.android.AndroidInjector<WhiteClothFragment> {
  interface Factory extends dagger.android.AndroidInjector.Factory<WhiteClothFragment> {}
}
