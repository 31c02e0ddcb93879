/*
 * Binds a POI details screen made of a root frame, a RecyclerView of PoiCellModel items, and an
 * included advertisement binding that gets the PhotoBucketDetailViewModel. Four setters
 * (decoration, change-animation flag, adapter and view model) each store a value, set one dirty
 * bit and request a rebind. The items LiveData sets bit 0 when it changes. executeBindings then
 * applies only the list updates whose masks the pending bits hit, and runs the advertisement
 * binding last.
 */
package com.jalnenor.scoutingapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnenor.cs.scouting.R;
import advertisement.PoiDetailsAdvertisementBinding;
import app.poi.cell.PoiCellModel;
import kf.RecyclerViewDecorator;
import app.photobucket.viewmodel.PhotoBucketDetailViewModel;
import app.poi.adapter.BottomSpacingDecoration;
import app.poi.adapter.PoiDetailsAdapter;
import ui.recyclerview.RecyclerViewBindings;

import java.util.List;

public class PoiDetailsBindingImpl3 extends LegacyPoiDetailsNitrogenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three entries are mapped. The poi_details_advertisement_container include hangs under
        // entry 0, the root, and its binding fills entry 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"poi_details_advertisement_container"},
                new int[]{2},
                new int[]{R.layout.poi_details_advertisement_container});
        sViewsWithIds = null;
    }

    // views
    @androidx.annotation.NonNull
    private final PoiDetailsAdvertisementBinding mboundView0;

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces them with bit 5.
     */
    private long mDirtyFlags = -1L;

    public PoiDetailsBindingImpl3(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PoiDetailsBindingImpl3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, the items LiveData, which is case 0 of onFieldChange.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[0]
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (PoiDetailsAdvertisementBinding) bindings[2];
        // Makes this binding the container of the advertisement binding, so the two rebind
        // together.
        setContainedBinding(this.mboundView0);
        this.poiDetailsRoot.setTag(null);
        this.poidetailsContainerlist.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x20, so this single bit makes the next
                // pass run all blocks. For example, 0x20 & 0x22 is nonzero, so the decoration step
                // runs too.
                mDirtyFlags = 0x20L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 9, 36, 1 and 45 are the ones the setters pass to notifyPropertyChanged, and an
        // unknown id returns false. A null Boolean for 36 is accepted, because safeUnbox later
        // turns it into false.
        if (9 == variableId) {
            setDeleteButtonDecoration((BottomSpacingDecoration) variable);
        }
        else if (36 == variableId) {
            setSupportsChangeAnimation((Boolean) variable);
        }
        else if (1 == variableId) {
            setAdapter((PoiDetailsAdapter) variable);
        }
        else if (45 == variableId) {
            setViewModel((PhotoBucketDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the owner to the advertisement binding so its LiveData is observed on the same
        // lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((LiveData<List<PoiCellModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(LiveData<List<PoiCellModel>> viewModelItems, int fieldId) {
        // fieldId 0 means the list LiveData itself changed, and bit 0 reruns only the 0x39 block.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes that arrive during the pass
            // set bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BottomSpacingDecoration deleteButtonDecoration = mDeleteButtonDecoration;
        Boolean supportsChangeAnimation = mSupportsChangeAnimation;
        PoiDetailsAdapter adapter = mAdapter;
        PhotoBucketDetailViewModel viewModel = mViewModel;
        List<PoiCellModel> viewModelItemsGetValue = null;
        LiveData<List<PoiCellModel>> viewModelItems = null;
        boolean supportsChangeAnimationBoolean = false;

        // 0x24 is bits 2 and 5: a new animation flag or a full invalidate.
        if ((dirtyFlags & 0x24L) != 0) {


                // read safeUnbox(supportsChangeAnimation)
                supportsChangeAnimationBoolean = ViewDataBinding.safeUnbox(supportsChangeAnimation);
        }
        // 0x39 is bits 0, 3, 4 and 5. A new items list, a new adapter, a new view model or
        // invalidateAll each re-read the items and rebind the list.
        if ((dirtyFlags & 0x39L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.getItems();
                    }
                    // Slot 0 now observes whichever LiveData the current model returns. Passing
                    // null drops the old observation, so a previous model's list no longer
                    // triggers rebinds.
                    updateLiveDataRegistration(0, viewModelItems);


                    if (viewModelItems != null) {
                        // read viewModel.items.getValue()
                        viewModelItemsGetValue = viewModelItems.getValue();
                    }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // 0x30 is bits 4 and 5, so the advertisement binding gets the model when it changes or
            // on a full invalidate.
            this.mboundView0.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // Runs for bit 1 or bit 5, meaning a new decoration or a full invalidate.
            RecyclerViewDecorator.addDecoration(this.poidetailsContainerlist, deleteButtonDecoration);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            RecyclerViewBindings.setAnimationsEnabled(this.poidetailsContainerlist, supportsChangeAnimationBoolean);
        }
        if ((dirtyFlags & 0x39L) != 0) {

            // The adapter and the item list are passed together. With no model the list is null,
            // and with no adapter set the adapter is null.
            RecyclerViewBindings.bindItems(this.poidetailsContainerlist, adapter, viewModelItemsGetValue);
        }
        // Runs the advertisement binding's pending work after it has been handed the model.
        executeBindingsOn(mboundView0);
    }
    // flag mapping
        // bit 0 = viewModel.items
        // bit 1 = deleteButtonDecoration
        // bit 2 = supportsChangeAnimation
        // bit 3 = adapter
        // bit 4 = viewModel
        // bit 5 = null
    @Override
    public void setDeleteButtonDecoration(@Nullable BottomSpacingDecoration DeleteButtonDecoration) {
        this.mDeleteButtonDecoration = DeleteButtonDecoration;
        synchronized(this) {
            // Bit 1 reaches only mask 0x22, so changing the decoration touches nothing else.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setSupportsChangeAnimation(@Nullable Boolean SupportsChangeAnimation) {
        this.mSupportsChangeAnimation = SupportsChangeAnimation;
        synchronized(this) {
            // Bit 2 reaches only mask 0x24, which toggles list animations.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable PoiDetailsAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 3 is in 0x39, so a new adapter is given the current items on the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable PhotoBucketDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 4 hits 0x30 and 0x39, so the advertisement gets the model and the list is
            // rebound from its items.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
}
