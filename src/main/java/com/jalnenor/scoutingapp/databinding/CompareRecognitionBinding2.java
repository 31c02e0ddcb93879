/*
 * Connects a layout given as an array of root views to a PoiDetailsContract through a bitmask of
 * dirty flags. Setters and LiveData change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears the mask under the object lock, re-reads only the
 * view-model values whose bits are set, re-registers the LiveData it read and writes the results
 * to the views. Listeners and automation ids are attached only on a full invalidation. Clicks
 * reach the view model through _internalCallbackOnClick, which reads mViewModel at the moment of
 * the click.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.View;

import com.jalnenor.scoutingapp.bindings.ImageViewBindingAdapter;
import com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listener.ClickAdapter;
import app.poidetails.contract.PoiDetailsContract;

/**
 * Binds the recognition comparison screen to a PoiDetailsContract. Four observed LiveData values
 * drive the header texts, the image and the button visibility. Confirm calls reset() and edit
 * calls onDismiss().
 */
public class CompareRecognitionBinding2 extends ComparisonAreaBinding implements ClickAdapter.ClickTarget {

    /**
     * Both stay null: there are no included layouts and no views looked up by resource id, so
     * mapBindings below finds every view through its binding tag alone.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Both are built once in the constructor and attached in executeBindings. Each wraps this
     * binding together with the source id that _internalCallbackOnClick switches on.
     */
    private final android.view.View.OnClickListener mEditClickCallback;
    private final android.view.View.OnClickListener mConfirmClickCallback;

    public CompareRecognitionBinding2(androidx.databinding.DataBindingComponent bindingComponent, View[] roots) {
        // mapBindings collects six views from the roots into an array, which the private
        // constructor casts by position to the types the superclass constructor takes.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    private CompareRecognitionBinding2(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The 4 is the number of observable slots this binding tracks, matching local field ids 0
        // to 3 in onFieldChange and in the updateLiveDataRegistration calls.
        super(bindingComponent, roots[0], 4
            , (androidx.constraintlayout.widget.Barrier) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags mapBindings read to find these views; setRootTag then stores this
        // binding on the roots.
        this.bottomButtonsBarrier.setTag(null);
        this.compareRecognitionHeaderSubtitle.setTag(null);
        this.compareRecognitionHeaderTitle.setTag(null);
        this.comparisonImage.setTag(null);
        this.confirmButton.setTag(null);
        this.editButton.setTag(null);
        setRootTag(roots);
        // listeners
        mEditClickCallback = new ClickAdapter(this, 2);
        mConfirmClickCallback = new ClickAdapter(this, 1);
        // Must come after both listeners exist, because it sets bit 0x20, which makes the first
        // executeBindings attach them and bind every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the field's all-ones starting value with bit 0x20 alone. Every value
                // mask in executeBindings includes 0x20, so all views are rebound and the one-time
                // setup block runs.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit left in mDirtyFlags, including one set by a LiveData change, means a rebind is
        // still due.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 45 is accepted; any other id returns false and leaves the binding
        // unchanged. A value that is not a PoiDetailsContract makes the cast throw
        // ClassCastException.
        if (45 == variableId) {
            setViewModel((PoiDetailsContract) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(PoiDetailsContract ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every value mask in executeBindings, so a new view model re-reads all
            // four LiveData plus the title and subtitle and re-registers the LiveData against the
            // new instance. It does not trigger the 0x20 setup block.
            mDirtyFlags |= 0x10L;
        }
        // Notifies callbacks observing this binding that variable 45 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateLiveDataRegistration: 0 latin name, 1 the
        // getErrorMessage() LiveData, 2 local name, 3 loading flag. Returning true makes the base
        // class rebind; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLatinName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelComparisonPhotoUrl((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLocalName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelRecognitionIsPersonalisedSuggestion((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLatinName(androidx.lifecycle.LiveData<java.lang.String> ViewModelLatinName, int fieldId) {
        // Only field id 0, a change of the whole value, marks bit 0x1. Any other field id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is filled in executeBindings with getErrorMessage(), so bit 0x2 follows that LiveData
     * and reloads the image from its value.
     */
    private boolean onChangeViewModelComparisonPhotoUrl(androidx.lifecycle.LiveData<java.lang.String> ViewModelComparisonPhotoUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocalName(androidx.lifecycle.LiveData<java.lang.String> ViewModelLocalName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecognitionIsPersonalisedSuggestion(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelRecognitionIsPersonalisedSuggestion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // sourceId 1 is the confirm button and 2 the edit button, as assigned in the constructor.
        // Any other id matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                PoiDetailsContract viewModel = mViewModel;



                // A click that arrives before setViewModel, or after the view model was set to
                // null, is dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.reset();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                PoiDetailsContract viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onDismiss();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Locals start at null, false or 0, so a skipped branch or a null view model leaves the
        // default in place, and the write blocks below then push null text or a null image string
        // to the views.
        long dirtyFlags = 0;
        int viewModelIsLoadingViewGoneViewVisibleViewInvisible = 0;
        int viewModelIsLoadingViewVisibleViewGoneViewInvisible = 0;
        int viewModelIsLoadingViewGoneViewVisible = 0;
        int viewModelIsLoadingViewVisibleViewGone = 0;
        java.lang.String viewModelLatinNameGetValue = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        boolean viewModelIsLoadingGetValueJavaLangObjectNull = false;
        java.lang.String viewModelLocalNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLatinName = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLocalName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelComparisonPhotoUrl = null;
        PoiDetailsContract viewModel = mViewModel;
        java.lang.String viewModelComparisonPhotoUrlGetValueViewModelErrorMessageGetValue = null;
        java.lang.String viewModelSubtitle = null;
        java.lang.String viewModelTitle = null;

        // Taking the mask and zeroing it under the lock means a change that lands during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0x3f covers bits 0 to 5: the four LiveData, the view model and full invalidation. Each
        // sub-mask pairs one LiveData bit with 0x30; for example, 0x31 is latin name, view model
        // and invalidate.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    // read viewModel != null ? viewModel.getLatinName() : null
                    viewModelLatinName = ((viewModel) != (null)) ? viewModel.getLatinName() : null;
                    // Registering again on each read moves observation to the current view model's
                    // LiveData. When the view model is null, the null passed here clears slot 0.
                    updateLiveDataRegistration(0, viewModelLatinName);


                    if( viewModelLatinName != null) {
                        // read viewModel.getLatinName().getValue()
                        viewModelLatinNameGetValue = viewModelLatinName.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    // read viewModel != null ? viewModel.getErrorMessage() : null
                    viewModelComparisonPhotoUrl = ((viewModel) != (null)) ? viewModel.getErrorMessage() : null;
                    updateLiveDataRegistration(1, viewModelComparisonPhotoUrl);


                    if( viewModelComparisonPhotoUrl != null) {
                        // read viewModel.getErrorMessage().getValue()
                        viewModelComparisonPhotoUrlGetValueViewModelErrorMessageGetValue = viewModelComparisonPhotoUrl.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    // read viewModel != null ? viewModel.getLocalName() : null
                    viewModelLocalName = ((viewModel) != (null)) ? viewModel.getLocalName() : null;
                    updateLiveDataRegistration(2, viewModelLocalName);


                    if( viewModelLocalName != null) {
                        // read viewModel.getLocalName().getValue()
                        viewModelLocalNameGetValue = viewModelLocalName.getValue();
                    }
            }
            // Title and subtitle come from plain getters, not LiveData. No change callback marks
            // them, so they are re-read only when the view model is replaced or everything is
            // invalidated.
            if ((dirtyFlags & 0x30L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getSubtitle()
                    viewModelSubtitle = viewModel.getSubtitle();
                    // read viewModel.getTitle()
                    viewModelTitle = viewModel.getTitle();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    // read viewModel != null ? viewModel.isLoading() : null
                    viewModelIsLoading = ((viewModel) != (null)) ? viewModel.isLoading() : null;
                    updateLiveDataRegistration(3, viewModelIsLoading);


                    if( viewModelIsLoading != null) {
                        // read viewModel.isLoading().getValue()
                        viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                    }


                    // read viewModel.isLoading().getValue() == null
                    viewModelIsLoadingGetValueJavaLangObjectNull = (viewModelIsLoadingGetValue) == (null);
                // The bits above 0x20 record which side of the null check was taken: a null value
                // sets 0x80 and 0x800, and a non-null value sets 0x40 and 0x400. Only 0x40 and
                // 0x400 open the unboxing block below.
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelIsLoadingGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                }
            }
        }
        // Runs only when the loading value was non-null, so safeUnbox here always receives a real
        // Boolean. Example: TRUE gives edit VISIBLE and confirm GONE, while FALSE gives edit GONE
        // and confirm VISIBLE.
        if ((dirtyFlags & 0x440L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading().getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
            if((dirtyFlags & 0x400L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x40L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

            if ((dirtyFlags & 0x400L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading().getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsLoadingViewVisibleViewGone = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x40L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading().getValue()) ? View.GONE : View.VISIBLE
                    viewModelIsLoadingViewGoneViewVisible = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

                // both buttons are invisible while viewModel.isLoading().getValue() is null
                viewModelIsLoadingViewGoneViewVisibleViewInvisible = ((viewModelIsLoadingGetValueJavaLangObjectNull) ? (android.view.View.INVISIBLE) : (viewModelIsLoadingViewGoneViewVisible));
                // For a non-null value, the edit button takes the mapping from the 0x400 branch,
                // which is the opposite of the confirm button's mapping.
                viewModelIsLoadingViewVisibleViewGoneViewInvisible = ((viewModelIsLoadingGetValueJavaLangObjectNull) ? (android.view.View.INVISIBLE) : (viewModelIsLoadingViewVisibleViewGone));
        }
        // The header subtitle shows the latin-name value and the header title the local-name
        // value; a null value passes null to setText.
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.compareRecognitionHeaderSubtitle, viewModelLatinNameGetValue);
        }
        // Bit 0x20 is set only by invalidateAll, so listeners, automation ids and outline clipping
        // are applied on the first pass and after each full invalidation, not on ordinary value
        // changes.
        if ((dirtyFlags & 0x20L) != 0) {

            ViewBindingAdapterKt.bindAutomationId(this.compareRecognitionHeaderSubtitle, "compareRecognitionHeaderSubtitle", null, null);
            ViewBindingAdapterKt.bindAutomationId(this.compareRecognitionHeaderTitle, "compareRecognitionHeaderTitle", null, null);
            ViewBindingAdapterKt.bindAutomationId(this.comparisonImage, "comparisonImage", null, null);
            this.confirmButton.setOnClickListener(mConfirmClickCallback);
            ViewBindingAdapterKt.bindAutomationId(this.confirmButton, "recognitionSuggestionConfirmButton", null, null);
            this.editButton.setOnClickListener(mEditClickCallback);
            ViewBindingAdapterKt.bindAutomationId(this.editButton, "recognitionSuggestionEditButton", null, null);

            // setClipToOutline exists only from API 21, so on older devices the image is not
            // clipped to its outline.
            if(getBuildSdkInt() >= 21) {

                    this.comparisonImage.setClipToOutline(true);
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.compareRecognitionHeaderTitle, viewModelLocalNameGetValue);
        }
        // The image is rebound only for bit 0x2, a new view model or full invalidation, so changes
        // to the texts or the loading flag leave this call alone.
        if ((dirtyFlags & 0x32L) != 0) {

            ImageViewBindingAdapter.setImageUri(this.comparisonImage, viewModelComparisonPhotoUrlGetValueViewModelErrorMessageGetValue, null, null, null, true, null);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The confirm button's text is getTitle() and the edit button's text is getSubtitle().
            TextViewBindingAdapter.setText(this.confirmButton, viewModelTitle);
            TextViewBindingAdapter.setText(this.editButton, viewModelSubtitle);
        }
        // Bit 0x8 changes with every isLoading update, so visibility is reapplied without touching
        // the texts or the image.
        if ((dirtyFlags & 0x38L) != 0) {

            this.confirmButton.setVisibility(viewModelIsLoadingViewGoneViewVisibleViewInvisible);
            this.editButton.setVisibility(viewModelIsLoadingViewVisibleViewGoneViewInvisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.latinName
        flag 1 (0x2L): viewModel.errorMessage
        flag 2 (0x4L): viewModel.localName
        flag 3 (0x8L): viewModel.isLoading
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flags 6 to 13 (0x40L to 0x2000L): branches of the button visibility expressions
    */
}
