/*
 * Lays four StressKpi entries out as two rows of label and value pairs, and shows the second row
 * and its separator only when the model reports an extra KPI. setViewModel sets bit 0x1 under the
 * object lock and requests a rebind. executeBindings then reads the four KPIs, takes each one's
 * name and value, and passes them to setStressKpiValues for the matching row. The header text and
 * the border view are located by id and receive no bound values.
 */
package com.jalnenor.scoutingapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.poi.cell.PoiStressKpiCell;
import app.poi.cell.StressKpi;
import app.poi.sytelix.StressKpiRowViewKt;

import com.jalnenor.cs.scouting.R;
import com.jalnenor.scoutingapp.usecase.poi.identification.sytelix.view.StressKPICellRowView;

public class StressKpiCellsBinding extends SytelixStressKpiCellBinding {

    // views
    private final ConstraintLayout mboundView0;

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // headerText and backgroundBorder are found by id and placed into slots 4 and 5; the other
        // views come from layout tags, so only those tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerText, 4);
        sViewsWithIds.put(R.id.backgroundBorder, 5);
    }
    // data binding
    // 0x1: viewModel, 0x2: invalidate all
    private long mDirtyFlags = -1L;
    public StressKpiCellsBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots, indices 0 to 5, matching the views cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private StressKpiCellsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[5]
                , (StressKPICellRowView) bindings[1]
                , (TextView) bindings[4]
                , (android.view.View) bindings[2]
                , (StressKPICellRowView) bindings[3]
        );
        // initiate view
        this.firstRow.setTag(null);
        // The root is held only so its lookup tag can be cleared; no value is bound to it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rowsSeparator.setTag(null);
        this.secondRow.setTag(null);
        setRootTag(root);
        // runs data binding
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 falls inside the 0x3 mask that guards every step of executeBindings, so a
            // full invalidation rebinds both rows.
            mDirtyFlags = 0x2L;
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
        // Only id 45, the id that setViewModel notifies, is accepted; any other id returns false.
        if (45 == variableId) {
            setViewModel((PoiStressKpiCell) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(PoiStressKpiCell ViewModel) {
        this.mViewModel = ViewModel;
        // The bit is set under the lock that executeBindings uses to take and clear the flags, so
        // a model set during a pass is rebound afterwards.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed in one locked step; later setter calls schedule a fresh
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StressKpi firstRowStart = null;
        StressKpi firstRowEnd = null;
        StressKpi secondRowStart = null;
        StressKpi secondRowEnd = null;

        String firstRowStartLabel = null;
        String firstRowStartValue = null;
        String firstRowEndLabel = null;
        String firstRowEndValue = null;
        String secondRowStartLabel = null;
        String secondRowStartValue = null;
        String secondRowEndLabel = null;
        String secondRowEndValue = null;
        int secondRowVisibility = View.GONE;
        PoiStressKpiCell viewModel = mViewModel;
        boolean secondRowVisible = false;

        // Mask 0x3 means a new model or a full invalidation. The first and second KPIs fill the
        // first row's start and end, and the third and fourth fill the second row's. A null model
        // leaves every KPI null and secondRowVisible false, so both rows get null labels and
        // values and the second row is GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                secondRowEnd = viewModel.getFourthStressKpi();
                firstRowStart = viewModel.getFirstStressKpi();
                firstRowEnd = viewModel.getSecondStressKpi();
                secondRowVisible = viewModel.getHasExtraKpi();
                secondRowStart = viewModel.getThirdStressKpi();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (secondRowVisible) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            // A missing KPI leaves its label and value null rather than failing. For example, a
            // model with no fourth KPI still binds the third into the second row's start, with a
            // null end.
            if (secondRowEnd != null) {
                secondRowEndValue = secondRowEnd.getValue();
                secondRowEndLabel = secondRowEnd.getName();
            }
            if (firstRowStart != null) {
                firstRowStartLabel = firstRowStart.getName();
                firstRowStartValue = firstRowStart.getValue();
            }
            if (firstRowEnd != null) {
                firstRowEndLabel = firstRowEnd.getName();
                firstRowEndValue = firstRowEnd.getValue();
            }
            // separator and second row are only shown together
            secondRowVisibility = (secondRowVisible) ? View.VISIBLE : View.GONE;
            if (secondRowStart != null) {
                secondRowStartValue = secondRowStart.getValue();
                secondRowStartLabel = secondRowStart.getName();
            }
        }
        // The second row is filled even while it is GONE, so its text is already current when
        // getHasExtraKpi turns true.
        if ((dirtyFlags & 0x3L) != 0) {
            StressKpiRowViewKt.setStressKpiValues(this.firstRow, firstRowStartLabel, firstRowStartValue, firstRowEndLabel, firstRowEndValue);
            this.rowsSeparator.setVisibility(secondRowVisibility);
            this.secondRow.setVisibility(secondRowVisibility);
            StressKpiRowViewKt.setStressKpiValues(this.secondRow, secondRowStartLabel, secondRowStartValue, secondRowEndLabel, secondRowEndValue);
        }
    }
}
