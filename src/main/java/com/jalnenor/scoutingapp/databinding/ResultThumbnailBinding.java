/*
 * Binds the result-thumbnail layout. It is used both on its own and as the resultThumbnail
 * sub-binding inside ScoutingFragmentBinding. It exposes seven views as final fields. In place of
 * a single view model, it carries four independent bindable values: a badge count string, counter
 * and spinner visibility flags, and a thumbnail URI string. Each value has an abstract setter and
 * a getter that returns the stored field, so a caller pushes each value separately after creating
 * the binding through one of the static inflate or bind methods.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.scouting.R;

public abstract class ResultThumbnailBinding extends ViewDataBinding {
  /**
   * Typed only as View, so just View members are reachable without a cast.
   */
  @NonNull
  public final View container;

  @NonNull
  public final TextView counter;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ConstraintLayout resultThumbnail;

  @NonNull
  public final View textPlaceholder;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final LinearLayout thumbnailBadge;

  /**
   * Stored as a String, so the caller formats the number before setting it; for example, a count
   * of 3 is set as "3".
   */
  @Bindable
  protected String mThumbnailBadgeCount;

  /**
   * A boxed Boolean, so null is a third state besides true and false; code that unboxes the value
   * from getThumbnailCounterVisibility must handle null.
   */
  @Bindable
  protected Boolean mThumbnailCounterVisibility;

  /**
   * Also a boxed Boolean, with the same null case as mThumbnailCounterVisibility, and set
   * independently of it.
   */
  @Bindable
  protected Boolean mThumbnailSpinnerVisibility;

  /**
   * The thumbnail location is held as a plain String, not a parsed Uri, and is null until set.
   */
  @Bindable
  protected String mThumbnailUri;

  /**
   * Stores seven views positionally. container and textPlaceholder are both plain Views, so
   * swapping those two arguments compiles but wires the wrong view.
   */
  protected ResultThumbnailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View container, TextView counter, ProgressBar progress, ConstraintLayout resultThumbnail,
      View textPlaceholder, ImageView thumbnail, LinearLayout thumbnailBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.counter = counter;
    this.progress = progress;
    this.resultThumbnail = resultThumbnail;
    this.textPlaceholder = textPlaceholder;
    this.thumbnail = thumbnail;
    this.thumbnailBadge = thumbnailBadge;
  }

  /**
   * Abstract, like the other three setters; each updates only its own value, so setting one leaves
   * the others as they were.
   */
  public abstract void setThumbnailBadgeCount(@Nullable String thumbnailBadgeCount);

  @Nullable
  public String getThumbnailBadgeCount() {
    return mThumbnailBadgeCount;
  }

  public abstract void setThumbnailCounterVisibility(@Nullable Boolean thumbnailCounterVisibility);

  @Nullable
  public Boolean getThumbnailCounterVisibility() {
    return mThumbnailCounterVisibility;
  }

  public abstract void setThumbnailSpinnerVisibility(@Nullable Boolean thumbnailSpinnerVisibility);

  @Nullable
  public Boolean getThumbnailSpinnerVisibility() {
    return mThumbnailSpinnerVisibility;
  }

  public abstract void setThumbnailUri(@Nullable String thumbnailUri);

  @Nullable
  public String getThumbnailUri() {
    return mThumbnailUri;
  }

  @NonNull
  public static ResultThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which may be null, and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ResultThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with the given parent settings; with attachToRoot true, the thumbnail is added to
    // root at once.
    return ViewDataBinding.<ResultThumbnailBinding>inflateInternal(inflater, R.layout.layout_result_thumbnail, root, attachToRoot, component);
  }

  @NonNull
  public static ResultThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ResultThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Hardcodes a null root and false, so the thumbnail comes back detached.
    return ViewDataBinding.<ResultThumbnailBinding>inflateInternal(inflater, R.layout.layout_result_thumbnail, null, false, component);
  }

  public static ResultThumbnailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResultThumbnailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout, for example one included inside a larger
    // tree.
    return (ResultThumbnailBinding)bind(component, view, R.layout.layout_result_thumbnail);
  }
}
