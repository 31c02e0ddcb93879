/*
 * Binds a confirmation dialog's title, message and two button labels to four observable string
 * fields of a ConfirmationDialogViewModel, and sends button clicks back to that model. Each change
 * is recorded as a bit in mDirtyFlags: 0x1 message, 0x2 title, 0x4 cancel text, 0x8 ok text, 0x10
 * new view model and 0x20 full invalidation. executeBindings takes and clears these bits under the
 * object's lock, then re-reads, re-registers and displays only the fields whose bits are set.
 * Clicks go through ClickAdapter instances that call _internalCallbackOnClick with a source id,
 * and those adapters are attached to the views only on a full rebind.
 */
package com.jalnenor.scoutingapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.confirmationdialog.ConfirmationDialogViewModel;
import app.listener.ClickAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ConfirmationDialogBinding3 extends ConfirmationDialogBinding2 implements ClickAdapter.ClickTarget {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback122;
    @Nullable
    private final View.OnClickListener mCallback120;
    @Nullable
    private final View.OnClickListener mCallback121;
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces this value
     * with 0x20 before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public ConfirmationDialogBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 5 view slots, and the private constructor casts them as 0 root
        // layout, 1 title, 2 message, 3 ok button and 4 cancel button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ConfirmationDialogBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding can register, matching local field
        // ids 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (AppCompatButton) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (AppCompatButton) bindings[3]
            , (AppCompatTextView) bindings[1]
            );
        this.confirmationDialogCancelButton.setTag(null);
        this.confirmationDialogMessage.setTag(null);
        this.confirmationDialogOkButton.setTag(null);
        this.confirmationDialogTitle.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback122 = new ClickAdapter(this, 3);
        mCallback120 = new ClickAdapter(this, 1);
        mCallback121 = new ClickAdapter(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone already triggers every branch: each
                // field mask (0x31, 0x32, 0x34, 0x38) includes it.
                mDirtyFlags = 0x20L;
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
        // Only variable id 45 is accepted, and it is routed to setViewModel; any other id returns
        // false so the caller knows this layout does not take that variable.
        if (45 == variableId) {
            setViewModel((ConfirmationDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ConfirmationDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of every field mask, so a new view model makes all four text fields be
            // re-read and re-registered on the next pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passes to updateRegistration: 0 message
        // text, 1 title, 2 cancel text, 3 ok text.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelCancelText((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelOkText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(ObservableField<String> ViewModelText, int fieldId) {
        // Only fieldId 0 marks the message dirty and returns true; any other id returns false and
        // sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCancelText(ObservableField<String> ViewModelCancelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOkText(ObservableField<String> ViewModelOkText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside the lock, so a change arriving while the
            // views are being updated sets a fresh bit and leads to another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConfirmationDialogViewModel viewModel = mViewModel;
        String viewModelTitle = null;
        String viewModelCancelText = null;
        ObservableField<String> viewModelOkTextTextProperty5 = null;
        String viewModelOkTextTextProperty = null;
        ObservableField<String> viewModelText3TextProperty6 = null;
        ObservableField<String> viewModelTitle4TextProperty1 = null;
        String viewModelText2 = null;
        ObservableField<String> viewModelCancelText3TextProperty3 = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: after setViewModel the flags are 0x10, and 0x10 & 0x31 is nonzero, so the
            // message is re-read; if only the title field changed the flags are 0x2, and only the
            // 0x32 block runs.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        viewModelText3TextProperty6 = viewModel.getText();
                    }
                    // Re-registering slot 0 moves the change listener onto the current model's
                    // field, or drops it when the field is null, so an old model's field stops
                    // causing rebinds.
                    updateRegistration(0, viewModelText3TextProperty6);


                    if (viewModelText3TextProperty6 != null) {
                        // If the model or its field is null, viewModelText2 stays null, and that
                        // null is what gets passed to the message view.
                        viewModelText2 = viewModelText3TextProperty6.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        viewModelTitle4TextProperty1 = viewModel.getTitle();
                    }
                    updateRegistration(1, viewModelTitle4TextProperty1);


                    if (viewModelTitle4TextProperty1 != null) {
                        viewModelTitle = viewModelTitle4TextProperty1.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        viewModelCancelText3TextProperty3 = viewModel.getCancelText();
                    }
                    updateRegistration(2, viewModelCancelText3TextProperty3);


                    if (viewModelCancelText3TextProperty3 != null) {
                        viewModelCancelText = viewModelCancelText3TextProperty3.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        viewModelOkTextTextProperty5 = viewModel.getOkText();
                    }
                    updateRegistration(3, viewModelOkTextTextProperty5);


                    if (viewModelOkTextTextProperty5 != null) {
                        viewModelOkTextTextProperty = viewModelOkTextTextProperty5.get();
                    }
            }
        }
        // Listeners are attached only when 0x20 is set, which happens in invalidateAll;
        // setViewModel does not need to reattach them because the adapters read mViewModel when a
        // click happens.
        if ((dirtyFlags & 0x20L) != 0) {

            this.confirmationDialogCancelButton.setOnClickListener(mCallback122);
            this.confirmationDialogOkButton.setOnClickListener(mCallback121);
            // Setting any listener makes the root view clickable, so taps on the dialog background
            // are handled there even though source id 1 does nothing.
            this.mboundView0.setOnClickListener(mCallback120);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.confirmationDialogCancelButton, viewModelCancelText);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.confirmationDialogMessage, viewModelText2);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.confirmationDialogOkButton, viewModelOkTextTextProperty);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.confirmationDialogTitle, viewModelTitle);
        }
    }

    // 2: ok button, 3: cancel button; the root view (1) has no action
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch (sourceId) {
            case 2: {
                // mViewModel is read when the click happens, so a model set after binding is used;
                // while it is null the click is ignored.
                ConfirmationDialogViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onConfirm();
                }
                break;
            }
            case 3: {
                ConfirmationDialogViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCancel();
                }
                break;
            }
        }
    }
}
