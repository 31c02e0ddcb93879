/*
 * Binds a toolbar to a view model: a badge shows the notification count text and is shown or
 * hidden from a boolean LiveData, and two image views route clicks to the view model. Setters and
 * LiveData callbacks set bits in mDirtyFlags (0x1 count changed, 0x2 badge visibility changed, 0x4
 * view model set, 0x8 full invalidation) and request a rebind. executeBindings consumes those bits
 * and updates only the affected views. Click listeners are attached once and read the current view
 * model at click time through _internalCallbackOnClick.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenor.cs.scouting.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listener.ClickAdapter;
import jalvefen.JalveFenViewModel;

public class ToolbarNotificationsBinding extends JalveFenToolbarBinding implements ClickAdapter.ClickTarget {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the logo is found by id, in slot 4; slots 0 to 3 are found by tag and bound from
        // expressions.
        sViewsWithIds.put(R.id.imgLogo, 4);
    }

    /**
     * Each ClickAdapter carries a number that _internalCallbackOnClick switches on as sourceId: 1
     * for the notifications button, 2 for the profile image.
     */
    @NonNull
    private final android.view.View.OnClickListener notificationsButtonCallback;
    @Nullable
    private final android.view.View.OnClickListener profileImageCallback;
    private long mDirtyFlags = -1L;

    public ToolbarNotificationsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull
    View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ToolbarNotificationsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed LiveData slots: 0 notification count, 1 badge visibility.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (com.jalnenor.scoutingapp.widgets.JalveFenToolbar) bindings[0]
        );
        this.imgProfile.setTag(null);
        this.notificationsBadge.setTag(null);
        this.notificationsButton.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Built once here, so the same listener objects are reattached on every full invalidation.
        this.notificationsButtonCallback = new ClickAdapter(this, 1);
        this.profileImageCallback = new ClickAdapter(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is 0x8, present in 0xf, 0xd and 0xe, so the next pass rebinds the text, the
            // visibility and the click listeners.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 45 matches the id sent by setViewModel; any other variable is rejected with false.
        if (45 == variableId) {
            setViewModel((JalveFenViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private boolean onChangeViewModelNotificationsCount(androidx.lifecycle.LiveData<java.lang.String> ViewModelNotificationsCount, int fieldId) {
        // fieldId 0 means the LiveData value changed; only then is the count bit set.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNotificationsBadgeVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelNotificationsBadgeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelNotificationsCount((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelNotificationsBadgeVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable JalveFenViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 is in both 0xd and 0xe, so a new view model re-reads the count and the badge
            // visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so changes during this pass set fresh
            // bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelNotificationsBadgeVisibleViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelNotificationsBadgeVisibleGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNotificationsCount = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNotificationsBadgeVisible = null;
        java.lang.String viewModelNotificationsCountGet = null;
        JalveFenViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is full invalidation, view model set or count changed. Example: a new count sets
            // 0x1; 0x1 & 0xd is nonzero and 0x1 & 0xe is zero, so only the badge text is rebound.
            if ((dirtyFlags & 0xdL) != 0) {

                // read viewModel.notificationsCount
                viewModelNotificationsCount = viewModel != null ? viewModel.getNotificationsCount() : null;
                // Registering slot 0 replaces the observer on a previous view model's LiveData;
                // passing null drops it.
                updateLiveDataRegistration(0, viewModelNotificationsCount);


                if (viewModelNotificationsCount != null) {
                    // read viewModel.notificationsCount.get()
                    viewModelNotificationsCountGet = viewModelNotificationsCount.getValue();
                }
            }
            // 0xe is full invalidation, view model set or visibility changed; slot 1 is
            // re-registered the same way.
            if ((dirtyFlags & 0xeL) != 0) {

                // read viewModel.notificationsBadgeVisible
                viewModelNotificationsBadgeVisible = viewModel != null ? viewModel.getHasNotifications() : null;
                updateLiveDataRegistration(1, viewModelNotificationsBadgeVisible);


                // A missing view model, LiveData or value leaves null, which safeUnbox turns into
                // false, so the badge becomes GONE.
                if (viewModelNotificationsBadgeVisible != null) {
                    // read viewModel.notificationsBadgeVisible.get()
                    viewModelNotificationsBadgeVisibleGet = viewModelNotificationsBadgeVisible.getValue();
                }


                // read safeUnbox(viewModel.notificationsBadgeVisible.get())
                viewModelNotificationsBadgeVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNotificationsBadgeVisibleGet);
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModelNotificationsBadgeVisibleGet) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }


                // read safeUnbox(viewModel.notificationsBadgeVisible.get()) ? View.VISIBLE : View.GONE
                viewModelNotificationsBadgeVisibleViewVISIBLEViewGONE = ((viewModelNotificationsBadgeVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are attached only on full invalidation; they look up mViewModel when
            // clicked, so a later setViewModel needs no reattachment.
            this.imgProfile.setOnClickListener(profileImageCallback);
            this.notificationsButton.setOnClickListener(notificationsButtonCallback);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null count string is passed through as the badge text.
            TextViewBindingAdapter.setText(this.notificationsBadge, viewModelNotificationsCountGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.notificationsBadge.setVisibility(viewModelNotificationsBadgeVisibleViewVISIBLEViewGONE);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        JalveFenViewModel viewModel = mViewModel;


        // sourceId is the number given to the ClickAdapter; ids other than 1 and 2 do nothing.
        switch (sourceId) {
            // Profile image: asks the view model to refresh, and ignores the click when no view
            // model is set.
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onRefreshRequested();
                }
                break;
            }
            // Notifications button: navigates to results through the view model, if one is set.
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.navigateToResults();
                }
                break;
            }
        }
    }
}
