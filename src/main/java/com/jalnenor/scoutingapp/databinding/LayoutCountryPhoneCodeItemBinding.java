/*
 * Binds the layout_country_phone_code_item row, exposing its country code and country name text
 * views and a ConstraintLayout named transitionsContainer. The one variable is a CountryListItem,
 * stored under the viewModel name; setViewModel is implemented by the concrete subclass and
 * getViewModel returns the protected field. Rows are created with the inflate overloads or
 * attached to an existing view with bind.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.scouting.R;
import com.jalnenor.scoutingapp.usecase.onboarding.selectprefix.model.CountryListItem;

public abstract class LayoutCountryPhoneCodeItemBinding extends ViewDataBinding {

  public final TextView countryCode;

  public final TextView countryName;

  /**
   * Exposed as a field, so callers reach this container without an id lookup.
   */
  public final ConstraintLayout transitionsContainer;

  /**
   * A CountryListItem held under the name viewModel, matching the setter and getter names.
   */
  protected CountryListItem mViewModel;

  protected LayoutCountryPhoneCodeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView countryCode, TextView countryName,
      ConstraintLayout transitionsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryCode = countryCode;
    this.countryName = countryName;
    this.transitionsContainer = transitionsContainer;
  }

  public abstract void setViewModel(@Nullable CountryListItem viewModel);

  @Nullable
  public CountryListItem getViewModel() {
    return mViewModel;
  }

  /**
   * Supplies DataBindingUtil's default component; parent and attach flag pass through.
   */
  @NonNull
  public static LayoutCountryPhoneCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCountryPhoneCodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument can be null; it is handed to inflateInternal together with this row's
   * layout id.
   */
  @NonNull
  @Deprecated
  public static LayoutCountryPhoneCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCountryPhoneCodeItemBinding>inflateInternal(inflater, R.layout.layout_country_phone_code_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutCountryPhoneCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCountryPhoneCodeItemBinding>inflateInternal(inflater, R.layout.layout_country_phone_code_item, null, false, component);
  }

  public static LayoutCountryPhoneCodeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works only on a root inflated from layout_country_phone_code_item, since the result is cast to
   * this type.
   */
  @Deprecated
  public static LayoutCountryPhoneCodeItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutCountryPhoneCodeItemBinding)bind(component, view, R.layout.layout_country_phone_code_item);
  }
}
