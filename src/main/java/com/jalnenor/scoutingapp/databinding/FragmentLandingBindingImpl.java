/*
 * Binding for the landing screen, with two included layouts: the curved header and the progress
 * bar. It forwards invalidation, pending checks and the lifecycle owner to both included bindings,
 * and runs their binding passes after its own. Its own pass observes the view model's progress
 * LiveData. On a full rebind it also attaches the three click adapters and sets the header icon,
 * and clicks reach the view model through the source id.
 */
package com.jalnenor.scoutingapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.dagger.services.OnboardingViewModel;
import app.listener.ClickAdapter;

import com.jalnenor.cs.scouting.R;

/**
 * Binds fragment_landing: the curved header shows the logo, and the three texts start the
 * registration, the sign-in and the use without an account on the view model.
 * The progress overlay follows viewModel.progress; observing it is what makes the onboarding store
 * run its side effects (the route navigation) while this screen shows.
 * Dirty bits: 0x1 header, 0x2 view model, 0x4 full rebind, 0x8 viewModel.progress.
 */
public class FragmentLandingBindingImpl extends FragmentLandingBinding implements ClickAdapter.ClickTarget {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both includes sit inside the root (index 0): the header goes to binding slot 5 and the
        // progress bar to slot 7, out of 8 slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0
            , new String[] {"layout_curved_header_with_icon", "layout_progress_bar"}
            , new int[] {5, 7}
            , new int[] {R.layout.layout_curved_header_with_icon, R.layout.layout_progress_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.copyrightFooter, 4);
        sViewsWithIds.put(R.id.space, 6);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final ProgressBarBinding progressBar;
    @Nullable
    private final View.OnClickListener mCallbackRegister;
    @Nullable
    private final View.OnClickListener mCallbackSignIn;
    @Nullable
    private final View.OnClickListener mCallbackContinue;
    private long mDirtyFlags = -1L;

    public FragmentLandingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentLandingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base class's order, not slot order: slots 3, 4 and 1, then the
        // header at 5, the space at 6, then slot 2.
        super(bindingComponent, root, 2
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (LayoutCurvedHeaderWithIconBinding) bindings[5]
            , (Space) bindings[6]
            , (TextView) bindings[2]
            );
        this.continueWithoutLogin.setTag(null);
        this.createFreeAccount.setTag(null);
        // Makes this binding the header's container, so the header's rebind requests go through
        // this binding.
        setContainedBinding(this.header);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar = (ProgressBarBinding) bindings[7];
        setContainedBinding(this.progressBar);
        this.tvLogin.setTag(null);
        setRootTag(root);
        mCallbackRegister = new ClickAdapter(this, 1);
        mCallbackSignIn = new ClickAdapter(this, 2);
        mCallbackContinue = new ClickAdapter(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // The included bindings are invalidated too, so a full rebind also refreshes the header
        // and the progress bar.
        header.invalidateAll();
        progressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here.
        return header.hasPendingBindings() || progressBar.hasPendingBindings();
    }

    /**
     * 45 is the variable id of viewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (45 == variableId) {
            setViewModel((OnboardingViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable OnboardingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        progressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 sets the header bit. No mask tested in executeBindings contains 0x1, so
        // this only marks the binding pending, and the header updates through executeBindingsOn.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (localFieldId == 1 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copied and cleared under the lock, so a change during this pass is kept for the next
            // one.
            mDirtyFlags = 0;
        }
        OnboardingViewModel viewModel = mViewModel;
        Boolean progress = null;
        // 0xe covers view model, full rebind and progress. A progress emission sets 0x8, and 0x8 &
        // 0xe selects this block. Since 0x8 & 0x4 is 0, the listeners and the icon are not set
        // again.
        if ((dirtyFlags & 0xeL) != 0) {
            LiveData<Boolean> viewModelProgress = viewModel != null ? viewModel.getProgress() : null;
            updateLiveDataRegistration(1, viewModelProgress);
            progress = viewModelProgress != null ? viewModelProgress.getValue() : null;
            // A null view model or a null LiveData value passes null to the progress bar.
            this.progressBar.setProgress(progress);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.continueWithoutLogin.setOnClickListener(mCallbackContinue);
            this.createFreeAccount.setOnClickListener(mCallbackRegister);
            this.header.setIcon(R.drawable.logo_xarvio_scouting);
            this.tvLogin.setOnClickListener(mCallbackSignIn);
        }
        // Runs after this binding's own values are set, so the included layouts bind with the
        // progress just passed in.
        executeBindingsOn(header);
        executeBindingsOn(progressBar);
    }

    /**
     * Reads the view model at click time; a click before setViewModel does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        OnboardingViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        // Source ids come from the constructor: 1 registers, 2 signs in and 3 continues without an
        // account; any other id does nothing.
        switch(sourceId) {
            case 1: viewModel.onRegisterClicked(); break;
            case 2: viewModel.onSignInClicked(); break;
            case 3: viewModel.onContinueWithoutLoginClicked(); break;
        }
    }
}
