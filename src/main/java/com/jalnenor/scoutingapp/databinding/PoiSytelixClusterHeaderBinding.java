/*
 * Gives typed access to the cluster header views and holds the RecognitionViewModel2 that feeds
 * them. The header is built either by inflating the layout through inflateInternal or by attaching
 * to an existing view through the static bind. Both paths use the same layout id. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent(), and the deprecated ones take the
 * component explicitly. The view references are fixed at construction, while the model can change
 * through the abstract setter.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.jalnelio.RecognitionViewModel2;

import com.jalnenor.cs.scouting.R;

/**
 * Binding for layout_poi_sytelix_eppocodecluster_clusterheader. It exposes the content
 * container, the counter, both names and the thumbnail as final, non-null fields.
 */
public abstract class PoiSytelixClusterHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bucketResultItemContent;

  @NonNull
  public final TextView clusterCounter;

  @NonNull
  public final TextView clusterLatinName;

  @NonNull
  public final TextView clusterLocalName;

  @NonNull
  public final ImageView clusterThumbnail;

  /**
   * Backing field of getViewModel. It is null until a subclass's setViewModel stores a model.
   */
  @Bindable
  protected RecognitionViewModel2 mViewModel;

  protected PoiSytelixClusterHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bucketResultItemContent, TextView clusterCounter,
      TextView clusterLatinName, TextView clusterLocalName, ImageView clusterThumbnail) {
    // The observable-field count passes straight to the base class before the five view references
    // are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.bucketResultItemContent = bucketResultItemContent;
    this.clusterCounter = clusterCounter;
    this.clusterLatinName = clusterLatinName;
    this.clusterLocalName = clusterLocalName;
    this.clusterThumbnail = clusterThumbnail;
  }

  /**
   * Abstract, so the subclass decides how a new model, or null, is stored and pushed to the views.
   */
  public abstract void setViewModel(@Nullable RecognitionViewModel2 viewModel);

  @Nullable
  public RecognitionViewModel2 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PoiSytelixClusterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root only provides layout parameters, and the caller attaches the
    // returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PoiSytelixClusterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PoiSytelixClusterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object component) {
    // Null parent and false produce a detached root with no parent layout parameters.
    return ViewDataBinding.<PoiSytelixClusterHeaderBinding>inflateInternal(inflater, R.layout.layout_poi_sytelix_eppocodecluster_clusterheader, null, false, component);
  }

  @NonNull
  @Deprecated
  public static PoiSytelixClusterHeaderBinding bind(@NonNull View view,
      @NonNull Object component) {
    // The cast assumes the view is the root of the cluster header layout named here, because that
    // id selects the binding type.
    return (PoiSytelixClusterHeaderBinding)bind(component, view, R.layout.layout_poi_sytelix_eppocodecluster_clusterheader);
  }

  @NonNull
  @Deprecated
  public static PoiSytelixClusterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @NonNull Object component) {
    return ViewDataBinding.<PoiSytelixClusterHeaderBinding>inflateInternal(inflater, R.layout.layout_poi_sytelix_eppocodecluster_clusterheader, root, attachToRoot, component);
  }

  @NonNull
  public static PoiSytelixClusterHeaderBinding bind(@NonNull View view) {
    // Supplies the default component to the deprecated two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
