/*
 * Binds one cluster result row from a ClusterCell. The row shows a thumbnail loaded from an image
 * URL, a title and a description that are hidden when their text is empty, a label layout, and a
 * count whose background is tinted from a color palette. The cell's palette index selects that
 * tint and is also the argument of every automation id. A click hands the cell's getEppoCode()
 * value and palette index to its click callback. With a single input, any view-model change
 * rebinds all the views together; only the click listener and outline clipping wait for the
 * full-refresh bit.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalnenor.scoutingapp.bindings.ImageViewBindingAdapter;
import com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt;

public class ResultItemBinding extends PoiCellSytelixClusterBinding implements app.listener.ClickAdapter.ClickTarget {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickCallback;
    private long mDirtyFlags = -1L;

    public ResultItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, in the order the private constructor casts them: the container at 0, the
        // thumbnail at 1, text views at 2, 3 and 5, and the label layout at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ResultItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (com.melrera.xarvioappearance.view.LabelLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.clusterContent.setTag(null);
        this.description.setTag(null);
        this.labels.setTag(null);
        this.thumbnail.setTag(null);
        this.title.setTag(null);
        this.value.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new app.listener.ClickAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. The view-model mask 0x3 contains it, so the first
                // pass also fills every view.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (45 == variableId) {
            setViewModel((sytelix.cells.ClusterCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable sytelix.cells.ClusterCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: a new cell sets 0x1, which passes the 0x3 test but not the 0x2 test. Texts,
            // image, labels and tint are redone, while the click listener and clipping are left as
            // they were.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        sytelix.cells.ClusterCell viewModel = mViewModel;

        int descriptionViewModelLatinNameIsEmptyViewGONEViewVISIBLE = 0;
        java.util.List<sytelix.cells.TaxonomyTag> viewModelLabels = null;
        java.lang.String integerToStringViewModelCount = null;
        boolean viewModelLatinNameIsEmpty = false;
        int titleViewModelNameIsEmptyViewGONEViewVISIBLE = 0;
        int colorPaletteColorAt = 0;
        java.lang.String viewModelLatinName = null;
        int viewModelColorPaletteIndex = 0;
        java.lang.String viewModelImageUrl = null;
        int viewModelCount = 0;
        java.lang.String viewModelName = null;
        boolean viewModelNameIsEmpty = false;

        // A null name or latin name counts as not empty, so its view stays VISIBLE with no text.
        // Only an empty string gives GONE: a latinName of "" hides the description, while a null
        // latinName shows it blank.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model every value keeps its default: null strings and list, count 0
                // and palette index 0. The value text then becomes "0", and colorAt(0) is still
                // looked up.
                if (viewModel != null) {
                    // read viewModel.latinName
                    viewModelLatinName = viewModel.getLatinName();
                    // read viewModel.labels
                    viewModelLabels = viewModel.getLabels();
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.getImageUrl();
                    // read viewModel.count
                    viewModelCount = viewModel.getCount();
                    // read viewModel.colorPaletteIndex
                    viewModelColorPaletteIndex = viewModel.getColorPaletteIndex();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }


                // read viewModel.name.isEmpty()
                viewModelNameIsEmpty = ((viewModelName) != null) ? (viewModelName.isEmpty()) : (false);
            if ((dirtyFlags & 0x3L) != 0) {
                if(viewModelNameIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read viewModel.latinName.isEmpty()
                viewModelLatinNameIsEmpty = ((viewModelLatinName) != null) ? (viewModelLatinName.isEmpty()) : (false);
            if ((dirtyFlags & 0x3L) != 0) {
                if(viewModelLatinNameIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewModel.name.isEmpty() ? View.GONE : View.VISIBLE
                titleViewModelNameIsEmptyViewGONEViewVISIBLE = ((viewModelNameIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.latinName.isEmpty() ? View.GONE : View.VISIBLE
                descriptionViewModelLatinNameIsEmptyViewGONEViewVISIBLE = viewModelLatinNameIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            // The tint comes from the palette entry at the cell's own index, the same index passed
            // to every automation id below.
            if ((dirtyFlags & 0x3L) != 0) {

                        // read ColorPalette.colorAt(viewModel.colorPaletteIndex)
                        colorPaletteColorAt = app.di.params.ColorPalette.INSTANCE.colorAt(viewModelColorPaletteIndex);
            }

                // read Integer.toString(viewModel.count)
                integerToStringViewModelCount = java.lang.Integer.toString(viewModelCount);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.clusterContent.setOnClickListener(clickCallback);
            // setClipToOutline exists only from API 21, so older platforms skip it. It runs on the
            // full refresh only, because it does not depend on the cell.
            if(getBuildSdkInt() >= 21) {
                this.thumbnail.setClipToOutline(true);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Every automation id below receives a fixed pattern plus the palette index, not the
            // row's text.
            ViewBindingAdapterKt.bindAutomationId(this.clusterContent, "Result %d", viewModelColorPaletteIndex, null);
            TextViewBindingAdapter.setText(this.description, viewModelLatinName);
            this.description.setVisibility(descriptionViewModelLatinNameIsEmptyViewGONEViewVISIBLE);
            ViewBindingAdapterKt.bindAutomationId(this.description, "Result %d latinName", viewModelColorPaletteIndex, null);
            this.labels.setLabels(viewModelLabels);
            ImageViewBindingAdapter.setImageUri(this.thumbnail, viewModelImageUrl, null, null, null, true, null);
            ViewBindingAdapterKt.bindAutomationId(this.thumbnail, "Recognition suggestion %d - weed icon", viewModelColorPaletteIndex, null);
            TextViewBindingAdapter.setText(this.title, viewModelName);
            this.title.setVisibility(titleViewModelNameIsEmptyViewGONEViewVISIBLE);
            ViewBindingAdapterKt.bindAutomationId(this.title, "Result %d localName", viewModelColorPaletteIndex, null);
            TextViewBindingAdapter.setText(this.value, integerToStringViewModelCount);
            ViewBindingAdapterKt.bindAutomationId(this.value, "Result %d value", viewModelColorPaletteIndex, null);
            // setBackgroundTintList also needs API 21; on older platforms the value view keeps its
            // background untinted.
            if (getBuildSdkInt() >= 21) {
                this.value.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorPaletteColorAt));
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        sytelix.cells.ClusterCell viewModel = mViewModel;
        if (viewModel != null) {
            // The code and index are read from the cell at click time, so they always belong to
            // whichever cell is set when the click happens; a null cell or callback makes the
            // click a no-op.
            kotlin.jvm.functions.Function2<java.lang.String, java.lang.Integer, kotlin.Unit> viewModelOnClick = viewModel.getOnClickedCallback();
            if (viewModelOnClick != null) {
                viewModelOnClick.invoke(viewModel.getEppoCode(), viewModel.getColorPaletteIndex());
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
