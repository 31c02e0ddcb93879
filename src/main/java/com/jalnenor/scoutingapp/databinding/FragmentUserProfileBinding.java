/*
 * Binds the user-profile screen's views to a view model and routes its three buttons back to it.
 * The private constructor takes the views that inflate finds, wires the click listeners and
 * requests a first binding. After that, setViewModel, invalidateAll and any change in one of the
 * seven observed LiveData values set the single mDirty flag and request a rebind. executeBindings
 * then reads every value afresh and writes all views in one pass. It registers each LiveData in
 * its fixed local field, so later changes trigger the next pass.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.jalnenor.cs.scouting.R;

import app.di.onboarding.UserProfileViewModel;

/**
 * Binds fragment_user_profile to a UserProfileViewModel: name, login provider (icon and label),
 * contact, the unverified mark, and the delete-account confirmation, shown while the view model's
 * isLoading holds true. Local fields 0 to 6 are the view model's LiveData; any change rebinds all.
 */
public class FragmentUserProfileBinding extends ViewDataBinding {
  @NonNull public final TextView profileTitle;
  @NonNull public final TextView profileFullName;
  @NonNull public final ImageView profileProviderIcon;
  @NonNull public final TextView profileProviderLabel;
  @NonNull public final TextView profileContactInfo;
  @NonNull public final TextView profileUnverifiedLabel;
  @NonNull public final Button profileDeleteAccountButton;
  @NonNull public final LinearLayout deleteAccountConfirmation;
  @NonNull public final TextView deleteAccountConfirmationTitle;
  @NonNull public final TextView deleteAccountConfirmationSubtitle;
  @NonNull public final TextView deleteAccountConfirmationHint;
  @NonNull public final Button deleteAccountConfirmButton;
  @NonNull public final Button deleteAccountDenyButton;

  /**
   * Read by executeBindings and also, at click time, by the button listeners; may be null until
   * setViewModel runs.
   */
  @Nullable
  protected UserProfileViewModel mViewModel;

  /**
   * One flag stands for the whole layout and there are no per-view dirty bits, so every rebind
   * rewrites every view. It starts true so the first pass always runs.
   */
  private boolean mDirty = true;

  private FragmentUserProfileBinding(View root, Object[] bindings) {
    // The 7 reserves local fields 0 to 6, the slots in which value() registers the view model's
    // LiveData.
    super(null, root, 7);
    // Slot 0 is the root view, so the named views begin at slot 1; these indices must match the
    // order that mapBindings assigns in fragment_user_profile.
    profileTitle = (TextView) bindings[1];
    profileFullName = (TextView) bindings[2];
    profileProviderIcon = (ImageView) bindings[3];
    profileProviderLabel = (TextView) bindings[4];
    profileContactInfo = (TextView) bindings[5];
    profileUnverifiedLabel = (TextView) bindings[6];
    profileDeleteAccountButton = (Button) bindings[7];
    deleteAccountConfirmation = (LinearLayout) bindings[8];
    deleteAccountConfirmationTitle = (TextView) bindings[9];
    deleteAccountConfirmationSubtitle = (TextView) bindings[10];
    deleteAccountConfirmationHint = (TextView) bindings[11];
    deleteAccountConfirmButton = (Button) bindings[12];
    deleteAccountDenyButton = (Button) bindings[13];
    // Clears the binding tags set in the layout, the root's included, before setRootTag marks the
    // root as owned by this binding.
    for (Object view : bindings) {
      ((View) view).setTag(null);
    }
    setRootTag(root);
    // The buttons read mViewModel at click time; a click without a view model does nothing.
    profileDeleteAccountButton.setOnClickListener(v -> {
      if (mViewModel != null) mViewModel.subscribeToConnections();
    });
    deleteAccountConfirmButton.setOnClickListener(v -> {
      if (mViewModel != null) mViewModel.deleteAccount();
    });
    deleteAccountDenyButton.setOnClickListener(v -> {
      if (mViewModel != null) mViewModel.onDismiss();
    });
    // Schedules the first executeBindings; until a view model is set, that pass returns without
    // touching the views.
    invalidateAll();
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.fragment_user_profile, root, attachToRoot);
    // 14 is the number of bound view slots: the root plus the 13 named views.
    return new FragmentUserProfileBinding(view, mapBindings(null, view, 14, null, null));
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Written under the lock because rebind requests and field changes may come from other
      // threads.
      mDirty = true;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirty;
    }
  }

  /**
   * 45 is the view model's variable id, as in the other fragments' bindings.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (45 == variableId) {
      // A value of another type throws ClassCastException here; null is accepted and clears the
      // view model.
      setViewModel((UserProfileViewModel) variable);
      return true;
    }
    return false;
  }

  public void setViewModel(@Nullable UserProfileViewModel viewModel) {
    // Marks the whole layout dirty; the new view model's LiveData are registered by the next
    // executeBindings pass.
    mViewModel = viewModel;
    invalidateAll();
  }

  @Nullable
  public UserProfileViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized (this) {
      // Any observed change dirties the whole layout, whichever of the seven fields it is and
      // whatever its fieldId. Returning true tells the base class a rebind is needed.
      mDirty = true;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Cleared before reading, so a LiveData change that lands during this pass sets the flag
      // again and gets its own pass.
      mDirty = false;
    }
    UserProfileViewModel viewModel = mViewModel;
    if (viewModel == null) {
      // With no view model, the views keep whatever was bound last and no LiveData is registered
      // or re-registered.
      return;
    }
    // Each LiveData keeps the same local field on every pass, so re-registering replaces the
    // observer in that slot instead of adding another.
    String fullName = value(0, viewModel.getFullName());
    String providerLabel = value(1, viewModel.getProviderLabel());
    String contactInfo = value(2, viewModel.getContactInfo());
    Integer providerIcon = value(3, viewModel.getProviderIcon());
    // Before the context model arrives nothing is known, so the unverified mark stays hidden.
    boolean unverified = Boolean.FALSE.equals(value(4, viewModel.getEmailVerified()));
    // A null value counts as false, so the confirmation panel stays hidden until isLoading first
    // holds true.
    boolean confirming = Boolean.TRUE.equals(value(5, viewModel.getIsLoading()));
    boolean fieldManagerConnected = Boolean.TRUE.equals(value(6, viewModel.getFieldManagerConnected()));

    // The titles and labels come from plain getters, not LiveData, so they refresh only when some
    // other change triggers a pass.
    TextViewBindingAdapter.setText(profileTitle, viewModel.getMyProfileTitle());
    TextViewBindingAdapter.setText(profileFullName, fullName);
    TextViewBindingAdapter.setText(profileProviderLabel, providerLabel);
    TextViewBindingAdapter.setText(profileContactInfo, contactInfo);
    // A null icon hides the image view instead of loading a resource; a non-null one is shown and
    // loaded.
    profileProviderIcon.setVisibility(providerIcon != null ? View.VISIBLE : View.GONE);
    if (providerIcon != null) {
      profileProviderIcon.setImageResource(providerIcon);
    }
    TextViewBindingAdapter.setText(profileUnverifiedLabel, viewModel.getUnverifiedLabel());
    profileUnverifiedLabel.setVisibility(unverified ? View.VISIBLE : View.GONE);
    TextViewBindingAdapter.setText(profileDeleteAccountButton, viewModel.getDeleteAccountLabel());
    deleteAccountConfirmation.setVisibility(confirming ? View.VISIBLE : View.GONE);
    TextViewBindingAdapter.setText(deleteAccountConfirmationTitle, viewModel.getDeleteConfirmationTitle());
    TextViewBindingAdapter.setText(deleteAccountConfirmationSubtitle, viewModel.getDeleteConfirmationSubtitle());
    TextViewBindingAdapter.setText(deleteAccountConfirmationHint, viewModel.getDeleteConfirmationHint());
    // The hint concerns the connected field-management app, so it shows only for a connected account.
    deleteAccountConfirmationHint.setVisibility(fieldManagerConnected ? View.VISIBLE : View.GONE);
    TextViewBindingAdapter.setText(deleteAccountConfirmButton, viewModel.getDeleteConfirmedLabel());
    TextViewBindingAdapter.setText(deleteAccountDenyButton, viewModel.getDeleteDeniedLabel());
  }

  /** Observes [data] in local field [localFieldId] (once a lifecycle owner is set) and reads its value. */
  @Nullable
  private <T> T value(int localFieldId, @NonNull LiveData<T> data) {
    // Registering before reading means a LiveData that is still null now is observed anyway, and
    // its first value triggers a rebind.
    updateLiveDataRegistration(localFieldId, data);
    return data.getValue();
  }
}
