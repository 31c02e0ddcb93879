/*
 * Binds a layout to a JalveFenViewModel and a JalveFenPagingListAdapter, and keeps six included
 * child bindings in step with it. Setting either variable, or a change in one of four observed
 * LiveData booleans or in a child binding, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits and updates only the views whose bits are set.
 * The view model's showPois and mapIsAvailable values choose which of the list, empty cell, camera
 * hint and map views are shown, while loadingInProgress and pullToRefreshEnabled drive the
 * swipe-to-refresh control. Shutter clicks and pull-to-refresh gestures come back through this
 * binding to methods on the view model.
 */
package com.jalnenor.scoutingapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.listener.ClickAdapter;
import app.listener.RefreshAdapter;
import app.poi.results.JalveFenPagingListAdapter;
import com.jalnenor.cs.scouting.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import jalvefen.JalveFenViewModel;

/**
 * The view fields and the mAdapter and mViewModel variables are inherited from
 * FragmentJalveFenBinding. This class also serves as the target that the click and refresh
 * adapters are built with.
 */
public class FragmentJalveFenBinding2 extends FragmentJalveFenBinding implements ClickAdapter.ClickTarget, RefreshAdapter.RefreshTarget {

    /**
     * Describes which child layouts are included under which parent slot, so mapBindings can
     * inflate their bindings into the shared array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 16 matches the number of slots that mapBindings fills in the constructor,
        // indices 0 through 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // Slot 1, cast to the coordinator in the constructor, includes the toolbar and camera hint
        // bindings, which land in slots 10 and 12.
        sIncludes.setIncludes(1
                , new String[] {"layout_poi_results_toolbar", "popup_camera_hint"}
                , new int[] {10, 12}
                , new int[] {R.layout.layout_poi_results_toolbar,
                        R.layout.popup_camera_hint});
        // Slot 2, the app bar layout, holds the map header binding in slot 7.
        sIncludes.setIncludes(2, 
            new String[]{"layout_poi_results_map_header"},
            new int[]{7},
            new int[]{R.layout.layout_poi_results_map_header});
        // Slot 3, the map container, holds the map-unavailable binding in slot 8 and the map
        // binding in slot 9.
        sIncludes.setIncludes(3, 
            new String[]{"layout_poi_results_map_unavailable", "layout_poi_results_map"},
            new int[]{8, 9},
            new int[]{R.layout.layout_poi_results_map_unavailable,
                R.layout.layout_poi_results_map});
        // Slot 5, the nested scroll view, holds the empty-cell binding in slot 11.
        sIncludes.setIncludes(5, 
            new String[]{"layout_poi_preview_cell_empty"},
            new int[]{11},
            new int[]{R.layout.layout_poi_preview_cell_empty});
        // Views found by resource id rather than by layout tag go to the last three slots, 13 to
        // 15, which the constructor casts to the placeholder view, ad container and title text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarPlaceholder, 13);
        sViewsWithIds.put(R.id.adContainer, 14);
        sViewsWithIds.put(R.id.txtJalveFenTitle, 15);
    }
    // views
    @NonNull
    private final PopupCameraHintBinding popupCameraHint;
    /**
     * These two included bindings are kept here rather than in the superclass. They must still be
     * registered with setContainedBinding and walked in invalidateAll, hasPendingBindings,
     * setLifecycleOwner and executeBindings like the others.
     */
    @NonNull
    private final PoiPreviewCellEmptyBinding emptyCell;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener shutterClickListener;
    /**
     * Both listeners are created once in the constructor, but they are attached to their views
     * only when executeBindings sees the 0x400 bit.
     */
    @Nullable
    private final SwipeRefreshLayout.OnRefreshListener pullToRefreshListener;

    /**
     * mapBindings walks root and returns the 16-slot array that the private constructor unpacks by
     * index.
     */
    public FragmentJalveFenBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,  root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentJalveFenBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 matches the eight local field ids, 0 through 7, that onFieldChange dispatches on.
        super(bindingComponent, root, 8
            , (LinearLayout) bindings[14]
            , (AppBarLayout) bindings[2]
            , (CoordinatorLayout) bindings[1]
            , (JalveFenMapBinding) bindings[9]
            , (LinearLayout) bindings[3]
            , (JalveFenMapHeaderBinding) bindings[7]
            , (MapUnavailableBinding) bindings[8]
            , (NestedScrollView) bindings[5]
            , (RecyclerView) bindings[4]
            , (SwipeRefreshLayout) bindings[0]
            , (FloatingActionButton) bindings[6]
            , (JalveFenToolbarBinding) bindings[10]
            , (View ) bindings[13]
            , (TextView) bindings[15]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views, so they
        // are not mistaken for binding slots later.
        this.appBarLayout.setTag(null);
        this.coordinator.setTag(null);
        // Registering each include as a contained binding ties it to this parent, so it is rebound
        // and invalidated with it.
        setContainedBinding(this.map);
        this.mapContainer.setTag(null);
        setContainedBinding(this.mapHeader);
        setContainedBinding(this.mapUnavailableContainer);
        // The camera hint and empty-cell bindings come from their include slots 12 and 11 and are
        // registered the same way.
        this.popupCameraHint = (com.jalnenor.scoutingapp.databinding.PopupCameraHintBinding) bindings[12];
        setContainedBinding(this.popupCameraHint);
        this.emptyCell = (com.jalnenor.scoutingapp.databinding.PoiPreviewCellEmptyBinding) bindings[11];
        setContainedBinding(this.emptyCell);
        this.nestedScroll.setTag(null);
        this.jalveFen.setTag(null);
        this.pullToRefresh.setTag(null);
        this.shutterButton.setTag(null);
        setContainedBinding(this.toolbar);
        // Tags the root with this binding so it can be retrieved from the view later.
        setRootTag(root);
        // listeners
        this.shutterClickListener = new ClickAdapter(this, 2);
        this.pullToRefreshListener = new RefreshAdapter(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with just 0x400, so the first
        // executeBindings attaches listeners and also refreshes every field masked by 0x400.
        invalidateAll();
    }

    /**
     * Marks every binding as stale and schedules a rebind, including all six children.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1024 is 0x400, the bit that no setter or field change sets. Every mask tested in
                // executeBindings (0x61b, 0x601, 0x602, 0x608, 0x610, 0x600, 0x500) includes it,
                // so a full invalidation updates every view.
                mDirtyFlags = 1024L;
        }
        this.mapHeader.invalidateAll();
        this.mapUnavailableContainer.invalidateAll();
        this.map.invalidateAll();
        this.toolbar.invalidateAll();
        this.emptyCell.invalidateAll();
        this.popupCameraHint.invalidateAll();
        // The rebind is requested after the children are invalidated, so the next pass also
        // re-executes them through executeBindingsOn.
        requestRebind();
    }

    /**
     * Returns true as soon as this binding or any one of its six children still has unapplied
     * changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mapHeader.hasPendingBindings()) {
            return true;
        }
        if (mapUnavailableContainer.hasPendingBindings()) {
            return true;
        }
        if (map.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (emptyCell.hasPendingBindings()) {
            return true;
        }
        if (popupCameraHint.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The ids 1 and 45 are the same ids that setAdapter and setViewModel pass to
     * notifyPropertyChanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setAdapter((JalveFenPagingListAdapter) variable);
        }
        else if (45 == variableId) {
            setViewModel((JalveFenViewModel) variable);
        }
        else {
            // Any other id leaves the binding unchanged and returns false, so the caller can tell
            // the variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable JalveFenPagingListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x100 is the adapter bit. Together with 0x400 it forms the 0x500 mask that makes
            // executeBindings hand the adapter to the recycler view.
            mDirtyFlags |= 0x100L;
        }
        // notifyPropertyChanged tells property observers about the new value before the rebind is
        // scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable JalveFenViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 is the view model bit. It is part of every LiveData mask, so a new view model
            // re-reads all four values and re-registers their observers.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    /**
     * Passing the owner to each child lets their LiveData-driven bindings follow the same
     * lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mapHeader.setLifecycleOwner(lifecycleOwner);
        this.mapUnavailableContainer.setLifecycleOwner(lifecycleOwner);
        this.map.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.emptyCell.setLifecycleOwner(lifecycleOwner);
        this.popupCameraHint.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed LiveData or child binding changes. localFieldId is the id given when
     * the observer was registered, and each case sets its own dirty bit. For example, id 0 comes
     * from updateLiveDataRegistration(0, showPois) and sets 0x1.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowPois((LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLoadingInProgress((LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeToolbar((com.jalnenor.scoutingapp.databinding.JalveFenToolbarBinding) object, fieldId);
            case 3 :
                return onChangeViewModelPullToRefreshEnabled((LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelMapIsAvailable((LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeMapUnavailableContainer((com.jalnenor.scoutingapp.databinding.JalveFenMapUnavailableBinding) object, fieldId);
            case 6 :
                return onChangeMapHeader((com.jalnenor.scoutingapp.databinding.JalveFenMapHeaderBinding) object, fieldId);
            case 7 :
                return onChangeMap((com.jalnenor.scoutingapp.databinding.JalveFenMapBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change to the whole observed object; any other field id is
     * reported as not handled.
     */
    private boolean onChangeViewModelShowPois(LiveData<java.lang.Boolean> ViewModelShowPois, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingInProgress(LiveData<java.lang.Boolean> ViewModelLoadingInProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The toolbar, map-unavailable, header and map bits (0x4, 0x20, 0x40, 0x80) are not part of
     * any mask below. They mark this binding as changed, and the children are then handled by
     * executeBindingsOn.
     */
    private boolean onChangeToolbar(com.jalnenor.scoutingapp.databinding.JalveFenToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPullToRefreshEnabled(LiveData<java.lang.Boolean> ViewModelPullToRefreshEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMapIsAvailable(LiveData<java.lang.Boolean> ViewModelMapIsAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapUnavailableContainer(com.jalnenor.scoutingapp.databinding.JalveFenMapUnavailableBinding MapUnavailableContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapHeader(com.jalnenor.scoutingapp.databinding.JalveFenMapHeaderBinding MapHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMap(com.jalnenor.scoutingapp.databinding.JalveFenMapBinding Map, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies the pending changes to the views, using the captured dirty bits to skip any view
     * whose inputs did not change.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and reset under the lock, so a change arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read into locals once, so a setter running on another thread cannot
        // change them halfway through the pass.
        JalveFenPagingListAdapter adapter = mAdapter;
        JalveFenViewModel viewModel = mViewModel;
        // safeUnbox(viewModel.loadingInProgress)
        boolean viewModelLoadingInProgress = false;
        // safeUnbox(viewModel.pullToRefreshEnabled)
        boolean viewModelPullToRefreshEnabled = false;
        // safeUnbox(viewModel.showPois) ? View.GONE : View.VISIBLE
        int viewModelShowPoisViewGONEViewVISIBLE = 0;
        // safeUnbox(viewModel.showPois) ? View.VISIBLE : View.INVISIBLE
        int viewModelShowPoisViewVISIBLEViewINVISIBLE = 0;
        // safeUnbox(viewModel.mapIsAvailable) ? View.VISIBLE : View.GONE
        int viewModelMapIsAvailableViewVISIBLEViewGONE = 0;
        // safeUnbox(viewModel.mapIsAvailable) ? View.GONE : View.VISIBLE
        int viewModelMapIsAvailableViewGONEViewVISIBLE = 0;

        // 0x61b is the union of the four LiveData masks below, so none of the view model reads
        // happen unless one of them is dirty.
        if ((dirtyFlags & 0x61bL) != 0) {
            // 0x601 combines the full-invalidate, view model and showPois bits. A new view model
            // or a showPois change both re-read the value.
            if ((dirtyFlags & 0x601L) != 0) {
                LiveData<java.lang.Boolean> viewModelShowPois = null;
                if (viewModel != null) {
                    // read viewModel.showPois
                    viewModelShowPois = viewModel.getShowPois();
                }
                // Re-registering under local id 0 moves the observer to the current LiveData, or
                // drops it when the view model is null.
                updateLiveDataRegistration(0, viewModelShowPois);

                // read safeUnbox(viewModel.showPois)
                boolean showPois = ViewDataBinding.safeUnbox(viewModelShowPois != null ? viewModelShowPois.getValue() : null);
                // Records which branch the showPois value took, following the flag mapping at the
                // end of the class.
                if((dirtyFlags & 0x601L) != 0) {
                    if(showPois) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                }

                // With a null view model or a null value, safeUnbox gives false. The list is then
                // INVISIBLE, while the nested scroll view and camera hint are VISIBLE.
                viewModelShowPoisViewVISIBLEViewINVISIBLE = ((showPois) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                viewModelShowPoisViewGONEViewVISIBLE = ((showPois) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x602 covers loadingInProgress. The value is kept in a local for the setRefreshing
            // call further down.
            if ((dirtyFlags & 0x602L) != 0) {
                LiveData<java.lang.Boolean> viewModelLoadingInProgressData = null;
                if (viewModel != null) {
                    // read viewModel.loadingInProgress
                    viewModelLoadingInProgressData = viewModel.getLoadingInProgress();
                }
                // Local id 1 routes later changes of this LiveData to
                // onChangeViewModelLoadingInProgress.
                updateLiveDataRegistration(1, viewModelLoadingInProgressData);

                viewModelLoadingInProgress = ViewDataBinding.safeUnbox(viewModelLoadingInProgressData != null ? viewModelLoadingInProgressData.getValue() : null);
            }
            if ((dirtyFlags & 0x608L) != 0) {
                LiveData<java.lang.Boolean> viewModelPullToRefreshEnabledData = null;
                if (viewModel != null) {
                    // read viewModel.pullToRefreshEnabled
                    viewModelPullToRefreshEnabledData = viewModel.getPullToRefreshEnabled();
                }
                // Local id 3 matches case 3 in onFieldChange, which sets 0x8.
                updateLiveDataRegistration(3, viewModelPullToRefreshEnabledData);

                viewModelPullToRefreshEnabled = ViewDataBinding.safeUnbox(viewModelPullToRefreshEnabledData != null ? viewModelPullToRefreshEnabledData.getValue() : null);
            }
            // 0x610 covers mapIsAvailable, registered under local id 4.
            if ((dirtyFlags & 0x610L) != 0) {
                LiveData<java.lang.Boolean> viewModelMapIsAvailable = null;
                if (viewModel != null) {
                    // read viewModel.mapIsAvailable
                    viewModelMapIsAvailable = viewModel.getMapIsAvailable();
                }
                updateLiveDataRegistration(4, viewModelMapIsAvailable);

                // read safeUnbox(viewModel.mapIsAvailable)
                boolean mapIsAvailable = ViewDataBinding.safeUnbox(viewModelMapIsAvailable != null ? viewModelMapIsAvailable.getValue() : null);
                if((dirtyFlags & 0x610L) != 0) {
                    if(mapIsAvailable) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
                }

                // The two values are always opposite, so exactly one of the map and
                // map-unavailable views is shown. With a null value, safeUnbox gives false: the
                // map is GONE and the unavailable view is VISIBLE.
                viewModelMapIsAvailableViewGONEViewVISIBLE = ((mapIsAvailable) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                viewModelMapIsAvailableViewVISIBLEViewGONE = ((mapIsAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x610L) != 0) {
            this.map.getRoot().setVisibility(viewModelMapIsAvailableViewVISIBLEViewGONE);
            this.mapUnavailableContainer.getRoot().setVisibility(viewModelMapIsAvailableViewGONEViewVISIBLE);
        }
        // 0x600 is set by a full invalidation or by a new view model, and it passes that view
        // model down to the four children that take one.
        if ((dirtyFlags & 0x600L) != 0) {
            this.map.setViewModel(viewModel);
            this.mapHeader.setViewModel(viewModel);
            this.mapUnavailableContainer.setViewModel(viewModel);
            this.toolbar.setViewModel(viewModel);
        }
        // Only invalidateAll sets 0x400, so the hint text, listeners and progress color are
        // applied on full invalidations only.
        if ((dirtyFlags & 0x400L) != 0) {
            this.popupCameraHint.setMessage(getRoot().getResources().getString(R.string.poi_results_shutter_hint));
            this.pullToRefresh.setOnRefreshListener(pullToRefreshListener);
            com.jalnenor.scoutingapp.bindings.SwipeRefreshBindingAdapterKt.setProgressColor(this.pullToRefresh, R.color.bayerLightPurple);
            this.shutterButton.setOnClickListener(shutterClickListener);
        }
        // The camera hint and nested scroll view use the GONE value, while the list uses the
        // opposite VISIBLE/INVISIBLE value. The list is never GONE, only hidden.
        if ((dirtyFlags & 0x601L) != 0) {
            this.popupCameraHint.getRoot().setVisibility(viewModelShowPoisViewGONEViewVISIBLE);
            this.nestedScroll.setVisibility(viewModelShowPoisViewGONEViewVISIBLE);
            this.jalveFen.setVisibility(viewModelShowPoisViewVISIBLEViewINVISIBLE);
        }
        // 0x500 means a new adapter or a full invalidation.
        if ((dirtyFlags & 0x500L) != 0) {
            this.jalveFen.setAdapter(adapter);
        }
        // 0x608 covers pullToRefreshEnabled.
        if ((dirtyFlags & 0x608L) != 0) {
            this.pullToRefresh.setEnabled(viewModelPullToRefreshEnabled);
        }
        // 0x602 covers loadingInProgress, so the refresh spinner follows that value.
        if ((dirtyFlags & 0x602L) != 0) {
            this.pullToRefresh.setRefreshing(viewModelLoadingInProgress);
        }
        // The children run last, after this pass has handed them the current view model.
        executeBindingsOn(mapHeader);
        executeBindingsOn(mapUnavailableContainer);
        executeBindingsOn(map);
        executeBindingsOn(toolbar);
        executeBindingsOn(emptyCell);
        executeBindingsOn(popupCameraHint);
    }



    /**
     * Runs the shutter button action. When no view model is set, the click is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        JalveFenViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.navigateToPhotos();
        }
    }
    /**
     * Runs on a pull-to-refresh gesture and forwards it to the view model's onFabClicked. When no
     * view model is set, the gesture does nothing.
     */
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // viewModel
        JalveFenViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onFabClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.showPois
        0x2L: viewModel.loadingInProgress
        0x4L: toolbar
        0x8L: viewModel.pullToRefreshEnabled
        0x10L: viewModel.mapIsAvailable
        0x20L: mapUnavailableContainer
        0x40L: mapHeader
        0x80L: map
        0x100L: adapter
        0x200L: viewModel
        0x400L: null
        0x800L, 0x1000L, 0x8000L, 0x10000L: branches of viewModel.showPois
        0x2000L, 0x4000L, 0x20000L, 0x40000L: branches of viewModel.mapIsAvailable
    flag mapping end*/
}
