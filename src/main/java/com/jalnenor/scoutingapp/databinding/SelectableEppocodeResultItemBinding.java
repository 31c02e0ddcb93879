/*
 * Abstract binding for selectable_eppocode_result_item, a result row with a check box, an image, a
 * title and a description inside a content ConstraintLayout. It holds one bindable
 * EppocodeResultViewModel whose setter is left abstract, and getViewModel returns the stored
 * field. Static factories inflate or bind this layout through ViewDataBinding, using
 * DataBindingUtil's component when none is passed.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.scouting.R;

import app.eppocode.EppocodeResultViewModel;

public abstract class SelectableEppocodeResultItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bucketResultItemContent;

  /**
   * Exposed as a public field, so holders of the binding can reach the CheckBox directly.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView resultDescription;

  @NonNull
  public final TextView resultTitle;

  /**
   * Null until a subclass's setViewModel stores a value.
   */
  @Bindable
  protected EppocodeResultViewModel mViewModel;

  /**
   * Stores the views in the order given and passes _localFieldCount on to the base class.
   */
  protected SelectableEppocodeResultItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bucketResultItemContent, CheckBox checkBox,
      ImageView imageView, TextView resultDescription, TextView resultTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bucketResultItemContent = bucketResultItemContent;
    this.checkBox = checkBox;
    this.imageView = imageView;
    this.resultDescription = resultDescription;
    this.resultTitle = resultTitle;
  }

  public abstract void setViewModel(@Nullable EppocodeResultViewModel viewModel);

  @Nullable
  public EppocodeResultViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SelectableEppocodeResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectableEppocodeResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<SelectableEppocodeResultItemBinding>inflateInternal(inflater, R.layout.selectable_eppocode_result_item, root, attachToRoot, component);
  }

  @NonNull
  public static SelectableEppocodeResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectableEppocodeResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached.
    return ViewDataBinding.<SelectableEppocodeResultItemBinding>inflateInternal(inflater, R.layout.selectable_eppocode_result_item, null, false, component);
  }

  public static SelectableEppocodeResultItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectableEppocodeResultItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding for the view, which must have been inflated from this layout.
    return (SelectableEppocodeResultItemBinding)bind(component, view, R.layout.selectable_eppocode_result_item);
  }
}
