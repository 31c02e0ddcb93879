/*
 * Binds a scrolling menu of image and text views to a RefreshViewModel, and the only behaviour it
 * wires is a click on btnOk that calls requestRefresh on the current view model. The constructor
 * maps the 19 views from the root, creates the click adapter and calls invalidateAll, so the first
 * executeBindings pass attaches the listener. Setters and invalidateAll set bits in mDirtyFlags
 * under the instance lock and request a rebind; executeBindings takes and clears those bits under
 * the same lock before touching any view.
 */
package com.jalnenor.scoutingapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.camera2.RefreshViewModel;
import app.listener.ClickAdapter;

public class AnalysisMenuBindingImpl extends RadarInfoDialogBinding implements ClickAdapter.ClickTarget {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each listed view id to its index in the bindings array, 2 to 18; indexes 0 and 1 (the
     * root ScrollView and btnOk) are not listed here but the constructor still reads them from
     * that array.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jalnenor.cs.scouting.R.id.txtTitle, 2);
        sViewsWithIds.put(com.jalnenor.cs.scouting.R.id.imgEmergenceAnalysis, 3);
        sViewsWithIds.put(com.jalnenor.cs.scouting.R.id.txtEmergenceAnalysis, 4);
        sViewsWithIds.put(com.jalnenor.cs.scouting.R.id.imgDiseaseRecognition, 5);
        sViewsWithIds.put(com.jalnenor.cs.scouting.R.id.txtDiseaseRecognition, 6);
        sViewsWithIds.put(com.jalnenor.cs.scouting.R.id.imgNitrogenStatus, 7);
        sViewsWithIds.put(com.jalnenor.cs.scouting.R.id.txtNitrogenStatus, 8);
        sViewsWithIds.put(com.jalnenor.cs.scouting.R.id.imgWeedsIdentification, 9);
        sViewsWithIds.put(com.jalnenor.cs.scouting.R.id.txtWeedsIdentification, 10);
        sViewsWithIds.put(com.jalnenor.cs.scouting.R.id.imgRenmeVexAnalysis, 11);
        sViewsWithIds.put(com.jalnenor.cs.scouting.R.id.txtRenmeVexAnalysis, 12);
        sViewsWithIds.put(com.jalnenor.cs.scouting.R.id.imgMixedComponents, 13);
        sViewsWithIds.put(com.jalnenor.cs.scouting.R.id.txtMixedComponents, 14);
        sViewsWithIds.put(com.jalnenor.cs.scouting.R.id.imgPlus, 15);
        sViewsWithIds.put(com.jalnenor.cs.scouting.R.id.txtPlus, 16);
        sViewsWithIds.put(com.jalnenor.cs.scouting.R.id.imgNumber, 17);
        sViewsWithIds.put(com.jalnenor.cs.scouting.R.id.txtNumber, 18);
    }
    // views
    private final android.widget.ScrollView mboundView0;
    // callbacks
    private final android.view.View.OnClickListener mCallback229;

    public AnalysisMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 19 is the bindings array length, covering indexes 0 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private AnalysisMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields, which is why onFieldChange has no cases; views
        // are passed in the superclass parameter order, not in index order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        this.btnOk.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // listeners
        mCallback229 = new ClickAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 is the only bit executeBindings tests, so this is
                // what gets the listener attached.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 45 is the single variable id accepted; any other id returns false and changes nothing,
        // while a value of the wrong type fails the cast.
        if (45 == variableId) {
            setViewModel((RefreshViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(RefreshViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings tests only 0x2, so this bit updates no view; the click handler reads
            // the new mViewModel when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never makes this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits together means a change made during this pass sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener reads the view model at click time, so it needs attaching only on a
            // full invalidation, not on each setViewModel.
            this.btnOk.setOnClickListener(mCallback229);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        RefreshViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model was copied to a local first, so a concurrent setViewModel cannot swap it
        // between this check and the call; with no view model set, a click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.requestRefresh();
        }
    }

}
