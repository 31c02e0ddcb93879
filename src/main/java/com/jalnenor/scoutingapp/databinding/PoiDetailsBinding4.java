/*
 * Binds a details screen, made of a toolbar, a share image and a RecyclerView, to a
 * SytelixIdentificationPresenter plus three plain variables: a spacing decoration, an animation
 * switch and a list adapter. Each setter or observed change sets one bit in mDirtyFlags and
 * schedules a rebind. executeBindings snapshots and clears the bits, re-reads what they cover and
 * applies it to the views. The share image is shown only when the presenter's share flag is true
 * and its suggestion group list is not an empty list. The list items come from a LiveData and are
 * handed to the RecyclerView together with the adapter, while toolbar navigation and share clicks
 * are routed by numeric id to the presenter.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt;
import kf.RecyclerViewDecorator;
import ui.recyclerview.RecyclerViewBindings;

public class PoiDetailsBinding4 extends SyteLixIdentificationBinding implements app.listener.ClickAdapter.ClickTarget {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * 168 is id 1 (toolbar navigation) and 169 is id 2 (share image); both are attached only on a
     * full pass.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback168;
    @NonNull
    private final android.view.View.OnClickListener mCallback169;

    public PoiDetailsBinding4(@Nullable DataBindingComponent bindingComponent,
                              @NonNull View root) {
        // 4 slots: 0 root layout, 1 toolbar, 2 share image, 3 list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PoiDetailsBinding4(DataBindingComponent bindingComponent,
                               @NonNull View root, Object[] bindings) {
        // 3 observable slots: 0 share flag, 1 suggestion groups, 2 items.
        super(bindingComponent, root, 3
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.poidetailsContainerlist.setTag(null);
        this.poidetailsImageviewShare.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback168 = new app.listener.ClickAdapter(this, 1);
        this.mCallback169 = new app.listener.ClickAdapter(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in every mask that guards a view update (0x88, 0x90, 0xe4, 0x80, 0xc3),
                // so one pass rebinds everything, including the click listeners.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Generated variable ids: 9 decoration, 36 change animation, 1 adapter, 45 view model; any
        // other id returns false.
        if (9 == variableId) {
            setDeleteButtonDecoration((app.poi.adapter.BottomSpacingDecoration) variable);
        }
        else if (36 == variableId) {
            setSupportsChangeAnimation((java.lang.Boolean) variable);
        }
        else if (1 == variableId) {
            setAdapter((app.poi.adapter.PoiDetailsAdapter) variable);
        }
        else if (45 == variableId) {
            setViewModel((app.lorlera.SytelixIdentificationPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeleteButtonDecoration(@Nullable app.poi.adapter.BottomSpacingDecoration DeleteButtonDecoration) {
        // Bit 0x8 re-runs only addDecoration.
        this.mDeleteButtonDecoration = DeleteButtonDecoration;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setSupportsChangeAnimation(@Nullable java.lang.Boolean SupportsChangeAnimation) {
        // Bit 0x10; a null value becomes false when unboxed at bind time.
        this.mSupportsChangeAnimation = SupportsChangeAnimation;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable app.poi.adapter.PoiDetailsAdapter Adapter) {
        // Bit 0x20 rebinds the items, since bindItems always takes the adapter and the list
        // together.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable app.lorlera.SytelixIdentificationPresenter ViewModel) {
        // Bit 0x40 re-reads every presenter property and moves the observers to the new
        // presenter's objects.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShareButtonVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelSuggestionGroups((androidx.databinding.ObservableField<java.util.List<com.jalnenor.scoutingapp.db.entities.SuggestionGroup>>) object, fieldId);
            case 2 :
                return onChangeViewModelItems((androidx.lifecycle.LiveData<java.util.List<app.poi.cell.PoiCellModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShareButtonVisible(androidx.databinding.ObservableBoolean ViewModelShareButtonVisible, int fieldId) {
        // Only a whole-value change (fieldId 0) marks bit 0x1; any other property id returns false
        // and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSuggestionGroups(androidx.databinding.ObservableField<java.util.List<com.jalnenor.scoutingapp.db.entities.SuggestionGroup>> ViewModelSuggestionGroups, int fieldId) {
        // 0x2 is in the share mask 0xc3, so a change to the group list re-evaluates the share
        // image, not the list.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.lifecycle.LiveData<java.util.List<app.poi.cell.PoiCellModel>> ViewModelItems, int fieldId) {
        // 0x4 rebinds the list items.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear in one locked step, so changes made during the pass set fresh bits for
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final app.poi.adapter.BottomSpacingDecoration DeleteButtonDecoration = mDeleteButtonDecoration;
        final java.lang.Boolean SupportsChangeAnimation = mSupportsChangeAnimation;
        final app.poi.adapter.PoiDetailsAdapter Adapter = mAdapter;
        final app.lorlera.SytelixIdentificationPresenter ViewModel = mViewModel;
        boolean androidDatabindingSafeUnboxSupportsChangeAnimation = false;
        boolean viewModelShareButtonVisibleGet = false;
        boolean viewModelSuggestionGroupsNotEmpty = false;
        boolean shareButtonShown = false;
        java.util.List<com.jalnenor.scoutingapp.db.entities.SuggestionGroup> viewModelSuggestionGroupsGet = null;
        java.util.List<app.poi.cell.PoiCellModel> viewModelItemsGetValue = null;
        androidx.databinding.ObservableBoolean viewModelShareButtonVisible = null;
        androidx.databinding.ObservableField<java.util.List<com.jalnenor.scoutingapp.db.entities.SuggestionGroup>> viewModelSuggestionGroups = null;
        androidx.lifecycle.LiveData<java.util.List<app.poi.cell.PoiCellModel>> viewModelItems = null;

        if ((dirtyFlags & 0x90L) != 0) {
            // safeUnbox turns a null Boolean into false.
            androidDatabindingSafeUnboxSupportsChangeAnimation = ViewDataBinding.safeUnbox(SupportsChangeAnimation);
        }
        if ((dirtyFlags & 0xe7L) != 0) {


            // 0xc3 = 0x80 | 0x40 | 0x2 | 0x1: a full pass, a new presenter, or a change to the
            // share flag or group list. The flag is read through getShareEnabled.
            if ((dirtyFlags & 0xc3L) != 0) {
                    if (ViewModel != null) {
                        // read viewModel.shareButtonVisible
                        viewModelShareButtonVisible = ViewModel.getShareEnabled();
                    }
                updateRegistration(0, viewModelShareButtonVisible);


                if (viewModelShareButtonVisible != null) {
                    // read viewModel.shareButtonVisible.get()
                    viewModelShareButtonVisibleGet = viewModelShareButtonVisible.get();
                }
                // Local bit 0x200 records that the flag is true and alone decides whether the
                // group list is read below; 0x100 is recorded for the false case.
                if((dirtyFlags & 0xc3L) != 0) {
                    if(viewModelShareButtonVisibleGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            // 0xe4 = 0x80 | 0x40 | 0x20 | 0x4, so a new adapter also re-reads the current items.
            if ((dirtyFlags & 0xe4L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.items
                    viewModelItems = ViewModel.getItems();
                }
                // LiveData is observed through the binding's lifecycle owner, so later item
                // updates trigger rebinds only if one is set on this binding.
                updateLiveDataRegistration(2, viewModelItems);


                if (viewModelItems != null) {
                    // read viewModel.items.getValue()
                    viewModelItemsGetValue = viewModelItems.getValue();
                }
            }
        }
        // The group list is read and registered only while the share flag is true. When the flag
        // is false, slot 1 keeps whatever registration it had.
        if ((dirtyFlags & 0x200L) != 0) {


                if (ViewModel != null) {
                    // read viewModel.suggestionGroups
                    viewModelSuggestionGroups = ViewModel.getSuggestionGroupsLiveData();
                }
            updateRegistration(1, viewModelSuggestionGroups);


                if (viewModelSuggestionGroups != null) {
                    // read viewModel.suggestionGroups.get()
                    viewModelSuggestionGroupsGet = viewModelSuggestionGroups.get();
                }

                // a missing list counts as not empty
                viewModelSuggestionGroupsNotEmpty = !(viewModelSuggestionGroupsGet != null ? viewModelSuggestionGroupsGet.isEmpty() : false);
        }

        // For example, flag true with an empty list gives false; flag true with a null or
        // non-empty list gives true; flag false leaves shareButtonShown false.
        if ((dirtyFlags & 0xc3L) != 0) {
            if(viewModelShareButtonVisibleGet) {
                shareButtonShown = viewModelSuggestionGroupsNotEmpty;
            }
        }

        if ((dirtyFlags & 0x88L) != 0) {

            // addDecoration runs again each time the decoration variable is set.
            RecyclerViewDecorator.addDecoration(this.poidetailsContainerlist, DeleteButtonDecoration);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            RecyclerViewBindings.setAnimationsEnabled(this.poidetailsContainerlist, androidDatabindingSafeUnboxSupportsChangeAnimation);
        }
        if ((dirtyFlags & 0xe4L) != 0) {

            // bindItems gets the current adapter and list, and either may be null when no
            // presenter, adapter or value exists.
            RecyclerViewBindings.bindItems(this.poidetailsContainerlist, Adapter, viewModelItemsGetValue);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            this.poidetailsImageviewShare.setOnClickListener(mCallback169);
            this.toolbar.setNavigationOnClickListener(mCallback168);
        }
        if ((dirtyFlags & 0xc3L) != 0) {

            // The combined result is converted to a visibility value by
            // convertBooleanToVisibility.
            this.poidetailsImageviewShare.setVisibility(ViewBindingAdapterKt.convertBooleanToVisibility(shareButtonShown));
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The ids match the ClickAdapter ids from the constructor, and a null presenter makes
        // either click do nothing.
        switch(sourceId) {
            case 1: {

                // localize variables for thread safety
                app.lorlera.SytelixIdentificationPresenter viewModel = mViewModel;

                if ((viewModel != null)) {
                    viewModel.onReturn();
                }
                break;
            }
            case 2: {

                // localize variables for thread safety
                app.poi.viewmodel2.PhotoBucketViewModel2 viewModel = mViewModel;

                if ((viewModel != null)) {
                    viewModel.shareBucket();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
