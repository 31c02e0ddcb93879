/*
 * Writes two dependencies into public fields of a BelteNoFragment: injectPresenter stores the
 * adapter and injectViewModel stores the decorator.
 */
package app.factory.belteno;

import com.jalnenor.scoutingapp.usecase.poi.belteno.view.BelteNoFragment;

public final class BelteNoInjector {
  public static void injectPresenter(BelteNoFragment instance, PoiDetailsAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectViewModel(BelteNoFragment instance, PoiDetailsPopup decorator) {
    instance.decorator = decorator;
  }
}
