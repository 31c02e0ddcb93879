/*
 * Gives typed access to the note EditText and back Toolbar of scene_poi_edit_note, and to a
 * ScoutingStatusSource held as the layout's variable. The inflate overloads create the screen's
 * view tree. The bind overloads wrap an existing one. Each fills in DataBindingUtil's default
 * component when none is given and ends in ViewDataBinding with this layout id.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.statemodel.ScoutingStatusSource;

import com.jalnenor.cs.scouting.R;

public abstract class ScenePoiEditNoteBinding extends ViewDataBinding {
  @NonNull
  public final EditText noteEditText;

  @NonNull
  public final Toolbar toolbarBack;

  @Bindable
  protected ScoutingStatusSource mViewmodel;

  protected ScenePoiEditNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText noteEditText, Toolbar toolbarBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noteEditText = noteEditText;
    this.toolbarBack = toolbarBack;
  }

  public abstract void setViewmodel(@Nullable ScoutingStatusSource viewmodel);

  @Nullable
  public ScoutingStatusSource getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ScenePoiEditNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScenePoiEditNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in a view with no parent, which the caller must attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScenePoiEditNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate call for this class reaches this line with the fixed layout id.
    return ViewDataBinding.<ScenePoiEditNoteBinding>inflateInternal(inflater, R.layout.scene_poi_edit_note, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ScenePoiEditNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScenePoiEditNoteBinding>inflateInternal(inflater, R.layout.scene_poi_edit_note, null, false, component);
  }

  public static ScenePoiEditNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScenePoiEditNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view whose binding was made from scene_poi_edit_note.
    return (ScenePoiEditNoteBinding)bind(component, view, R.layout.scene_poi_edit_note);
  }
}
