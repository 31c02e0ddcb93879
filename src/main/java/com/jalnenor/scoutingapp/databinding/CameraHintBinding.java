/*
 * Binds the camera_hint layout to five nullable values: collapsed and expanded CameraHintState
 * objects, a Boolean flag for component selection, a click listener and the selected Component.
 * The three view references are fixed in the constructor. Each getter returns a protected field
 * that only a concrete subclass's setter writes, so it reads null until a value is stored. Every
 * static factory ends in ViewDataBinding with R.layout.camera_hint.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.scouting.R;
import com.jalnenor.scoutingapp.core.model.Component;
import com.jalnenor.scoutingapp.widgets.CameraHint;
import app.camera.components.CameraHintState;

public abstract class CameraHintBinding extends ViewDataBinding {
  /**
   * Root view, typed as the CameraHint widget; like the other two view fields it is final and
   * assigned once, so it stays the same object for the life of the binding.
   */
  @NonNull
  public final CameraHint cameraHintRoot;

  @NonNull
  public final ImageView cameraHintTail;

  @NonNull
  public final TextView cameraHintText;

  @Bindable
  protected CameraHintState mCollapsedHint;

  /**
   * Boxed Boolean, so getComponentSelectionIsActive can return null as well as true or false.
   */
  @Bindable
  protected Boolean mComponentSelectionIsActive;

  @Bindable
  protected CameraHintState mExpandedHint;

  @Bindable
  protected View.OnClickListener mOnClick;

  @Bindable
  protected Component mSelectedComponent;

  protected CameraHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CameraHint cameraHintRoot, ImageView cameraHintTail, TextView cameraHintText) {
    // _localFieldCount goes unchanged to ViewDataBinding before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraHintRoot = cameraHintRoot;
    this.cameraHintTail = cameraHintTail;
    this.cameraHintText = cameraHintText;
  }

  /**
   * Abstract, so how a new hint reaches the views is left to the concrete subclass;
   * getCollapsedHint only reads mCollapsedHint.
   */
  public abstract void setCollapsedHint(@Nullable CameraHintState collapsedHint);

  @Nullable
  public CameraHintState getCollapsedHint() {
    return mCollapsedHint;
  }

  public abstract void setComponentSelectionIsActive(
      @Nullable Boolean componentSelectionIsActive);

  @Nullable
  public Boolean getComponentSelectionIsActive() {
    return mComponentSelectionIsActive;
  }

  public abstract void setExpandedHint(@Nullable CameraHintState expandedHint);

  @Nullable
  public CameraHintState getExpandedHint() {
    return mExpandedHint;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setSelectedComponent(@Nullable Component selectedComponent);

  @Nullable
  public Component getSelectedComponent() {
    return mSelectedComponent;
  }

  @NonNull
  public static CameraHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default DataBindingComponent, which is null unless one was registered
    // with setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CameraHintBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so layout params on the XML root are not resolved against a container
    // and the view comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CameraHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CameraHintBinding>inflateInternal(inflater, R.layout.camera_hint, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CameraHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CameraHintBinding>inflateInternal(inflater, R.layout.camera_hint, null, false, component);
  }

  @NonNull
  @Deprecated
  public static CameraHintBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns a plain ViewDataBinding for the layout id; the cast relies on camera_hint
    // mapping to this class.
    return (CameraHintBinding)bind(component, view, R.layout.camera_hint);
  }
}
