/*
 * Binds a reusable curved header: a back button, a logo image, a toolbar title and two guidelines
 * that position them. Its three variables are an Integer icon, a click listener for back and a
 * title String. Each has an abstract setter for concrete subclasses and a getter over the
 * protected field. Other bindings embed it, as the sign-in screen does through its header field,
 * and the static methods inflate or bind R.layout.layout_curved_header_with_icon.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.scouting.R;

public abstract class LayoutCurvedHeaderWithIconBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  /**
   * Guidelines are ConstraintLayout helpers that draw nothing and only anchor other views.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView txtToolbarTitle;

  /**
   * Boxed Integer so that null can mean no icon value given; unboxing it without a null check
   * throws NullPointerException.
   */
  protected Integer mIcon;

  /**
   * Holds the listener for the back button; getOnBackClick returns null before one is assigned.
   */
  protected View.OnClickListener mOnBackClick;

  protected String mTitle;

  protected LayoutCurvedHeaderWithIconBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnBack, Guideline guidelineLeft, Guideline guidelineRight,
      ImageView imgLogo, TextView txtToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.imgLogo = imgLogo;
    this.txtToolbarTitle = txtToolbarTitle;
  }

  public abstract void setIcon(@Nullable Integer icon);

  @Nullable
  public Integer getIcon() {
    return mIcon;
  }

  public abstract void setOnBackClick(@Nullable View.OnClickListener onBackClick);

  @Nullable
  public View.OnClickListener getOnBackClick() {
    return mOnBackClick;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static LayoutCurvedHeaderWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCurvedHeaderWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the header is added to root right away; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<LayoutCurvedHeaderWithIconBinding>inflateInternal(inflater, R.layout.layout_curved_header_with_icon, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCurvedHeaderWithIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCurvedHeaderWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCurvedHeaderWithIconBinding>inflateInternal(inflater, R.layout.layout_curved_header_with_icon, null, false, component);
  }

  public static LayoutCurvedHeaderWithIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCurvedHeaderWithIconBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view being the root of layout_curved_header_with_icon.
    return (LayoutCurvedHeaderWithIconBinding)bind(component, view, R.layout.layout_curved_header_with_icon);
  }
}
