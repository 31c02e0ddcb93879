/*
 * Binds a UserMadeSuggestionCell model and a list position onto a card that shows Latin and local
 * names, an image, an edit button and a compare section. Each setter stores its value, sets a
 * dirty bit under the object lock and requests a rebind. executeBindings then takes and clears
 * those bits and pushes only the affected values onto the views. The two click listeners route
 * back through _internalCallbackOnClick, which reads the current model at click time and runs its
 * edit or image action.
 */
package com.jalnenor.scoutingapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listener.ClickAdapter;
import app.poi.cell.UserMadeSuggestionCell;

import com.jalnenor.scoutingapp.bindings.ImageViewBindingAdapter;
import com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt;

public class PersonalizedCompareBinding extends UserMadeRecognitionSuggestionCellBinding implements ClickAdapter.ClickTarget {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id here, so every slot of the bindings array is filled from layout
     * tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ConstraintLayout mboundView5;
    // data binding
    // 0x1: position, 0x2: viewModel, 0x4: invalidate all
    private long mDirtyFlags = -1L;
    /**
     * Each listener is a ClickAdapter carrying a source id, 1 for edit and 2 for the image, and
     * _internalCallbackOnClick switches on that id.
     */
    private final View.OnClickListener editClickListener;
    private final View.OnClickListener personalizedClickListener;

    public PersonalizedCompareBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of seven views, indices 0 to 6, which the private constructor
        // casts into the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PersonalizedCompareBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array slots must hold views of the cast types; a view of another type at a slot
        // throws ClassCastException here.
        super(bindingComponent, root, 0
                , (CardView) bindings[0]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (ImageView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        // initiate view
        this.cardView.setTag(null);
        // Each bound view's lookup tag is cleared once the view is held in a field.
        this.compareLabel.setTag(null);
        this.editButton.setTag(null);
        // Kept locally as the container whose visibility follows isCompareVisible.
        this.mboundView5 = (ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.personalizedImageView.setTag(null);
        this.personalizedLatinName.setTag(null);
        this.personalizedLocalName.setTag(null);
        setRootTag(root);
        // listeners
        editClickListener = new ClickAdapter(this,1);
        personalizedClickListener = new ClickAdapter(this,2);
        // runs data binding
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces every pending bit with the full-invalidation bit 0x4. That bit matches each
        // mask in executeBindings (0x4, 0x5 and 0x6), so the next pass rebinds everything,
        // including the listeners that are attached only once.
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit is set, including the initial -1 before the
        // constructor's invalidateAll runs.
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
        // 24 and 45 are the ids that setPosition and setViewModel pass to notifyPropertyChanged.
        // Any other id returns false so the caller knows this binding has no such variable, and a
        // value of the wrong type throws ClassCastException at the cast.
        if (24 == variableId) {
            setPosition((Integer) variable);
        }
        else if (45 == variableId) {
            setViewModel((UserMadeSuggestionCell) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPosition(Integer Position) {
        this.mPosition = Position;
        // The bit is set under the same lock that executeBindings uses to take and clear the
        // flags, so a position set during a rebind is kept for the next pass rather than lost.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setViewModel(UserMadeSuggestionCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Bit 0x2 makes the next pass rebind the names, image, visibilities and edit action, but
        // it leaves the position-based automation ids alone.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed in one locked step; setters called after this point set new
        // bits and schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so the whole pass uses one model and one
        // position.
        java.lang.Integer position = mPosition;
        UserMadeSuggestionCell viewModel = mViewModel;
        java.lang.String latinValue = null;
        java.lang.String localValue = null;
        java.lang.String imageValue = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> editValue = null;
        boolean compareVisible = false;
        int editVisibility = View.VISIBLE;
        int compareVisibility = View.VISIBLE;

        // Mask 0x6 means the model changed or everything was invalidated. With a null model every
        // value stays null or false, so compareVisible is false and editValue is null, and both
        // the compare section and the edit button end up GONE.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                latinValue = viewModel.getLatinName();
                localValue = viewModel.getLocalName();
                imageValue = viewModel.getImageUrl();
                editValue = viewModel.getOnEditClick();
                compareVisible = viewModel.isCompareVisible();
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (compareVisible) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            boolean hasEditAction = editValue != null;
            compareVisibility = (compareVisible) ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x6L) != 0) {
                if (hasEditAction) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            // the edit button is only shown when there is an edit action
            editVisibility = (hasEditAction) ? View.VISIBLE : View.GONE;
        }
        // Bit 0x4 is set only by invalidateAll, so the listeners and the compare label's fixed
        // automation id are attached once rather than on every model change.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindingAdapterKt.bindAutomationId(this.compareLabel, "compareLabel", null, null);
            this.editButton.setOnClickListener(editClickListener);
            this.personalizedImageView.setOnClickListener(personalizedClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.editButton.setVisibility(editVisibility);
            this.mboundView5.setVisibility(compareVisibility);
            ImageViewBindingAdapter.setImageUri(this.personalizedImageView, imageValue, null, null, null, true, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personalizedLatinName, latinValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personalizedLocalName, localValue);
        }
        // Mask 0x5 reruns these calls when the position changes or on a full invalidation; they
        // are the only calls that take the position.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapterKt.bindAutomationId(this.editButton, "editButton%s", position, null);
            ViewBindingAdapterKt.bindAutomationId(this.personalizedImageView, "personalizedImageView%s", position, null);
            ViewBindingAdapterKt.bindAutomationId(this.personalizedLatinName, "latinName%s", position, null);
            ViewBindingAdapterKt.bindAutomationId(this.personalizedLocalName, "localName%s", position, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        kotlin.jvm.functions.Function0<kotlin.Unit> clickAction = null;
        boolean clickActionNotNull = false;
        UserMadeSuggestionCell viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        // sourceId is the number given to each ClickAdapter in the constructor: 1 runs the model's
        // edit action, 2 runs its image action, and any other id does nothing.
        switch(sourceId) {
            case 1: {
                // The model is read at click time, so a model set after the last rebind still
                // receives the click; a null model or a null action makes the click do nothing.
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // edit button
                    clickAction = viewModel.getOnEditClick();
                    clickActionNotNull = (clickAction) != (null);
                    if (clickActionNotNull) {
                        clickAction.invoke();
                    }
                }
                break;
            }
            case 2: {
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // personalized image
                    clickAction = viewModel.getOnImageClick();
                    clickActionNotNull = (clickAction) != (null);
                    if (clickActionNotNull) {
                        clickAction.invoke();
                    }
                }
                break;
            }
        }
    }
}
