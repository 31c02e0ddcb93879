/*
 * Declares the card binding's three view references and the TouchTargetConfig slot, and leaves
 * setViewModel to a subclass. The constructor only stores the views it is given and passes the
 * binding component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.touch.TouchTargetConfig;

public abstract class CardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleText;

  protected TouchTargetConfig viewModel;

  @NonNull
  public final ConstraintLayout rootLayout;

  protected CardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView titleText, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleText = titleText;
    this.rootLayout = rootLayout;
  }

  /**
   * Implementations store the config and schedule a rebind. Passing null is allowed.
   */
  public abstract void setViewModel(@Nullable TouchTargetConfig viewModel);
}
