/*
 * Holds typed references to the scouting camera screen's inflated view tree and its single
 * bindable ScoutingCameraViewModel. The static inflate and bind methods build or attach that tree
 * through ViewDataBinding. The protected constructor then receives every view and three nested
 * bindings ready-made and stores them in final fields. After creation, the caller sets the view
 * model through the abstract setViewModel and works with the fields directly. The tree mixes
 * visible widgets with ConstraintLayout helpers, a Barrier, two Guidelines and a Flow, which
 * position other views but draw nothing themselves.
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

public abstract class ScoutingFragmentBinding extends ViewDataBinding {
  /**
   * solnoTorBubble, cameraHint and resultThumbnail are bindings, not views. Reach their views
   * through their own fields, and set their variables on those objects rather than on this one.
   */
  @NonNull
  public final SolnoTorBubbleBinding solnoTorBubble;

  @NonNull
  public final TextView areaLabel;

  @NonNull
  public final LinearLayout areaLabelContainer;

  /**
   * A Barrier sits at the outermost edge of the views it references. It has no content, so
   * changing those views moves anything constrained to it.
   */
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final View blockInteraction;

  @NonNull
  public final View cameraBottomControlsContainerBackground;

  @NonNull
  public final CameraHintBinding cameraHint;

  @NonNull
  public final FrameLayout cameraPreview;

  /**
   * A MotionLayout, so layout changes of the preview content can run as animated transitions
   * between constraint sets.
   */
  @NonNull
  public final MotionLayout cameraPreviewContentContainer;

  @NonNull
  public final CameraPreviewMask cameraPreviewMask;

  /**
   * An invisible reference line for constraints; moving it shifts every view constrained to it.
   */
  @NonNull
  public final Guideline cameraTopGuideline;

  @NonNull
  public final TextView changeModeButton;

  @NonNull
  public final ConstraintLayout componentSelectionContainer;

  /**
   * A Flow helper places the views it references as a group, so changing its referenced ids
   * changes which views it arranges.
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
   * A second Guideline, independent of cameraTopGuideline; each one moves only its own constrained
   * views.
   */
  @NonNull
  public final Guideline previewBottomEdgeGuideline;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Its four variables (badge count, counter and spinner visibility, and thumbnail URI) are set on
   * this nested binding.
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
   * ImageFilterButton comes from ConstraintLayout's utils package; it is an ImageButton subclass
   * with extra image-filter attributes.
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
   * The only bindable variable on this binding; it is null until setViewModel stores one.
   */
  @Bindable
  protected ScoutingCameraViewModel mViewModel;

  /**
   * Receives views in a fixed positional order. Many parameters share a type (TextView,
   * FrameLayout, Guideline, LinearLayout), so swapping two of them compiles yet wires the wrong
   * view into a field.
   */
  protected ScoutingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SolnoTorBubbleBinding solnoTorBubble, TextView areaLabel, LinearLayout areaLabelContainer,
      Barrier barrier1, View blockInteraction, View cameraBottomControlsContainerBackground,
      CameraHintBinding cameraHint, FrameLayout cameraPreview,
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
    super(_bindingComponent, _root, _localFieldCount);
    this.solnoTorBubble = solnoTorBubble;
    this.areaLabel = areaLabel;
    this.areaLabelContainer = areaLabelContainer;
    this.barrier1 = barrier1;
    this.blockInteraction = blockInteraction;
    this.cameraBottomControlsContainerBackground = cameraBottomControlsContainerBackground;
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

  /**
   * Abstract; setting the model here does not reach the nested bindings, whose variables must be
   * set on them separately.
   */
  public abstract void setViewModel(@Nullable ScoutingCameraViewModel viewModel);

  @Nullable
  public ScoutingCameraViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ScoutingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScoutingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScoutingFragmentBinding>inflateInternal(inflater, R.layout.fragment_scouting_2020_v3, root, attachToRoot, component);
  }

  @NonNull
  public static ScoutingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScoutingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag give a detached tree without parent layout params.
    return ViewDataBinding.<ScoutingFragmentBinding>inflateInternal(inflater, R.layout.fragment_scouting_2020_v3, null, false, component);
  }

  public static ScoutingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScoutingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an already inflated view of this layout, including its nested bindings, instead
    // of inflating a new tree.
    return (ScoutingFragmentBinding)bind(component, view, R.layout.fragment_scouting_2020_v3);
  }
}
