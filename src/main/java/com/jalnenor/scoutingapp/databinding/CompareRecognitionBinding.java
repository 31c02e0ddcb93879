/*
 * Connects a layout holding a back button, an image and an included comparison area to a
 * recognition view model through Android data binding. Setters and change callbacks only OR bits
 * into mDirtyFlags and request a rebind; executeBindings later takes and clears those bits under
 * the lock and performs only the view updates whose masks they match. The photo path LiveData is
 * registered again as local field 1 on each model rebind, so a new path value marks the image
 * dirty, while the nested comparison binding is local field 0. The nested binding is invalidated,
 * given the lifecycle owner, checked for pending work and executed along with this one. A click on
 * the back button reaches _internalCallbackOnClick through ClickAdapter and calls the model's
 * navigateBack.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenor.cs.scouting.R;

import app.ui.landavia.LandaViaRecognitionViewModel;
import app.listener.ClickAdapter;

/**
 * Binds the compare-recognition layout to a LandaViaRecognitionViewModel. It sets the
 * back-button click, the automation ids, the image from the view model's photo path LiveData, and
 * the included comparison area. Dirty bits are 0x1 for the comparison area, 0x2 for the photo
 * path, 0x4 for the view model and 0x8 for full invalidation.
 */
public class CompareRecognitionBinding extends FragmentLandaViaBinding implements ClickAdapter.ClickTarget {

    /**
     * One include entry for the root view (index 0) that places layout_comparison_area in binding
     * slot 3.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Sized for the four slots mapBindings fills: 0 root, 1 image, 2 back button, 3 included
        // comparison area.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] { "layout_comparison_area" }, new int[] { 3 }, new int[] { R.layout.layout_comparison_area });
        // No view without a binding expression is looked up by id, so the id map stays null.
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces the value with 0x8
     * alone.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // callback impls
    @Nullable
    private final android.view.View.OnClickListener mCallback64;

    public CompareRecognitionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a four-entry array whose indices match the casts in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CompareRecognitionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        // The 2 matches the two local field ids that onFieldChange handles, 0 and 1.
        super(bindingComponent, root, 2
                , (android.widget.ImageButton) bindings[2]
                , (ComparisonAreaBinding) bindings[3]
                , (android.widget.ImageView) bindings[1]
        );
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.compareRecognitionBackButton.setTag(null);
        // Registers the included binding as contained, so rebind requests it raises are routed
        // through this binding.
        setContainedBinding(this.comparisonArea);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recognitionImage.setTag(null);
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback64 = new ClickAdapter(this, 1);
        // Forces the first executeBindings pass to run the one-time listener and automation-id
        // setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 is contained in masks 0xe and 0xc; a full
                // invalidation alone therefore reruns every step.
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated here as well, so its views refresh in the same pass.
        comparisonArea.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own pending bits are checked first, then the contained binding's.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (comparisonArea.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 45 (viewModel) is accepted; any other id returns false so the caller knows the
        // variable was not set.
        if (45 == variableId) {
            setViewModel((LandaViaRecognitionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LandaViaRecognitionViewModel ViewModel) {
        // The field is stored before the bit is set, so executeBindings reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 matches both mask 0xe (re-read the photo path) and mask 0xc (pass the model to
            // the comparison area).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner so its LiveData observers follow the same lifecycle.
        comparisonArea.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the comparison area and id 1 is the photo path LiveData registered in
        // executeBindings; returning true schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeComparisonArea((ComparisonAreaBinding) object, fieldId);
            case 1 :
                return onChangeViewModelPhotoPath((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComparisonArea(ComparisonAreaBinding ComparisonArea, int fieldId) {
        // Only fieldId 0 marks the area dirty; any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhotoPath(androidx.lifecycle.LiveData<java.lang.String> ViewModelPhotoPath, int fieldId) {
        // A change in the photo path LiveData reaches this method as fieldId 0 and sets 0x2, which
        // matches mask 0xe.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared together under the lock, so a change that arrives during
        // this pass sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhotoPathGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPhotoPath = null;
        LandaViaRecognitionViewModel viewModel = mViewModel;

        // 0xe = 0x2 | 0x4 | 0x8: new path value, model replaced or full invalidation. For example,
        // setViewModel sets 0x4, and 0x4 & 0xe is non-zero.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.photoPath
                    viewModelPhotoPath = viewModel.getPhotoPath();
                }
                // Runs even when the model is null; with null it drops the observer of any earlier
                // LiveData.
                updateLiveDataRegistration(1, viewModelPhotoPath);


                if (viewModelPhotoPath != null) {
                    // read viewModel.photoPath.getValue()
                    viewModelPhotoPathGetValue = viewModelPhotoPath.getValue();
                }
        }
        // Only invalidateAll sets 0x8, so the click listener and automation ids are applied once
        // per full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.compareRecognitionBackButton.setOnClickListener(mCallback64);
            com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt.bindAutomationId(this.compareRecognitionBackButton, "compareRecognitionBackButton",
                        null, null);
            com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt.bindAutomationId(this.recognitionImage, "recognitionImage",
                        null, null);
        }
        // 0xc covers a model change or a full invalidation; a path change alone (0x2) does not
        // pass the model to the child again.
        if ((dirtyFlags & 0xcL) != 0) {

            this.comparisonArea.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Uses the same mask as the read above, so the image always gets the value just read,
            // which is null when the model or its LiveData is absent.
            com.jalnenor.scoutingapp.bindings.ImageViewBindingAdapter.setImageUri(this.recognitionImage, viewModelPhotoPathGetValue, null, null, null, false, null);
        }
        // Runs the child's pending work in this pass, after its model was assigned above.
        executeBindingsOn(comparisonArea);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        LandaViaRecognitionViewModel viewModel = mViewModel;


        // The check and the call both use the local copy, so a later change to mViewModel cannot
        // slip in between them; with no model a click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.navigateBack();
        }
    }
}
