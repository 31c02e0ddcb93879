/*
 * Binds the consents popup to an OnboardingConsentsViewModel, a RecyclerView adapter and an item
 * decoration. Each setter and observer callback ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock and updates only the views whose
 * inputs changed. On each pass that touches them it re-registers the view model's progress
 * StateFlow, enabled-state LiveData and item-list LiveData, and it ends by flushing the included
 * header and progress-bar bindings. The continue button sends its clicks back through
 * _internalCallbackOnClick to confirmConsents.
 */
package com.jalnenor.scoutingapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.consents.adapter.ConsentsRecyclerAdapter;
import app.consents.viewmodel.OnboardingConsentsViewModel;
import app.listener.ClickAdapter;
import ui.recyclerview.RecyclerViewBindings;

import com.jalnenor.cs.scouting.R;
import com.jalnenor.scoutingapp.usecase.consents.view.model.ConsentItem;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Dirty bits used throughout: 0x1 header, 0x2 progress flow, 0x4 enabled state, 0x8 item list,
 * 0x10 decorator, 0x20 adapter, 0x40 view model, 0x80 full invalidation.
 */
public class ConsentsBinding extends FragmentConsentsPopupBinding implements ClickAdapter.ClickTarget {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ProgressBarBinding mboundView01;
    @NonNull
    private final ConstraintLayout mboundView1;
    @NonNull
    private final View.OnClickListener mCallback92;
    private long mDirtyFlags;

    static {
        // Nine binding slots. Index 0 is the root FrameLayout, which includes the progress bar
        // into slot 5. Index 1 is the ConstraintLayout, which includes the curved header into slot
        // 4.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"layout_progress_bar"}, new int[]{5}, new int[]{R.layout.layout_progress_bar});
        sIncludes.setIncludes(1, new String[]{"layout_curved_header_with_title"}, new int[]{4}, new int[]{R.layout.layout_curved_header_with_title});
        // Views found by id alone fill slots 6 to 8. Slots 2 and 3 hold the recycler and the
        // continue button, which the constructor reads by position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space, 6);
        sViewsWithIds.put(R.id.txtSecondaryHeader, 7);
        sViewsWithIds.put(R.id.buttonBackground, 8);
    }

    public ConsentsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ConsentsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields, matching ids 0 to 3 routed by
        // onFieldChange.
        super(bindingComponent, root, 4
                , (TextView) bindings[3]
                , (View) bindings[8]
                , (LayoutCurvedHeaderWithTitleBinding) bindings[4]
                , (RecyclerView) bindings[2]
                , (Space) bindings[6]
                , (TextView) bindings[7]
        );
        // This value does not last, because invalidateAll at the end of the constructor replaces
        // it with the 0x80 bit alone.
        this.mDirtyFlags = -1L;
        this.btnContinue.setTag(null);
        // Registers the included header as a child so its bindings are linked to this one.
        this.setContainedBinding(this.header);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (ProgressBarBinding) bindings[5];
        this.setContainedBinding(this.mboundView01);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recycler.setTag(null);
        this.setRootTag(root);
        // listeners
        this.mCallback92 = new ClickAdapter(this, 1);
        this.invalidateAll();
    }

    /**
     * When no view model is set yet the click does nothing, so an early tap neither throws nor
     * confirms.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize the viewModel
        OnboardingConsentsViewModel viewModel = this.mViewModel;
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            viewModel.confirmConsents();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reads and clears the bits in one locked step. Changes that arrive during binding set
        // fresh bits and lead to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // field declarations
        boolean viewModelContinueButtonEnabledGetBoolean = false;
        // end field declarations

        // local declarations
        androidx.recyclerview.widget.RecyclerView.ItemDecoration mDecorator = this.mDecorator;
        Boolean viewModelRequestInProgressInt = null;

        androidx.lifecycle.LiveData<java.util.List<com.jalnenor.scoutingapp.usecase.consents.view.model.ConsentItem>> viewModelConsentsItemsLive=null;

        ConsentsRecyclerAdapter mAdapter = this.mAdapter;
        // end local declarations

        // expression declarations
        java.util.List<com.jalnenor.scoutingapp.usecase.consents.view.model.ConsentItem> nullableViewModelConsentsItems1 = null;
        // end expression declarations
        OnboardingConsentsViewModel mViewModel = this.mViewModel;
        // runtime flagExpressions variable
        long dirtyFlagsX1 = dirtyFlags & 0x90L;
        // The 0x90 mask (decorator or full invalidation) gates the decoration. The 0xe8 mask
        // (full, view model, adapter, item list) gates bindItems, so a new adapter is bound
        // together with the current list.
        long dirtyFlagsX2 = dirtyFlags & 0xe8L;
        // 0xee joins every view-model mask used below, so nothing is read from the view model when
        // only the decorator changed.
        if ((dirtyFlags & 0xeeL) != 0) {
            boolean viewModelNullBool = mViewModel != null;
            Boolean isShowProgressBorderIsNotNull;
            // Example: a new progress value sets 0x2, and 0x2 & 0xc2 is non-zero. Among the
            // view-model reads only this block runs, and later only setProgress is called.
            if ((dirtyFlags & 0xc2L) != 0) {
                StateFlow<Boolean> nullableViewModelRequestInProgress = null;

                Boolean viewModelRequestInProgressIntNonNullBoolean = null;
                if (mViewModel != null) {
                    nullableViewModelRequestInProgress = mViewModel.getProgressFlow();
                }
                // Field 1 is re-registered on each pass so the binding follows the flow of
                // whichever view model is current.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, nullableViewModelRequestInProgress);

                if (nullableViewModelRequestInProgress!=null) {
                    viewModelRequestInProgressIntNonNullBoolean = nullableViewModelRequestInProgress.getValue();

                    isShowProgressBorderIsNotNull = viewModelRequestInProgressIntNonNullBoolean;

                }else {
                    isShowProgressBorderIsNotNull = viewModelRequestInProgressIntNonNullBoolean;
                }

            }else {
                // The value stays null here, but it is never applied, because setProgress runs
                // only under the same 0xc2 mask.
                isShowProgressBorderIsNotNull = viewModelRequestInProgressInt;
            }

            if ((dirtyFlags & 0xc4L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> nullableViewModelContinueButtonEnabled = null;

                boolean viewModelNullNotEmpty=false;
                boolean viewModelContinueButtonEnabled2Unbox2=false;
                if (viewModelNullBool) {

                    nullableViewModelContinueButtonEnabled = mViewModel.getEnabledState();
                }
                // Field 2 tracks the enabled state. A missing LiveData or a null value falls
                // through to false, so the button stays disabled.
                updateLiveDataRegistration(2, nullableViewModelContinueButtonEnabled);

                Boolean viewModelContinueButtonEnabledValue = null;
                if (nullableViewModelContinueButtonEnabled!=null) {
                    viewModelContinueButtonEnabledValue = nullableViewModelContinueButtonEnabled.getValue();

                }
                viewModelNullNotEmpty = viewModelContinueButtonEnabledValue!=null;
                if (viewModelNullNotEmpty) {
                    viewModelContinueButtonEnabled2Unbox2 = viewModelContinueButtonEnabledValue.booleanValue();
                }
                viewModelContinueButtonEnabledGetBoolean = viewModelContinueButtonEnabled2Unbox2;
            }
            if (dirtyFlagsX2 != 0) {
                if (viewModelNullBool) {
                    viewModelConsentsItemsLive = mViewModel.getConsentsItemsLive();
                }
                // Field 3 tracks the item list. With no view model, the list handed to bindItems
                // is null.
                updateLiveDataRegistration(3, viewModelConsentsItemsLive);

                if (viewModelConsentsItemsLive!=null) {
                    nullableViewModelConsentsItems1 = viewModelConsentsItemsLive.getValue();

                }
            }

            viewModelRequestInProgressInt = isShowProgressBorderIsNotNull;

        }
        // batch finished
        if ((dirtyFlags & 0xc4L) != 0) {
            // api target 1

            this.btnContinue.setEnabled(viewModelContinueButtonEnabledGetBoolean);
        }
        // Only invalidateAll sets 0x80, so the listener, icon and header strings are applied on
        // the first pass and after full invalidations, not on data changes.
        if ((dirtyFlags & 0x80L) != 0) {
            // api target 1

            this.btnContinue.setOnClickListener(mCallback92);
            this.header.setIcon(R.drawable.ic_close_purple);
            this.header.setPrimarySubtitle(getRoot().getResources().getString(R.string.consents_primary_header));
            this.header.setTitle(getRoot().getResources().getString(R.string.consents_toolbar_title));
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // api target 1

            this.mboundView01.setProgress(viewModelRequestInProgressInt);
        }
        if (dirtyFlagsX1 != 0) {
            // api target 1

            RecyclerViewBindings.addItemDecoration(this.recycler, mDecorator);
        }
        if (dirtyFlagsX2 != 0) {
            // api target 1

            RecyclerViewBindings.bindItems(this.recycler, mAdapter, nullableViewModelConsentsItems1);
        }
        // The children are flushed after this binding's own updates so the header and progress bar
        // catch up in the same pass.
        executeBindingsOn(header);
        executeBindingsOn(mboundView01);
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits under the lock first, then asks each child in turn.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x80 alone selects every update block, since each mask
            // includes it.
            mDirtyFlags = 128L;
        }
        header.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId
            , Object object
            , int i) {
        // Id 0 is the header and ids 1 to 3 are the sources registered in executeBindings. Any
        // other id reports no change.
        switch (localFieldId) {
        case 0:
            return onChangeHeader((LayoutCurvedHeaderWithTitleBinding) object, i);
        case 1:
            return onChangeViewModelRequestInProgress((StateFlow<Boolean>) object, i);
        case 2:
            return onChangeViewModelContinueButtonEnabled((LiveData<Boolean>) object, i);
        case 3:
            return onChangeViewModelConsentsItems((LiveData<List<ConsentItem>>) object, i);
        }
        return false;
    }

    /**
     * Sets 0x20, which appears only in the 0xe8 mask, so the recycler is rebound with the current
     * item list.
     */
    @Override
    public void setAdapter(@Nullable ConsentsRecyclerAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Sets 0x10, which appears only in the 0x90 mask, so this only re-adds the decoration.
     */
    @Override
    public void setDecorator(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration Decorator) {
        this.mDecorator = Decorator;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the includes so their LiveData observation follows the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(
            int variableId
            , @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 8, 1 and 45 match the values the setters pass to notifyPropertyChanged. Any other id
        // returns false, meaning the variable is not part of this layout.
        switch (variableId) {
        case 8:
            setDecorator((androidx.recyclerview.widget.RecyclerView.ItemDecoration) variable);
            break;
        case 1:
            setAdapter((ConsentsRecyclerAdapter) variable);
            break;
        case 45:
            setViewModel((OnboardingConsentsViewModel) variable);
            break;
        default:
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets 0x40, which is in all three view-model masks, so on the next pass every observed source
     * is re-read from the new instance.
     */
    @Override
    public void setViewModel(@Nullable OnboardingConsentsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    private boolean onChangeHeader(LayoutCurvedHeaderWithTitleBinding Header, int fieldId) {
        // Only fieldId 0 marks the bit. Returning true tells the base class the change needs a
        // rebind, and false ignores it.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRequestInProgress(StateFlow<Boolean> ViewModelRequestInProgress, int fieldId) {
        // Sets 0x2, which selects the 0xc2 progress block and nothing else.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelContinueButtonEnabled(LiveData<Boolean> ViewModelContinueButtonEnabled, int fieldId) {
        // Sets 0x4, which re-reads the enabled state and updates only the continue button.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelConsentsItems(LiveData<List<ConsentItem>> ViewModelConsentsItems, int fieldId) {
        // Sets 0x8, which falls under 0xe8, so the list is re-read and bindItems runs again.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }
}
