/*
 * Sets up a results card layout that has no data variables: its only binding work is turning on
 * outline clipping for the card container and its thumbnail, on the first pass after
 * invalidateAll. The title and description views are only exposed as fields.
 */
package com.jalnenor.scoutingapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.scouting.R;

public class ResultsCardBinding extends PoiPreviewCellEmptyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Title and description are found by view id into slots 2 and 3 of the four-slot array;
        // slots 0 and 1 come from binding tags, cleared below.
        sViewsWithIds.put(R.id.results_card_title, 2);
        sViewsWithIds.put(R.id.results_card_description, 3);
    }

    private long mDirtyFlags = -1;
    public ResultsCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ResultsCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );

        resultsCard.setTag(null);

        resultsCardThumbnail.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {


        long dirtyFlags = 0;


        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        // Only bit 1 exists, set by invalidateAll, so clipping is applied only on a full pass.
        if ((dirtyFlags & 1) != 0) {

            // setClipToOutline exists only from API level 21; older devices draw the card and
            // thumbnail unclipped.
            if (getBuildSdkInt() >= 21) {

                this.resultsCard.setClipToOutline(true);
                this.resultsCardThumbnail.setClipToOutline(true);
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observed fields are registered, so there are never field changes to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        return result;
    }
}
