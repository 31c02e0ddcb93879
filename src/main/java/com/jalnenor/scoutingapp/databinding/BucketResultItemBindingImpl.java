/*
 * Binds a list row of a thumbnail and three text views to five LiveData values from a
 * RecognitionViewModel2: a counter text, a thumbnail path, two name texts and a colour index. Each
 * LiveData has a registration slot and a dirty bit (slots 0 to 4, bits 0x1 to 0x10), while a new
 * view model sets 0x20 and a full invalidation sets 0x40. When an observed LiveData changes,
 * onFieldChange sets its bit and returns true so the base class requests a rebind. executeBindings
 * then re-reads and re-registers only the values whose mask matches and writes just the affected
 * views; bit 0x40 also runs one-time view setup.
 */
package com.jalnenor.scoutingapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.di.params.ColorPalette;
import app.jalnelio.RecognitionViewModel2;
import strings.StringUtils;

public class BucketResultItemBindingImpl extends PoiSytelixClusterHeaderBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public BucketResultItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 is the bindings array length; with no includes and no id-only views, only the five
        // expression-bound views fill it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BucketResultItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 5 is the number of observed slots, 0 to 4, which must match the
        // updateLiveDataRegistration calls in executeBindings and the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.bucketResultItemContent.setTag(null);
        this.clusterCounter.setTag(null);
        this.clusterLatinName.setTag(null);
        this.clusterLocalName.setTag(null);
        this.clusterThumbnail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 belongs to every mask executeBindings tests (0x61, 0x62, 0x64, 0x68, 0x70),
                // so this one bit re-reads every value and also runs the automation-id and
                // clipping setup.
                mDirtyFlags = 0x40L;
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
        if (45 == variableId) {
            setViewModel((RecognitionViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(RecognitionViewModel2 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is also in every value mask, so a new view model re-reads all five LiveData and
            // re-registers each slot against the new objects; unlike 0x40 it does not rerun the
            // one-time setup.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration, so the cases must
        // match executeBindings: 0 counter text, 1 thumbnail path, 2 local name, 3 latin name, 4
        // colour. A slot with no case returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNoOfBoundingBoxes((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedClusterThumbnailPath((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedClusterLocalName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSelectedClusterLatinName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelClusterColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNoOfBoundingBoxes(androidx.lifecycle.LiveData<java.lang.String> ViewModelNoOfBoundingBoxes, int fieldId) {
        // Only fieldId 0 marks the slot dirty and asks for a rebind; any other id returns false.
        // The four handlers below follow the same pattern with bits 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedClusterThumbnailPath(androidx.lifecycle.LiveData<java.lang.String> ViewModelSelectedClusterThumbnailPath, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedClusterLocalName(androidx.lifecycle.LiveData<java.lang.String> ViewModelSelectedClusterLocalName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedClusterLatinName(androidx.lifecycle.LiveData<java.lang.String> ViewModelSelectedClusterLatinName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClusterColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelClusterColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; the local copy is extended below without touching
            // the shared field.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelClusterColor = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNoOfBoundingBoxes = null;
        java.lang.String viewModelNoOfBoundingBoxesInt0 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSelectedClusterThumbnailPath = null;
        java.lang.String viewModelSelectedClusterThumbnailPathString = null;
        int viewModelSelectedClusterLocalNameGroovyLangGStringGetInt0 = 0;
        boolean viewModelSelectedClusterLocalNameGroovyLangGStringGetInt1 = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSelectedClusterLatinName = null;
        java.lang.String viewModelSelectedClusterLatinNameString = null;
        int viewModelSelectedClusterLatinNameGroovyLangGStringGetInt0 = 0;
        boolean viewModelSelectedClusterLatinNameGroovyLangGStringGetInt1 = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSelectedClusterLocalName = null;
        java.lang.String viewModelSelectedClusterLocalNameString = null;
        int viewModelClusterColorInt1Int0 = 0;
        RecognitionViewModel2 viewModel = mViewModel;
        int viewModelClusterColorUnboxViewModelClusterColorInt0 = 0;

        // 0x7f is the union of every bit set outside this method; if none is set, no LiveData is
        // read or re-registered.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    // With a null view model the LiveData stays null, and registering null in slot
                    // 0 stops observing whatever was there before, so the counter text becomes
                    // null.
                    if (viewModel != null) {
                        // read viewModel.noOfBoundingBoxes
                        viewModelNoOfBoundingBoxes = viewModel.getIndexLabel();
                    }
                    updateLiveDataRegistration(0, viewModelNoOfBoundingBoxes);


                    // getValue can also be null before any value is set; the string is handed to
                    // setText unchanged.
                    if (viewModelNoOfBoundingBoxes != null) {
                        // read viewModel.noOfBoundingBoxes.getValue()
                        viewModelNoOfBoundingBoxesInt0 = viewModelNoOfBoundingBoxes.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedClusterThumbnailPath
                        viewModelSelectedClusterThumbnailPath = viewModel.getDescription();
                    }
                    updateLiveDataRegistration(1, viewModelSelectedClusterThumbnailPath);


                    if (viewModelSelectedClusterThumbnailPath != null) {
                        // read viewModel.selectedClusterThumbnailPath.getValue()
                        viewModelSelectedClusterThumbnailPathString = viewModelSelectedClusterThumbnailPath.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedClusterLocalName
                        viewModelSelectedClusterLocalName = viewModel.getMobileIdLabel();
                    }
                    updateLiveDataRegistration(2, viewModelSelectedClusterLocalName);


                    // The ternary below turns a true isNullOrBlank result into 8 (View.GONE) and
                    // false into 0 (View.VISIBLE), so a missing local name removes the view from
                    // the layout rather than leaving an empty gap.
                    if (viewModelSelectedClusterLocalName != null) {
                        // read viewModel.selectedClusterLocalName.getValue()
                        viewModelSelectedClusterLocalNameString = viewModelSelectedClusterLocalName.getValue();
                    }


                    // read StringUtils.isNullOrBlank(viewModel.selectedClusterLocalName.getValue())
                    viewModelSelectedClusterLocalNameGroovyLangGStringGetInt1 = StringUtils.isNullOrBlank(viewModelSelectedClusterLocalNameString);
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelSelectedClusterLocalNameGroovyLangGStringGetInt1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read (StringUtils.isNullOrBlank(viewModel.selectedClusterLocalName.getValue())) ? 8 : 0
                    viewModelSelectedClusterLocalNameGroovyLangGStringGetInt0 = ((viewModelSelectedClusterLocalNameGroovyLangGStringGetInt1) ? (8) : (0));
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedClusterLatinName
                        viewModelSelectedClusterLatinName = viewModel.getSubtitle();
                    }
                    updateLiveDataRegistration(3, viewModelSelectedClusterLatinName);


                    // Same rule as for the local name: the latin name view gets 8 and is removed
                    // whenever isNullOrBlank returns true for this value.
                    if (viewModelSelectedClusterLatinName != null) {
                        // read viewModel.selectedClusterLatinName.getValue()
                        viewModelSelectedClusterLatinNameString = viewModelSelectedClusterLatinName.getValue();
                    }


                    // read StringUtils.isNullOrBlank(viewModel.selectedClusterLatinName.getValue())
                    viewModelSelectedClusterLatinNameGroovyLangGStringGetInt1 = StringUtils.isNullOrBlank(viewModelSelectedClusterLatinNameString);
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelSelectedClusterLatinNameGroovyLangGStringGetInt1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read (StringUtils.isNullOrBlank(viewModel.selectedClusterLatinName.getValue())) ? 8 : 0
                    viewModelSelectedClusterLatinNameGroovyLangGStringGetInt0 = ((viewModelSelectedClusterLatinNameGroovyLangGStringGetInt1) ? (8) : (0));
            }
            // Example: a colour LiveData holding 3 gives colorAt(3), which the write-out step
            // wraps in a ColorStateList and sets as the counter's background tint.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clusterColor
                        viewModelClusterColor = viewModel.getGroupIdState();
                    }
                    updateLiveDataRegistration(4, viewModelClusterColor);


                    // safeUnbox turns a null Integer into 0, and the local also stays 0 when the
                    // view model or LiveData is null, so a missing colour still resolves through
                    // colorAt(0).
                    if (viewModelClusterColor != null) {
                        // read viewModel.clusterColor.getValue()
                        viewModelClusterColorUnboxViewModelClusterColorInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelClusterColor.getValue());
                    }


                    // read ColorPalette.INSTANCE.colorAt(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.clusterColor.getValue()))
                    viewModelClusterColorInt1Int0 = ColorPalette.INSTANCE.colorAt(viewModelClusterColorUnboxViewModelClusterColorInt0);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clusterCounter, viewModelNoOfBoundingBoxesInt0);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // setBackgroundTintList needs API 21; on older devices the counter keeps its default
            // background and the computed colour goes unused.
            if (getBuildSdkInt() >= 21) {

                this.clusterCounter.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelClusterColorInt1Int0));
            }
        }
        // This setup depends on no data, so it runs only when 0x40 is set, that is after
        // invalidateAll, including the call made by the constructor.
        if ((dirtyFlags & 0x40L) != 0) {

                com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt.bindAutomationId(this.clusterCounter, "clusterCounter", null, null);
                com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt.bindAutomationId(this.clusterLatinName, "clusterLatinName", null, null);
                com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt.bindAutomationId(this.clusterLocalName, "clusterLocalName", null, null);
                com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt.bindAutomationId(this.clusterThumbnail, "cluster_thumbnail", null, null);

            // setClipToOutline also needs API 21; below that the thumbnail is drawn unclipped.
            if (getBuildSdkInt() >= 21) {

                this.clusterThumbnail.setClipToOutline(true);
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clusterLatinName, viewModelSelectedClusterLatinNameString);
            // Text and visibility come from the same read of the latin name, so they always change
            // together under one mask.
            this.clusterLatinName.setVisibility(viewModelSelectedClusterLatinNameGroovyLangGStringGetInt0);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clusterLocalName, viewModelSelectedClusterLocalNameString);
            this.clusterLocalName.setVisibility(viewModelSelectedClusterLocalNameGroovyLangGStringGetInt0);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Runs when the thumbnail LiveData, the view model or invalidateAll marks it dirty
            // (0x62 = 0x40 | 0x20 | 0x2); a null path is passed on as is.
            com.jalnenor.scoutingapp.bindings.ImageViewBindingAdapter.setImageUri(this.clusterThumbnail, viewModelSelectedClusterThumbnailPathString, null, null, null, true, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
