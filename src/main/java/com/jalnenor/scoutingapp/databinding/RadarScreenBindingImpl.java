/*
 * Connects the radar screen layout to a RadarViewModel. The layout has a map view, a progress bar,
 * three clickable icons and two included bindings, the filter FAB and the bottom sheet.
 * setViewModel and the LiveData change handlers only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock, reads only the view model
 * values whose bits are set, re-registers their LiveData observers and pushes the results to the
 * views. Clicks reach _internalCallbackOnClick through ClickAdapter ids, and map callbacks pass
 * through four small listener classes that forward to the current view model.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.View;

import com.jalnenor.scoutingapp.widgets.RadarMapView;

import interaction.MapInteraction;
import app.listener.ClickAdapter;
import mapview.LatLng;
import mapview.MapBoundariesCallback;
import mapview.MapCenterCallback;
import mapview.MapClickCallback;
import mapview.ScreenPoint;
import radar.map.model.Coordinates;
import radar.map.model.MapCenterInformation;
import app.radar.map.RadarViewModel;

public class RadarScreenBindingImpl extends RadarFragmentBinding implements ClickAdapter.ClickTarget {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are ten binding slots. The root (slot 0) includes bottom_sheet_content_radar at
        // slot 8, and the view at slot 1 includes filter_fab at slot 7. That is why the
        // constructor casts slots 7 and 8 to the included binding types.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] {"bottom_sheet_content_radar"}, new int[] {8}, new int[] {com.jalnenor.cs.scouting.R.layout.bottom_sheet_content_radar});
        sIncludes.setIncludes(1, new String[] {"filter_fab"}, new int[] {7}, new int[] {com.jalnenor.cs.scouting.R.layout.filter_fab});
        sViewsWithIds = new android.util.SparseIntArray();
        // The guideline has an id but no binding expression. Slot 9 exists only so it can be
        // passed to the superclass.
        sViewsWithIds.put(com.jalnenor.cs.scouting.R.id.right_guideline_for_icons, 9);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // variables
    private final android.view.View.OnClickListener mCallback17;
    /**
     * These listener adapters serve the map view. Each one is created during the first pass that
     * has a view model, and later passes reuse it with the new model.
     */
    private MapClickedListener mapClickedListenerCache;
    private MapBoundariesListener mapBoundariesListenerCache;
    private RadarScreenBindingImpl.MapCenterListener mapCenterListenerCache;
    private MarkerSelectedListener markerSelectedListenerCache;
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback16;
    /**
     * The meaning of each bit is listed in the flag mapping at the end of the class. The -1 is
     * replaced by invalidateAll before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public RadarScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten views are collected into the bindings array, at indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RadarScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observed local fields, matching ids 0 to 8 in onFieldChange. The
        // array entries are cast to the view and included binding types that the superclass
        // expects.
        super(bindingComponent, root, 9
            , (RadarBottomSheetContentBinding) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (FilterFabBinding) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (RadarMapView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            );
        // Registers each included binding as a child of this one, alongside the plain views below.
        setContainedBinding(this.bottomSheetInclude);
        // The tags were only needed so mapBindings could locate the views. They are cleared once
        // each view has been captured.
        this.btnCloseRadars.setTag(null);
        this.constraintLayout2.setTag(null);
        setContainedBinding(this.fab);
        this.information.setTag(null);
        this.locateUser.setTag(null);
        this.mapView.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new ClickAdapter(this, 3);
        mCallback15 = new ClickAdapter(this, 1);
        mCallback16 = new ClickAdapter(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is part of every mask tested in executeBindings. This bit alone therefore
                // forces a full pass that re-reads every view model value and re-attaches all
                // listeners. The included bindings are invalidated as well so that their own flags
                // are set.
                mDirtyFlags = 0x400L;
        }
        fab.invalidateAll();
        bottomSheetInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either included binding also counts, because executeBindings always
            // finishes by running both.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fab.hasPendingBindings()) {
            return true;
        }
        if (bottomSheetInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 45 is accepted, and it is routed to setViewModel. Any other id returns
        // false, so the caller knows the variable was not used.
        if (45 == variableId) {
            setViewModel((RadarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(RadarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is in every mask used by executeBindings, so a new model reruns every
            // section. The LiveData observers are swapped during that pass, not here.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings: 0
        // getLoadingMarkers, 1 getMarkers, 3 getProcessing, 4 getSelectedPoi, 6
        // getSelectedInsight, 7 getSelectedMarker, 8 getNetworkConnected. Ids 2 and 5 are for the
        // two included bindings. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMarkers((androidx.lifecycle.LiveData<java.util.List<com.jalnenor.scoutingapp.usecase.radar.domain.map.model.RadarMarkerDomainModel>>) object, fieldId);
            case 2 :
                return onChangeFab((FilterFabBinding) object, fieldId);
            case 3 :
                return onChangeViewModelRotatable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelCurrentLocation((androidx.lifecycle.LiveData<Coordinates>) object, fieldId);
            case 5 :
                return onChangeBottomSheetInclude((RadarBottomSheetContentBinding) object, fieldId);
            case 6 :
                return onChangeViewModelMapCenter((androidx.lifecycle.LiveData<MapCenterInformation>) object, fieldId);
            case 7 :
                return onChangeViewModelSelectedItem((androidx.lifecycle.LiveData<com.jalnenor.scoutingapp.usecase.radar.domain.map.model.RadarMarkerDomainModel>) object, fieldId);
            case 8 :
                return onChangeViewModelDeviceHasNetworkConnection((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the change of the whole object. It sets its own dirty
     * bit and returns true. Other field ids are ignored and return false.
     */
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMarkers(androidx.lifecycle.LiveData<java.util.List<com.jalnenor.scoutingapp.usecase.radar.domain.map.model.RadarMarkerDomainModel>> ViewModelMarkers, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is left out of the 0x7db mask and out of every view section. A change reported by
     * the filter FAB therefore only marks this binding pending, and the pass merely runs the FAB's
     * own bindings.
     */
    private boolean onChangeFab(FilterFabBinding Fab, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRotatable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelRotatable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentLocation(androidx.lifecycle.LiveData<Coordinates> ViewModelCurrentLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Like 0x4, bit 0x20 selects no read or setter section in executeBindings.
     */
    private boolean onChangeBottomSheetInclude(RadarBottomSheetContentBinding BottomSheetInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMapCenter(androidx.lifecycle.LiveData<MapCenterInformation> ViewModelMapCenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedItem(androidx.lifecycle.LiveData<com.jalnenor.scoutingapp.usecase.radar.domain.map.model.RadarMarkerDomainModel> ViewModelSelectedItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceHasNetworkConnection(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDeviceHasNetworkConnection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets both included bindings observe their own LiveData under the
        // same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        fab.setLifecycleOwner(lifecycleOwner);
        bottomSheetInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a change arriving during this pass
        // sets fresh bits. That change is handled by a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false. With no view model, each map view setter therefore
        // receives null or false, and the progress bar is set to GONE.
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        boolean viewModelLoadingGetValue = false;
        int androidxDatabindingViewDataBindingViewModelRadarProgressVFViewGONEViewVISIBLE = 0;
        java.lang.Boolean viewModelLoadingGetValue1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsProcessing = null;
        RadarScreenBindingImpl.MapBoundariesListener viewModelMapViewBoundariesListener = null;
        RadarViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.util.List<com.jalnenor.scoutingapp.usecase.radar.domain.map.model.RadarMarkerDomainModel>> viewModelMarkers = null;
        java.lang.Boolean viewModelIsProcessingGetValue = null;
        java.util.List<com.jalnenor.scoutingapp.usecase.radar.domain.map.model.RadarMarkerDomainModel> viewModelMarkersGetValue = null;
        Coordinates viewModelNetworkConnectedGetValue = null;
        RadarScreenBindingImpl.MapCenterListener viewModelMapViewCenterListener = null;
        MapCenterInformation viewModelSelectedInsightGetValue = null;
        com.jalnenor.scoutingapp.usecase.radar.domain.map.model.RadarMarkerDomainModel viewModelSelectedMarkerGetValue = null;
        androidx.lifecycle.LiveData<com.jalnenor.scoutingapp.usecase.radar.domain.map.model.RadarMarkerDomainModel> viewModelSelectedMarker = null;
        RadarScreenBindingImpl.MarkerSelectedListener viewModelMarkerSelectedListener = null;
        MapInteraction viewModelMapCallback = null;
        androidx.lifecycle.LiveData<MapCenterInformation> viewModelSelectedInsight = null;
        java.lang.Boolean viewModelSelectedPoiGetValue = null;
        androidx.lifecycle.LiveData<Coordinates> viewModelNetworkConnected = null;
        RadarScreenBindingImpl.MapClickedListener viewModelOnMapClickedAndroidxDatabindingViewDataBindingViewModelRadarMapViewGetResourcesGetStringRadarMapViewContentDescriptionViewModel = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSelectedPoi = null;
        boolean viewModelIsProcessingGetValue1 = false;
        boolean viewModelDeviceHasNetworkConnection = false;

        // 0x7db covers every observed value plus the view model bit and the full-invalidate bit.
        // Only the included-binding bits 0x4 and 0x20 fall outside it. Example: flags 0x20 alone
        // gives 0x20 & 0x7db = 0, so nothing is read and no view setter below runs.
        if ((dirtyFlags & 0x7dbL) != 0) {
            // This block runs when the loading LiveData changed (0x1), when the view model was
            // replaced (0x200) or when everything was invalidated (0x400). The other masks follow
            // the same pattern with their own low bit.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingMarkers
                        viewModelLoading = viewModel.getLoadingMarkers();
                    }
                    // Registering under id 0 routes later updates to onFieldChange case 0. Passing
                    // null releases any observer left over from a previous view model.
                    updateLiveDataRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loadingMarkers.getValue()
                        viewModelLoadingGetValue1 = viewModelLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loadingMarkers.getValue())
                    viewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue1);
                // These two extra bits record which branch the loading value took. They are set
                // only on the local copy, because mDirtyFlags was already cleared.
                if((dirtyFlags & 0x601L) != 0) {
                    if(viewModelLoadingGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loadingMarkers.getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingViewModelRadarProgressVFViewGONEViewVISIBLE = ((viewModelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Listener wiring depends only on the view model reference, so it runs on 0x200 or
            // 0x400. With a null model all five values stay null, and the map view's listeners are
            // set to null.
            if ((dirtyFlags & 0x600L) != 0) {

                    // Each cache is created on first use and then reused. setValue points it at
                    // the new model and returns it.
                    if (viewModel != null) {
                        // read viewModel::onPoiClicked
                        viewModelOnMapClickedAndroidxDatabindingViewDataBindingViewModelRadarMapViewGetResourcesGetStringRadarMapViewContentDescriptionViewModel = ((mapClickedListenerCache == null) ? (mapClickedListenerCache = new MapClickedListener()) : mapClickedListenerCache).setValue(viewModel);
                        // read viewModel::onMapCenterChanged
                        viewModelMapViewCenterListener = ((mapCenterListenerCache == null) ? (mapCenterListenerCache = new RadarScreenBindingImpl.MapCenterListener()) : mapCenterListenerCache).setValue(viewModel);
                        // read viewModel::onMarkerClicked
                        viewModelMarkerSelectedListener = ((markerSelectedListenerCache == null) ? (markerSelectedListenerCache = new MarkerSelectedListener()) : markerSelectedListenerCache).setValue(viewModel);
                        // read viewModel.mapCallback
                        viewModelMapCallback = viewModel.getMapCallback();
                        // read viewModel::onMapBoundariesChanged
                        viewModelMapViewBoundariesListener = ((mapBoundariesListenerCache == null) ? (mapBoundariesListenerCache = new MapBoundariesListener()) : mapBoundariesListenerCache).setValue(viewModel);
                    }

            }
            // Markers are read on bit 0x2 and passed to setMarkers unchanged, so a null LiveData
            // value reaches the map view as null.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.markers
                        viewModelMarkers = viewModel.getMarkers();
                    }
                    updateLiveDataRegistration(1, viewModelMarkers);


                    if (viewModelMarkers != null) {
                        // read viewModel.markers.getValue()
                        viewModelMarkersGetValue = viewModelMarkers.getValue();
                    }
            }
            // safeUnbox turns a null processing value into false before it reaches setRotatable.
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isProcessing
                        viewModelIsProcessing = viewModel.getProcessing();
                    }
                    updateLiveDataRegistration(3, viewModelIsProcessing);


                    if (viewModelIsProcessing != null) {
                        // read viewModel.isProcessing.getValue()
                        viewModelIsProcessingGetValue = viewModelIsProcessing.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isProcessing.getValue())
                    viewModelIsProcessingGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsProcessingGetValue);
            }
            // The location shown on the map comes from viewModel.getSelectedPoi(). A null
            // view model or null value passes null to setCurrentLocation.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedPoi
                        viewModelNetworkConnected = viewModel.getSelectedPoi();
                    }
                    // Registered under id 4, so onFieldChange case 4 sets bit 0x10 and reruns this
                    // block and setCurrentLocation.
                    updateLiveDataRegistration(4, viewModelNetworkConnected);


                    if (viewModelNetworkConnected != null) {
                        // read viewModel.networkConnected.getValue()
                        viewModelNetworkConnectedGetValue = viewModelNetworkConnected.getValue();
                    }
            }
            // The selected insight value, which may be null, feeds setMapCenterPoint. Id 6 ties
            // its updates to bit 0x40.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedInsight
                        viewModelSelectedInsight = viewModel.getSelectedInsight();
                    }
                    updateLiveDataRegistration(6, viewModelSelectedInsight);


                    if (viewModelSelectedInsight != null) {
                        // read viewModel.selectedInsight.getValue()
                        viewModelSelectedInsightGetValue = viewModelSelectedInsight.getValue();
                    }
            }
            // The selected marker value, which may be null, goes to setSelectedItem. Id 7 ties its
            // updates to bit 0x80.
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedMarker
                        viewModelSelectedMarker = viewModel.getSelectedMarker();
                    }
                    updateLiveDataRegistration(7, viewModelSelectedMarker);


                    if (viewModelSelectedMarker != null) {
                        // read viewModel.selectedMarker.getValue()
                        viewModelSelectedMarkerGetValue = viewModelSelectedMarker.getValue();
                    }
            }
            // setNetworkConnectionChanged receives viewModel.getNetworkConnected() unboxed, with null
            // read as false.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.networkConnected
                        viewModelSelectedPoi = viewModel.getNetworkConnected();
                    }
                    // Registered under id 8, so its updates set bit 0x100 and rerun only this
                    // block and setNetworkConnectionChanged.
                    updateLiveDataRegistration(8, viewModelSelectedPoi);


                    if (viewModelSelectedPoi != null) {
                        // read viewModel.selectedPoi.getValue()
                        viewModelSelectedPoiGetValue = viewModelSelectedPoi.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedPoi.getValue())
                    viewModelDeviceHasNetworkConnection = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedPoiGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x600L) != 0) {

            // Both included bindings are handed the same model reference. Their own passes run at
            // the end of this method.
            this.bottomSheetInclude.setViewModel(viewModel);
            this.fab.setViewModel(viewModel);
            this.mapView.setMapBoundariesListener(viewModelMapViewBoundariesListener);
            this.mapView.setMapCenterListener(viewModelMapViewCenterListener);
            this.mapView.setMapClickedListener(viewModelOnMapClickedAndroidxDatabindingViewDataBindingViewModelRadarMapViewGetResourcesGetStringRadarMapViewContentDescriptionViewModel);
            this.mapView.setMarkerSelectedListener(viewModelMarkerSelectedListener);
            this.mapView.setMapInteractionListener(viewModelMapCallback);
        }
        // The click listeners do not depend on the model, because each click reads mViewModel when
        // it happens. They are therefore attached only on a full invalidation.
        if ((dirtyFlags & 0x400L) != 0) {

            this.btnCloseRadars.setOnClickListener(mCallback15);
            this.information.setOnClickListener(mCallback16);
            this.locateUser.setOnClickListener(mCallback17);
        }
        // Each setter below runs only when its mask matches. A change to one LiveData, such as
        // 0x10, touches only the view that uses that value.
        if ((dirtyFlags & 0x610L) != 0) {

            this.mapView.setCurrentLocation(viewModelNetworkConnectedGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            this.mapView.setMapCenterPoint(viewModelSelectedInsightGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.mapView.setMarkers(viewModelMarkersGetValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            this.mapView.setNetworkConnectionChanged(viewModelDeviceHasNetworkConnection);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            this.mapView.setRotatable(viewModelIsProcessingGetValue1);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            this.mapView.setSelectedItem(viewModelSelectedMarkerGetValue);
        }
        // Example: a loading value of true gives VISIBLE. A value of false or null unboxes to
        // false and gives GONE.
        if ((dirtyFlags & 0x601L) != 0) {

            this.progressBar.setVisibility(androidxDatabindingViewDataBindingViewModelRadarProgressVFViewGONEViewVISIBLE);
        }
        // The included bindings run after this pass has handed them the model, so their own pass
        // sees the new value.
        executeBindingsOn(fab);
        executeBindingsOn(bottomSheetInclude);
    }

    // click callbacks: 1 = btnCloseRadars, 2 = information, 3 = locateUser
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reads mViewModel at click time. A click that arrives before setViewModel, or after the
        // model was set to null, does nothing.
        switch (sourceId) {
            case 1: {
                RadarViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onCloseClicked();
                }
                break;
            }
            case 2: {
                RadarViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onAddClicked();
                }
                break;
            }
            case 3: {
                RadarViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onRefreshRequested();
                }
                break;
            }
        }
    }
    // flag mapping
        //         flag 0 (0x1L): viewModel.loading
        //         flag 1 (0x2L): viewModel.markers
        //         flag 2 (0x4L): fab
        //         flag 3 (0x8L): viewModel.rotatable
        //         flag 4 (0x10L): viewModel.currentLocation
        //         flag 5 (0x20L): bottomSheetInclude
        //         flag 6 (0x40L): viewModel.mapCenter
        //         flag 7 (0x80L): viewModel.selectedItem
        //         flag 8 (0x100L): viewModel.deviceHasNetworkConnection
        //         flag 9 (0x200L): viewModel
        //         flag 10 (0x400L): null
        //         flag 11 (0x800L): viewModel.loading is false
        //         flag 12 (0x1000L): viewModel.loading is true
    public static class MapBoundariesListener implements MapBoundariesCallback {
        /**
         * Holds the model from the most recent setValue call.
         */
        private RadarViewModel value;
        /**
         * Returns this only for a non-null model. executeBindings therefore hands the map view
         * either null or a listener that has a model.
         */
        public MapBoundariesListener setValue(RadarViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onMapBoundariesChanged(com.jalnenor.scoutingapp.usecase.radar.domain.map.model.RadarScreenBoundaries screenBoundaries) {
            // Passes the boundaries to the view model unchanged.
            this.value.onMapBoundariesChanged(screenBoundaries);
        }
    }
    public static class MapCenterListener implements MapCenterCallback {
        private RadarViewModel value;
        public MapCenterListener setValue(RadarViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onMapCenterChanged(com.jalnenor.scoutingapp.usecase.radar.domain.map.model.MapCenter mapCenter) {

            // Passes the new center to the view model unchanged.
            this.value.onMapCenterChanged(mapCenter);
        }
    }
    public static class MapClickedListener implements MapClickCallback {
        private RadarViewModel value;
        public MapClickedListener setValue(RadarViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onMapClicked(LatLng latLng, ScreenPoint screenPoint) {

            // A map click is forwarded as onPoiClicked, with both the coordinates and the screen
            // point.
            this.value.onPoiClicked(latLng, screenPoint);
        }
    }
    public static class MarkerSelectedListener implements RadarMapView.MarkerSelectedListener {
        private RadarViewModel value;
        public MarkerSelectedListener setValue(RadarViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void markerSelected(com.jalnenor.scoutingapp.usecase.radar.domain.map.model.RadarMarkerDomainModel clickedMarker, boolean isClicked) {

            // Passes the marker and its isClicked flag to onMarkerClicked.
            this.value.onMarkerClicked(clickedMarker, isClicked);
        }
    }
}
