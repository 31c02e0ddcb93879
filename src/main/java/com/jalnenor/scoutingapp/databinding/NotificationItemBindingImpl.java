/*
 * Binds a notification row to a MenuItemState: two ObservableString fields feed the message and
 * date texts, and an ObservableBoolean sets the visibility of a dot image. Each observable has a
 * registration slot and dirty bit (message 0 and 0x1, readDot 1 and 0x2, date 2 and 0x4), a new
 * view model sets 0x8 and a full invalidation 0x10. A field change sets its bit and returns true
 * to trigger a rebind, after which executeBindings re-reads and re-registers only the observables
 * whose mask matches and updates the matching views.
 */
package com.jalnenor.scoutingapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalnenor.scoutingapp.bindings.ObservableString;
import app.camera2.MenuItemState;

public class NotificationItemBindingImpl extends NotificationItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public NotificationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 is the bindings array length, one index for each view passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NotificationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed slots, matching the three updateRegistration calls and the
        // three cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.mainLayout.setTag(null);
        this.message.setTag(null);
        this.notificationDate.setTag(null);
        this.readDot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings (0x19, 0x1a, 0x1c), so one
                // bit refreshes all three views.
                mDirtyFlags = 0x10L;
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
        // 46 is the single variable id accepted here; any other id returns false.
        if (46 == variableId) {
            setViewmodel((MenuItemState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(MenuItemState Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x8 is also in every mask, so a new view model re-registers all three observables
            // against its own fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the slot numbers used by updateRegistration in executeBindings and
        // must stay in step with them.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelMessage((ObservableString) object, fieldId);
            case 1 :
                return onChangeViewmodelReadDot((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewmodelDate((ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelMessage(ObservableString Viewmodel, int fieldId) {
        // Only fieldId 0 marks the slot dirty; the handlers for readDot and date use the same test
        // with bits 0x2 and 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelReadDot(androidx.databinding.ObservableBoolean Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDate(ObservableString Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so a change arriving mid-pass sets new bits for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableString viewmodelMessage = null;
        androidx.databinding.ObservableBoolean viewmodelReadDot = null;
        MenuItemState viewmodel = mViewmodel;
        int viewmodelReadDotViewINVISIBLEViewVISIBLE = 0;
        ObservableString viewmodelDate = null;
        boolean viewmodelReadDotAndroidDatabindingViewDataBindingSafeUnboxViewmodelReadDot = false;

        // 0x1f is the union of every bit set outside this method; with none set, nothing is read
        // or registered.
        if ((dirtyFlags & 0x1fL) != 0) {


                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.message
                            viewmodelMessage = viewmodel.getMessage();
                        }
                        // The message observable itself, not its current value, is registered and
                        // later handed to bindEditText; a null view model registers null and stops
                        // observing the old field.
                        updateRegistration(0, viewmodelMessage);
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.readDot
                            viewmodelReadDot = viewmodel.getReadDot();
                        }
                        updateRegistration(1, viewmodelReadDot);


                        // A null view model or readDot leaves the flag false, so the dot is
                        // VISIBLE; true makes it INVISIBLE, which hides it but keeps its space in
                        // the row.
                        if (viewmodelReadDot != null) {
                            // read viewmodel.readDot.get()
                            viewmodelReadDotAndroidDatabindingViewDataBindingSafeUnboxViewmodelReadDot = viewmodelReadDot.get();
                        }
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(viewmodelReadDotAndroidDatabindingViewDataBindingSafeUnboxViewmodelReadDot) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                        // read viewmodel.readDot.get() ? View.INVISIBLE : View.VISIBLE
                        viewmodelReadDotViewINVISIBLEViewVISIBLE = ((viewmodelReadDotAndroidDatabindingViewDataBindingSafeUnboxViewmodelReadDot) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.date
                            viewmodelDate = viewmodel.getDate();
                        }
                        // Like the message, the date observable is registered and passed on whole,
                        // without reading its value here.
                        updateRegistration(2, viewmodelDate);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs when the message slot, the view model or invalidateAll marks it (0x19 = 0x10 |
            // 0x8 | 0x1).
            com.jalnenor.scoutingapp.bindings.TextViewBindingAdapterKt.bindEditText(this.message, viewmodelMessage);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.jalnenor.scoutingapp.bindings.TextViewBindingAdapterKt.bindEditText(this.notificationDate, viewmodelDate);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Visibility is written only under 0x1a, so a message or date change leaves the dot
            // untouched.
            this.readDot.setVisibility(viewmodelReadDotViewINVISIBLEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
