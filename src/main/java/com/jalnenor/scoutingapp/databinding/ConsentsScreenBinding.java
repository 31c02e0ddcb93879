/*
 * Binds the consent screen: a curved-header include, a progress-bar include, a recycler of consent
 * items, a California-policy link text and a continue button. These are driven by a
 * ConsentsContextViewModel plus an adapter and an item decoration. Setters and LiveData changes
 * set bits in mDirtyFlags; executeBindings snapshots them, re-registers observers on four LiveData
 * from the view model, reads their values and updates only the views whose mask meets the
 * snapshot. Back, continue and policy-link clicks come back into this class through adapters and
 * go on to the current view model. The two included bindings are invalidated, checked for pending
 * work, given the lifecycle owner and executed together with this one.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenor.cs.scouting.R;

import app.consents.adapter.ConsentsRecyclerAdapter;
import app.listener.ClickAdapter;
import app.listener.LinkClickAdapter;
import app.core.tasks.LinkClickListener;
import ui.recyclerview.RecyclerViewBindings;
import app.consents.viewmodel.ConsentsContextViewModel;

public class ConsentsScreenBinding extends com.jalnenor.scoutingapp.databinding.ConsentsOnboardingFragmentBinding implements ClickAdapter.ClickTarget, LinkClickAdapter.LinkClickTarget {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots. Slot 0 (root FrameLayout) includes the progress bar at slot 6, and
        // slot 1 (inner ConstraintLayout) includes the curved header at slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_progress_bar"},
            new int[] {6},
            new int[] { R.layout.layout_progress_bar});
        sIncludes.setIncludes(1, 
            new String[] {"layout_curved_header_with_title"},
            new int[] {5},
            new int[] { R.layout.layout_curved_header_with_title});
        // Views that carry ids but no expressions are found by id and stored in slots 7 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.space, 7);
        sViewsWithIds.put(R.id.txtSecondaryHeader, 8);
        sViewsWithIds.put(R.id.buttonBackground, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Child binding of the progress-bar include. Invalidation, pending-work checks, the lifecycle
     * owner and execution are all forwarded to it from this binding.
     */
    @NonNull
    private final com.jalnenor.scoutingapp.databinding.ProgressBarBinding mboundView01;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback94;
    @Nullable
    private final LinkClickListener mCallback93;
    @Nullable
    private final android.view.View.OnClickListener mCallback95;

    public ConsentsScreenBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ConsentsScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields: the header binding (id 0) and four
        // view-model LiveData (ids 1 to 4), matching the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[9]
            , (com.jalnenor.scoutingapp.databinding.LayoutCurvedHeaderWithTitleBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.Space) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        this.btnContinue.setTag(null);
        // Registers the header as a child binding, so its changes arrive in onFieldChange as local
        // id 0.
        setContainedBinding(this.header);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.jalnenor.scoutingapp.databinding.ProgressBarBinding) bindings[6];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recycler.setTag(null);
        this.txtCaliforniaPolicyAct.setTag(null);
        setRootTag(root);
        // listeners
        mCallback94 = new ClickAdapter(this, 2);
        mCallback95 = new ClickAdapter(this, 3);
        mCallback93 = new LinkClickAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 is part of every view-model mask in executeBindings, so a full refresh
                // rereads all LiveData. It is also the only bit that sets the static texts and
                // listeners.
                mDirtyFlags = 0x100L;
        }
        // The children are invalidated too, so the whole screen refreshes, not only this layout's
        // own views.
        header.invalidateAll();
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
        // Pending work in either include counts, so a caller that flushes this binding also
        // flushes the children.
        if (header.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Three variables are accepted by id: 8 for the decorator, 1 for the adapter and 45 for
        // the view model; any other id returns false.
        if (8 == variableId) {
            setDecorator((androidx.recyclerview.widget.RecyclerView.ItemDecoration) variable);
        }
        else if (1 == variableId) {
            setAdapter((ConsentsRecyclerAdapter) variable);
        }
        else if (45 == variableId) {
            setViewModel((ConsentsContextViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDecorator(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration Decorator) {
        this.mDecorator = Decorator;
        synchronized(this) {
            // Bit 0x20 only re-adds the item decoration and triggers no view-model reads.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable ConsentsRecyclerAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x40 rebinds the recycler with the new adapter, rereading the current item list.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ConsentsContextViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every view-model mask, so swapping the view model rereads and
            // re-registers all four LiveData. With null, the button ends disabled and the item
            // list null.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down so that LiveData observed inside the includes follow the
        // screen's lifecycle too.
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids come from the registrations: 0 is the header and 1 to 4 are the LiveData
        // registered in executeBindings. Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.jalnenor.scoutingapp.databinding.LayoutCurvedHeaderWithTitleBinding) object, fieldId);
            case 1 :
                return onChangeViewModelContinueButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelConsentsItems((androidx.lifecycle.LiveData<java.util.List<com.jalnenor.scoutingapp.usecase.consents.view.model.ConsentItem>>) object, fieldId);
            case 3 :
                return onChangeViewModelInProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelDisplayCaliforniaConsent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.jalnenor.scoutingapp.databinding.LayoutCurvedHeaderWithTitleBinding Header, int fieldId) {
        // Only field id 0 is handled, which is the id a LiveData or whole-object change arrives
        // with.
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
    private boolean onChangeViewModelConsentsItems(androidx.lifecycle.LiveData<java.util.List<com.jalnenor.scoutingapp.usecase.consents.view.model.ConsentItem>> ViewModelConsentsItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInProgress(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelInProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplayCaliforniaConsent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDisplayCaliforniaConsent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock; changes arriving during the pass set new bits and
        // schedule another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.RecyclerView.ItemDecoration decorator = mDecorator;
        ConsentsRecyclerAdapter adapter = mAdapter;
        ConsentsContextViewModel viewModel = mViewModel;
        boolean viewModelContinueButtonEnabled = false;
        java.util.List<com.jalnenor.scoutingapp.usecase.consents.view.model.ConsentItem> viewModelConsentsItems = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelContinueButtonEnabledAndroidxLifecycleLiveDataBooleanNull = null;
        androidx.lifecycle.LiveData<java.util.List<com.jalnenor.scoutingapp.usecase.consents.view.model.ConsentItem>> viewModelConsentsItemsAndroidxLifecycleLiveDataJavaUtilListComBayerScoutingappUsecaseConsentsViewModelConsentItemNull = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelInProgressAndroidxLifecycleLiveDataBooleanNull = null;
        java.lang.Boolean viewModelContinueButtonEnabledAndroidxLifecycleLiveDataBooleanNullGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDisplayCaliforniaConsentAndroidxLifecycleMutableLiveDataBooleanNull = null;
        boolean viewModelDisplayCaliforniaConsentAndroidxLifecycleMutableLiveDataBooleanNullGetValueViewModelDisplayCaliforniaConsentGetValue = false;
        java.lang.Boolean viewModelInProgressAndroidxLifecycleLiveDataBooleanNullGetValue = null;
        java.lang.Boolean viewModelDisplayCaliforniaConsentAndroidxLifecycleMutableLiveDataBooleanNullGetValue = null;

        // 0x1de is every bit that needs view-model reads: 0x100, 0x80, 0x40 and the four LiveData
        // bits. A header-only (0x1) or decorator-only (0x20) change skips this block.
        if ((dirtyFlags & 0x1deL) != 0) {


            // 0x182 means a full refresh, a view-model swap or a change in the LiveData from
            // getRequiredAcceptedState.
            if ((dirtyFlags & 0x182L) != 0) {
                    // read viewModel.continueButtonEnabled
                    viewModelContinueButtonEnabledAndroidxLifecycleLiveDataBooleanNull = ((viewModel != null) ? viewModel.getRequiredAcceptedState() : null);
                    // Registration moves the observer to the current LiveData, or drops it when
                    // null, so later value changes come back as local id 1.
                    updateLiveDataRegistration(1, viewModelContinueButtonEnabledAndroidxLifecycleLiveDataBooleanNull);
                    // read viewModel.continueButtonEnabled.getValue()
                    viewModelContinueButtonEnabledAndroidxLifecycleLiveDataBooleanNullGetValue = ((viewModelContinueButtonEnabledAndroidxLifecycleLiveDataBooleanNull != null) ? viewModelContinueButtonEnabledAndroidxLifecycleLiveDataBooleanNull.getValue() : null);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.continueButtonEnabled.getValue())
                    viewModelContinueButtonEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContinueButtonEnabledAndroidxLifecycleLiveDataBooleanNullGetValue);
            }
            // 0x1c4 also includes the adapter bit 0x40, because the items must be rebound whenever
            // the adapter changes.
            if ((dirtyFlags & 0x1c4L) != 0) {


                    // read viewModel.consentsItems
                    viewModelConsentsItemsAndroidxLifecycleLiveDataJavaUtilListComBayerScoutingappUsecaseConsentsViewModelConsentItemNull = ((viewModel != null) ? viewModel.getConsentsItemsLive() : null);
                    updateLiveDataRegistration(2, viewModelConsentsItemsAndroidxLifecycleLiveDataJavaUtilListComBayerScoutingappUsecaseConsentsViewModelConsentItemNull);
                    // read viewModel.consentsItems.getValue()
                    viewModelConsentsItems = ((viewModelConsentsItemsAndroidxLifecycleLiveDataJavaUtilListComBayerScoutingappUsecaseConsentsViewModelConsentItemNull != null) ? viewModelConsentsItemsAndroidxLifecycleLiveDataJavaUtilListComBayerScoutingappUsecaseConsentsViewModelConsentItemNull.getValue() : null);
            }
            // The progress value stays boxed and may be null; it is handed to the progress include
            // as is.
            if ((dirtyFlags & 0x188L) != 0) {


                    // read viewModel.inProgress
                    viewModelInProgressAndroidxLifecycleLiveDataBooleanNull = ((viewModel != null) ? viewModel.getProgress() : null);
                    updateLiveDataRegistration(3, viewModelInProgressAndroidxLifecycleLiveDataBooleanNull);
                    // read viewModel.inProgress.getValue()
                    viewModelInProgressAndroidxLifecycleLiveDataBooleanNullGetValue = ((viewModelInProgressAndroidxLifecycleLiveDataBooleanNull != null) ? viewModelInProgressAndroidxLifecycleLiveDataBooleanNull.getValue() : null);
            }
            // The policy text's visibility comes from getUsCountry; a null LiveData or a null
            // value unboxes to false.
            if ((dirtyFlags & 0x190L) != 0) {


                    // read viewModel.displayCaliforniaConsent
                    viewModelDisplayCaliforniaConsentAndroidxLifecycleMutableLiveDataBooleanNull = ((viewModel != null) ? viewModel.getUsCountry() : null);
                    updateLiveDataRegistration(4, viewModelDisplayCaliforniaConsentAndroidxLifecycleMutableLiveDataBooleanNull);
                    // read viewModel.displayCaliforniaConsent.getValue()
                    viewModelDisplayCaliforniaConsentAndroidxLifecycleMutableLiveDataBooleanNullGetValue = ((viewModelDisplayCaliforniaConsentAndroidxLifecycleMutableLiveDataBooleanNull != null) ? viewModelDisplayCaliforniaConsentAndroidxLifecycleMutableLiveDataBooleanNull.getValue() : null);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.displayCaliforniaConsent.getValue())
                    viewModelDisplayCaliforniaConsentAndroidxLifecycleMutableLiveDataBooleanNullGetValueViewModelDisplayCaliforniaConsentGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDisplayCaliforniaConsentAndroidxLifecycleMutableLiveDataBooleanNullGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x182L) != 0) {

            // For example, if only the continue-enabled LiveData changes to true, bit 0x2 is set,
            // mask 0x182 matches, and this line enables the button while the other views are left
            // alone.
            this.btnContinue.setEnabled(viewModelContinueButtonEnabled);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Listeners, header texts and the policy text never change, so they are set only when
            // 0x100 is present, that is, on a full refresh.
            this.btnContinue.setOnClickListener(mCallback95);
            this.header.setOnBackClick(mCallback94);
            this.header.setPrimarySubtitle(getRoot().getResources().getString(R.string.consents_primary_header));
            this.header.setTitle(getRoot().getResources().getString(R.string.consents_toolbar_title));
            com.jalnenor.scoutingapp.bindings.TextViewBindingAdapterKt.bindHtmlText(this.txtCaliforniaPolicyAct,txtCaliforniaPolicyAct.getResources().getString(R.string.consents_california_consumer_policy_act_title));
            com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt.bindAutomationId(this.txtCaliforniaPolicyAct, "CCPA_INFO", null,null);
            // Clicks on link spans in the policy text are reported to mCallback93.
            com.jalnenor.scoutingapp.bindings.TextViewBindingAdapterKt.bindSpannableOnClickListener(this.txtCaliforniaPolicyAct,mCallback93,false);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // The progress bar renders this value when executeBindingsOn runs on the include at
            // the end of this pass.
            this.mboundView01.setProgress(viewModelInProgressAndroidxLifecycleLiveDataBooleanNullGetValue);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            // Runs on a full refresh or a decorator change (mask 0x120).
            RecyclerViewBindings.addItemDecoration(this.recycler, decorator);
        }
        if ((dirtyFlags & 0x1c4L) != 0) {

            // Adapter and list are passed together, so a null adapter or a null list reaches
            // RecyclerViewBindings unchanged.
            RecyclerViewBindings.bindItems(this.recycler, adapter, viewModelConsentsItems);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.txtCaliforniaPolicyAct.setVisibility(com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt.convertBooleanToVisibility(viewModelDisplayCaliforniaConsentAndroidxLifecycleMutableLiveDataBooleanNullGetValueViewModelDisplayCaliforniaConsentGetValue));
        }
        // The children run after this binding has pushed their new values, so the header and the
        // progress bar update in the same pass.
        executeBindingsOn(header);
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ConsentsContextViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Source ids match the ClickAdapter ids set in the constructor: 2 is back and 3 is
        // continue.
        switch(sourceId) {
            case 2: {
                // viewModel != null


                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model bound, the back click does nothing.
                if (viewModelJavaLangObjectNull) {




                    viewModel.onBackClick();
                }
                break;
            }
            case 3: {
                // viewModel != null


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Continue calls submitConsents without rechecking the enabled LiveData; the
                    // button's disabled state is what keeps clicks from being dispatched.
                    viewModel.submitConsents();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnLinkClicked(int sourceId , int index, int start, java.lang.String ref) {
        // localize variables for thread safety
        // viewModel
        ConsentsContextViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // The link index, offset and reference are ignored, so any link in the policy text
            // opens the same details.
            viewModel.openCaliforniaPolicyDetails();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): viewModel.continueButtonEnabled
        flag 2 (0x4L): viewModel.consentsItems
        flag 3 (0x8L): viewModel.inProgress
        flag 4 (0x10L): viewModel.displayCaliforniaConsent
        flag 5 (0x20L): decorator
        flag 6 (0x40L): adapter
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
