/*
 * Binds a screen for saving a location's consents to its view model: a toolbar with a navigation
 * callback, a recycler of consent items, a California policy text shown only when a view-model
 * flag is true, a save button enabled from view-model state, and an included progress bar. Setters
 * and observer callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits, then updates just the views whose mask they hit. Clicks reach the
 * view model through ClickAdapter and LinkClickAdapter, which call back into the two
 * _internalCallback methods with a source id.
 */
package com.jalnenor.scoutingapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.jalnenor.cs.scouting.R;
import com.jalnenor.scoutingapp.bindings.TextViewBindingAdapterKt;
import com.jalnenor.scoutingapp.bindings.ToolbarBindingAdapter;
import com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt;
import com.jalnenor.scoutingapp.usecase.consents.view.model.ConsentItem;

import java.util.List;

import app.consents.adapter.ConsentsRecyclerAdapter;
import app.consents.viewmodel.ConsentsMenuCountryUpdateViewModel;
import app.core.tasks.LinkClickListener;
import app.listener.ClickAdapter;
import app.listener.LinkClickAdapter;
import ui.recyclerview.RecyclerViewBindings;

public class ConsentsSaveLocationBinding extends ConsentsMenuCountryBinding implements ClickAdapter.ClickTarget, LinkClickAdapter.LinkClickTarget {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final LinkClickListener mCallback187;

    private final View.OnClickListener mCallback188;

    private final View.OnClickListener mCallback186;

    private final ConstraintLayout mboundView0;
    private final ProgressBarBinding mboundView01;
    /**
     * Bits: 0x1 progress flow, 0x2 the LiveData from getLoading, 0x4 consent items, 0x8 California
     * flag, 0x10 decorator, 0x20 adapter, 0x40 view model, 0x80 full refresh. The field starts at
     * -1, with all bits set, but the constructor's invalidateAll replaces that with 0x80.
     */
    private long mDirtyFlags = -1L;

    public ConsentsSaveLocationBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects six slots into an array. Indexes 0 to 4 are this layout's views,
        // and 5 holds the included progress bar binding declared in sIncludes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ConsentsSaveLocationBinding(DataBindingComponent bindingComponent, View root,
                                        Object[] bindings) {
        // The 4 is the number of observable slots, matching localFieldId 0 to 3 in onFieldChange
        // and the registration calls in executeBindings.
        super(bindingComponent, root, 4
                , (android.widget.TextView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        this.btnSaveLocation.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Index 5 holds the included layout's own binding object, not a view, as set up in
        // sIncludes.
        this.mboundView01 = (com.jalnenor.scoutingapp.databinding.ProgressBarBinding) bindings[5];
        setContainedBinding(this.mboundView01);
        this.recycler.setTag(null);
        this.toolbar.setTag(null);
        this.txtCaliforniaPolicyAct.setTag(null);
        setRootTag(root);
        // listeners
        mCallback188 = new ClickAdapter(this, 3);
        // These source ids are what the _internalCallback methods receive: 1 for toolbar
        // navigation, 2 for the policy link, and 3 for the save button created just above.
        mCallback186 = new ClickAdapter(this, 1);
        mCallback187 = new LinkClickAdapter(this, 2);
        // Ensures the first executeBindings applies every view, including the listeners and
        // resource strings that only bit 0x80 triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR. Bit 0x80 alone is enough because every mask tested
            // in executeBindings includes it.
            mDirtyFlags = 0x80L;
        }
        // The included binding keeps its own dirty state, so it has to be invalidated separately.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included progress bar counts too, since executeBindings flushes that
        // binding last.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // variable ids: 8 = decorator, 1 = adapter, 45 = viewModel
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // An unknown id sets nothing and returns false. A known id with an object of the wrong
        // type fails in the cast.
        boolean variableSet = true;
        if (8 == variableId) {
            setDecorator((androidx.recyclerview.widget.RecyclerView.ItemDecoration) variable);
        }
        else if (1 == variableId) {
            setAdapter((ConsentsRecyclerAdapter) variable);
        }
        else if (45 == variableId) {
            setViewModel((ConsentsMenuCountryUpdateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The decorator, adapter and view model fields live in the parent binding. Setting the
     * decorator marks 0x10, which only the 0x90 check in executeBindings reacts to. Because 0x10 &
     * 0xef is 0, the view-model reads are skipped when the decorator alone changes.
     */
    public void setDecorator(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration Decorator) {
        this.mDecorator = Decorator;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * A new adapter re-reads the consent items and rebinds the recycler with them. For example,
     * flags 0x20 pass 0xef (0x20 & 0xef = 0x20), and then only the 0xe4 branch matches.
     */
    public void setAdapter(@Nullable ConsentsRecyclerAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * 0x40 is in masks 0xc1, 0xc2, 0xe4 and 0xc8, so replacing the view model re-reads all four
     * observed values and moves each registration to the new model's objects. With null, the
     * registrations receive null and the views get null or false.
     */
    public void setViewModel(@Nullable ConsentsMenuCountryUpdateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so that the included progress bar binding uses the same lifecycle owner as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to the registration calls in executeBindings: 0 progress
        // flow, 1 button LiveData, 2 items, 3 California flag. Returning true tells the base class
        // that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRequestInProgress((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelContinueButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelConsentsItems((androidx.lifecycle.LiveData<List<ConsentItem>>) object, fieldId);
            case 3 :
                return onChangeViewModelDisplayCaliforniaConsent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRequestInProgress(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelRequestInProgress, int fieldId) {
        // Only fieldId 0 counts as a change; any other id leaves the flags alone and returns
        // false. The three handlers below follow the same rule for bits 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContinueButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelContinueButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConsentsItems(androidx.lifecycle.LiveData<List<ConsentItem>> ViewModelConsentsItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplayCaliforniaConsent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDisplayCaliforniaConsent, int fieldId) {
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
        // Flags are copied and cleared under the same lock the setters use. A change arriving
        // while the views update therefore sets a new bit for the next pass instead of being
        // wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or a value is null: null
        // lists and Booleans, and false for the visibility flag.
        androidx.recyclerview.widget.RecyclerView.ItemDecoration decorator = null;
        ConsentsRecyclerAdapter adapter = null;
        ConsentsMenuCountryUpdateViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelRequestInProgressGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelContinueButtonEnabled = null;
        java.lang.Boolean viewModelContinueButtonEnabledGet = null;
        List<ConsentItem> viewModelConsentsItemsGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDisplayCaliforniaConsent = null;
        java.lang.Boolean viewModelDisplayCaliforniaConsentGet = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelRequestInProgress = null;
        androidx.lifecycle.LiveData<List<ConsentItem>> viewModelConsentsItems = null;
        boolean viewModelDisplayCaliforniaConsentBoolean = false;

        decorator = mDecorator;
        adapter = mAdapter;

        // 0xef is every bit except 0x10, so view-model values are read unless only the decorator
        // changed.
        if ((dirtyFlags & 0xefL) != 0) {


            // 0xc1 matches a full refresh, a new view model, or a progress flow change.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.requestInProgress
                        viewModelRequestInProgress = viewModel.getProgressFlow();
                    }
                    // Re-registers slot 0 on whichever flow is current, or clears it when that
                    // flow is null, so later emissions reach onFieldChange with localFieldId 0.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelRequestInProgress);


                    if (viewModelRequestInProgress != null) {
                        // read viewModel.requestInProgress.getValue()
                        viewModelRequestInProgressGet = viewModelRequestInProgress.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.continueButtonEnabled
                        viewModelContinueButtonEnabled = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(1, viewModelContinueButtonEnabled);


                    if (viewModelContinueButtonEnabled != null) {
                        // read viewModel.continueButtonEnabled.getValue()
                        viewModelContinueButtonEnabledGet = viewModelContinueButtonEnabled.getValue();
                    }
            }
            // 0xe4 also includes the adapter bit 0x20, so the items are re-read when only the
            // adapter changed.
            if ((dirtyFlags & 0xe4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.consentsItems
                        viewModelConsentsItems = viewModel.getConsentsItemsLive();
                    }
                    updateLiveDataRegistration(2, viewModelConsentsItems);


                    if (viewModelConsentsItems != null) {
                        // read viewModel.consentsItems.getValue()
                        viewModelConsentsItemsGet = viewModelConsentsItems.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.displayCaliforniaConsent
                        viewModelDisplayCaliforniaConsent = viewModel.getUsCountry();
                    }
                    updateLiveDataRegistration(3, viewModelDisplayCaliforniaConsent);


                    if (viewModelDisplayCaliforniaConsent != null) {
                        // read viewModel.displayCaliforniaConsent.getValue()
                        viewModelDisplayCaliforniaConsentGet = viewModelDisplayCaliforniaConsent.getValue();
                    }


                    // A missing value leaves the flag false, so the policy text gets the
                    // visibility for false until the LiveData holds a value.
                    if (viewModelDisplayCaliforniaConsentGet != null) {
                        viewModelDisplayCaliforniaConsentBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDisplayCaliforniaConsentGet);
                    }
            }
        }

        if ((dirtyFlags & 0xc2L) != 0) {

            // safeUnbox turns a null Boolean into false, so the button stays disabled while the
            // LiveData from getLoading has no value.
            this.btnSaveLocation.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(viewModelContinueButtonEnabledGet));
        }
        // The listeners, the title and the HTML policy text do not depend on the view model, so
        // they are set only on a full refresh.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btnSaveLocation.setOnClickListener(mCallback188);
            ToolbarBindingAdapter.setNavigationOnClickListener(this.toolbar, mCallback186);
            this.toolbar.setTitle(this.toolbar.getResources().getString(R.string.consents_menu_save_location_main_title));
            TextViewBindingAdapterKt.bindHtmlText(this.txtCaliforniaPolicyAct, this.txtCaliforniaPolicyAct.getResources().getString(R.string.consents_california_consumer_policy_act_title));
            TextViewBindingAdapterKt.bindSpannableOnClickListener(this.txtCaliforniaPolicyAct, mCallback187, (false));
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The Boolean is passed as it is, so a null flow or null value reaches the progress
            // bar as null.
            this.mboundView01.setProgress(viewModelRequestInProgressGet);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            // Runs on each decorator change and on a full refresh, passing the current decorator,
            // which may be null.
            RecyclerViewBindings.addItemDecoration(this.recycler, decorator);
        }
        if ((dirtyFlags & 0xe4L) != 0) {

            // The adapter and the current list are passed together. The recycler is rebound when
            // the adapter, the items or the view model change, or on a full refresh.
            RecyclerViewBindings.bindItems(this.recycler, adapter, viewModelConsentsItemsGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.txtCaliforniaPolicyAct.setVisibility(ViewBindingAdapterKt.convertBooleanToVisibility(viewModelDisplayCaliforniaConsentBoolean));
        }
        // Flushes the included progress bar binding after its setProgress value has been set
        // above.
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is the toolbar navigation and source 3 is the save button; with no view model
        // the click does nothing. Source 2 never arrives here because it goes through the link
        // callback.
        boolean viewModelNotNull1 = false;


        switch(sourceId) {
            case 1: {
                viewModelNotNull1 = (mViewModel != null);
                if (viewModelNotNull1) {

                    mViewModel.onBackClick();
                }
                break;
            }
            case 3: {
                viewModelNotNull1 = (mViewModel != null);
                if (viewModelNotNull1) {

                    mViewModel.onSubmitClick();
                }
                break;
            }
        }
    }
    public final void _internalCallbackOnLinkClicked(int sourceId , int linkClickType, int callbackArg_1, java.lang.String locale) {
        // Every link click, whatever its source, type, index or locale, opens the California
        // policy details when a view model is set.
        boolean viewModelNotNull = (mViewModel != null);
        if (viewModelNotNull) {

            mViewModel.showCaliforniaPolicyDetails();
        }
    }
    static {
        // Sized for the six bound slots. The entry says the root at index 0 includes
        // layout_progress_bar, whose binding is stored at index 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"layout_progress_bar"},
            new int[] {5},
            new int[] {R.layout.layout_progress_bar});
        // No views are looked up by id alone; every view comes through the bindings array.
        sViewsWithIds = null;
    }
}
