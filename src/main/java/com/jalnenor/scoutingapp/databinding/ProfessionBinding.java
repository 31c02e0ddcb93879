/*
 * Abstract binding for layout_profession, a profession item built from an icon layout, an image
 * and a check image. It holds five bindable values for a subclass to apply: checked state, icon,
 * profession, title and a ProfessionViewModel. Each value has an abstract setter and a getter that
 * returns the stored field. Inflation and binding all go through ViewDataBinding with the
 * layout_profession id, using DataBindingUtil's default component when none is given.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.scouting.R;
import com.jalnenor.scoutingapp.models.enums.Profession;

import app.recommendation.factory.ProfessionViewModel;

public abstract class ProfessionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView check;

  @NonNull
  public final FrameLayout iconLayout;

  @NonNull
  public final AppCompatImageView image;

  /**
   * A boxed Boolean, so null (never set) is distinct from false.
   */
  @Bindable
  protected Boolean mChecked;

  /**
   * A boxed Integer, null until setIcon is called, so an unset icon is distinct from any int
   * value.
   */
  @Bindable
  protected Integer mIcon;

  @Bindable
  protected Profession mProfession;

  @Bindable
  protected String mTitle;

  @Bindable
  protected ProfessionViewModel mViewModel;

  protected ProfessionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView check, FrameLayout iconLayout, AppCompatImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.iconLayout = iconLayout;
    this.image = image;
  }

  /**
   * Only declared here. The getters read the protected fields, so a subclass setter must write
   * them for the getters to return the new value.
   */
  public abstract void setChecked(@Nullable Boolean checked);

  @Nullable
  public Boolean getChecked() {
    return mChecked;
  }

  public abstract void setIcon(@Nullable Integer icon);

  @Nullable
  public Integer getIcon() {
    return mIcon;
  }

  public abstract void setProfession(@Nullable Profession profession);

  @Nullable
  public Profession getProfession() {
    return mProfession;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setViewModel(@Nullable ProfessionViewModel viewModel);

  @Nullable
  public ProfessionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ProfessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component before delegating.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root becomes the parent when attachToRoot is true; otherwise it only provides layout
    // parameters.
    return ViewDataBinding.<ProfessionBinding>inflateInternal(inflater, R.layout.layout_profession, root, attachToRoot, component);
  }

  @NonNull
  public static ProfessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller is responsible for placing the returned root.
    return ViewDataBinding.<ProfessionBinding>inflateInternal(inflater, R.layout.layout_profession, null, false, component);
  }

  public static ProfessionBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfessionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or created for the view; the view must come from layout_profession.
    return (ProfessionBinding)bind(component, view, R.layout.layout_profession);
  }
}
