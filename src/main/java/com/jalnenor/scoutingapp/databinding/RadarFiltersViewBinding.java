/*
 * Binds the radar filters screen to a RadarFiltersViewModel and to an included date-filter layout.
 * Five observable slots feed mDirtyFlags: the selected date-frame filter, the show-only-my-results
 * value, the filter-changes flag, the included binding and the offline state. A view-model bit and
 * a full-rebind bit complete the set. executeBindings snapshots these bits and refreshes only the
 * views they select. Input flows back through click adapters for close, reset and show results, a
 * checked-change adapter for the switch, and an inverse listener that writes the switch state into
 * the view model's LiveData.
 */
package com.jalnenor.scoutingapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;

import com.jalnenor.cs.scouting.R;
import com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt;
import com.jalnenor.scoutingapp.usecase.radar.domain.filters.model.DateFrameFilter;
import radar.RadarFiltersViewModel;
import app.listener.CheckedChangeAdapter;
import app.listener.ClickAdapter;

public class RadarFiltersViewBinding extends FragmentRadarFiltersBinding implements ClickAdapter.ClickTarget, CheckedChangeAdapter.CheckedChangeTarget {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Twenty slots: the LinearLayout in slot 3 includes item_filter_date, and that include's
        // binding lands in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(
                3,
                new String[]{"item_filter_date"},
                new int[]{7},
                new int[]{R.layout.item_filter_date});
        // Slots 8 to 19 have no expressions and are found by resource id only.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.txtFiltersTitle, 9);
        sViewsWithIds.put(R.id.divider_components, 10);
        sViewsWithIds.put(R.id.txtComponentsTitle, 11);
        sViewsWithIds.put(R.id.filtersComponentsContainer, 12);
        sViewsWithIds.put(R.id.filterComponents, 13);
        sViewsWithIds.put(R.id.divider_date, 14);
        sViewsWithIds.put(R.id.txtDateTitle, 15);
        sViewsWithIds.put(R.id.filtersDateRangesContainer, 16);
        sViewsWithIds.put(R.id.filterDateRanges, 17);
        sViewsWithIds.put(R.id.divider_my_results, 18);
        sViewsWithIds.put(R.id.txtMyResultsTitle, 19);
    }

    /**
     * Click source ids: 1 close, 2 reset, 4 show results; 3 belongs to the switch's checked-change
     * adapter.
     */
    private final View.OnClickListener mCallback154;
    private final View.OnClickListener mCallback156;
    private final CompoundButton.OnCheckedChangeListener mCallback155;
    private final View.OnClickListener mCallback153;
    private final ConstraintLayout mboundView0;
    private final LinearLayout mboundView3;
    /**
     * Handed to the switch together with the checked-change callback; it copies the checked state
     * into the view model's showOnlyMyResults LiveData.
     */
    private InverseBindingListener showOnlyMyResultsSwitchandroidCheckedAttrChanged;
    /**
     * Bits: 1 date filter, 2 show-only-my-results, 4 filter changes, 8 included date frame, 16
     * offline state, 32 view model replaced, 64 full rebind. The masks below add 32 | 64 to one
     * data bit (97, 98, 100, 112); 96 is 32 | 64 alone, and 119 covers all of them except 8.
     */
    private long mDirtyFlags;

    public RadarFiltersViewBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 20, sIncludes, sViewsWithIds));
    }

    private RadarFiltersViewBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The 5 is the number of observed local fields, slots 0 to 4 in onFieldChange.
        super(component, view, 5,
                (AppCompatImageView) bindings[1],
                (AppCompatCheckedTextView) bindings[2],
                (AppCompatButton) bindings[5],
                (ItemFilterDateBinding) bindings[7],
                (View) bindings[10],
                (View) bindings[14],
                (View) bindings[18],
                (Flow) bindings[13],
                (Flow) bindings[17],
                (ConstraintLayout) bindings[12],
                (ConstraintLayout) bindings[16],
                (SwitchCompat) bindings[4],
                (AppCompatTextView) bindings[6],
                (ConstraintLayout) bindings[8],
                (TextView) bindings[11],
                (TextView) bindings[15],
                (TextView) bindings[9],
                (TextView) bindings[19]);
        // Two-way binding: writes the switch state back into the view model.
        this.showOnlyMyResultsSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Reads the switch first; nothing is written when the view model or its LiveData
                // is null.
                boolean checked = RadarFiltersViewBinding.this.showOnlyMyResultsSwitch.isChecked();
				boolean z = true;
                int i = 0;
                RadarFiltersViewModel viewModel = RadarFiltersViewBinding.this.mViewModel;
                if (viewModel != null) {
                    i = 1;
                }
                if (i != 0) {
                    MutableLiveData<Boolean> showOnlyMyResults = viewModel.getShowOnlyMyResults();
                    if (showOnlyMyResults == null) {
                        z = false;
                    }
                    if (z) {
                        showOnlyMyResults.setValue(checked);
                    }
                }
            }
        };
        // All bits set here are replaced by 64 when invalidateAll runs at the end of the
        // constructor.
        this.mDirtyFlags = -1L;
        this.btnClose.setTag(null);
        this.btnReset.setTag(null);
        this.btnShowResults.setTag(null);
        // Makes the date-frame include a child binding of this one.
        setContainedBinding(this.customDateFrame);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.showOnlyMyResultsSwitch.setTag(null);
        this.toastTextView.setTag(null);
        setRootTag(view);
        // These ids must match the branches in _internalCallbackOnClick and
        // _internalCallbackOnCheckedChanged.
        this.mCallback156 = new ClickAdapter(this, 4);
        this.mCallback154 = new ClickAdapter(this, 2);
        this.mCallback155 = new CheckedChangeAdapter(this, 3);
        this.mCallback153 = new ClickAdapter(this, 1);
        invalidateAll();
    }

    /**
     * Slot 3 is the included date binding; a whole-object change sets bit 8. No mask in
     * executeBindings tests bit 8; the include is refreshed by executeBindingsOn at the end of
     * each pass.
     */
    private boolean onChangeCustomDateFrame(ItemFilterDateBinding customDateFrame, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0, the LiveData from getSelectedDateFrameFilter; a change sets bit 1.
     */
    private boolean onChangeViewModelCustomDateFilter(LiveData<DateFrameFilter> customDateFilter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4, the LiveData from getOfflineState; a change sets bit 16.
     */
    private boolean onChangeViewModelDeviceHasNetworkConnection(MutableLiveData<Boolean> deviceHasNetworkConnection, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, the LiveData from getFilterChanges; a change sets bit 4.
     */
    private boolean onChangeViewModelIsResetAvailable(LiveData<Boolean> isResetAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, the LiveData from getShowOnlyMyResults; a change sets bit 2.
     */
    private boolean onChangeViewModelShowOnlyMyResults(MutableLiveData<Boolean> showOnlyMyResults, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId, CompoundButton callbackArg_0, boolean callbackArg_1) {
		boolean z = false;
        RadarFiltersViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            z = true;
        }
        if (z) {
            viewModel.setShowOnlyMyResults(callbackArg_1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // i becomes 1 only when a view model exists. Source 3 matches no branch here because it is
        // handled by the checked-change callback.
        int i = 0;
        if (sourceId == 1) {
            RadarFiltersViewModel viewModel = this.mViewModel;
            if (viewModel != null) {
                i = 1;
            }
            if (i != 0) {
                viewModel.emitNavigateBack();
            }
        } else if (sourceId == 2) {
            RadarFiltersViewModel viewModel2 = this.mViewModel;
            if (viewModel2 != null) {
                i = 1;
            }
            if (i != 0) {
                viewModel2.resetFilters();
            }
        } else if (sourceId == 4) {
            RadarFiltersViewModel viewModel3 = this.mViewModel;
            if (viewModel3 != null) {
                i = 1;
            }
            if (i != 0) {
                viewModel3.applyFilters();
            }
        }
    }

    @Override
    protected void executeBindings() {
        boolean showOnlyMyResults;
        long mDirtyFlagsCopy;
        DateFrameFilter valueCustomDateFilter = null;
        boolean filterChanges = false;
        boolean filterChangesboolean0 = false;
        boolean valueOfflineStateboolean0 = false;
        Boolean value;
        // Snapshot and clear under the lock, so changes arriving during the pass set new bits for
        // a later pass.
        synchronized (this) {
            mDirtyFlagsCopy = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RadarFiltersViewModel viewModel = this.mViewModel;
        LiveData<DateFrameFilter> customDateFilter;
        LiveData<Boolean> showOnlyMyResults2;
        LiveData<Boolean> isResetAvailable;
        LiveData<Boolean> offlineState;
        Boolean showOnlyMyResults3;
        Boolean filterChangesValue;
        // Example: after setViewModel the copy is 32, so every group below matches and all four
        // LiveData are fetched again and re-registered on their slots.
        if ((119 & mDirtyFlagsCopy) != 0) {
            if ((97 & mDirtyFlagsCopy) != 0) {
                if (viewModel != null) {
                    customDateFilter = viewModel.getSelectedDateFrameFilter();
                } else {
                    customDateFilter = null;
                }
                updateLiveDataRegistration(0, customDateFilter);
                if (customDateFilter != null) {
                    valueCustomDateFilter = customDateFilter.getValue();
                }
            }
            if ((98 & mDirtyFlagsCopy) != 0) {
                if (viewModel != null) {
                    showOnlyMyResults2 = viewModel.getShowOnlyMyResults();
                } else {
                    showOnlyMyResults2 = null;
                }
                updateLiveDataRegistration(1, showOnlyMyResults2);
                if (showOnlyMyResults2 != null) {
                    showOnlyMyResults3 = showOnlyMyResults2.getValue();
                } else {
                    showOnlyMyResults3 = null;
                }
                // safeUnbox turns a null Boolean into false, so a missing view model or value
                // leaves the switch unchecked.
                filterChangesboolean0 = ViewDataBinding.safeUnbox(showOnlyMyResults3);
            }
            if ((100 & mDirtyFlagsCopy) != 0) {
                if (viewModel != null) {
                    isResetAvailable = viewModel.getFilterChanges();
                } else {
                    isResetAvailable = null;
                }
                updateLiveDataRegistration(2, isResetAvailable);
                if (isResetAvailable != null) {
                    filterChangesValue = isResetAvailable.getValue();
                } else {
                    filterChangesValue = null;
                }
                // filterChanges drives both the reset button's checked state and whether its click
                // is enabled.
                filterChanges = ViewDataBinding.safeUnbox(filterChangesValue);
            }
            // The local showOnlyMyResults receives the negated offline state and drives toast
            // visibility; valueOfflineStateboolean0 is then reused to carry filterChanges for the
            // reset button. Example: an offline value of true gives false for the toast, while a
            // null value unboxes to false and gives true.
            if ((mDirtyFlagsCopy & 112L) != 0) {
                if (viewModel != null) {
                    offlineState = viewModel.getOfflineState();
                } else {
                    offlineState = null;
                }
                updateLiveDataRegistration(4, offlineState);
                if (offlineState != null) {
                    value = offlineState.getValue();
                } else {
                    value = null;
                }
                valueOfflineStateboolean0 = ViewDataBinding.safeUnbox(value);
                showOnlyMyResults = ViewDataBinding.safeUnbox(Boolean.valueOf(!valueOfflineStateboolean0));
                valueOfflineStateboolean0 = filterChanges;
            } else {
                // Without an offline change the toast value is false, but it is read only under
                // mask 112, which cannot match here; the reset value still carries filterChanges.
                boolean z = filterChanges;
                showOnlyMyResults = false;
                valueOfflineStateboolean0 = z;
            }
        } else {
            // With no bit in 119 set, none of the views below that read these values are updated.
            showOnlyMyResults = false;
            valueCustomDateFilter = null;
        }
        // Listeners are wired only on the first pass and after invalidateAll. The switch receives
        // both the checked-change callback and the inverse listener.
        if ((mDirtyFlagsCopy & 64L) != 0) {
            this.btnClose.setOnClickListener(this.mCallback153);
            this.btnShowResults.setOnClickListener(this.mCallback156);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.showOnlyMyResultsSwitch, this.mCallback155, this.showOnlyMyResultsSwitchandroidCheckedAttrChanged);
        }
        if ((100 & mDirtyFlagsCopy) != 0) {
            this.btnReset.setChecked(valueOfflineStateboolean0);
            // Attaches mCallback154 and sets the button clickable only when filterChanges is true,
            // so reset is inert while there is nothing to reset.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.btnReset, this.mCallback154, valueOfflineStateboolean0);
        }
        if ((97 & mDirtyFlagsCopy) != 0) {
            // Passes the selected date filter, possibly null, to the include.
            this.customDateFrame.setItem(valueCustomDateFilter);
        }
        if ((96 & mDirtyFlagsCopy) != 0) {
            // The include shares this screen's view model and is updated when the view model is
            // replaced or on a full rebind.
            this.customDateFrame.setViewModel(viewModel);
        }
        if ((98 & mDirtyFlagsCopy) != 0) {
            // The adapter calls setChecked only when the state differs, so echoing the value the
            // inverse listener just wrote does not fire another change.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.showOnlyMyResultsSwitch, filterChangesboolean0);
        }
        if ((112 & mDirtyFlagsCopy) != 0) {
            // Visibility comes from the negated offline flag, passed through
            // convertBooleanToVisibility.
            this.toastTextView.setVisibility(ViewBindingAdapterKt.convertBooleanToVisibility(showOnlyMyResults));
        }
        // Runs the include's pending bindings on every pass, which is what applies bit 8 changes.
        ViewDataBinding.executeBindingsOn(this.customDateFrame);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has dirty bits or the included date frame still has pending
        // work.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.customDateFrame.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Overwrites with 64, which enters every group; the include is invalidated as well so it
        // fully rebinds too.
        synchronized (this) {
            this.mDirtyFlags = 64L;
        }
        this.customDateFrame.invalidateAll();
        requestRebind();
    }

    /**
     * Maps the five observable slots to their handlers; any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCustomDateFilter((LiveData) object, fieldId);
            case 1:
                return onChangeViewModelShowOnlyMyResults((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelIsResetAvailable((LiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeCustomDateFrame((ItemFilterDateBinding) object, fieldId);
            case 4:
                return onChangeViewModelDeviceHasNetworkConnection((MutableLiveData<Boolean>) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Passes the owner on to the included date frame too, so its LiveData observation follows the
     * same lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.customDateFrame.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Sets bit 32, so every LiveData is fetched again from the new view model and the include
     * receives it. Then announces id 45 and schedules a rebind.
     */
    @Override
    public void setViewModel(@Nullable RadarFiltersViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    /**
     * Only id 45 is accepted and routed to setViewModel; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object viewModel) {
        if (45 != variableId) {
            return false;
        }
        setViewModel((RadarFiltersViewModel) viewModel);
        return true;
    }
}
