/*
 * Binds a result list item to a clickable row with a thumbnail, a title and a value text, and
 * hands clicks back to the item. setViewModel and invalidateAll set dirty bits and request a
 * rebind. executeBindings clears the bits under the lock and reads the image URI, title, position
 * and value once. It applies them along with automation ids built from the position. The click
 * listener and the thumbnail's outline clipping depend only on the null bit, so they are applied
 * on the first bind and after invalidateAll.
 */
package com.jalnenor.scoutingapp.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listener.ClickAdapter;
import app.poi.cell.PoiListItemModel;
import com.jalnenor.scoutingapp.bindings.ImageViewBindingAdapter;
import com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt;

/**
 * Implementing ClickAdapter.ClickTarget lets the adapter in clickCallback call back into
 * _internalCallbackOnClick.
 */
public class PoiCellResultBinding extends PoiCellResultIconTitleLabelBinding implements ClickAdapter.ClickTarget {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Built once in the constructor and attached to the row only when the null bit is set.
     */
    @Nullable
    private final android.view.View.OnClickListener clickCallback;


    public PoiCellResultBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 4 slots: 0 is the row container, 1 the thumbnail, 2 the title and 3 the value text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Runs on a row click. The item is read at click time and passed to its own bind method, and
     * the click is ignored when no item is bound.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        PoiListItemModel viewModel = mViewModel;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.bind(viewModel);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelImageUri = null;
        java.lang.CharSequence viewModelTitle = null;
        long viewModelPosition = 0;
        java.lang.CharSequence viewModelValue = null;
        PoiListItemModel viewModel = mViewModel;

        // Mask 0x3 covers a new item or a full invalidation; for example, setViewModel alone gives
        // 0x1, which passes here but not the 0x2 test below. With a null item, position stays 0
        // and the texts and URI stay null.
        if ((dirtyFlags & 0x3L) != 0) {


                if (viewModel != null) {
                    // read viewModel.imageUri
                    viewModelImageUri = viewModel.getImageUri();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.position
                    viewModelPosition = viewModel.getPosition();
                    // read viewModel.value
                    viewModelValue = viewModel.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            this.poiCellResultContent.setOnClickListener(clickCallback);
            // setClipToOutline exists only from API 21, so on older devices the thumbnail is not
            // clipped to its outline.
            if (getBuildSdkInt() >= 21) {
                this.poiCellResultThumbnail.setClipToOutline(true);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All four automation ids use the same position with different patterns, so each row
            // and each of its parts gets a distinct id.
            ViewBindingAdapterKt.bindAutomationId(this.poiCellResultContent, "Result %d", viewModelPosition, null);
            ViewBindingAdapterKt.bindAutomationId(this.poiCellResultThumbnail, "Result %d image", viewModelPosition, null);
            ImageViewBindingAdapter.setImageUri(this.poiCellResultThumbnail, viewModelImageUri, null, null, null, false, null);
            TextViewBindingAdapter.setText(this.poiCellResultTitle, viewModelTitle);
            ViewBindingAdapterKt.bindAutomationId(this.poiCellResultTitle, "Result %d localName", viewModelPosition, null);
            TextViewBindingAdapter.setText(this.poiCellResultValue, viewModelValue);
            ViewBindingAdapterKt.bindAutomationId(this.poiCellResultValue, "Result %d value", viewModelPosition, null);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
            flag mapping end*/
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x2, which both masks test, so the listener,
                // clipping and all item values are applied again.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 45 matches the id that setViewModel passes to notifyPropertyChanged; other ids return
        // false.
        if (45 == variableId) {
            setViewModel((PoiListItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable PoiListItemModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is given 0 observed fields, so no field change reaches this binding.
        return false;
    }

    private PoiCellResultBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.poiCellResultContent.setTag(null);
        this.poiCellResultThumbnail.setTag(null);
        this.poiCellResultTitle.setTag(null);
        this.poiCellResultValue.setTag(null);
        setRootTag(root);
        // listeners
        this.clickCallback = new ClickAdapter(this, 1);
        invalidateAll();
    }
}
