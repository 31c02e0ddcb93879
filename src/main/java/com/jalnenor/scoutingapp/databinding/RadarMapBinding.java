/*
 * Connects a map view, two clickable overlays and the root frame to a JalveFenViewModel. Markers,
 * online state, map visibility and map center are observed LiveData in slots 0 to 3, and each
 * feeds one map setter. The visibility listener and the boundaries forwarder are read from the
 * view model itself and are not observed. Both overlays share one click path: each ClickAdapter
 * calls _internalCallbackOnClick with its source id, 1 or 2, and that method reads the current
 * view model only when the click happens. The visible area and the click listeners are applied
 * only on a full rebind.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listener.ClickAdapter;
import com.jalnenor.cs.scouting.R;
import radar.map.model.Coordinates;
import mapview.MapBoundariesCallback;
import jalvefen.JalveFenViewModel;

/**
 * Binds a JalveFenViewModel to the radar map layout. Pending work is kept as bits in
 * mDirtyFlags: 0x1 to 0x8 for the four observed LiveData, 0x10 for the view model itself and 0x20
 * for a full rebind.
 */
public class RadarMapBinding extends JalveFenMapBinding implements ClickAdapter.ClickTarget {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the vignetteFrame id to slot 4, so mapBindings finds that view by id instead of by tag.
     * It then arrives as bindings[4] for the superclass.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vignetteFrame, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    @NonNull
    private final android.view.View view2;
    @NonNull
    private final android.widget.ImageView imageView;
    @Nullable
    private RadarMapBinding.MapBoundariesForwarder mMapBoundariesForwarder;

    // OnClickListener
    private final android.view.View.OnClickListener mOnClickListener1;
    private final android.view.View.OnClickListener mOnClickListener2;
    // dirty flag
    private  long mDirtyFlags = -1L;
    public RadarMapBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        // Five slots: frame 0, map view 1, overlay view 2, image 3 and the vignette 4.
        this(component, view, mapBindings(component, view, 5, sIncludes, sViewsWithIds));
    }
    private RadarMapBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The 4 is the number of observed LiveData slots handled in onFieldChange.
        super(component, view, 4
            , (com.jalnenor.scoutingapp.widgets.JalveFenMapView) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.mapView.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.view2 = (android.view.View) bindings[2];
        this.view2.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[3];
        this.imageView.setTag(null);
        setRootTag(view);
        // listeners
        mOnClickListener1 = new ClickAdapter(this, 1);
        // Built once and attached in the full-rebind pass. The ids 1 and 2 tell
        // _internalCallbackOnClick which view was clicked.
        mOnClickListener2 = new ClickAdapter(this, 2);
        // Comes after the listeners are assigned, so that the first pass has them to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x20 enables every block, because each mask below includes it.
            mDirtyFlags = 0x20L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (45 == variableId) {
            setViewModel((JalveFenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable JalveFenViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every mask except the 0x20-only block, so the click listeners and visible
            // area are not reapplied on a model swap.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1 << n in its handler. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMarkers((androidx.lifecycle.LiveData<java.util.List<com.jalnenor.scoutingapp.usecase.radar.domain.map.model.RadarMarkerDomainModel>>) object, fieldId);
            case 1 :
                return onChangeViewModelIsOnline((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelMapIsVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelMapCenter((androidx.lifecycle.LiveData<Coordinates>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMarkers(androidx.lifecycle.LiveData<java.util.List<com.jalnenor.scoutingapp.usecase.radar.domain.map.model.RadarMarkerDomainModel>> ViewModelMarkers, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOnline(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsOnline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMapIsVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMapIsVisible, int fieldId) {
        // Handled like the read-only slots, since only the value change matters here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMapCenter(androidx.lifecycle.LiveData<Coordinates> ViewModelMapCenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step keeps changes that arrive during
            // the pass for the next pass.
            mDirtyFlags = 0;
        }
        java.util.List<com.jalnenor.scoutingapp.usecase.radar.domain.map.model.RadarMarkerDomainModel> viewModelMarkersGetValue = null;
        JalveFenViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.util.List<com.jalnenor.scoutingapp.usecase.radar.domain.map.model.RadarMarkerDomainModel>> viewModelMarkers = null;
        java.lang.Boolean viewModelIsOnlineGetValue = null;
        MapBoundariesCallback viewModelJalveFenMapListenerMapBoundariesForwarder = null;
        com.jalnenor.scoutingapp.widgets.JalveFenMapView.VisibilityListener viewModelJalveFenMapListener = null;
        int viewModelMapIsVisibleViewVISIBLEViewGONE = 0;
        Coordinates viewModelMapCenterGetValue = null;
        boolean viewModelIsOnlineGetValueUnboxed = false;
        androidx.lifecycle.LiveData<Coordinates> viewModelMapCenter = null;
        java.lang.Boolean viewModelMapIsVisibleGetValue = null;
        boolean viewModelMapIsVisibleGetValueUnboxed = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsOnline = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMapIsVisible = null;

        // 0x31 is the markers bit 0x1 together with the model bit 0x10 and the full-rebind bit
        // 0x20.
        if ((dirtyFlags & 0x31L) != 0) {



                if (viewModel != null) {
                    // read viewModel.markers
                    viewModelMarkers = viewModel.getMarkers();
                }
                updateLiveDataRegistration(0, viewModelMarkers);


                if (viewModelMarkers != null) {
                    // read viewModel.markers.getValue()
                    viewModelMarkersGetValue = viewModelMarkers.getValue();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isOnline
                    viewModelIsOnline = viewModel.isOnline();
                }
                updateLiveDataRegistration(1, viewModelIsOnline);


                // When either the LiveData or its value is null, safeUnbox below yields false, so
                // the map is told it is offline.
                if (viewModelIsOnline != null) {
                    // read viewModel.isOnline.getValue()
                    viewModelIsOnlineGetValue = viewModelIsOnline.getValue();
                }


                // read safeUnbox(viewModel.isOnline.getValue())
                viewModelIsOnlineGetValueUnboxed = ViewDataBinding.safeUnbox(viewModelIsOnlineGetValue);
        }
        // 0x30 holds no LiveData bit, so a change to the listener inside the view model is picked
        // up only after setViewModel or invalidateAll.
        if ((dirtyFlags & 0x30L) != 0) {



                // With no view model, both the visibility listener and the boundaries forwarder
                // are null when passed to the map view.
                if (viewModel != null) {
                    // read viewModel.jalveFenMapListener
                    viewModelJalveFenMapListener = viewModel.getJalveFenMapListener();
                    // read viewModel::onMapBoundariesChanged
                    viewModelJalveFenMapListenerMapBoundariesForwarder = (((mMapBoundariesForwarder == null) ? (mMapBoundariesForwarder = new MapBoundariesForwarder()) : mMapBoundariesForwarder)).setValue(viewModel);
                }
        }
        // The visibility value becomes View.VISIBLE or View.GONE. For example, true gives VISIBLE,
        // while false, null or a missing model gives GONE.
        if ((dirtyFlags & 0x34L) != 0) {



                if (viewModel != null) {
                    // read viewModel.mapIsVisible
                    viewModelMapIsVisible = viewModel.isMapVisible();
                }
                updateLiveDataRegistration(2, viewModelMapIsVisible);


                if (viewModelMapIsVisible != null) {
                    // read viewModel.mapIsVisible.getValue()
                    viewModelMapIsVisibleGetValue = viewModelMapIsVisible.getValue();
                }


                // read safeUnbox(viewModel.mapIsVisible.getValue())
                viewModelMapIsVisibleGetValueUnboxed = ViewDataBinding.safeUnbox(viewModelMapIsVisibleGetValue);
            if((dirtyFlags & 0x34L) != 0) {
                if(viewModelMapIsVisibleGetValueUnboxed) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read safeUnbox(viewModel.mapIsVisible.getValue()) ? View.VISIBLE : View.GONE
                viewModelMapIsVisibleViewVISIBLEViewGONE = ((viewModelMapIsVisibleGetValueUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x38L) != 0) {



                if (viewModel != null) {
                    // read viewModel.mapCenter
                    viewModelMapCenter = viewModel.getMapCenter();
                }
                // Re-registers slot 3 every time, so a new model's map center replaces the old
                // observer.
                updateLiveDataRegistration(3, viewModelMapCenter);


                if (viewModelMapCenter != null) {
                    // read viewModel.mapCenter.getValue()
                    viewModelMapCenterGetValue = viewModelMapCenter.getValue();
                }
        }

        if ((dirtyFlags & 0x34L) != 0) {
            this.mapView.setVisibility(viewModelMapIsVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.mapView.setOnVisibilityChangedListener(viewModelJalveFenMapListener);
            this.mapView.setMapBoundariesListener(viewModelJalveFenMapListenerMapBoundariesForwarder);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Set only when 0x20 is on, that is at construction or after invalidateAll.
            this.mapView.setVisibleArea(25);
            this.view2.setOnClickListener(mOnClickListener1);
            this.imageView.setOnClickListener(mOnClickListener2);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.mapView.setMapCenter(viewModelMapCenterGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.mapView.setMarkers(viewModelMarkersGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.mapView.setOnline(viewModelIsOnlineGetValueUnboxed);
        }
    }

    /**
     * Reads mViewModel at click time rather than when the listener was built, so listeners
     * attached once still reach a model set later. With no model, a click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        JalveFenViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // both click sources (1 and 2) trigger the same action
        if (viewModelJavaLangObjectNull && (sourceId == 1 || sourceId == 2)) {




            // Both overlays lead here, so either view starts the same navigation.
            viewModel.navigateToReport();
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.markers
        flag 1 (0x2L): viewModel.isOnline
        flag 2 (0x4L): viewModel.mapIsVisible
        flag 3 (0x8L): viewModel.mapCenter
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.mapIsVisible ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.mapIsVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
    public static class MapBoundariesForwarder implements MapBoundariesCallback {
        private JalveFenViewModel value;
        public RadarMapBinding.MapBoundariesForwarder setValue(JalveFenViewModel value) {
            this.value = value;
            // Returns null for a null model, so the map view receives no boundaries listener
            // rather than a forwarder with no target.
            return ((value) == null) ? null : this;
        }
        @java.lang.Override
                public void onMapBoundariesChanged(com.jalnenor.scoutingapp.usecase.radar.domain.map.model.RadarScreenBoundaries p0) {
                    // Each boundaries change is passed to the view model stored by the latest
                    // binding pass.
                    value.onMapBoundariesChanged(p0);
                }
    }
}
