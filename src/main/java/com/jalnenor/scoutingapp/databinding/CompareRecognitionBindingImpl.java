/*
 * Keeps a comparison screen's views in step with a SytelixCompareViewModel. The screen has a back
 * button, a recognition image that shows a photo with weed markers, and an included
 * comparison-area binding that gets the same view model. Setters and LiveData callbacks only set
 * bits in mDirtyFlags and ask for a rebind. executeBindings later takes those bits and updates
 * only the views whose masks they hit. Clicks go through two ClickAdapter listeners whose ids pick
 * the view model call in _internalCallbackOnClick, and the included binding is invalidated, given
 * the lifecycle owner and executed along with this one.
 */
package com.jalnenor.scoutingapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import com.jalnenor.cs.scouting.R;
import com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt;
import com.jalnenor.scoutingapp.widgets.imagewithmarkers.views.ImageCenteredOnMarker;
import app.injection.onboarding.SytelixCompareViewModel;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import app.listener.ClickAdapter;
import app.poi.sytelix.WeedBoundingBox;

import java.util.List;

/**
 * Binds the sytelix comparison screen: a back button, an image with weed markers, and an
 * included comparison area that shares this view model. Dirty bits follow the flag mapping above
 * setViewModel.
 */
public class CompareRecognitionBindingImpl extends CompareSytelixRecognitionBinding implements ClickAdapter.ClickTarget {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four entries are mapped. The include of layout_comparison_area hangs under entry 0, the
        // root, and its binding fills entry 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"layout_comparison_area"},
                new int[]{3},
                new int[]{R.layout.layout_comparison_area});
        sViewsWithIds = null;
    }

    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback69;
    @Nullable
    private final View.OnClickListener mCallback70;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with bit 4
     * alone.
     */
    private long mDirtyFlags = -1L;

    public CompareRecognitionBindingImpl(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CompareRecognitionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed local fields: the included binding, the photo LiveData and
        // the box LiveData, matching cases 0 to 2 in onFieldChange. Entries 2, 3 and 1 of the
        // mapped array become the button, the included binding and the image.
        super(bindingComponent, root, 3
            , (ImageButton) bindings[2]
            , (ComparisonAreaBinding) bindings[3]
            , (ImageCenteredOnMarker) bindings[1]
            );
        // The tags placed on views for mapping are cleared once the views have been found.
        this.compareRecognitionBackButton.setTag(null);
        // Makes this binding the container of the included one, so the two rebind together.
        setContainedBinding(this.comparisonArea);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recognitionImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new ClickAdapter(this, 1);
        mCallback70 = new ClickAdapter(this, 2);
        // Schedules the first full bind; until it runs, no view shows view model data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 4 is set, yet every mask in executeBindings includes 0x10, so the next
                // pass runs every block. For example, 0x10 & 0x1a is nonzero, so the photo is
                // rebound even though the path did not change.
                mDirtyFlags = 0x10L;
        }
        // The included binding keeps its own dirty flags, so it has to be invalidated separately.
        comparisonArea.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has any dirty bit or if the included one still has
            // work left.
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
        // 45 is the id that setViewModel passes to notifyPropertyChanged. Any other id returns
        // false, so the caller can tell the variable was not taken here.
        if (45 == variableId) {
            setViewModel((SytelixCompareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so LiveData in the included layout is observed on the same
        // lifecycle.
        comparisonArea.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are 0 for the included binding, 1 for the LiveData from getTitle3 and 2
        // for the box LiveData. fieldId 0 in each handler means the whole object changed.
        switch (localFieldId) {
            case 0 :
                return onChangeComparisonArea((ComparisonAreaBinding) object, fieldId);
            case 1 :
                return onChangeViewModelPhotoPath((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelWeedBoundingBoxes((LiveData<List<WeedBoundingBox>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComparisonArea(ComparisonAreaBinding ComparisonArea, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0 is in none of the masks in executeBindings. It marks the binding
                    // pending without updating a view here, and the included binding is still
                    // executed at the end of the pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhotoPath(LiveData<String> viewModelPhotoPath, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 1 reaches only the 0x1a blocks, so a new photo path reloads the image
                    // without touching the markers.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeedBoundingBoxes(LiveData<List<WeedBoundingBox>> viewModelWeedBoundingBoxes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 2 reaches only the 0x1c blocks, so new boxes redraw the markers without
                    // reloading the photo.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A setter or LiveData change that
            // arrives during the pass then sets fresh bits for the next pass instead of being
            // wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelPhotoPathGetValue = null;
        LiveData<String> viewModelPhotoPath = null;
        List<WeedBoundingBox> viewModelWeedBoundingBoxesGetValue = null;
        LiveData<List<WeedBoundingBox>> viewModelWeedBoundingBoxes = null;
        SytelixCompareViewModel viewModel = mViewModel;

        // 0x1e covers bits 1 to 4, which are the bits that need a value read from the view model.
        if ((dirtyFlags & 0x1eL) != 0) {


            if ((dirtyFlags & 0x1aL) != 0) {

                    // With no view model both values stay null, so the image gets a null URI and
                    // the markers get a null list.
                    if (viewModel != null) {
                        // read viewModel.photoPath
                        viewModelPhotoPath = viewModel.getTitle3();
                    }
                    // Registering slot 1 with the current LiveData routes its changes to
                    // onChangeViewModelPhotoPath. Passing null drops the earlier observation, so a
                    // replaced view model stops driving the image.
                    updateLiveDataRegistration(1, viewModelPhotoPath);


                    if (viewModelPhotoPath != null) {
                        // read viewModel.photoPath.getValue()
                        viewModelPhotoPathGetValue = viewModelPhotoPath.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.weedBoundingBoxes
                        viewModelWeedBoundingBoxes = viewModel.getBoxesLiveData();
                    }
                    // Slot 2 now tracks the box LiveData of the current view model, or nothing
                    // when there is none.
                    updateLiveDataRegistration(2, viewModelWeedBoundingBoxes);


                    if (viewModelWeedBoundingBoxes != null) {
                        // read viewModel.weedBoundingBoxes.getValue()
                        viewModelWeedBoundingBoxesGetValue = viewModelWeedBoundingBoxes.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners and the automation id are set only when bit 4 is set, which invalidateAll
            // does. A new view model (bit 3 alone) leaves them as they are, and the callbacks read
            // mViewModel at click time anyway.
            this.compareRecognitionBackButton.setOnClickListener(mCallback70);
            ViewBindingAdapterKt.bindAutomationId(this.compareRecognitionBackButton, "compareRecognitionBackButton", null, null);
            this.recognitionImage.setOnClickListener(mCallback69);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Runs for bit 3 or 4, so the comparison area always binds from the same view model
            // instance as this screen.
            this.comparisonArea.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.recognitionImage, viewModelPhotoPathGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.recognitionImage.setMarkers(viewModelWeedBoundingBoxesGetValue);
        }
        // The included binding runs its pending work after it has been given the view model.
        executeBindingsOn(comparisonArea);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        SytelixCompareViewModel viewModel = mViewModel;



        switch(sourceId) {
            case 1: {
                // mViewModel is read once into a local, and a click with no view model does
                // nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // A tap on the recognition image clears the selection.
                    viewModel.clearSelection();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.navigateBack();
                }
                break;
            }
        }
    }
    // flag mapping
        // bit 0 = comparisonArea._all
        // bit 1 = viewModel.photoPath
        // bit 2 = viewModel.weedBoundingBoxes
        // bit 3 = viewModel
        // bit 4 = null
    @Override
    public void setViewModel(@Nullable SytelixCompareViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 hits masks 0x1a, 0x1c and 0x18. The next pass re-reads both LiveData and
            // rebinds the photo, the markers and the comparison area, but not the click listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
}
