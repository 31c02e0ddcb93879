/*
 * Binds a bottom sheet to a ScreenState held in mService. The toolbar title follows its
 * errorMessage LiveData, showBottomSheet follows isLoading, the recycler's items follow
 * selectedItems, and the toolbar's navigation click calls refresh. The three LiveData objects are
 * observed in field slots 0, 1 and 2, and a change in one reaches onFieldChange, which sets that
 * slot's bit 0x1, 0x2 or 0x4. setService sets 0x8 and invalidateAll sets 0x10. executeBindings
 * re-registers and rereads only the LiveData whose own bit, or the service or full-rebind bit, is
 * set, and writes only the matching views.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ui.bottomsheet.SelectedItem;
import com.jalnenor.cs.scouting.R;
import app.listener.ClickAdapter;
import app.repository.ScreenState;

public class ServiceBottomSheetBinding extends BottomSheetBinding implements ClickAdapter.ClickTarget {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The scroll view is found by its id rather than by a binding tag and is placed at index 3
        // of the four-element bindings array.
        sViewsWithIds.put(R.id.scrollView, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private final android.view.View.OnClickListener mCallback6;

    public ServiceBottomSheetBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ServiceBottomSheetBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 3 is the number of observed field slots, matching ids 0 to 2 passed to
        // updateLiveDataRegistration in executeBindings.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        // Only the tagged views get their tags cleared; the scroll view, found by id, is not
        // touched.
        this.bottomSheetRecycler.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new ClickAdapter(this, 1);
        // Bit 0x10 is in all three masks, 0x19, 0x1a and 0x1c, so the first pass registers every
        // LiveData, fills every view and attaches the navigation listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting pending bits is safe because 0x10 alone selects every update branch.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 34 is accepted and routed to setService; other ids return false.
        if (34 == variableId) {
            setService((ScreenState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setService(@Nullable ScreenState Service) {
        this.mService = Service;
        synchronized(this) {
            // Bit 0x8 is in all three masks, so a new service re-registers all three LiveData
            // objects against it and rewrites every view, while the navigation listener stays as
            // it is.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the registration ids: 0 is errorMessage, 1 is isLoading and 2 is
        // selectedItems. Returning true reports that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeServiceBottomSheetTitle((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeServiceBottomSheetVisibility((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onChangeServiceBottomSheetItemList((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeServiceBottomSheetTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ServiceBottomSheetTitle, int fieldId) {
        // Only fieldId 0 counts, and any other id returns false and marks nothing. Slot 0 holds
        // errorMessage, so bit 0x1 makes the next pass reread the toolbar title.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceBottomSheetVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ServiceBottomSheetVisibility, int fieldId) {
        // Slot 1 holds isLoading, and bit 0x2 makes the next pass recompute only the sheet's shown
        // state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceBottomSheetItemList(androidx.lifecycle.MutableLiveData<java.util.List<SelectedItem>> ServiceBottomSheetItemList, int fieldId) {
        // Slot 2 holds selectedItems, and bit 0x4 makes the next pass reload only the recycler's
        // items.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // service != null
        boolean serviceJavaLangObjectNull = false;
        // service
        ScreenState service = mService;



        // With no service set, the navigation tap is ignored; otherwise it calls refresh on the
        // service current at tap time.
        serviceJavaLangObjectNull = (service) != (null);
        if (serviceJavaLangObjectNull) {


            service.refresh();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and zeroed under the lock, so a LiveData emission during the
            // update sets fresh bits for another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // service
        ScreenState service = mService;
        // androidx.databinding.ViewDataBinding.safeUnbox(service.isLoading.getValue())
        boolean serviceIsLoadingGetValue = false;
        // service.selectedItems.getValue()
        java.util.List<SelectedItem> serviceSelectedItemsGetValue = null;
        // service.errorMessage.getValue()
        java.lang.String serviceBottomSheetTitleGetValue = null;

        // 0x1f is any of the five bits, and each inner mask is one LiveData bit plus 0x8 and 0x10.
        // For example, if errorMessage emits, flags become 0x1 and only the 0x19 branch runs, so
        // only the title is reread and rewritten.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                // service.errorMessage
                androidx.lifecycle.LiveData<java.lang.String> serviceErrorMessage = null;

                if (service != null) {
                    // read service.errorMessage
                    serviceErrorMessage = service.getErrorMessage();
                }
                // Registering slot 0 with the current LiveData, or with null when there is no
                // service, moves the observer to the right object, so the previous service's
                // errorMessage stops triggering rebinds.
                updateLiveDataRegistration(0, serviceErrorMessage);


                if (serviceErrorMessage != null) {
                    // read service.errorMessage.getValue()
                    serviceBottomSheetTitleGetValue = serviceErrorMessage.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                // service.isLoading
                androidx.lifecycle.LiveData<java.lang.Boolean> serviceIsLoading = null;

                if (service != null) {
                    // read service.isLoading
                    serviceIsLoading = service.isLoading();
                }
                // safeUnbox turns a null Boolean into false, so a missing service, LiveData or
                // value each pass false to showBottomSheet.
                updateLiveDataRegistration(1, serviceIsLoading);


                // read androidx.databinding.ViewDataBinding.safeUnbox(service.isLoading != null ? service.isLoading.getValue() : null)
                serviceIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(serviceIsLoading != null ? serviceIsLoading.getValue() : null);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                // service.selectedItems
                androidx.lifecycle.LiveData<java.util.List<SelectedItem>> serviceSelectedItems = null;

                if (service != null) {
                    // read service.selectedItems
                    serviceSelectedItems = service.getSelectedItems();
                }
                // Slot 2 is re-registered the same way; with no service or no value, the list
                // stays null.
                updateLiveDataRegistration(2, serviceSelectedItems);


                if (serviceSelectedItems != null) {
                    // read service.selectedItems.getValue()
                    serviceSelectedItemsGetValue = serviceSelectedItems.getValue();
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x1cL) != 0) {


            // The recycler is reloaded only when selectedItems, the service or the full-rebind bit
            // changed, and a missing list is passed as null.
            com.jalnenor.scoutingapp.bindings.RecyclerViewBindingAdapter.loadItems(this.bottomSheetRecycler, serviceSelectedItemsGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {


            // The shown state is applied to the root layout rather than to the recycler or the
            // toolbar.
            com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt.showBottomSheet(this.mboundView0, serviceIsLoadingGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {


            // The title is the current errorMessage value, null when there is no service or no
            // value.
            this.toolbar.setTitle(serviceBottomSheetTitleGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {


            // The navigation listener is set only on a full rebind; it reads mService at tap time,
            // so a new service needs no new listener.
            com.jalnenor.scoutingapp.bindings.ToolbarBindingAdapter.setNavigationOnClickListener(this.toolbar, mCallback6);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
