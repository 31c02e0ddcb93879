/*
 * Binds one recognised-insect row to a RecognisedInsect model: latin name, local name and value
 * texts, a thumbnail loaded from imageUrl with a stroke in the model's color, and automation ids
 * that carry positionInCollection. The model is not observed. setViewModel sets bit 0x1 and
 * invalidateAll sets bit 0x2, and either one makes executeBindings re-read every property and
 * rewrite the four child views. Each text view is hidden when StringUtils.isNullOrBlank returns
 * true for its text.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.View;

import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import strings.StringUtils;

public class RecognisedInsectItemBindingImpl extends LayoutPoiCellPheromonetrapInsectrecognitionLegacyBinding { 

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public RecognisedInsectItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 views are collected and cast by index: 0 the root container, 1 the thumbnail, 2 the
        // title, 3 the description, 4 the value.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RecognisedInsectItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.bucketResultItemContent.setTag(null);
        this.description.setTag(null);
        this.thumbnail.setTag(null);
        this.title.setTag(null);
        this.value.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits 0x1 and 0x2 both fall inside the 0x3 mask, so a full invalidate and a new
                // model take the same path through executeBindings.
                mDirtyFlags = 0x2L;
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
        if (45 == variableId) {
            setViewModel((com.jalnenor.scoutingapp.usecase.poi.pestmonitoring.base.model.RecognisedInsect) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.jalnenor.scoutingapp.usecase.poi.pestmonitoring.base.model.RecognisedInsect ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so edits to the bound model's fields show only after the
        // next setViewModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalnenor.scoutingapp.usecase.poi.pestmonitoring.base.model.RecognisedInsect viewModel = mViewModel;
        java.lang.String viewModelGetLatinName = null;
        boolean viewModelLatinNameStringUtilsIsNullOrBlankViewModelLatinName = false;
        java.lang.String viewModelLocalName = null;
        int viewModelColor = 0;
        java.lang.String viewModelValue = null;
        int viewModelPositionInCollection = 0;
        java.lang.String viewModelImageUrl = null;
        boolean viewModelValueStringUtilsIsNullOrBlankViewModelValue = false;
        int viewModelLatinNameStringUtilsIsNullOrBlankViewModelLatinNameViewDescriptionVISIBLEViewDescriptionGONE = 0;
        boolean viewModelLocalNameStringUtilsIsNullOrBlankViewModelLocalName = false;
        int viewModelValueStringUtilsIsNullOrBlankViewModelValueValueViewVISIBLEValueViewGONE = 0;
        int viewModelLocalNameStringUtilsIsNullOrBlankViewModelLocalNameViewTitleVISIBLEViewTitleGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves every string null, color 0 and positionInCollection 0. These
                // defaults go through the same checks and setters as real values.
                if (viewModel != null) {
                    // read viewModel.latinName
                    viewModelGetLatinName = viewModel.getLatinName();
                    // read viewModel.localName
                    viewModelLocalName = viewModel.getLocalName();
                    // read viewModel.color
                    viewModelColor = viewModel.getColor();
                    // read viewModel.positionInCollection
                    viewModelPositionInCollection = viewModel.getPositionInCollection();
                    // read viewModel.value
                    viewModelValue = viewModel.getValue();
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.getImageUrl();
                }


                // read ViewModel.latinName, StringUtils.isNullOrBlank(viewModel.latinName)
                viewModelLatinNameStringUtilsIsNullOrBlankViewModelLatinName = StringUtils.isNullOrBlank(viewModelGetLatinName);
                // read ViewModel.localName, StringUtils.isNullOrBlank(viewModel.localName)
                viewModelLocalNameStringUtilsIsNullOrBlankViewModelLocalName = StringUtils.isNullOrBlank(viewModelLocalName);
                // read ViewModel.value, StringUtils.isNullOrBlank(viewModel.value)
                viewModelValueStringUtilsIsNullOrBlankViewModelValue = StringUtils.isNullOrBlank(viewModelValue);
            // Each pair of bits records the branch taken. For example, a latin name that
            // isNullOrBlank ORs 0x20, otherwise 0x10.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelLatinNameStringUtilsIsNullOrBlankViewModelLatinName) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelLocalNameStringUtilsIsNullOrBlankViewModelLocalName) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelValueStringUtilsIsNullOrBlankViewModelValue) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // The latin name goes to the description view and the local name to the title
                // view. Each is GONE when isNullOrBlank is true and VISIBLE otherwise.
                viewModelLatinNameStringUtilsIsNullOrBlankViewModelLatinNameViewDescriptionVISIBLEViewDescriptionGONE = ((viewModelLatinNameStringUtilsIsNullOrBlankViewModelLatinName) ? (View.GONE) : (View.VISIBLE));
                viewModelLocalNameStringUtilsIsNullOrBlankViewModelLocalNameViewTitleVISIBLEViewTitleGONE = ((viewModelLocalNameStringUtilsIsNullOrBlankViewModelLocalName) ? (View.GONE) : (View.VISIBLE));
                viewModelValueStringUtilsIsNullOrBlankViewModelValueValueViewVISIBLEValueViewGONE = ((viewModelValueStringUtilsIsNullOrBlankViewModelValue) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.description, viewModelGetLatinName);
            this.description.setVisibility(viewModelLatinNameStringUtilsIsNullOrBlankViewModelLatinNameViewDescriptionVISIBLEViewDescriptionGONE);
            // The adapter receives the %d pattern and positionInCollection separately. Every row
            // passes the same literal, and only its position argument differs.
            com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt.bindAutomationId(this.description, "Recognition group %d - latin name", viewModelPositionInCollection, null);
            // convertColorToColorStateList wraps the single color int into the ColorStateList that
            // setStrokeColor takes; a null model gives color 0.
            this.thumbnail.setStrokeColor(Converters.convertColorToColorStateList(viewModelColor));
            // Only the URL and the true flag are supplied here; all three drawable arguments are
            // null.
            com.jalnenor.scoutingapp.bindings.ImageViewBindingAdapter.setImageUri(this.thumbnail, viewModelImageUrl, null, null, null, true, null);
            com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt.bindAutomationId(this.thumbnail, "Recognition suggestion %d - weed icon", viewModelPositionInCollection, null);
            TextViewBindingAdapter.setText(this.title, viewModelLocalName);
            this.title.setVisibility(viewModelLocalNameStringUtilsIsNullOrBlankViewModelLocalNameViewTitleVISIBLEViewTitleGONE);
            com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt.bindAutomationId(this.title, "Recognition group %d - local name", viewModelPositionInCollection, null);
            TextViewBindingAdapter.setText(this.value, viewModelValue);
            this.value.setVisibility(viewModelValueStringUtilsIsNullOrBlankViewModelValueValueViewVISIBLEValueViewGONE);
            com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt.bindAutomationId(this.value, "Recognition group %d - value", viewModelPositionInCollection, null);
        }
    }
}
