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

import app.dagger.services.OnboardingViewModel;
import app.listener.ClickAdapter;

import com.jalnenor.cs.scouting.R;

/**
 * Binds fragment_landing: the curved header shows the logo, and the three texts start the
 * registration, the sign-in and the use without an account on the view model.
 * Dirty bits: 0x1 header, 0x2 view model, 0x4 full rebind.
 */
public class FragmentLandingBindingImpl extends FragmentLandingBinding implements ClickAdapter.ClickTarget {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0
            , new String[] {"layout_curved_header_with_icon"}
            , new int[] {5}
            , new int[] {R.layout.layout_curved_header_with_icon});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.copyrightFooter, 4);
        sViewsWithIds.put(R.id.space, 6);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallbackRegister;
    @Nullable
    private final View.OnClickListener mCallbackSignIn;
    @Nullable
    private final View.OnClickListener mCallbackContinue;
    private long mDirtyFlags = -1L;

    public FragmentLandingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentLandingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (LayoutCurvedHeaderWithIconBinding) bindings[5]
            , (Space) bindings[6]
            , (TextView) bindings[2]
            );
        this.continueWithoutLogin.setTag(null);
        this.createFreeAccount.setTag(null);
        setContainedBinding(this.header);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return header.hasPendingBindings();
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
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.continueWithoutLogin.setOnClickListener(mCallbackContinue);
            this.createFreeAccount.setOnClickListener(mCallbackRegister);
            this.header.setIcon(R.drawable.logo_xarvio_scouting);
            this.tvLogin.setOnClickListener(mCallbackSignIn);
        }
        executeBindingsOn(header);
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
        switch(sourceId) {
            case 1: viewModel.onRegisterClicked(); break;
            case 2: viewModel.onSignInClicked(); break;
            case 3: viewModel.onContinueWithoutLoginClicked(); break;
        }
    }
}
