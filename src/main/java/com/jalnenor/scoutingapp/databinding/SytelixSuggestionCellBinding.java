/*
 * Binds a suggestion cell whose only bound behavior is a click handler on its button, which asks
 * the view model to select the personalised suggestion. setViewModel stores the model and marks
 * bit 1, invalidateAll marks bit 2, and executeBindings attaches the fixed listener only on bit 2.
 * Because the click path reads mViewModel when the click happens, a new model takes effect without
 * reattaching.
 */
package com.jalnenor.scoutingapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listener.ClickAdapter;
import com.jalnenor.cs.scouting.R;
import com.jalnenor.scoutingapp.usecase.poi.identification.sytelix.model.recognitiondetails.SytelixAddPersonalisedSuggestionCellModel;

public class SytelixSuggestionCellBinding extends PoiCellSytelixAddPersonalisedSuggestionBinding implements ClickAdapter.ClickTarget {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The header title is found by view id into slot 2; slots 0 (root LinearLayout) and 1
        // (button) come from binding tags, which are cleared below.
        sViewsWithIds.put(R.id.suggestionHeaderTitle, 2);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final View.OnClickListener mCallback199;

    public SytelixSuggestionCellBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SytelixSuggestionCellBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.Button) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );

        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        poiSearchOtherButton.setTag(null);

        setRootTag(root);
        // listeners
        mCallback199 = new ClickAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {

        SytelixAddPersonalisedSuggestionCellModel viewModel = mViewModel;

        boolean viewModelNotNull = viewModel != null;
        // A click with no model set does nothing.
        if (viewModelNotNull) {

            viewModel.selectPersonalisedSuggestion();
        }
    }

    @Override
    protected void executeBindings() {


        long dirtyFlags = 0;


        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // setViewModel's bit 1 matches nothing here, so it triggers an empty pass; only bit 2
        // reattaches the listener.
        if ((dirtyFlags & 2) != 0) {

            this.poiSearchOtherButton.setOnClickListener(mCallback199);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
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
        if (45 == variableId) {
            setViewModel((SytelixAddPersonalisedSuggestionCellModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SytelixAddPersonalisedSuggestionCellModel Item) {
        this.mViewModel = Item;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        return result;
    }

    // dirty flag
    private long mDirtyFlags = -1;
}
