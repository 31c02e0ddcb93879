/*
 * Maps the layout_curved_header_with_title layout to a back ImageButton, two Guidelines and three
 * TextViews. It carries five bindable variables instead of a view model: an Integer icon, a
 * back-click listener and three strings for the title and two subtitles. Each variable has an
 * abstract setter and a getter that returns its field, so callers set only the values they need.
 * Instances come from inflating R.layout.layout_curved_header_with_title or from binding a view
 * already inflated from it.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.scouting.R;

public abstract class LayoutCurvedHeaderWithTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  /**
   * ConstraintLayout Guidelines are invisible anchors; the views constrained to them move when
   * their position changes.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final TextView txtPrimaryHeader;

  @NonNull
  public final TextView txtSecondaryHeader;

  @NonNull
  public final TextView txtToolbarTitle;

  /**
   * Boxed Integer, so null is a possible value distinct from every int; unboxing a null getIcon()
   * result into an int throws NullPointerException.
   */
  @Bindable
  protected Integer mIcon;

  /**
   * The back-click listener is held as a variable; null is allowed by the setter's annotation.
   */
  @Bindable
  protected View.OnClickListener mOnBackClick;

  /**
   * The three string variables, together with mIcon and mOnBackClick, are all null until set,
   * because this class never assigns them.
   */
  @Bindable
  protected String mPrimarySubtitle;

  @Bindable
  protected String mSecondarySubtitle;

  @Bindable
  protected String mTitle;

  /**
   * Parameters run in the alphabetical order of the field names; the three TextViews and the two
   * Guidelines share types, so a positional mix-up compiles without error.
   */
  protected LayoutCurvedHeaderWithTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnBack, Guideline guidelineLeft,
      Guideline guidelineRight, TextView txtPrimaryHeader, TextView txtSecondaryHeader,
      TextView txtToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.txtPrimaryHeader = txtPrimaryHeader;
    this.txtSecondaryHeader = txtSecondaryHeader;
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

  public abstract void setPrimarySubtitle(@Nullable String primarySubtitle);

  @Nullable
  public String getPrimarySubtitle() {
    return mPrimarySubtitle;
  }

  public abstract void setSecondarySubtitle(@Nullable String secondarySubtitle);

  @Nullable
  public String getSecondarySubtitle() {
    return mSecondarySubtitle;
  }

  /**
   * Like every setter here, this takes a nullable value and is abstract, so storing and re-binding
   * happen in a concrete subclass.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static LayoutCurvedHeaderWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCurvedHeaderWithTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies DataBindingUtil's default component, which is null unless one was installed.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCurvedHeaderWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_curved_header_with_title, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutCurvedHeaderWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_curved_header_with_title, null, false, component);
  }

  public static LayoutCurvedHeaderWithTitleBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCurvedHeaderWithTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast needs bind to return a binding for R.layout.layout_curved_header_with_title.
    return (LayoutCurvedHeaderWithTitleBinding)bind(component, view, R.layout.layout_curved_header_with_title);
  }
}
