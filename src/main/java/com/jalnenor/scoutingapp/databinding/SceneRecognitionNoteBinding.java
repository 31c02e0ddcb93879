/*
 * Keeps a note EditText and the view model's text LiveData in two-way sync, and routes toolbar
 * navigation clicks to the model's retry. setViewmodel sets a dirty bit and requests a rebind.
 * executeBindings then reads the LiveData, registers it as local field 0 so later changes trigger
 * another rebind, and pushes its value into the EditText. One-time setup runs only when the bit
 * set by invalidateAll is present: the length limit, the text watcher, the toolbar title and the
 * click listener. User edits return through the inverse listener, which writes into the same
 * LiveData. mDirtyFlags, guarded by synchronized(this), records what changed between binding
 * passes.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listener.ClickAdapter;
import app.statemodel.ScoutingStatusSource;

import com.jalnenor.cs.scouting.R;
import com.jalnenor.scoutingapp.bindings.EditTextBindingAdapterKt;
import com.jalnenor.scoutingapp.bindings.ToolbarBindingAdapter;

public class SceneRecognitionNoteBinding extends ScenePoiEditNoteBinding implements ClickAdapter.ClickTarget {

    /**
     * Both tables are null, so mapBindings has no included layouts and no extra id-mapped views to
     * resolve for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * The root LinearLayout, taken from bindings[0].
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * A single listener instance, created in the constructor. ClickAdapter forwards its clicks to
     * _internalCallbackOnClick with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    // Writes the edited text back into the view model's note
    private androidx.databinding.InverseBindingListener noteEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs whenever the EditText text changes. The new string is written only when both the
        // view model and its LiveData exist; otherwise the edit is not written anywhere. setValue
        // is LiveData's main-thread setter.
        @Override
        public void onChange() {
            // Inverse of viewmodel.editableNote
            //         is viewmodel.editableNote.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(noteEditText);
            // localize variables for thread safety
            // viewmodel
            ScoutingStatusSource viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {
                // viewmodel.editableNote
                MutableLiveData<java.lang.String> viewmodelEditableNote = viewmodel.getTextLiveData();
                // viewmodel.editableNote != null
                boolean viewmodelEditableNoteJavaLangObjectNull = (viewmodelEditableNote) != (null);
                if (viewmodelEditableNoteJavaLangObjectNull) {
                    viewmodelEditableNote.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings collects 3 views from the root. Judging by the casts below, index 0 is the
     * LinearLayout, index 1 the Toolbar and index 2 the EditText.
     */
    public SceneRecognitionNoteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SceneRecognitionNoteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single observed LiveData, which is registered as
        // field 0. The EditText and Toolbar are passed to the superclass, which declares
        // noteEditText and toolbarBack.
        super(bindingComponent, root, 1, (EditText) bindings[2], (Toolbar) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tags were only needed for mapBindings to locate these views, so they are cleared
        // once the references are held.
        this.mboundView0.setTag(null);
        this.noteEditText.setTag(null);
        this.toolbarBack.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the first binding pass, which installs it on the
        // toolbar, finds it already set.
        mCallback39 = new ClickAdapter(this, 1);
        // Replaces the initial all-ones dirty value with 0x4, so the first pass runs both the text
        // refresh and the one-time setup.
        invalidateAll();
    }

    /**
     * sourceId is not checked because id 1 is the only callback. With no view model set, the click
     * does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        ScoutingStatusSource viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;

        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {
            viewmodel.retry();
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the editable-note LiveData registered in executeBindings. Any other id
        // returns false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelEditableNote((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelEditableNote(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelEditableNote, int fieldId) {
        // A LiveData change is reported with fieldId 0. It sets flag 0x1, and returning true asks
        // the base class to schedule a rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewmodel(@Nullable ScoutingStatusSource Viewmodel) {
        // The new model may expose a different LiveData, so flag 0x2 forces executeBindings to
        // fetch it again and move the observation over to it. notifyPropertyChanged(46) then
        // informs property listeners before the rebind is requested.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // For example, setVariable(46, model) calls setViewmodel and returns true. Any other id
        // returns false and changes nothing. A value that is not a ScoutingStatusSource fails the
        // cast with ClassCastException.
        if (46 == variableId) {
            setViewmodel((ScoutingStatusSource) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from any change or invalidation until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x4 instead of OR-ing it in, which drops other pending bits. That
                // is harmless because the 0x7 mask below also covers 0x4, so the text is still
                // refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives during this pass
        // then sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelEditableNoteText = null;
        // localize variables for thread safety
        // viewmodel
        ScoutingStatusSource viewmodel = mViewmodel;
        // viewmodel.editableNote
        MutableLiveData<java.lang.String> viewmodelEditableNote = null;

        // The mask 0x7 covers all three flags. For example, after setViewmodel the flags are 0x2:
        // 0x2 & 0x7 is non-zero, so the text is refreshed, while 0x2 & 0x4 is zero, so the setup
        // block is skipped.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewmodel != null) {
                viewmodelEditableNote = viewmodel.getTextLiveData();
            }
            // Registration also runs with null, which stops observing a LiveData from a previous
            // model.
            updateLiveDataRegistration(0, viewmodelEditableNote);

            if (viewmodelEditableNote != null) {
                viewmodelEditableNoteText = viewmodelEditableNote.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // When the model or its LiveData is absent, null is passed as the text.
            EditTextBindingAdapterKt.setTextAligningSelection(this.noteEditText, viewmodelEditableNoteText);
        }
        // Runs only after invalidateAll, so the length limit, watcher, title and navigation
        // listener are installed once rather than on every rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            // Passes 108 to bindMaxLengthCodePoints as the note's length limit.
            EditTextBindingAdapterKt.bindMaxLengthCodePoints(this.noteEditText, 108);
            // Only the inverse listener is attached. The before, on and after text callbacks are
            // all null.
            TextViewBindingAdapter.setTextWatcher(this.noteEditText, null, null, null, noteEditTextandroidTextAttrChanged);
            this.toolbarBack.setTitle(this.toolbarBack.getResources().getString(R.string.scene_recognition_result_note_alert_title));
            ToolbarBindingAdapter.setNavigationOnClickListener(this.toolbarBack, mCallback39);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.editableNote
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
