/*
 * Gives typed access to the views of radar_info_dialog and holds a RefreshViewModel for them. The
 * views are one OK button, eight ImageViews, nine TextViews (a title plus one text per image
 * name), and the model. All inflate overloads reach inflateInternal with
 * R.layout.radar_info_dialog, and all bind overloads reach the static bind with the same id. The
 * component-free overloads pass DataBindingUtil.getDefaultComponent(). Every view reference is
 * final and assigned once in the constructor.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.camera2.RefreshViewModel;

import com.jalnenor.cs.scouting.R;

public abstract class RadarInfoDialogBinding extends ViewDataBinding {
  /**
   * Final and non-null like every view field here, so it can be read without a null check once the
   * binding exists.
   */
  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView imgDiseaseRecognition;

  @NonNull
  public final ImageView imgEmergenceAnalysis;

  @NonNull
  public final ImageView imgMixedComponents;

  @NonNull
  public final ImageView imgNitrogenStatus;

  @NonNull
  public final ImageView imgNumber;

  @NonNull
  public final ImageView imgPlus;

  @NonNull
  public final ImageView imgWeedsIdentification;

  @NonNull
  public final ImageView imgRenmeVexAnalysis;

  @NonNull
  public final TextView txtDiseaseRecognition;

  @NonNull
  public final TextView txtEmergenceAnalysis;

  @NonNull
  public final TextView txtMixedComponents;

  @NonNull
  public final TextView txtNitrogenStatus;

  @NonNull
  public final TextView txtNumber;

  @NonNull
  public final TextView txtPlus;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtWeedsIdentification;

  @NonNull
  public final TextView txtRenmeVexAnalysis;

  /**
   * Read by getViewModel. It stays null until a subclass's setViewModel stores a model.
   */
  @Bindable
  protected RefreshViewModel mViewModel;

  protected RadarInfoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOk, ImageView imgDiseaseRecognition, ImageView imgEmergenceAnalysis,
      ImageView imgMixedComponents, ImageView imgNitrogenStatus, ImageView imgNumber,
      ImageView imgPlus, ImageView imgWeedsIdentification, ImageView imgRenmeVexAnalysis,
      TextView txtDiseaseRecognition, TextView txtEmergenceAnalysis, TextView txtMixedComponents,
      TextView txtNitrogenStatus, TextView txtNumber, TextView txtPlus, TextView txtTitle,
      TextView txtWeedsIdentification, TextView txtRenmeVexAnalysis) {
    // The eighteen view references must arrive in the parameter order shown. Each is copied into
    // the field of the same name, and swapping two arguments of the same type would still compile
    // but bind the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.imgDiseaseRecognition = imgDiseaseRecognition;
    this.imgEmergenceAnalysis = imgEmergenceAnalysis;
    this.imgMixedComponents = imgMixedComponents;
    this.imgNitrogenStatus = imgNitrogenStatus;
    this.imgNumber = imgNumber;
    this.imgPlus = imgPlus;
    this.imgWeedsIdentification = imgWeedsIdentification;
    this.imgRenmeVexAnalysis = imgRenmeVexAnalysis;
    this.txtDiseaseRecognition = txtDiseaseRecognition;
    this.txtEmergenceAnalysis = txtEmergenceAnalysis;
    this.txtMixedComponents = txtMixedComponents;
    this.txtNitrogenStatus = txtNitrogenStatus;
    this.txtNumber = txtNumber;
    this.txtPlus = txtPlus;
    this.txtTitle = txtTitle;
    this.txtWeedsIdentification = txtWeedsIdentification;
    this.txtRenmeVexAnalysis = txtRenmeVexAnalysis;
  }

  /**
   * Abstract, so storing the model and rebinding the dialog views happen in the concrete subclass.
   */
  public abstract void setViewModel(@Nullable RefreshViewModel viewModel);

  @Nullable
  public RefreshViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RadarInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false leaves adding the returned view to the caller. Root only contributes
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RadarInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RadarInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object component) {
    // Inflates with a null parent and no attachment, which suits a view handed to a dialog as its
    // content.
    return ViewDataBinding.<RadarInfoDialogBinding>inflateInternal(inflater, R.layout.radar_info_dialog, null, false, component);
  }

  @NonNull
  @Deprecated
  public static RadarInfoDialogBinding bind(@NonNull View view, @NonNull Object component) {
    // The cast assumes the view is the root of radar_info_dialog. The layout id decides which
    // binding the lookup returns.
    return (RadarInfoDialogBinding)bind(component, view, R.layout.radar_info_dialog);
  }

  @NonNull
  @Deprecated
  public static RadarInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @NonNull Object component) {
    // Shared end point of the root-aware overloads, passing root and attachToRoot to the inflater
    // as given.
    return ViewDataBinding.<RadarInfoDialogBinding>inflateInternal(inflater, R.layout.radar_info_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static RadarInfoDialogBinding bind(@NonNull View view) {
    // Supplies the default component to the deprecated two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
