/*
 * Binds a single "search other" button to a SearchOtherButtonCell. The binding pass sets the
 * button text from the cell. A click, routed through a ClickAdapter, runs the cell's search-other
 * action when both the cell and the action are present. setViewModel marks bit 0x1 and
 * invalidateAll 0x2; executeBindings takes and clears them under a lock, attaches the listener
 * only on 0x2, and refreshes the text on either bit.
 */
package com.jalnenor.scoutingapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.poi.cell.SearchOtherButtonCell;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.listener.ClickAdapter;

public class PoiSearchOtherBinding extends PoiSearchOtherBaseBinding implements ClickAdapter.ClickTarget {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Built once in the constructor with source id 1 and never replaced, so it only has to be
     * attached on a full pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback181;
    /**
     * Bit 0x1 marks a new cell and 0x2 a full invalidation; -1 holds until the constructor's
     * invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public PoiSearchOtherBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private PoiSearchOtherBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[0]);
        this.poiSearchOtherButton.setTag(null);
        setRootTag(root);
        // Created before invalidateAll requests the first pass, which is the pass that attaches
        // it.
        this.mCallback181 = new ClickAdapter(this, 1);
        invalidateAll();
    }

    /**
     * Copies mViewModel into a local once, so the null check and the call use the same cell. With
     * no cell or no action the click is ignored, and the returned Unit is not used.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View __internalViewArg__1) {
        // localize variables for thread safety
        // viewModel.getSearchOtherAction() == null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNotNull = false;
        // viewModel.getSearchOtherAction()
        Function0<Unit> viewModelSearchOtherAction = null;
        // viewModel
        SearchOtherButtonCell viewModel = mViewModel;



        viewModelJavaLangObjectNotNull = viewModel != null;
        if (viewModelJavaLangObjectNotNull) {


            viewModelSearchOtherAction = viewModel.getSearchOtherAction();

            viewModelJavaLangObjectNull = viewModelSearchOtherAction == null;
            if (!viewModelJavaLangObjectNull) {

                Unit result = viewModelSearchOtherAction.invoke();
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // viewModel != null ? viewModel.getSearchOtherText() : null
        java.lang.String viewModelSearchOtherText = null;
        // viewModel
        SearchOtherButtonCell viewModel = mViewModel;

        // 0x3 means a new cell or a full invalidation; with no cell the button text becomes null.
        if((dirtyFlags & 0x3L) != 0) {
                if(viewModel != null) {


                    viewModelSearchOtherText = viewModel.getSearchOtherText();
                }
        }
        // A new cell needs no new listener, because the listener reads mViewModel when clicked.
        if ((dirtyFlags & 0x2L) != 0) {

            this.poiSearchOtherButton.setOnClickListener(mCallback181);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.poiSearchOtherButton, viewModelSearchOtherText);
        }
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
    public void invalidateAll() {
        synchronized (this) {
                // Assigning 0x2 drops partial bits, and 0x2 alone passes both checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the id that setViewModel announces is accepted; a value that is not a
        // SearchOtherButtonCell throws on the cast.
        if (45 == variableId) {
            setViewModel((SearchOtherButtonCell) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchOtherButtonCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
