/*
 * Binds the toolbar layout's profile image, notifications bell and badge to a view model.
 * setViewModel ORs its bit into mDirtyFlags and requests a rebind, and so does a change in either
 * observed LiveData: the count text in local field 0 or the has-notifications flag in local field
 * 1. executeBindings takes and clears the flags, re-registers both LiveData and writes the badge.
 * Clicks go through two ClickAdapter instances that call back into _internalCallbackOnClick with
 * source id 1 or 2, which reads the current view model at click time.
 */
package com.jalnenor.scoutingapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.listener.ClickAdapter;
import jalvefen.JalveFenViewModel;

import com.jalnenor.cs.scouting.R;
import com.jalnenor.scoutingapp.widgets.JalveFenToolbar;

/**
 * Binds layout_poi_results_toolbar: the profile image opens the settings, the bell opens the
 * notifications, and the badge shows the notification count while there are notifications.
 * Dirty bits: 0x1 count text, 0x2 has notifications, 0x4 view model, 0x8 full rebind.
 */
public class LayoutJalveFenToolbarBindingImpl extends JalveFenToolbarBinding implements ClickAdapter.ClickTarget {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The logo has an id but no expressions, so mapBindings finds it through this id map and
        // puts it in slot 4.
        sViewsWithIds.put(R.id.imgLogo, 4);
    }

    /**
     * Created once in the constructor and attached on the first full rebind; source id 1 is the
     * profile image and 2 the bell.
     */
    @Nullable
    private final View.OnClickListener mCallbackProfile;
    @Nullable
    private final View.OnClickListener mCallbackNotifications;
    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x8.
     */
    private long mDirtyFlags = -1L;

    public LayoutJalveFenToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root toolbar is 0, the profile image 1, the bell 2, the badge 3 and the
        // logo 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LayoutJalveFenToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves local fields 0 and 1 for the two LiveData. The view arguments follow the
        // superclass constructor's parameter order, not slot order, so slot 4 comes first.
        super(bindingComponent, root, 2
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (ImageView) bindings[2]
            , (JalveFenToolbar) bindings[0]
            );
        // The logo is left out because it was found by id, not by a binding tag.
        this.imgProfile.setTag(null);
        this.notificationsBadge.setTag(null);
        this.notificationsButton.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        mCallbackProfile = new ClickAdapter(this, 1);
        mCallbackNotifications = new ClickAdapter(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned, not OR-ed: 0x8 alone already selects every block in executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * 45 is the variable id of viewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (45 == variableId) {
            setViewModel((JalveFenViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable JalveFenViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in the 0xf mask, so the next pass re-reads both LiveData from the new view
            // model.
            mDirtyFlags |= 0x4L;
        }
        // 45 tells observers of this binding that viewModel changed.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0, a change of the LiveData's value, counts, and only for local fields 0
        // and 1. For example, a change in field 1 sets 0x2.
        if (fieldId != 0 || localFieldId > 1) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        JalveFenViewModel viewModel = mViewModel;
        String countText = null;
        int badgeVisibility = View.GONE;
        // Every dirty bit lies in 0xf, so this block runs on every pass that has any flag. With a
        // null view model both registrations are given null, which drops the old observers, and
        // the badge gets null text and is set to GONE.
        if ((dirtyFlags & 0xfL) != 0) {
            LiveData<String> viewModelCountText = viewModel != null ? viewModel.getNotificationsCountText() : null;
            LiveData<Boolean> viewModelHasNotifications = viewModel != null ? viewModel.getHasNotifications() : null;
            updateLiveDataRegistration(0, viewModelCountText);
            updateLiveDataRegistration(1, viewModelHasNotifications);
            countText = viewModelCountText != null ? viewModelCountText.getValue() : null;
            Boolean hasNotifications = viewModelHasNotifications != null ? viewModelHasNotifications.getValue() : null;
            // safeUnbox turns null into false, so an unset flag hides the badge.
            badgeVisibility = ViewDataBinding.safeUnbox(hasNotifications) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listeners never change, so they are attached only on a full rebind.
            this.imgProfile.setOnClickListener(mCallbackProfile);
            this.notificationsButton.setOnClickListener(mCallbackNotifications);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            TextViewBindingAdapter.setText(this.notificationsBadge, countText);
            this.notificationsBadge.setVisibility(badgeVisibility);
        }
    }

    /**
     * Reads the view model at click time; a click before setViewModel does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        JalveFenViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        // Any source id other than 1 opens the notifications; only ids 1 and 2 are ever created.
        if (sourceId == 1) {
            viewModel.navigateToSettings();
        } else {
            viewModel.navigateToNotifications();
        }
    }
}
