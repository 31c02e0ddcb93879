/*
 * Binds a PoiNoteCell to a layout with a note text and an edit button. executeBindings copies the
 * note string into the text view when the view model changes or the binding is fully invalidated,
 * and it attaches the button listener only on a full invalidation. A tap on the button runs the
 * cell's edit callback, which is looked up at the time of the tap.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.scouting.R;

import app.poi.cell.PoiNoteCell;
import app.listener.ClickAdapter;

public class NoteEditorBinding extends LayoutPoiCellNote2020Binding implements ClickAdapter.ClickTarget {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only this label is found by its view id; it goes to slot 3, which is why mapBindings is
        // asked for 4 slots.
        sViewsWithIds.put(R.id.label_add_or_edit_note, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback232;

    public NoteEditorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NoteEditorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.buttonEditNote.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.note.setTag(null);
        setRootTag(root);
        // listeners
        mCallback232 = new ClickAdapter(this, 1);
        invalidateAll();
    }

    /**
     * Runs the edit callback only when both the cell and its getOnRequestEditNode() function are
     * non-null; otherwise the tap is ignored. The Unit result is discarded, and sourceId is not
     * consulted.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // viewModel
        PoiNoteCell viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getOnRequestEditNode()
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnRequestEditNode = null;
        // viewModel.getOnRequestEditNode() != null
        boolean viewModelOnRequestEditNodeJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModelOnRequestEditNode = viewModel.getOnRequestEditNode();

            viewModelOnRequestEditNodeJavaLangObjectNull = (viewModelOnRequestEditNode) != (null);
            if (viewModelOnRequestEditNodeJavaLangObjectNull) {
                kotlin.Unit callbackResultUnit = viewModelOnRequestEditNode.invoke();
            }
        }
    }

    /**
     * Both view-model steps test 0x3, so the note is refreshed after setViewModel (0x1) and after
     * invalidateAll (0x2); the listener step tests only 0x2. With a null cell, null is passed to
     * setText.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        PoiNoteCell viewModel = mViewModel;
        // viewModel.getNote()
        java.lang.String viewModelNote = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        if ((dirtyFlags & 0x3L) != 0) {
                    // viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {

                        viewModelNote = viewModel.getNote();
                    }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.buttonEditNote.setOnClickListener(mCallback232);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.note, viewModelNote);
        }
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

    /**
     * Writes only 0x2, which still passes the 0x3 checks in executeBindings, so one full pass
     * rebinds the note as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true only for the viewModel id; a non-null value of another type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 45 is the variable id of viewModel
        if (45 == variableId) {
            setViewModel((PoiNoteCell) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is written before the flag, so the rebind requested below reads the new cell.
     */
    @Override
    public void setViewModel(@Nullable PoiNoteCell viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    /**
     * Always false, so a note changed inside the same PoiNoteCell shows only after setViewModel or
     * invalidateAll runs again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
