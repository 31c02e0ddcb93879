/*
 * Gives typed access to fragment_compare_sytelix_recognition: a back button, a marker-centred
 * recognition image and the nested comparison-area binding, plus one bindable
 * SytelixCompareViewModel. Callers hand the model to setViewModel, which the concrete subclass
 * implements, and read it back with getViewModel. All bind and inflate overloads end in the base
 * bind or inflateInternal with the same layout resource. The overloads without a component use
 * DataBindingUtil's default component.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.injection.onboarding.SytelixCompareViewModel;

import com.jalnenor.cs.scouting.R;
import com.jalnenor.scoutingapp.widgets.imagewithmarkers.views.ImageCenteredOnMarker;

/**
 * Abstract binding for fragment_compare_sytelix_recognition. comparisonArea is the nested
 * binding of an included layout, so its views are reached through it.
 */
public abstract class CompareSytelixRecognitionBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton compareRecognitionBackButton;

  @NonNull
  public final ComparisonAreaBinding comparisonArea;

  @NonNull
  public final ImageCenteredOnMarker recognitionImage;

  @Bindable
  protected SytelixCompareViewModel mViewModel;

  /**
   * Views are passed positionally in this order. The nested binding comes in already built, so its
   * own views are ready when this constructor runs.
   */
  protected CompareSytelixRecognitionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton compareRecognitionBackButton,
      ComparisonAreaBinding comparisonArea, ImageCenteredOnMarker recognitionImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compareRecognitionBackButton = compareRecognitionBackButton;
    this.comparisonArea = comparisonArea;
    this.recognitionImage = recognitionImage;
  }

  /**
   * The nullable annotation allows clearing the model. Storing the value and refreshing the views
   * is left to the concrete subclass.
   */
  public abstract void setViewModel(@Nullable SytelixCompareViewModel viewModel);

  @Nullable
  public SytelixCompareViewModel getViewModel() {
    // Returns null until setViewModel has been called at least once.
    return mViewModel;
  }

  @NonNull
  public static CompareSytelixRecognitionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CompareSytelixRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return (CompareSytelixRecognitionBinding)inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompareSytelixRecognitionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Maps an already inflated view against fragment_compare_sytelix_recognition instead of
    // inflating a new one.
    return (CompareSytelixRecognitionBinding)bind(component, view, R.layout.fragment_compare_sytelix_recognition);
  }

  @NonNull
  @Deprecated
  public static CompareSytelixRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The parent supplies layout parameters, and attachToParent decides whether the root is added
    // to it right away.
    return (CompareSytelixRecognitionBinding)inflateInternal(inflater, R.layout.fragment_compare_sytelix_recognition, parent, attachToParent, component);
  }

  @NonNull
  public static CompareSytelixRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
    return (CompareSytelixRecognitionBinding)inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompareSytelixRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // hierarchy itself.
    return (CompareSytelixRecognitionBinding)inflateInternal(inflater, R.layout.fragment_compare_sytelix_recognition, null, false, component);
  }
}
