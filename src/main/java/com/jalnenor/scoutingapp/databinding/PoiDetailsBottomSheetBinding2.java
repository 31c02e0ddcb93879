/*
 * Binds a bottom-sheet layout to three variables (an ElbeTixViewModel, a PoiDetailsAdapter and a
 * Boolean supportsChangeAnimation) and to three LiveData values read from the view model. Each
 * setter and each LiveData change sets one bit in mDirtyFlags and schedules a rebind.
 * executeBindings takes and clears those bits under the object's lock, then updates only the views
 * whose inputs changed. The LiveData slots 0 to 2 are re-registered whenever the view model
 * changes, so onFieldChange keeps tracking the current model's values. Clicks on the context-menu
 * button come back through _internalCallbackOnClick, which forwards them to the view model.
 */
package com.jalnenor.scoutingapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listener.ClickAdapter;
import app.poi.adapter.PoiDetailsAdapter;
import app.poi.viewmodel2.ElbeTixViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalnenor.cs.scouting.R;

public class PoiDetailsBottomSheetBinding2 extends PoiDetailsBottomSheetBinding implements ClickAdapter.ClickTarget {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are bound by this class.
        sIncludes = null;
        // Views without binding tags are found by id: handle goes to slot 5 of the bindings array
        // and headerBarrier to slot 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.handle, 5);
        sViewsWithIds.put(R.id.headerBarrier, 6);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback119;

    public PoiDetailsBottomSheetBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 7-slot array, placing tagged views by their tag
        // index and the two untagged ones through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PoiDetailsBottomSheetBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData slots that executeBindings registers through
        // updateLiveDataRegistration (0, 1 and 2).
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageButton) bindings[3]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags removes the markers used to locate these views; setRootTag then ties
        // the root view to this binding.
        this.bottomSheet.setTag(null);
        this.contextMenuButton.setTag(null);
        this.poiDate.setTag(null);
        this.poiDetailsContainerList.setTag(null);
        this.poiTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback119 = new ClickAdapter(this, 1);
        // invalidateAll sets only bit 0x40, which every mask in executeBindings includes, so the
        // first pass binds all views and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 alone already selects every binding, so older bits
                // add nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a LiveData change, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those each setter passes to notifyPropertyChanged; an unknown id returns
        // false, telling the caller the variable does not belong to this layout.
        if (36 == variableId) {
            setSupportsChangeAnimation((Boolean) variable);
        }
        else if (1 == variableId) {
            setAdapter((app.poi.adapter.PoiDetailsAdapter) variable);
        }
        else if (45 == variableId) {
            setViewModel((app.poi.viewmodel2.ElbeTixViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSupportsChangeAnimation(@Nullable Boolean SupportsChangeAnimation) {
        this.mSupportsChangeAnimation = SupportsChangeAnimation;
        synchronized(this) {
            // Bit 0x8 is tested only in mask 0x48, so just the list's animation setting is
            // re-applied.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable PoiDetailsAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x10 is in masks 0x77 and 0x74, so an adapter change re-reads the items and
            // rebinds the list but leaves both texts alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ElbeTixViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in masks 0x61, 0x62 and 0x74, so a new view model re-registers and
            // re-reads all three LiveData values and refreshes both texts and the list.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the subtitle
        // LiveData, 1 for the status text, 2 for the item list.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelItems((androidx.lifecycle.LiveData<java.util.List<app.poi.cell.PoiCellModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDate(androidx.lifecycle.LiveData<java.lang.String> ViewModelDate, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; bit 0x1 falls only in masks 0x77 and
        // 0x61, so the next pass re-reads just the subtitle and sets poiDate.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // Bit 0x2 leads through mask 0x62 to re-reading the status text into poiTitle.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.lifecycle.LiveData<java.util.List<app.poi.cell.PoiCellModel>> ViewModelItems, int fieldId) {
        // Bit 0x4 leads through mask 0x74 to re-reading the items and rebinding the list with the
        // adapter.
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
        // Copy and clear under the lock, so a setter running during this pass sets fresh bits for
        // the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so the whole pass works from one consistent set of
        // inputs.
        java.lang.Boolean supportsChangeAnimation = mSupportsChangeAnimation;
        app.poi.adapter.PoiDetailsAdapter adapter = mAdapter;
        app.poi.viewmodel2.ElbeTixViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxSupportsChangeAnimation = false;
        java.lang.String viewModelDateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        androidx.lifecycle.LiveData<java.util.List<app.poi.cell.PoiCellModel>> viewModelItems = null;
        java.lang.String viewModelTitleGetValue = null;
        java.util.List<app.poi.cell.PoiCellModel> viewModelItemsGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDate = null;

        if ((dirtyFlags & 0x48L) != 0) {
                // safeUnbox turns a null Boolean into false, so animations are disabled when the
                // flag was never set.
                androidxDatabindingViewDataBindingSafeUnboxSupportsChangeAnimation = ViewDataBinding.safeUnbox(supportsChangeAnimation);
        }
        // 0x77 is the union of the three LiveData masks below; when only bit 0x8 is dirty, this
        // block is skipped.
        if ((dirtyFlags & 0x77L) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    // With no view model the LiveData stays null; registering null in slot 0 drops
                    // the observer left from a previous model, and poiDate then receives null
                    // text.
                    if (viewModel != null) {
                        viewModelDate = viewModel.getSubtitle();
                    }
                    updateLiveDataRegistration(0, viewModelDate);


                    if (viewModelDate != null) {
                        viewModelDateGetValue = viewModelDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // The status-text LiveData feeds poiTitle through slot 1 in the same way
                        // the subtitle uses slot 0.
                        viewModelTitle = viewModel.getStatusText();
                    }
                    updateLiveDataRegistration(1, viewModelTitle);


                    if (viewModelTitle != null) {
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x74L) != 0) {

                    if (viewModel != null) {
                        viewModelItems = viewModel.getItems();
                    }
                    updateLiveDataRegistration(2, viewModelItems);


                    if (viewModelItems != null) {
                        viewModelItemsGetValue = viewModelItems.getValue();
                    }
            }
        }
        // Attached only on full invalidation; the callback reads mViewModel at click time, so a
        // later view-model change needs no re-attachment.
        if ((dirtyFlags & 0x40L) != 0) {

            this.contextMenuButton.setOnClickListener(mCallback119);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.poiDate, viewModelDateGetValue);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            ui.recyclerview.RecyclerViewBindings.setAnimationsEnabled(this.poiDetailsContainerList, androidxDatabindingViewDataBindingSafeUnboxSupportsChangeAnimation);
        }
        if ((dirtyFlags & 0x74L) != 0) {

            // Runs when the items, the adapter or the view model changed; the current adapter and
            // list are handed over together.
            ui.recyclerview.RecyclerViewBindings.bindItems(this.poiDetailsContainerList, adapter, viewModelItemsGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.poiTitle, viewModelTitleGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        app.poi.viewmodel2.ElbeTixViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read when the click happens; with none set, the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.showContextMenu();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.date
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.items
        flag 3 (0x8L): supportsChangeAnimation
        flag 4 (0x10L): adapter
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
