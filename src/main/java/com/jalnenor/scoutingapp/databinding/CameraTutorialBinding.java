/*
 * Binds the views of layout_camera_tutorial to typed fields, so callers reach the learn-more text,
 * the Lottie animation view and the title and subtitle texts without looking them up by id. Every
 * static bind and inflate entry point resolves to a ViewDataBinding base method with that one
 * layout resource. The overloads without a component argument pass DataBindingUtil's default
 * component. The class is abstract, so a concrete subclass supplies the resolved views to the
 * constructor.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jalnenor.cs.scouting.R;

public abstract class CameraTutorialBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLearnMore;

  @NonNull
  public final LottieAnimationView imgTutorial;

  @NonNull
  public final TextView txtTutorialSubtitle;

  @NonNull
  public final TextView txtTutorialTitle;

  /**
   * The four views arrive already resolved from the inflated layout. Because the fields are final,
   * each binding keeps the same view objects for its whole life.
   */
  protected CameraTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLearnMore, LottieAnimationView imgTutorial, TextView txtTutorialSubtitle,
      TextView txtTutorialTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLearnMore = btnLearnMore;
    this.imgTutorial = imgTutorial;
    this.txtTutorialSubtitle = txtTutorialSubtitle;
    this.txtTutorialTitle = txtTutorialTitle;
  }

  @NonNull
  public static CameraTutorialBinding bind(@NonNull View view) {
    // Goes through the two-argument overload with the default component, which maps an existing
    // view against layout_camera_tutorial. The view therefore has to come from that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CameraTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The cast narrows the base result to this type. The parent supplies layout parameters, and
    // attachToParent decides whether the new root is also added to it.
    return (CameraTutorialBinding)inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    return (CameraTutorialBinding)bind(component, view, R.layout.layout_camera_tutorial);
  }

  @NonNull
  @Deprecated
  public static CameraTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (CameraTutorialBinding)inflateInternal(inflater, R.layout.layout_camera_tutorial, parent, attachToParent, component);
  }

  @NonNull
  public static CameraTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return (CameraTutorialBinding)inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the root gets no parent layout parameters and
    // stays detached until the caller adds it somewhere.
    return (CameraTutorialBinding)inflateInternal(inflater, R.layout.layout_camera_tutorial, null, false, component);
  }
}
