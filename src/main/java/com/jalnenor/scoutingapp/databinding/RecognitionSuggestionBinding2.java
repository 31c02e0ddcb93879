/*
 * Binds one recognition suggestion card: an image, local and Latin names, taxonomy labels, a
 * compare label, and a confirm button whose enabled and selected states follow the model's state,
 * plus automation ids that depend on the position. Position and model arrive through setters that
 * each set one dirty bit. executeBindings copies and clears the bits and updates three groups of
 * views: content from the model, one-time listeners and fixed ids, and the ids that depend on the
 * position. Taps on the image and the confirm button go through two ClickAdapter ids into
 * _internalCallbackOnClick, which reads the current model and calls its compare or confirm action.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalnenor.cs.scouting.R;

import app.poi.cell.RecognitionSuggestion2020Cell;
import app.listener.ClickAdapter;
import sytelix.cells.TaxonomyTag;

public class RecognitionSuggestionBinding2 extends RecognitionSuggestionBinding implements ClickAdapter.ClickTarget{
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // bottomSectionBackground is found by its resource id and placed at index 9, the last of
        // the ten slots. It is passed first to the super constructor.
        sViewsWithIds.put(R.id.bottomSectionBackground, 9);
    }

    /**
     * Bits: 0x1 position set, 0x2 view model set, 0x4 full rebind.
     */
    private long mDirtyFlags = -1L;

    private final ConstraintLayout contentLayout;
    private final android.view.View.OnClickListener confirmClickListener;
    private final android.view.View.OnClickListener compareClickListener;

    public RecognitionSuggestionBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RecognitionSuggestionBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast depends on mapBindings putting that view at the given index. A change to the
        // layout's views means changing these indices together with the count of 10 above.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[9]
                , (com.google.android.material.card.MaterialCardView) bindings[0]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.view.View) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (com.melrera.xarvioappearance.view.LabelLayout) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
        );
        this.cardView.setTag(null);
        this.compareLabel.setTag(null);
        this.confirmButton.setTag(null);
        this.gradient.setTag(null);
        this.imageView.setTag(null);
        this.labels.setTag(null);
        this.latinName.setTag(null);
        this.localName.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Id 2 routes to the confirm case and id 1 to the compare case in
        // _internalCallbackOnClick. executeBindings attaches them to the confirm button and the
        // image.
        confirmClickListener = new ClickAdapter(this, 2);
        compareClickListener = new ClickAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than ORed, so pending 0x1 and 0x2 bits are replaced. Nothing is
            // lost, because 0x4 matches the masks 0x6, 0x4 and 0x5, and every group is refreshed.
            mDirtyFlags = 4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 24 is the position and id 45 the model, the same ids their setters send to
        // notifyPropertyChanged. A value of the wrong type throws ClassCastException on the cast.
        if (24 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (45 == variableId) {
            setViewModel((RecognitionSuggestion2020Cell) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPosition(java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Only the position-based automation ids test this bit (mask 0x5), so changing the
            // position does not read the model again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setViewModel(RecognitionSuggestion2020Cell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        RecognitionSuggestion2020Cell viewModel = mViewModel;
        java.lang.String viewModelLatinName = null;
        java.util.List<TaxonomyTag> viewModelLabels = null;
        com.jalnenor.scoutingapp.models.enums.ConfirmButtonState viewModelState = null;
        java.lang.String viewModelImageUrl = null;
        boolean viewModelStateDisabled = false;
        boolean viewModelStateSelected = false;
        boolean viewModelIsCompareLabelVisible = false;
        java.lang.CharSequence viewModelConfirmButtonLabel = null;
        java.lang.String viewModelLocalName = null;
        boolean confirmButtonEnabled = false;
        int viewModelIsCompareLabelVisibleViewVISIBLEViewGONE = 0;

        // Mask 0x6 means the model changed or a full rebind. With a null model all values keep
        // their defaults: the texts, image URL and labels become null, the compare label is GONE,
        // and the confirm button is enabled and not selected.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.latinName
                    viewModelLatinName = viewModel.getLatinName();
                    // read viewModel.localName
                    viewModelLocalName = viewModel.getLocalName();
                    // read viewModel.labels
                    viewModelLabels = viewModel.getLabels();
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.getImageUrl();
                    // read viewModel.confirmButtonLabel
                    viewModelConfirmButtonLabel = viewModel.getConfirmButtonLabel();
                    // read viewModel.isCompareLabelVisible
                    viewModelIsCompareLabelVisible = viewModel.getCompareLabelIsVisible();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelIsCompareLabelVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // A null state leaves both flags false, so the button is enabled and not selected.
                // A Disabled state gives enabled false and selected false, and a Selected state
                // gives enabled true and selected true.
                if (viewModelState != null) {
                    // read viewModel.state instanceof com.jalnenor.scoutingapp.models.enums.ConfirmButtonState.Disabled
                    viewModelStateDisabled = viewModelState instanceof com.jalnenor.scoutingapp.models.enums.ConfirmButtonState.Disabled;
                    // read viewModel.state instanceof com.jalnenor.scoutingapp.models.enums.ConfirmButtonState.Selected
                    viewModelStateSelected = viewModelState instanceof com.jalnenor.scoutingapp.models.enums.ConfirmButtonState.Selected;
                }

                // read !(viewModel.state instanceof com.jalnenor.scoutingapp.models.enums.ConfirmButtonState.Disabled)
                confirmButtonEnabled = !viewModelStateDisabled;

                // read viewModel.isCompareLabelVisible ? View.VISIBLE : View.GONE
                viewModelIsCompareLabelVisibleViewVISIBLEViewGONE = ((viewModelIsCompareLabelVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // All views that come from the model are written in this one block, so they change in the
        // same pass.
        if ((dirtyFlags & 0x6L) != 0) {
            this.compareLabel.setVisibility(viewModelIsCompareLabelVisibleViewVISIBLEViewGONE);
            this.confirmButton.setEnabled(confirmButtonEnabled);
            this.confirmButton.setSelected(viewModelStateSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmButton, viewModelConfirmButtonLabel);
            com.jalnenor.scoutingapp.bindings.ImageViewBindingAdapter.setImageUri(this.imageView, viewModelImageUrl, null, null, null, true, null);
            this.labels.setLabels(viewModelLabels);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.latinName, viewModelLatinName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.localName, viewModelLocalName);
        }
        // Listeners, fixed automation ids and the changing transition on contentLayout depend on
        // neither the position nor the model, so they are set only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt.bindAutomationId(this.compareLabel, "compareLabel", null, null);
            this.confirmButton.setOnClickListener(confirmClickListener);
            com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt.bindAutomationId(this.gradient, "recognitionSuggestionGradient", null, null);
            this.imageView.setOnClickListener(compareClickListener);
            com.jalnenor.scoutingapp.bindings.ViewGroupBindingAdapterKt.enableChangingTransition(this.contentLayout, true);
        }
        // Mask 0x5 means the position changed or a full rebind. Each id pattern receives the
        // position as the argument for its %s, so a null position is passed on as null.
        if ((dirtyFlags & 0x5L) != 0) {
            com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt.bindAutomationId(this.confirmButton, "confirmButton%s", position, null);
            com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt.bindAutomationId(this.imageView, "imageView%s", position, null);
            com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt.bindAutomationId(this.latinName, "latinName%s", position, null);
            com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt.bindAutomationId(this.localName, "localName%s", position, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                RecognitionSuggestion2020Cell viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.getCompareAction()
                kotlin.jvm.functions.Function0<kotlin.Unit> viewModelCompareAction = null;
                // viewModel.getCompareAction() != null
                boolean viewModelCompareActionJavaLangObjectNull = false;



                // Both the model and its compare action may be null, and either one being null
                // makes the tap do nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModelCompareAction = viewModel.getCompareAction();

                    viewModelCompareActionJavaLangObjectNull = (viewModelCompareAction) != (null);
                    if (viewModelCompareActionJavaLangObjectNull) {


                        viewModelCompareAction.invoke();
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                RecognitionSuggestion2020Cell viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.getOnConfirmAction()
                kotlin.jvm.functions.Function2<java.lang.String, java.lang.Integer, kotlin.Unit> viewModelOnConfirmAction = null;
                // viewModel.getOnConfirmAction() != null
                boolean viewModelOnConfirmActionJavaLangObjectNull = false;
                // viewModel.getEppoCode()
                java.lang.String viewModelEppoCode = null;
                // viewModel.getGroupId()
                java.lang.Integer viewModelGroupId = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // The action is read at tap time, so after setViewModel replaces the model,
                    // the new model's action receives the confirmation.
                    viewModelOnConfirmAction = viewModel.getOnConfirmAction();

                    viewModelOnConfirmActionJavaLangObjectNull = (viewModelOnConfirmAction) != (null);
                    if (viewModelOnConfirmActionJavaLangObjectNull) {
                        // The eppo code and group id are read only when an action exists, and they
                        // are passed on as they are, null included.
                        viewModelEppoCode = viewModel.getEppoCode();
                        viewModelGroupId = viewModel.getGroupId();


                        viewModelOnConfirmAction.invoke(viewModelEppoCode, viewModelGroupId);
                    }
                }
                break;
            }
        }
    }
}
