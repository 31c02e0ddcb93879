/*
 * Binds a list-row layout to a PoiItem and a PoiItemClickHandler. setItem marks bit 0x1 and
 * setViewModel marks bit 0x2. executeBindings copies and clears the bits under the lock, and when
 * the item bit or the initial bit 0x4 is set, it fills the title, crop and date texts and picks
 * the crop label's visibility. The row's root view gets its click listener on the initial pass,
 * and each click hands the current item to the current handler. No LiveData or observable fields
 * are tracked, so onFieldChange never marks anything.
 */
package com.jalnenor.scoutingapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listener.ClickAdapter;
import app.radar.map.PoiItemClickHandler;
import androidx.databinding.adapters.TextViewBindingAdapter;
import strings.StringUtils;

import com.jalnenor.cs.scouting.R;
import com.jalnenor.scoutingapp.usecase.radar.presentation.model.PoiItem;

public class PoiItemBinding extends RadarPoiItemBinding implements ClickAdapter.ClickTarget {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views: every bound view carries a binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback182;

    public PoiItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4-slot array holds the root ConstraintLayout at index 0 and the three text views in
        // the other slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PoiItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are passed, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.crop.setTag(null);
        this.date.setTag(null);
        // The root is not a superclass field, so it is kept here to receive the click listener.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback182 = new ClickAdapter(this, 1);
        // Sets only bit 0x4, which both masks 0x5 and 0x4 include, so the first pass fills the
        // texts and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 15 and 45 are the ones the setters pass to notifyPropertyChanged; any other id
        // returns false.
        if (15 == variableId) {
            setItem((PoiItem) variable);
        }
        else if (45 == variableId) {
            setViewModel((app.radar.map.PoiItemClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable PoiItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 falls in mask 0x5, so a new item refreshes all three texts and the crop
            // visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable PoiItemClickHandler ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 appears in no mask in executeBindings, so the rebind this triggers updates
            // no view; the click callback picks up the new handler by reading mViewModel when the
            // row is tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered through updateLiveDataRegistration here, so no field change ever
        // calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear together under the lock, so bits set by a concurrent setter carry
            // over to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dateResourcesStringRadarPoiItemDateFormat = null;
        java.lang.String itemTitle = null;
        java.lang.String itemCropName = null;
        PoiItem item = mItem;
        long itemCreationDate = 0;
        boolean stringUtilsIsNullOrBlankItemCropName = false;
        int stringUtilsIsNullOrBlankItemCropNameViewINVISIBLEViewVISIBLE = 0;
        long ItemCreationDateLong0 = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item, the title and crop name stay null and the creation date stays
                // 0, and those values are still bound below.
                if (item != null) {
                    itemTitle = item.getTitle();
                    itemCropName = item.getCropName();
                    itemCreationDate = item.getCreationDate();
                }
                stringUtilsIsNullOrBlankItemCropName = StringUtils.isNullOrBlank(itemCropName);
                ItemCreationDateLong0 = itemCreationDate;
                // The date text comes from the R.string.radar_poi_item_date_format format string,
                // with the creation date passed as a long argument and resolved through the date
                // view's own resources.
                dateResourcesStringRadarPoiItemDateFormat = date.getResources().getString(R.string.radar_poi_item_date_format, ItemCreationDateLong0);
            if((dirtyFlags & 0x5L) != 0) {
                if(stringUtilsIsNullOrBlankItemCropName) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // the crop label keeps its space but is hidden when there is no crop name
                stringUtilsIsNullOrBlankItemCropNameViewINVISIBLEViewVISIBLE = ((stringUtilsIsNullOrBlankItemCropName) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The crop text and its visibility are set together, so the label's content and
            // whether it shows always come from the same item.
            TextViewBindingAdapter.setText(this.crop, itemCropName);
            this.crop.setVisibility(stringUtilsIsNullOrBlankItemCropNameViewINVISIBLEViewVISIBLE);
            TextViewBindingAdapter.setText(this.date, dateResourcesStringRadarPoiItemDateFormat);
            TextViewBindingAdapter.setText(this.title, itemTitle);
        }
        // Bit 0x4 comes from invalidateAll, so the listener is attached on the first pass and
        // after any full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback182);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        PoiItem item = mItem;
        // viewModel
        app.radar.map.PoiItemClickHandler viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Both item and handler are read at click time; the item is passed even when it is null,
        // but without a handler the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.dispatchItem(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): StringUtils.isNullOrBlank(item.cropName) ? View.INVISIBLE : View.VISIBLE, false branch
        flag 4 (0x10L): StringUtils.isNullOrBlank(item.cropName) ? View.INVISIBLE : View.VISIBLE, true branch
    flag mapping end*/
}
