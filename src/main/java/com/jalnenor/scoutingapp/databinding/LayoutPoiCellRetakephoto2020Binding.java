/*
 * Gives typed access to the retake-photo cell layout. It exposes a button, an icon, a title and a
 * constraint layout, plus a bindable retake-photo cell view model. Instances come only from the
 * static inflate and bind methods, which pass R.layout.layout_poi_cell_retakephoto_2020 and a
 * binding component to the base class. The view model is set through the abstract setViewModel and
 * read back through getViewModel, and it is null until assigned.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.poi.cell.RetakePhotoCell;

import com.jalnenor.cs.scouting.R;

/**
 * Abstract: setViewModel has no body here, so instances are concrete subclasses returned by
 * inflate or bind.
 */
public abstract class LayoutPoiCellRetakephoto2020Binding extends ViewDataBinding {
  /**
   * The three fields starting with RetakePhoto begin with a capital letter and are read under
   * exactly those names, for example binding.RetakePhotoButton.
   */
  @NonNull
  public final Button RetakePhotoButton;

  @NonNull
  public final ImageView RetakePhotoIcon;

  @NonNull
  public final TextView RetakePhotoTitle;

  /**
   * Root content container of the cell, held separately from the three child views.
   */
  @NonNull
  public final ConstraintLayout bucketResultItemContent;

  @Bindable
  protected RetakePhotoCell mViewModel;

  protected LayoutPoiCellRetakephoto2020Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Button RetakePhotoButton, ImageView RetakePhotoIcon,
      TextView RetakePhotoTitle, ConstraintLayout bucketResultItemContent) {
    // The base class is built first, then the four views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.RetakePhotoButton = RetakePhotoButton;
    this.RetakePhotoIcon = RetakePhotoIcon;
    this.RetakePhotoTitle = RetakePhotoTitle;
    this.bucketResultItemContent = bucketResultItemContent;
  }

  /**
   * Has no body here; a concrete subclass decides how the value reaches the views.
   */
  public abstract void setViewModel(@Nullable RetakePhotoCell viewModel);

  @Nullable
  public RetakePhotoCell getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutPoiCellRetakephoto2020Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless one was registered.
    // With attachToRoot true, the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPoiCellRetakephoto2020Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add the returned view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPoiCellRetakephoto2020Binding bind(@NonNull View view) {
    // Resolves to this class's two-argument bind. The view must be the root of a
    // layout_poi_cell_retakephoto_2020 layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPoiCellRetakephoto2020Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here; the layout id ties this binding to its layout.
    return ViewDataBinding.<LayoutPoiCellRetakephoto2020Binding>inflateInternal(inflater, R.layout.layout_poi_cell_retakephoto_2020, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutPoiCellRetakephoto2020Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPoiCellRetakephoto2020Binding>inflateInternal(inflater, R.layout.layout_poi_cell_retakephoto_2020, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutPoiCellRetakephoto2020Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view with the given component and casts the base result to this type.
    return (LayoutPoiCellRetakephoto2020Binding)bind(component, view, R.layout.layout_poi_cell_retakephoto_2020);
  }
}
