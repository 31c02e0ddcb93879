/*
 * Binds a dialog layout with a title, a body text and an OK button to an InfoDialogViewModel that
 * exposes three LiveData strings. Setting the view model, or a change in any registered LiveData,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes a snapshot of those
 * bits, clears them, and rewrites only the views whose bits are set. Each LiveData is registered
 * under its own slot (0 text, 1 title, 2 OK text), and onFieldChange maps each slot back to its
 * dirty bit. OK clicks go through a ClickAdapter into _internalCallbackOnClick, which calls
 * onConfirm on the current view model.
 */
package com.jalnenor.scoutingapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listener.ClickAdapter;
import app.camera2.InfoDialogViewModel;

public class ConfirmDialogBinding extends DialogInfoBinding implements ClickAdapter.ClickTarget {

    /**
     * Both are null: the layout has no included layouts and no views looked up by id alone.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final android.widget.LinearLayout rootLayout;
    private final android.view.View.OnClickListener rootClickListener;
    private final android.view.View.OnClickListener okClickListener;
    // dirty bits: 0x1 text, 0x2 title, 0x4 ok text, 0x8 view model, 0x10 listeners
    private long mDirtyFlags = -1L;

    public ConfirmDialogBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills four slots, indexed the way the constructor below reads them: 0 root
        // LinearLayout, 1 title, 2 text, 3 OK button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ConfirmDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, one per LiveData string registered in
        // executeBindings.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        // The tags used to locate these views during mapping are cleared once the views are held
        // in fields.
        this.dialogOkButton.setTag(null);
        this.dialogText.setTag(null);
        this.dialogTitle.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Ties this binding to the root view so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        rootClickListener = new ClickAdapter(this, 1);
        okClickListener = new ClickAdapter(this, 2);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the listener bit is set. Every block in executeBindings tests a mask that
                // includes 0x10, so a full invalidation still refreshes all three texts and both
                // listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value; only
            // executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 45 is the only variable this layout accepts. Any other id leaves the binding
        // unchanged and returns false.
        if (45 == variableId) {
            setViewModel((InfoDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(InfoDialogViewModel viewModel) {
        // Bit 0x8 forces all three text blocks in executeBindings to read again from the new view
        // model, or from null, which also moves the LiveData registrations to the new instance.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // notifyPropertyChanged informs observers of this binding that the variable changed;
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 text, 1 title, 2 OK
        // text. Unknown slots return false and mark nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelOkText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.lifecycle.LiveData<java.lang.String> ViewModelText, int fieldId) {
        // Only fieldId 0 sets the text bit; any other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOkText(androidx.lifecycle.LiveData<java.lang.String> ViewModelOkText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // only the OK button has a handler
        if (sourceId == 2) {
            // localize variables for thread safety
            InfoDialogViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // Because of this null check, a click that arrives before a view model is set, or
            // after it is set to null, does nothing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.onConfirm();
            }
        }
    }
    @Override
    protected void executeBindings() {
        // The snapshot and clear happen under the lock, so a change that arrives while bindings
        // run sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.text
        LiveData<String> viewModelText = null;
        String textViewText = null;
        boolean viewModelTextIsEmpty = false;
        int textViewVisibility = 0;
        // viewModel.title
        LiveData<String> viewModelTitle = null;
        String titleViewText = null;
        boolean viewModelTitleIsEmpty = false;
        int titleViewVisibility = 0;
        // viewModel.okText
        LiveData<String> viewModelOkText = null;
        String okTextViewText = null;
        InfoDialogViewModel viewModel = mViewModel;

        // Each mask below combines one LiveData bit with the view model bit (0x8) and the listener
        // bit (0x10): 0x19 for text, 0x1a for title, 0x1c for OK text.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    viewModelText = viewModel.getText();
                }
                // Registering under slot 0 moves observation to the current LiveData; when there
                // is no view model, null is registered and the old registration is dropped.
                updateLiveDataRegistration(0, viewModelText);

                if (viewModelText != null) {
                    textViewText = viewModelText.getValue();
                }
                // A null value leaves the empty flag false, so the view stays visible with no
                // text; only an empty string hides it.
                if (textViewText != null) {
                    viewModelTextIsEmpty = textViewText.isEmpty();
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModelTextIsEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // Example: "" gives GONE, "Saved" gives VISIBLE, and null also gives VISIBLE.
                textViewVisibility = viewModelTextIsEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                }
                updateLiveDataRegistration(1, viewModelTitle);

                if (viewModelTitle != null) {
                    titleViewText = viewModelTitle.getValue();
                }
                if (titleViewText != null) {
                    viewModelTitleIsEmpty = titleViewText.isEmpty();
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModelTitleIsEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // The title follows the same rule as the body text: an empty title is GONE, and a
                // null or non-empty title is VISIBLE.
                titleViewVisibility = viewModelTitleIsEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    viewModelOkText = viewModel.getOkText();
                }
                // The OK text uses slot 2 and has no visibility rule; its value goes straight to
                // the button text.
                updateLiveDataRegistration(2, viewModelOkText);

                if (viewModelOkText != null) {
                    okTextViewText = viewModelOkText.getValue();
                }
            }
        }
        // Only invalidateAll sets 0x10, so the listeners are attached only after a full
        // invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
            this.dialogOkButton.setOnClickListener(okClickListener);
            this.rootLayout.setOnClickListener(rootClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // View writes come after all values are computed, and each write is guarded by the
            // same mask that computed its value.
            TextViewBindingAdapter.setText(this.dialogOkButton, okTextViewText);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.dialogText, textViewText);
            this.dialogText.setVisibility(textViewVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.dialogTitle, titleViewText);
            this.dialogTitle.setVisibility(titleViewVisibility);
        }
    }
}
