/*
 * Binds the location-and-crops settings screen to a LocationAndCropsSettingsViewModel by observing
 * two StateFlows: the country name and the crop switch list. Changes to either flow, a new view
 * model or a full invalidation set bits in mDirtyFlags. executeBindings snapshots those bits and
 * updates only what they select: the country text, the crops RecyclerView, or the constant
 * listeners and toolbar title. Two click adapters send the toolbar navigation click and the
 * country frame click back to the view model.
 */
package com.jalnenor.scoutingapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnenor.cs.scouting.R;
import com.jalnenor.scoutingapp.bindings.RecyclerViewBindingAdapter;
import com.jalnenor.scoutingapp.bindings.ToolbarBindingAdapter;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;
import app.ixlerex.view.CropSwitchesAdapter;
import app.di.onboarding2.LocationAndCropsSettingsViewModel;
import app.listener.ClickAdapter;

public class NorvoNixViewBinding extends FragmentLocationAndCropsSettingsBinding implements ClickAdapter.ClickTarget {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts. Views in slots 5 to 10, out of eleven slots in all, are
        // found by resource id only.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chooseCropsText, 5);
        sViewsWithIds.put(R.id.countryLabel, 6);
        sViewsWithIds.put(R.id.cropsLabel, 7);
        sViewsWithIds.put(R.id.selectCropsListUpperLine, 8);
        sViewsWithIds.put(R.id.startGuideline, 9);
        sViewsWithIds.put(R.id.endGuideLine, 10);
    }

    private final ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback173;
    private final View.OnClickListener mCallback174;
    /**
     * Bits: 1 country-name flow changed, 2 crop-list flow changed, 4 view model replaced, 8 full
     * rebind. Masks used below: 13 = 1 | 4 | 8 for the country, 14 = 2 | 4 | 8 for crops, and 15
     * for either.
     */
    private long mDirtyFlags;

    public NorvoNixViewBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 11, sIncludes, sViewsWithIds));
    }

    private NorvoNixViewBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The 2 is the number of observed local fields: the flows in slots 0 and 1.
        super(component, view, 2,
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[6],
                (RecyclerView) bindings[4],
                (AppCompatTextView) bindings[7],
                (Guideline) bindings[10],
                (View) bindings[2],
                (View) bindings[8],
                (TextView) bindings[3],
                (Guideline) bindings[9],
                (Toolbar) bindings[1]);
        // Every bit set here is replaced by 8 when invalidateAll runs at the end of the
        // constructor.
        this.mDirtyFlags = -1L;
        this.crops.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectCountryFrame.setTag(null);
        this.selectedCountry.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(view);
        // Source id 1 is the toolbar navigation click and 2 is the country frame click;
        // _internalCallbackOnClick branches on these ids.
        this.mCallback173 = new ClickAdapter(this, 1);
        this.mCallback174 = new ClickAdapter(this, 2);
        invalidateAll();
    }

    /**
     * Slot 1 holds the flow from getCropItems; a whole-object change (fieldId 0) sets bit 2.
     */
    private boolean onChangeViewModelCropSwitches(StateFlow<List<CropSwitchesAdapter.CropSwitch>> stateFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0 holds the flow from getCountryName; a whole-object change sets bit 1.
     */
    private boolean onChangeViewModelLocationName(StateFlow<String> stateFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // i becomes 1 only when a view model is present, so a click with no view model does
        // nothing; only one branch runs per call.
        int i = 0;
        if (sourceId == 1) {
            LocationAndCropsSettingsViewModel viewModel = this.mViewModel;
            if (viewModel != null) {
                i = 1;
            }
            if (i != 0) {
                viewModel.onBackClick();
            }
        } else if (sourceId == 2) {
            LocationAndCropsSettingsViewModel viewModel2 = this.mViewModel;
            if (viewModel2 != null) {
                i = 1;
            }
            if (i != 0) {
                viewModel2.onConnectionCheck();
            }
        }
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlagsCopy;
        List<CropSwitchesAdapter.CropSwitch> cropSwitches = null;
        String countryName = null;
        // Snapshot and clear under the lock, so changes arriving during the pass set new bits for
        // a later pass.
        synchronized (this) {
            mDirtyFlagsCopy = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LocationAndCropsSettingsViewModel viewModel = this.mViewModel;
        StateFlow<String> countryName1;
        StateFlow<List<CropSwitchesAdapter.CropSwitch>> cropSwitches1;
        // Example: a new crop list alone gives a copy of 2. 15 & 2 enters the block, 13 & 2 is
        // zero so the country is skipped, and 14 & 2 is non-zero so the crop list is read again.
        if ((15 & mDirtyFlagsCopy) != 0) {
            if ((13 & mDirtyFlagsCopy) != 0) {
                if (viewModel != null) {
                    countryName1 = viewModel.getCountryName();
                } else {
                    countryName1 = null;
                }
                // Registers slot 0 on the flow from the current view model. With no view model it
                // is given null, and countryName stays null.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, countryName1);
                if (countryName1 != null) {
                    countryName = countryName1.getValue();
                }
            }
            if ((14 & mDirtyFlagsCopy) != 0) {
                if (viewModel != null) {
                    cropSwitches1 = viewModel.getCropItems();
                } else {
                    cropSwitches1 = null;
                }
                // The same for slot 1; a null view model leaves cropSwitches null, and that null
                // is still passed to loadItems below.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, cropSwitches1);
                if (cropSwitches1 != null) {
                    cropSwitches = cropSwitches1.getValue();
                }
            }
        }
        if ((14 & mDirtyFlagsCopy) != 0) {
            // Runs for crop changes, a new view model or a full rebind, handing the current list
            // (possibly null) to the binding adapter.
            RecyclerViewBindingAdapter.loadItems(this.crops, cropSwitches);
        }
        // Constant listeners and the toolbar title are set only when bit 8 is present: on the
        // first pass and after invalidateAll.
        if ((mDirtyFlagsCopy & 8L) != 0) {
            this.selectCountryFrame.setOnClickListener(this.mCallback174);
            this.toolbar.setTitle(this.toolbar.getResources().getString(R.string.crop_selection_view_title));
            // Toolbar navigation goes through source id 1 and ends in onBackClick.
            ToolbarBindingAdapter.setNavigationOnClickListener(this.toolbar, this.mCallback173);
        }
        if ((13 & mDirtyFlagsCopy) != 0) {
            // The text is set to null when there is no view model or no flow value.
            this.selectedCountry.setText(countryName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included bindings here, so only this binding's own bits count.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        // Overwrites all bits with 8, which enters every group in executeBindings.
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    /**
     * Slot 0 is the country flow and slot 1 the crop flow; any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLocationName((StateFlow) object, fieldId);
            case 1:
                return onChangeViewModelCropSwitches((StateFlow) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Sets bit 4 so both flows are read again from the new view model, announces id 45 and
     * schedules a rebind.
     */
    @Override
    public void setViewModel(@Nullable LocationAndCropsSettingsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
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
        setViewModel((LocationAndCropsSettingsViewModel) viewModel);
        return true;
    }
}
