/*
 * Binds the add-plant screen's views to a NewPlantViewModel and forwards taps back to it. The
 * image view shows the photo from photoPath and draws markers from weedBoundingBoxes. The add
 * button is faded and made unclickable until plantPositionHasBeenChosen is true. Setters and
 * change callbacks OR bits into the shared mDirtyFlags mask under a lock and then request a
 * rebind. executeBindings takes and clears that mask, re-reads and re-registers only the LiveData
 * whose bits are set, and updates only the affected views. The included toolbar binding is
 * invalidated, checked for pending work and executed together with this one.
 */
package com.jalnenor.scoutingapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.ViewBindingAdapter;
import app.factory.searchthreat.NewPlantViewModel;
import app.databinding.CardBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import app.listener.ClickAdapter;
import app.poi.sytelix.WeedBoundingBox;
import navdirections.ImageClickListener;

import com.jalnenor.cs.scouting.R;
import com.jalnenor.scoutingapp.widgets.imagewithmarkers.views.ImageWithMarkers;

import java.util.List;

/**
 * Implementing ClickTarget lets the two ClickAdapter instances call _internalCallbackOnClick with
 * their source ids, 1 for the image and 2 for the add button.
 */
public class AddNewPlantBinding2 extends FragmentNewPlantBinding implements ClickAdapter.ClickTarget {

    /**
     * Describes the single included layout: the toolbar inside the root view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds views that mapBindings finds by resource id rather than by tag; the instruction text
     * goes to slot 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageWithMarkers mboundView1;
    /**
     * Created lazily on the first bind that has a view model, then reused; each later bind only
     * re-points it with setValue.
     */
    @Nullable
    private MarkerPlacementClickListener mMarkerPlacementClickListener;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback1;

    /**
     * Each bit marks one input whose views need refreshing, as listed in the flag mapping at the
     * end. It is read and written only inside synchronized(this). The constructor's invalidateAll
     * overwrites this starting value with 0x20.
     */
    private long mDirtyFlags = -1L;


    static {
        // Five binding slots: 0 root, 1 image, 2 add button, 3 toolbar binding, 4 instruction
        // text.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The root (slot 0) includes layout_scouting_toolbar, and its binding is stored in slot 3.
        sIncludes.setIncludes(
                0, new String[]{"layout_scouting_toolbar"}, new int[]{3}, new int[]{R.layout.layout_scouting_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addnewplant_textview_instruction, 4);
    }

    public AddNewPlantBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AddNewPlantBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots (0 to 3) that onFieldChange dispatches on.
        super(bindingComponent, root, 4, 
            (Button) bindings[2], (TextView) bindings[4]
            , (CardBinding) bindings[3]
            );
        // Clears the binding tag that mapBindings used to locate this view.
        this.addNewPlantButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageWithMarkers) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the toolbar binding as a child of this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickAdapter(this, 2);
        mCallback1 = new ClickAdapter(this, 1);
        // Ensures the first executeBindings pass applies every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR. Every mask tested in executeBindings contains 0x20, so
            // after this all blocks run, including the one-time image click listener.
            mDirtyFlags = 0x20L;
        }
        // Marks the included toolbar dirty as well, so a full invalidation refreshes it too.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work can be pending either here or in the included toolbar, so both are checked.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 45 is the variable id of viewModel. Any other id returns false to signal that the
        // variable was not applied.
        if (45 == variableId) {
            setViewModel((NewPlantViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NewPlantViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every mask except the 0x20-only block. So all view-model values are
            // re-read and their LiveData registrations move to the new model, while the image
            // click listener stays as it was.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that variable 45 changed.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the toolbar's LiveData observation follows the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings:
        // 0 position chosen, 1 toolbar, 2 photo path, 3 bounding boxes.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPlantPositionHasBeenChosen((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeToolbar((CardBinding) object, fieldId);
            case 2 :
                return onChangeViewModelPhotoPath((LiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelWeedBoundingBoxes((LiveData<List<WeedBoundingBox>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPlantPositionHasBeenChosen(LiveData<Boolean> ViewModelPlantPositionHasBeenChosen, int fieldId) {
        // Only a whole-object change (field id 0) marks the bit and asks for a rebind. Any other
        // field id returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(CardBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhotoPath(LiveData<String> ViewModelPhotoPath, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeedBoundingBoxes(LiveData<List<WeedBoundingBox>> ViewModelWeedBoundingBoxes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId comes from the ClickAdapter that received the click.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                NewPlantViewModel viewModel = mViewModel;


                // A click that arrives while no view model is set is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onAddWeedRequested();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                NewPlantViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onImageClicked();
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed under the lock, so a change that arrives during this
            // pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        NewPlantViewModel viewModel = mViewModel;
        // viewModel.weedBoundingBoxes
        LiveData<List<WeedBoundingBox>> viewModelWeedBoundingBoxes = null;
        // viewModel.weedBoundingBoxes.getValue()
        List<WeedBoundingBox> viewModelWeedBoundingBoxesGetValue = null;
        // viewModel.photoPath
        LiveData<String> viewModelPhotoPath = null;
        // viewModel.photoPath.getValue()
        String viewModelPhotoPathGetValue = null;
        // bindClickListener(viewModel)
        MarkerPlacementClickListener bindClickListenerViewModel = null;
        // viewModel.plantPositionHasBeenChosen
        LiveData<Boolean> viewModelPlantPositionHasBeenChosen = null;
        // viewModel.plantPositionHasBeenChosen.getValue()
        boolean viewModelPlantPositionHasBeenChosenGetValue = false;
        // viewModel.plantPositionHasBeenChosen.getValue() ? 1.f : .5f
        float viewModelPlantPositionHasBeenChosenAlpha = 0f;

        // 0x3d covers every input bit except the toolbar's 0x2. A toolbar-only change skips all
        // view-model reads and only reaches executeBindingsOn at the end.
        if ((dirtyFlags & 0x3dL) != 0) {
            // With no view model, bindClickListenerViewModel stays null, and the touch listener is
            // cleared at the block that applies it.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                // read bindClickListener(viewModel), reusing the cached listener
                if (mMarkerPlacementClickListener == null) {
                    mMarkerPlacementClickListener = new MarkerPlacementClickListener();
                }
                bindClickListenerViewModel = mMarkerPlacementClickListener.setValue(viewModel);
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.plantPositionHasBeenChosen
                    viewModelPlantPositionHasBeenChosen = viewModel.getPlantPositionHasBeenChosen();
                }
                // Slot 0 now observes the current LiveData; passing null drops the previous
                // observation.
                updateLiveDataRegistration(0, viewModelPlantPositionHasBeenChosen);

                // read viewModel.plantPositionHasBeenChosen.getValue()
                viewModelPlantPositionHasBeenChosenGetValue = ViewDataBinding.safeUnbox(
                        viewModelPlantPositionHasBeenChosen != null ? viewModelPlantPositionHasBeenChosen.getValue() : null);
                if(viewModelPlantPositionHasBeenChosenGetValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                // Example: true gives alpha 1.0 and a clickable button; false or no value gives
                // alpha 0.5 and an unclickable button.
                viewModelPlantPositionHasBeenChosenAlpha = (viewModelPlantPositionHasBeenChosenGetValue) ? (1.f) : (.5f);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.photoPath
                    viewModelPhotoPath = viewModel.getPhotoPath();
                }
                // Slot 2 tracks photoPath. Without a view model the path stays null.
                updateLiveDataRegistration(2, viewModelPhotoPath);


                if (viewModelPhotoPath != null) {
                    // read viewModel.photoPath.getValue()
                    viewModelPhotoPathGetValue = viewModelPhotoPath.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.weedBoundingBoxes
                    viewModelWeedBoundingBoxes = viewModel.getWeedBoundingBoxes();
                }
                // Slot 3 tracks weedBoundingBoxes; the markers list stays null when there is no
                // model or no value.
                updateLiveDataRegistration(3, viewModelWeedBoundingBoxes);


                if (viewModelWeedBoundingBoxes != null) {
                    // read viewModel.weedBoundingBoxes.getValue()
                    viewModelWeedBoundingBoxesGetValue = viewModelWeedBoundingBoxes.getValue();
                }
            }
        }

        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 11
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.addNewPlantButton.setAlpha(viewModelPlantPositionHasBeenChosenAlpha);
            }
            // Attaches mCallback2 and sets the button's clickable state from the same boolean that
            // chose the alpha.
            ViewBindingAdapter.setOnClick(this.addNewPlantButton, this.mCallback2, viewModelPlantPositionHasBeenChosenGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Set only on full invalidation, because mCallback1 is final and does not depend on
            // the view model.
            this.mboundView1.setOnClickListener(this.mCallback1);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // A null path clears the image.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.mboundView1, viewModelPhotoPathGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            mboundView1.setMarkers(viewModelWeedBoundingBoxesGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            mboundView1.setOnTouchClickListener(bindClickListenerViewModel);
            // Hands the same view model to the included toolbar binding.
            this.toolbar.setViewModel(viewModel);
        }
        // Runs the toolbar's pending bindings after this binding's own updates, including when
        // only the toolbar bit 0x2 was set.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    public  static class MarkerPlacementClickListener implements ImageClickListener{
        /**
         * Set only through setValue, which executeBindings calls only with a non-null view model.
         */
        private NewPlantViewModel value;
        @Override
        public void onImageViewClickedAtPosition(float x, float y, int width, int height) {
            // Forwards the tap coordinates and the view's width and height, leaving the view model
            // to turn them into a marker position.
            value.onMarkerPlacementChosen(x, y, width, height);
        }
        public MarkerPlacementClickListener setValue(NewPlantViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller install no touch listener at all.
            return value == null ? null : this;
        }}
    /* flag mapping
        flag 0 (0x1L): viewModel.plantPositionHasBeenChosen
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): viewModel.photoPath
        flag 3 (0x8L): viewModel.weedBoundingBoxes
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.plantPositionHasBeenChosen.getValue() is false
        flag 7 (0x80L): viewModel.plantPositionHasBeenChosen.getValue() is true
    flag mapping end*/
}
