/*
 * Gives typed access to the views and variables of layout_camera_component_item. The inflate
 * overloads build a new view tree from that layout id. The bind overloads wrap a view already
 * built from it. Both paths end in ViewDataBinding and cast its result to this type. Callers store
 * a ComponentDisplayData and a LiveData of the selected Component through the abstract setters,
 * and the getters read those fields back unchanged.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.camera.components.ComponentDisplayData;

import com.jalnenor.cs.scouting.R;
import com.jalnenor.scoutingapp.core.model.Component;

public abstract class CameraComponentItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView componentIcon;

  @Bindable
  protected ComponentDisplayData mViewModel;

  @Bindable
  protected LiveData<Component> mSelectedComponent;

  protected CameraComponentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView componentIcon) {
    // _localFieldCount sizes the table of observed values the base class keeps for this layout, so
    // it must match the layout's observable expressions.
    super(_bindingComponent, _root, _localFieldCount);
    this.componentIcon = componentIcon;
  }

  public abstract void setViewModel(@Nullable ComponentDisplayData viewModel);

  @Nullable
  public ComponentDisplayData getViewModel() {
    return mViewModel;
  }

  public abstract void setSelectedComponent(@Nullable LiveData<Component> selectedComponent);

  @Nullable
  public LiveData<Component> getSelectedComponent() {
    return mSelectedComponent;
  }

  @NonNull
  public static CameraComponentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was registered through DataBindingUtil.setDefaultComponent, which
    // may be null, and delegates so that both public inflate paths share one implementation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CameraComponentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraComponentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CameraComponentItemBinding>inflateInternal(inflater, R.layout.layout_camera_component_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CameraComponentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view comes back detached and its layout
    // parameters are not resolved against any parent, so the caller must add it to a container.
    return ViewDataBinding.<CameraComponentItemBinding>inflateInternal(inflater, R.layout.layout_camera_component_item, null, false, component);
  }

  public static CameraComponentItemBinding bind(@NonNull View view) {
    // Supplies the default component the same way inflate does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CameraComponentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id passed here maps to this binding class, so the
    // layout id and the class must change together.
    return (CameraComponentItemBinding)bind(component, view, R.layout.layout_camera_component_item);
  }
}
