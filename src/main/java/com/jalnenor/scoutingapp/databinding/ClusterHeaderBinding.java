/*
 * Binds a ClustersHeaderCell to a single header TextView, setting a plural title chosen by the
 * cell's weed count and a fixed automation id. Setting the view model or invalidating sets bits in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and updates
 * the view only for the bits that were set.
 */
package com.jalnenor.scoutingapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.scouting.R;
import com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt;

import androidx.databinding.adapters.TextViewBindingAdapter;
import sytelix.cells.ClustersHeaderCell;

public class ClusterHeaderBinding extends SytelixClustersHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Pending-work bit set, following the flag mapping at the end: 0x1 means a new view model and
     * 0x2 means a full refresh. The starting value -1 marks every bit dirty until invalidateAll in
     * the constructor replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ClusterHeaderBinding(DataBindingComponent component, View root) {
        // One view is mapped from the layout tree, and with no includes or extra id map,
        // bindings[0] is the header TextView itself.
        this(component, root, mapBindings(component, root, 1, sIncludes, sViewsWithIds));
    }

    private ClusterHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[0]
        );
        this.clusterHeaderText.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the automation id is applied even before any view model is
        // set.
        invalidateAll();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 45 is handled, the same id that setViewModel passes to notifyPropertyChanged.
        // Any other id returns false so the caller knows the variable was not consumed.
        if (45 == variableId) {
            setViewModel((ClustersHeaderCell) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ClustersHeaderCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        int weedCountValue18 = 0;
        ClustersHeaderCell viewModel = mViewModel;
        // The 0x3 mask matches both a new view model and a full refresh. With a null view model
        // the count stays 0, so the plural is looked up for a quantity of 0, and that count is
        // also the format argument.
        if ((dirtyFlags & 0x3L) != 0) {
            // read viewModel.weedCount
            if (viewModel != null) {
                weedCountValue18 = viewModel.getWeedCount();
            }
            clusterHeaderText.getResources().getQuantityString(R.plurals.scene_sytelix_clusters_header_title, weedCountValue18, weedCountValue18);
            String androidExGetQuantityStringJavaLangStringComBayerCsScoutingPluralsSceneSytelixClustersHeaderTitleIntWeedCountValue18JavaLangObjectWeedCountValue18 = clusterHeaderText.getResources().getQuantityString(R.plurals.scene_sytelix_clusters_header_title, weedCountValue18, weedCountValue18);
            TextViewBindingAdapter.setText(this.clusterHeaderText, androidExGetQuantityStringJavaLangStringComBayerCsScoutingPluralsSceneSytelixClustersHeaderTitleIntWeedCountValue18JavaLangObjectWeedCountValue18);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The automation id is constant, so it is written only on a full refresh (0x2), not on
            // each view model change.
            ViewBindingAdapterKt.bindAutomationId(this.clusterHeaderText, "cluster_header_text", null, null);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // No fields are observed here, so a change notification never marks anything
                // dirty.
                return false;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
	/* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
	flag mapping end*/
}
