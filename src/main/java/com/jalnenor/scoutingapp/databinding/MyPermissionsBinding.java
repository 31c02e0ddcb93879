/*
 * Binds the consent permissions screen: a toolbar with a fixed title and a back action, a
 * RecyclerView filled with consent items, and an included progress-bar binding. Setters and
 * observer callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes a snapshot of those bits, clears them, and updates only the views whose inputs changed. On
 * each pass that needs them, the view model's items LiveData (local field 0) and progress
 * StateFlow (local field 1) are registered again, so replacing the view model moves observation to
 * the new sources.
 */
package com.jalnenor.scoutingapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnenor.cs.scouting.R;
import com.jalnenor.scoutingapp.bindings.ToolbarBindingAdapter;
import com.jalnenor.scoutingapp.usecase.consents.view.model.ConsentItem;

import java.util.List;

import app.listener.ClickAdapter;
import app.consents.adapter.ConsentsRecyclerAdapter;
import consents.viewmodel.BaseConsentsViewModel;
import app.consents.viewmodel.ConsentsSelectionViewModel;
import kotlinx.coroutines.flow.StateFlow;
import ui.recyclerview.RecyclerViewBindings;

/**
 * Implements ClickTarget so the ClickAdapter created in the constructor can send toolbar
 * navigation clicks to _internalCallbackOnClick.
 */
public class MyPermissionsBinding extends FragmentConsentsMenuPermissionsBinding implements ClickAdapter.ClickTarget {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final ProgressBarBinding mboundView01;
    @NonNull
    private final View.OnClickListener mCallback60;
    /**
     * Bit set of pending changes: 1 is the items LiveData, 2 the progress StateFlow, 4 the
     * decorator, 8 the adapter, 16 the view model and 32 a full invalidation. After construction,
     * every access happens inside synchronized(this).
     */
    private long mDirtyFlags;

    public MyPermissionsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array: 0 is the root layout, 1 the toolbar, 2 the recycler, 3
        // the included progress bar and 4 the description text. It uses sIncludes and
        // sViewsWithIds from the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MyPermissionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable local fields, matching ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2,
                (RecyclerView) bindings[2],
                (Toolbar) bindings[1],
                (TextView) bindings[4]);
        // Starts with every bit set; invalidateAll below narrows this to the full-invalidation bit
        // 32.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView01 = (ProgressBarBinding) bindings[3];
        // Registers the included binding as a child, so executeBindingsOn at the end of each pass
        // can drive it.
        setContainedBinding(this.mboundView01);
        this.recycler.setTag((Object) null);
        this.toolbar.setTag((Object) null);
        setRootTag(root);
        // Source id 1 is given to the ClickAdapter, but _internalCallbackOnClick ignores it
        // because this is the only click callback.
        this.mCallback60 = new ClickAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 32 alone meets every mask tested in executeBindings
            // (36, 57, 59, 50 and 32), so a full pass follows and the other bits would add
            // nothing.
            this.mDirtyFlags = 32;
        }
        // The included progress bar is invalidated too, so hasPendingBindings reports it and the
        // next pass rebinds it in full.
        this.mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Maps variable ids to setters: 8 is the decorator, 1 the adapter and 45 the view model.
        // Any other id returns false to tell the caller the variable was not accepted.
        if (8 == variableId) {
            setDecorator((RecyclerView.ItemDecoration) variable);
        } else if (1 == variableId) {
            setAdapter((ConsentsRecyclerAdapter) variable);
        } else if (45 != variableId) {
            variableSet = false;
        } else {
            setViewModel((ConsentsSelectionViewModel) variable);
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the items LiveData registered in executeBindings; field 1 is
                // the progress StateFlow.
                return onChangeViewModelConsentsItems((LiveData) object, fieldId);
            case 1:
                return onChangeViewModelRequestInProgress((StateFlow) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelConsentsItems(LiveData<List<ConsentItem>> liveData, int fieldId) {
        // Only field id 0, a change of the whole observed value, marks bit 1; other ids are
        // reported as unhandled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelRequestInProgress(StateFlow<Boolean> requestInProgress, int fieldId) {
        // Same rule as for the items: only field id 0 marks bit 2.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void setDecorator(@Nullable RecyclerView.ItemDecoration Decorator) {
        this.mDecorator = Decorator;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        // Notifies with id 8, the same id setVariable routes to this setter.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable ConsentsRecyclerAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ConsentsSelectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes the snapshot and clears it under the lock, so a change that arrives mid-pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RecyclerView.ItemDecoration Decorator = this.mDecorator;
        ConsentsRecyclerAdapter Adapter = this.mAdapter;
        BaseConsentsViewModel ViewModel = this.mViewModel;
        // 36 = 4|32, so decoration is applied again only when the decorator changed or on a full
        // invalidation.
        long decoratorFlags = dirtyFlags & 36;
        // 57 = 1|8|16|32, so items are rebound when the LiveData emits, the adapter or view model
        // is replaced, or on a full invalidation. For example, setAdapter alone leaves the flags
        // at 8. Since 8 & 57 is nonzero, the list is read and rebound, while 8 & 36 and 8 & 50 are
        // zero, so decoration and progress are left as they are.
        long itemsFlags = dirtyFlags & 57;
        Boolean requestInProgress = null;
        List<ConsentItem> list;
        // 59 also covers the progress bit 2, which is the only way into this block without
        // touching the items.
        if ((dirtyFlags & 59) != 0) {
            if (itemsFlags != 0) {
                LiveData liveDataConsentsItems;
                if (ViewModel != null) {
                    liveDataConsentsItems = ViewModel.getConsentsItemsLive();
                } else {
                    liveDataConsentsItems = null;
                }
                // Registering again under local field 0 moves observation to the current view
                // model's LiveData, or drops it when the view model or its LiveData is null.
                updateLiveDataRegistration(0, liveDataConsentsItems);
                if (liveDataConsentsItems != null) {
                    list = (List<ConsentItem>) liveDataConsentsItems.getValue();
                } else {
                    list = null;
                }
            } else {
                list = null;
            }
            // 50 = 2|16|32, so progress is read again when the StateFlow emits, the view model
            // changes, or on a full invalidation.
            if ((dirtyFlags & 50) != 0) {
                StateFlow progressFlow;
                if (ViewModel != null) {
                    progressFlow = ViewModel.getProgressFlow();
                } else {
                    progressFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, progressFlow);
                if (progressFlow != null) {
                    // With no view model or flow, requestInProgress stays null, and that null is
                    // passed to setProgress.
                    requestInProgress = (Boolean) progressFlow.getValue();
                }
            }
        } else {
            list = null;
        }
        if ((dirtyFlags & 50) != 0) {
            this.mboundView01.setProgress(requestInProgress);
        }
        if (decoratorFlags != 0) {
            // Receives the current decorator, which is null if none was set.
            RecyclerViewBindings.addItemDecoration(this.recycler, Decorator);
        }
        if (itemsFlags != 0) {
            RecyclerViewBindings.bindItems(this.recycler, Adapter, list);
        }
        // The toolbar title and back listener depend on no variable, so they are set only on a
        // full invalidation.
        if ((dirtyFlags & 32) != 0) {
            Toolbar toolbar = this.toolbar;
            toolbar.setTitle(toolbar.getResources().getString(R.string.menu_item_my_permissions_title));
            ToolbarBindingAdapter.setNavigationOnClickListener(this.toolbar, this.mCallback60);
        }
        // Runs the included binding's pending work after setProgress, so it shows the value set
        // earlier in this pass.
        executeBindingsOn(this.mboundView01);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reads the view model at click time, so a click before setViewModel, or after it is
        // cleared, does nothing.
        ConsentsSelectionViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.onBackClick();
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding observes with the same lifecycle.
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    static {
        // Declares the layout_progress_bar include inside the root (index 0), stored at binding
        // slot 3, and maps txtPermissionsDescription to slot 4.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"layout_progress_bar"}, new int[]{3}, new int[]{R.layout.layout_progress_bar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.txtPermissionsDescription, 4);
    }
}
