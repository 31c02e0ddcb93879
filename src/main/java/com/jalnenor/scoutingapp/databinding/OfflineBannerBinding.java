/*
 * Shows an offline banner container only while the MainViewModel's banner type LiveData holds
 * BannerType.OFFLINE, and routes taps on the details view to a network status refresh. Each of
 * three events requests a rebind: a view model change (bit 0x2), a banner type change (bit 0x1) or
 * a full invalidation (bit 0x4). executeBindings takes a snapshot of those bits, reads the banner
 * type again and recomputes the container visibility. The click listener is a ClickAdapter that
 * calls back into _internalCallbackOnClick, which reaches NetworkObserver through the view model.
 */
package com.jalnenor.scoutingapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import app.banner.viewmodel.MainViewModel;
import app.listener.ClickAdapter;
import com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt;
import com.jalnenor.scoutingapp.models.BannerType;
import app.repository.NetworkObserver;

public class OfflineBannerBinding extends BackendOfflinePopupBinding implements ClickAdapter.ClickTarget {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are found by id rather than by binding tag; the popup text goes into
        // slot 2 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jalnenor.cs.scouting.R.id.offlineModePopupText, 2);
    }
    private final android.view.View.OnClickListener seeDetailsClickListener;
    // dirty bits: 0x1 visible banner type, 0x2 view model, 0x4 listeners
    private long mDirtyFlags = -1L;

    public OfflineBannerBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 container, 1 see-details view, 2 popup text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OfflineBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the banner type LiveData.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.offlineModeContainer.setTag(null);
        this.offlineModeSeeDetails.setTag(null);
        setRootTag(root);
        // listeners
        seeDetailsClickListener = new ClickAdapter(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the listener bit is set, but the visibility block tests 0x7, so it runs as
                // well.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 45 is accepted; any other id returns false and changes nothing.
        if (45 == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(MainViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass fetch the banner type LiveData from the new view model
            // and register slot 0 again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the banner type LiveData registered in executeBindings; any other slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisibleBannerType((androidx.lifecycle.LiveData<com.jalnenor.scoutingapp.models.BannerType>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisibleBannerType(androidx.lifecycle.LiveData<com.jalnenor.scoutingapp.models.BannerType> ViewModelVisibleBannerType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        MainViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Because of both null checks, a tap with no view model, or with no observer, does
        // nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            NetworkObserver offlineModeBanner = viewModel.getOfflineModeBanner();
            // offlineModeBanner != null
            boolean offlineModeBannerJavaLangObjectNull = false;

            offlineModeBannerJavaLangObjectNull = (offlineModeBanner) != (null);
            if (offlineModeBannerJavaLangObjectNull) {
                offlineModeBanner.refreshNetworkStatus();
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock, so changes made during the pass set
            // new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.visibleBannerType.getValue() == BannerType.OFFLINE
        boolean viewModelVisibleBannerTypeGetValueBannerTypeOFFLINE = false;
        // viewModel.visibleBannerType
        LiveData<BannerType> viewModelVisibleBannerType = null;
        // viewModel.visibleBannerType.getValue()
        BannerType viewModelVisibleBannerTypeGetValue = null;
        MainViewModel viewModel = mViewModel;

        // 0x7 covers all three bits, so any change at all, including the listener bit alone,
        // recomputes the visibility.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    viewModelVisibleBannerType = viewModel.getBannerType();
                }
                // With no view model, null is registered, so slot 0 stops observing the previous
                // LiveData.
                updateLiveDataRegistration(0, viewModelVisibleBannerType);

                if (viewModelVisibleBannerType != null) {
                    viewModelVisibleBannerTypeGetValue = viewModelVisibleBannerType.getValue();
                }

                // Compares by reference against the enum constant: OFFLINE gives true, and any
                // other type, a null value or a missing view model gives false.
                viewModelVisibleBannerTypeGetValueBannerTypeOFFLINE = (viewModelVisibleBannerTypeGetValue) == (BannerType.OFFLINE);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.offlineModeContainer.setVisibility(ViewBindingAdapterKt.convertBooleanToVisibility(viewModelVisibleBannerTypeGetValueBannerTypeOFFLINE));
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is attached only when 0x4 is set, and only invalidateAll sets that bit.
            this.offlineModeSeeDetails.setOnClickListener(seeDetailsClickListener);
        }
    }
}
