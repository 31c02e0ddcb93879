/*
 * Gives typed access to the four views of layout_poi_preview_cell_empty: a ConstraintLayout card
 * with a title, a description and a thumbnail. It has no bindable variables or setters, so the
 * only handles it offers for changing the card are these view fields. Instances come from inflate
 * or bind, all of which resolve to ViewDataBinding with R.layout.layout_poi_preview_cell_empty.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.scouting.R;

public abstract class PoiPreviewCellEmptyBinding extends ViewDataBinding {
  /**
   * The card container; the three other views are likewise final and set once.
   */
  @NonNull
  public final ConstraintLayout resultsCard;

  @NonNull
  public final TextView resultsCardDescription;

  @NonNull
  public final ImageView resultsCardThumbnail;

  @NonNull
  public final TextView resultsCardTitle;

  protected PoiPreviewCellEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout resultsCard, TextView resultsCardDescription,
      ImageView resultsCardThumbnail, TextView resultsCardTitle) {
    // _localFieldCount goes unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.resultsCard = resultsCard;
    this.resultsCardDescription = resultsCardDescription;
    this.resultsCardThumbnail = resultsCardThumbnail;
    this.resultsCardTitle = resultsCardTitle;
  }

  @NonNull
  public static PoiPreviewCellEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default DataBindingComponent from DataBindingUtil is used; it is null unless one was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PoiPreviewCellEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned card root is not yet in any hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PoiPreviewCellEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PoiPreviewCellEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the card to root; false leaves it detached.
    return ViewDataBinding.<PoiPreviewCellEmptyBinding>inflateInternal(inflater, R.layout.layout_poi_preview_cell_empty, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PoiPreviewCellEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PoiPreviewCellEmptyBinding>inflateInternal(inflater, R.layout.layout_poi_preview_cell_empty, null, false, component);
  }

  @NonNull
  @Deprecated
  public static PoiPreviewCellEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout; the result is cast to this class.
    return (PoiPreviewCellEmptyBinding)bind(component, view, R.layout.layout_poi_preview_cell_empty);
  }
}
