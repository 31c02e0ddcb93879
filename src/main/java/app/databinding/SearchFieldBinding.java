/*
 * Declares the search field binding: an EditText, an ImageView and a TitleSource slot. The
 * concrete binding is expected to keep the EditText text and the source's title in sync in both
 * directions.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ui.state.TitleSource;

public abstract class SearchFieldBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imageView;

  protected TitleSource viewModel;

  protected SearchFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.imageView = imageView;
  }

  /**
   * Implementations store the source and schedule a rebind; null is allowed.
   */
  public abstract void setViewModel(@Nullable TitleSource viewModel);
}
