/*
 * Wraps the fragment_intro layout in typed fields (a barrier, a circle page indicator, a continue
 * button, an IntroCompoundViewPager and a skip text view) and holds a TabPagerViewModel. Instances
 * come from the inflate overloads, which create new views from R.layout.fragment_intro, or from
 * bind, which attaches to views already inflated from that layout. The view references are fixed
 * at construction, and only the view model changes afterwards, through the abstract setViewModel.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.scouting.R;
import com.jalnenor.scoutingapp.widgets.IntroCompoundViewPager;
import app.home.tabs.TabPagerViewModel;

import me.relex.circleindicator.CircleIndicator;

public abstract class FragmentIntroBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier draws nothing; it positions the views constrained to it, so
   * changing its referenced ids in code moves those views.
   */
  @NonNull
  public final Barrier barrier3;

  @NonNull
  public final CircleIndicator introCircleIndicator;

  @NonNull
  public final AppCompatButton introContinueButton;

  @NonNull
  public final IntroCompoundViewPager introViewPager;

  @NonNull
  public final AppCompatTextView skipIntroButton;

  /**
   * Null until a view model is stored, because this class only reads the field.
   */
  @Bindable
  protected TabPagerViewModel mViewModel;

  protected FragmentIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier3, CircleIndicator introCircleIndicator,
      AppCompatButton introContinueButton, IntroCompoundViewPager introViewPager,
      AppCompatTextView skipIntroButton) {
    // The super call must come first in Java; after it, each final field is assigned exactly once,
    // so the references stay the same for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier3 = barrier3;
    this.introCircleIndicator = introCircleIndicator;
    this.introContinueButton = introContinueButton;
    this.introViewPager = introViewPager;
    this.skipIntroButton = skipIntroButton;
  }

  public abstract void setViewModel(@Nullable TabPagerViewModel viewModel);

  @Nullable
  public TabPagerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the layout_ attributes of the root element, so the
    // caller must supply layout parameters when it adds getRoot() to a container.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_intro, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The component is typed Object, so the compiler cannot check what is passed here; null is
    // allowed by the annotation.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_intro, null, false, component);
  }

  public static FragmentIntroBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when bind returns a binding made for R.layout.fragment_intro.
    return (FragmentIntroBinding)bind(component, view, R.layout.fragment_intro);
  }
}
