/*
 * Gives typed access to the views of the fragment_scouting_2020_v2 camera screen, and holds one
 * bindable value, a ScoutingCameraViewModel. The fields cover the camera preview area and its
 * mask, a MotionLayout container, component and crop selection, thumbnails and their popup,
 * notification controls, the shutter and discard buttons and a tutorial view. Alongside them are
 * the ConstraintLayout helpers that position these views. The view model is stored by the
 * subclass's setViewModel and read by getViewModel. Instances come from the inflate overloads or
 * from bind, all resolved by the same layout resource.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.utils.widget.ImageFilterButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.camera2.ScoutingCameraViewModel;
import com.jalnenor.cs.scouting.R;
import com.jalnenor.scoutingapp.usecase.scouting.view.CameraPreviewMask;
import com.jalnenor.scoutingapp.widgets.CameraTutorialAnimationView;
import com.jalnenor.scoutingapp.widgets.ExpandedThumbnail;
import com.jalnenor.scoutingapp.widgets.MultiThumbnailsLayout;
import com.jalnenor.scoutingapp.widgets.popup.ThumbnailPopup;

public abstract class Scouting2020V2FragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView areaLabel;

  @NonNull
  public final LinearLayout areaLabelContainer;

  /**
   * The Barrier, Guideline and Flow fields are ConstraintLayout helpers that position other views.
   * They draw nothing themselves, though their constraints can be changed through these
   * references.
   */
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final View blockInteraction;

  @NonNull
  public final View cameraBottomControlsContainerBackground;

  @NonNull
  public final FrameLayout cameraFragmentHolder;

  /**
   * cameraHint is the binding of an included layout rather than a view, so its views are reached
   * through its own fields.
   */
  @NonNull
  public final CameraHintBinding cameraHint;

  @NonNull
  public final FrameLayout cameraPreview;

  /**
   * A MotionLayout, so transitions between its states can be driven through this reference, for
   * example with transitionToEnd.
   */
  @NonNull
  public final MotionLayout cameraPreviewContentContainer;

  @NonNull
  public final CameraPreviewMask cameraPreviewMask;

  @NonNull
  public final Guideline cameraTopGuideline;

  @NonNull
  public final TextView changeModeButton;

  @NonNull
  public final ConstraintLayout componentSelectionContainer;

  /**
   * A virtual layout that arranges the views it references; it has no content of its own.
   */
  @NonNull
  public final Flow componentsFlow;

  @NonNull
  public final TextView discardButton;

  @NonNull
  public final ExpandedThumbnail expandedThumbnail;

  @NonNull
  public final MultiThumbnailsLayout multiThumbnailsLayout;

  @NonNull
  public final TextView notificationsBadge;

  @NonNull
  public final ImageButton notificationsButton;

  @NonNull
  public final TextView partnerLabel;

  /**
   * Guidelines hold a fixed position, which is moved by changing their begin, end or percent
   * through these references.
   */
  @NonNull
  public final Guideline previewBottomEdgeGuideline;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Like cameraHint, resultThumbnail is an included layout's binding, not a view.
   */
  @NonNull
  public final ResultThumbnailBinding resultThumbnail;

  @NonNull
  public final ThumbnailPopup resultThumbnailPopup;

  @NonNull
  public final ImageView selectedComponentIcon;

  @NonNull
  public final TextView selectedComponentName;

  @NonNull
  public final TextView selectedCrop;

  @NonNull
  public final LinearLayout selectedCropContainer;

  /**
   * ImageFilterButton is an ImageButton subclass from ConstraintLayout's utils package, with extra
   * image effects such as crossfade and saturation.
   */
  @NonNull
  public final ImageFilterButton shutterButton;

  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final FrameLayout topContainer;

  @NonNull
  public final CameraTutorialAnimationView tutorialContainer;

  /**
   * Null until setViewModel runs; getViewModel returns it as stored.
   */
  @Bindable
  protected ScoutingCameraViewModel mViewModel;

  /**
   * Each view argument is assigned once to its final field, so the references stay fixed for the
   * binding's life.
   */
  protected Scouting2020V2FragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView areaLabel, LinearLayout areaLabelContainer, Barrier barrier1,
      View blockInteraction, View cameraBottomControlsContainerBackground,
      FrameLayout cameraFragmentHolder, CameraHintBinding cameraHint, FrameLayout cameraPreview,
      MotionLayout cameraPreviewContentContainer, CameraPreviewMask cameraPreviewMask,
      Guideline cameraTopGuideline, TextView changeModeButton,
      ConstraintLayout componentSelectionContainer, Flow componentsFlow, TextView discardButton,
      ExpandedThumbnail expandedThumbnail, MultiThumbnailsLayout multiThumbnailsLayout,
      TextView notificationsBadge, ImageButton notificationsButton, TextView partnerLabel,
      Guideline previewBottomEdgeGuideline, ProgressBar progressBar,
      ResultThumbnailBinding resultThumbnail, ThumbnailPopup resultThumbnailPopup,
      ImageView selectedComponentIcon, TextView selectedComponentName, TextView selectedCrop,
      LinearLayout selectedCropContainer, ImageFilterButton shutterButton, FrameLayout toolbar,
      FrameLayout topContainer, CameraTutorialAnimationView tutorialContainer) {
    // The super call records the component and root before any field is assigned, since Java
    // requires it first.
    super(_bindingComponent, _root, _localFieldCount);
    this.areaLabel = areaLabel;
    this.areaLabelContainer = areaLabelContainer;
    this.barrier1 = barrier1;
    this.blockInteraction = blockInteraction;
    this.cameraBottomControlsContainerBackground = cameraBottomControlsContainerBackground;
    this.cameraFragmentHolder = cameraFragmentHolder;
    this.cameraHint = cameraHint;
    this.cameraPreview = cameraPreview;
    this.cameraPreviewContentContainer = cameraPreviewContentContainer;
    this.cameraPreviewMask = cameraPreviewMask;
    this.cameraTopGuideline = cameraTopGuideline;
    this.changeModeButton = changeModeButton;
    this.componentSelectionContainer = componentSelectionContainer;
    this.componentsFlow = componentsFlow;
    this.discardButton = discardButton;
    this.expandedThumbnail = expandedThumbnail;
    this.multiThumbnailsLayout = multiThumbnailsLayout;
    this.notificationsBadge = notificationsBadge;
    this.notificationsButton = notificationsButton;
    this.partnerLabel = partnerLabel;
    this.previewBottomEdgeGuideline = previewBottomEdgeGuideline;
    this.progressBar = progressBar;
    this.resultThumbnail = resultThumbnail;
    this.resultThumbnailPopup = resultThumbnailPopup;
    this.selectedComponentIcon = selectedComponentIcon;
    this.selectedComponentName = selectedComponentName;
    this.selectedCrop = selectedCrop;
    this.selectedCropContainer = selectedCropContainer;
    this.shutterButton = shutterButton;
    this.toolbar = toolbar;
    this.topContainer = topContainer;
    this.tutorialContainer = tutorialContainer;
  }

  public abstract void setViewModel(@Nullable ScoutingCameraViewModel viewModel);

  @Nullable
  public ScoutingCameraViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static Scouting2020V2FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; the overloads marked deprecated take a
    // component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Scouting2020V2FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Scouting2020V2FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller attaches the returned root itself.
    return ViewDataBinding.<Scouting2020V2FragmentBinding>inflateInternal(inflater, R.layout.fragment_scouting_2020_v2, null, false, component);
  }

  @NonNull
  @Deprecated
  public static Scouting2020V2FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Scouting2020V2FragmentBinding>inflateInternal(inflater, R.layout.fragment_scouting_2020_v2, root, attachToRoot, component);
  }

  public static Scouting2020V2FragmentBinding bind(@NonNull View view) {
    // Takes the same default-component step as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Scouting2020V2FragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the existing view by this layout's resource id and casts it to this
    // type.
    return (Scouting2020V2FragmentBinding)bind(component, view, R.layout.fragment_scouting_2020_v2);
  }
}
