/*
 * Binds a layout to a RecognitionViewModel2: an ImageButton, a TextView, an included cluster
 * header binding and an UnboundedImageWithMarkers that shows an image with WeedBoundingBox
 * markers. Setting the view model, or a change in one of its two observed LiveData values, sets
 * bits in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits and
 * refreshes only the views whose bits were set. Taps on the button, the image and its markers
 * return through the two callback methods, which forward to the view model only when one is set.
 */
package com.jalnenor.scoutingapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import com.jalnenor.cs.scouting.R;
import com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt;
import com.jalnenor.scoutingapp.widgets.imagewithmarkers.views.ImageWithMarkers;
import com.jalnenor.scoutingapp.widgets.imagewithmarkers.views.UnboundedImageWithMarkers;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import app.jalnelio.RecognitionViewModel2;
import app.poi.sytelix.WeedBoundingBox;
import app.listener.ClickAdapter;
import app.listener.MarkerClickAdapter;

import java.util.List;

public class PoiSytelixEppocodeClusterBinding extends FragmentPoiSytelixEppocodeclusterBinding implements ClickAdapter.ClickTarget, MarkerClickAdapter.MarkerClickTarget {

    /**
     * Describes the single included header layout: at root index 0, bound at slot 4 of the
     * five-slot bindings array that mapBindings fills.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private final UnboundedImageWithMarkers mboundView3;
    private final View.OnClickListener mCallback227;
    private final ImageWithMarkers.OnMarkerClickListener mCallback228;
    private final View.OnClickListener mCallback226;
    /**
     * Bit 0x1 marks the getTitle3 LiveData changed, 0x2 the boxes LiveData, 0x4 the header
     * binding, 0x8 a new view model, and 0x10 a full rebind that also installs the listeners.
     */
    private long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"layout_poi_sytelix_eppocodecluster_clusterheader"}, new int[] {4},
                new int[] {R.layout.layout_poi_sytelix_eppocodecluster_clusterheader});
        sViewsWithIds = null;
    }

    public PoiSytelixEppocodeClusterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PoiSytelixEppocodeClusterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, which are slots 0 and 1 for the two
        // LiveData values and slot 2 for the header; these match the cases in onFieldChange.
        super(bindingComponent, root, 3
                , (ImageButton) bindings[1]
                , (PoiSytelixClusterHeaderBinding) bindings[4]
                , (TextView) bindings[2]
        );
        this.mDirtyFlags = -1L;
        this.eppocodeclusterBackButton.setTag(null);
        // Registers the header as a child binding so that its changes can reach this binding.
        this.setContainedBinding(this.eppocodeclusterHeader);
        this.eppocodeclusterTapinfo.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (UnboundedImageWithMarkers) bindings[3];
        this.mboundView3.setTag(null);
        this.setRootTag(root);
        // listeners
        this.mCallback227 = new ClickAdapter(this, 2);
        this.mCallback228 = new MarkerClickAdapter(this, 3);
        this.mCallback226 = new ClickAdapter(this, 1);
        // Runs last so that the first pass finds every view and listener already assigned.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit, because 0x10 is part of every mask that
            // executeBindings tests, so one pass refreshes every view.
            this.mDirtyFlags = 0x10L;
        }
        // The header has its own dirty state, so it is invalidated separately.
        this.eppocodeclusterHeader.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the included header counts as pending here too, even when this
        // binding's own flags are zero.
        if (this.eppocodeclusterHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 45 is the only variable id this binding accepts; any other id returns false and leaves
        // the binding unchanged.
        if (45 == variableId) {
            this.setViewModel((RecognitionViewModel2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(RecognitionViewModel2 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 makes the next pass look up both LiveData values from the new model again
            // and pass the model on to the header.
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header needs the same lifecycle owner so that its own LiveData observers follow the
        // same lifecycle.
        this.eppocodeclusterHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhotoPath((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelWeedBoundingBoxes((LiveData<List<WeedBoundingBox>>) object, fieldId);
            case 2 :
                return onChangeEppocodeclusterHeader((PoiSytelixClusterHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhotoPath(LiveData<String> ViewModelPhotoPath, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other id returns false and no rebind
        // follows.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeedBoundingBoxes(LiveData<List<WeedBoundingBox>> ViewModelWeedBoundingBoxes, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEppocodeclusterHeader(PoiSytelixClusterHeaderBinding EppocodeclusterHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        RecognitionViewModel2 viewModel = mViewModel;



        // Source id 1 comes from the ImageButton and calls onPhotoChanged, and source id 2 comes
        // from a tap on the image itself and calls clearSelection; with no view model set, the tap
        // does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.onPhotoChanged();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.clearSelection();
                }
                break;
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnMarkerClicked(int sourceId, WeedBoundingBox box) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        RecognitionViewModel2 viewModel = mViewModel;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // viewModel != null
        if (viewModelJavaLangObjectNull) {



            // The tapped box is passed on as it is; with no view model set, marker taps are
            // dropped.
            viewModel.selectBox(box);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhotoPath = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPhotoPath1 = null;
        java.util.List<WeedBoundingBox> viewModelWeedBoundingBoxesGet = null;
        androidx.lifecycle.LiveData<java.util.List<WeedBoundingBox>> viewModelWeedBoundingBoxes = null;
        RecognitionViewModel2 viewModel = mViewModel;

        // 0x1b is 0x10, 0x8, 0x2 and 0x1 together, so the view model is read only on a full
        // rebind, a model change or a change in one of the two LiveData values.
        if ((dirtyFlags & 0x1bL) != 0) {



                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.photoPath
                            viewModelPhotoPath1 = viewModel.getTitle3();
                        }
                        // Re-registers slot 0 with the LiveData just read, or with null when there
                        // is no model; a later change then reaches onFieldChange case 0.
                        updateLiveDataRegistration(0, viewModelPhotoPath1);

                        if (viewModelPhotoPath1 != null) {
                            // read viewModel.photoPath.get()
                            viewModelPhotoPath = viewModelPhotoPath1.getValue();
                        }
                }
                // Example: a box list change sets only 0x2, so 0x1a matches but 0x19 does not, and
                // only the markers are reloaded while the image is left alone.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.weedBoundingBoxes
                            viewModelWeedBoundingBoxes = viewModel.getBoxesLiveData();
                        }
                        updateLiveDataRegistration(1, viewModelWeedBoundingBoxes);

                        if (viewModelWeedBoundingBoxes != null) {
                            // read viewModel.weedBoundingBoxes.get()
                            viewModelWeedBoundingBoxesGet = viewModelWeedBoundingBoxes.getValue();
                        }
                }
        }

        // Only a full rebind sets 0x10, so the listeners and the automation ids are installed once
        // rather than on every data change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.eppocodeclusterBackButton.setOnClickListener(mCallback226);
            com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt.bindAutomationId(this.eppocodeclusterBackButton, "eppocodecluster_back_button", null, null);
            com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt.bindAutomationId(this.eppocodeclusterTapinfo, "eppocodecluster_tapinfo", null, null);
            this.mboundView3.setOnClickListener(mCallback227);
            this.mboundView3.setOnMarkerClickListener(mCallback228);
        }
        // Passes a null model too, so the header is cleared when the model is removed.
        if ((dirtyFlags & 0x18L) != 0) {

            this.eppocodeclusterHeader.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Receives null when there is no model, when getTitle3 returns null, or when that
            // LiveData has no value yet.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.mboundView3, viewModelPhotoPath);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The marker list can be null for the same reasons as the image path.
            this.mboundView3.setMarkers(viewModelWeedBoundingBoxesGet);
        }
        // Runs the header's pending bindings after this binding's views are set, so both are
        // current when the pass ends.
        executeBindingsOn(eppocodeclusterHeader);
    }
}
