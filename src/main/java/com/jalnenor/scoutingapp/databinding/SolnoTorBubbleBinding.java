/*
 * Wraps layout_ar_update_bubble, exposing a FrameLayout root, a LinearLayout, a TextView and an
 * ImageView, and carries one value, a click listener. mOnClick is read by getOnClick and written
 * only by subclass code, so it is null until that happens. The static factories all resolve to
 * ViewDataBinding with R.layout.layout_ar_update_bubble.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.scouting.R;

public abstract class SolnoTorBubbleBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout solnoTorBubbleRoot;

  /**
   * A LinearLayout here, unlike the CameraHint-typed field of the same name in CameraHintBinding.
   */
  @NonNull
  public final LinearLayout cameraHintRoot;

  @NonNull
  public final TextView cameraHintText;

  @NonNull
  public final ImageView warningBlack;

  /**
   * Protected, so only subclass code writes it; it is null until then.
   */
  protected View.OnClickListener mOnClick;

  protected SolnoTorBubbleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout solnoTorBubbleRoot, LinearLayout cameraHintRoot, TextView cameraHintText,
      ImageView warningBlack) {
    // super first, then each view field is set once.
    super(_bindingComponent, _root, _localFieldCount);
    this.solnoTorBubbleRoot = solnoTorBubbleRoot;
    this.cameraHintRoot = cameraHintRoot;
    this.cameraHintText = cameraHintText;
    this.warningBlack = warningBlack;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static SolnoTorBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SolnoTorBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the bubble root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SolnoTorBubbleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SolnoTorBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the bubble is added to root; with false root only supplies layout
    // params.
    return ViewDataBinding.<SolnoTorBubbleBinding>inflateInternal(inflater, R.layout.layout_ar_update_bubble, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SolnoTorBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SolnoTorBubbleBinding>inflateInternal(inflater, R.layout.layout_ar_update_bubble, null, false, component);
  }

  @NonNull
  @Deprecated
  public static SolnoTorBubbleBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of layout_ar_update_bubble; the cast narrows the result.
    return (SolnoTorBubbleBinding)bind(component, view, R.layout.layout_ar_update_bubble);
  }
}
