/*
 * Binds a row of three logos to an OnboardingPresenter and a Destination2 origin. The constructor
 * creates one ClickAdapter per logo with source ids 1 to 3, and the full binding pass attaches
 * them: facebookLogo gets 1, googleLogo 2 and linkedInLogo 3. A click comes back to
 * _internalCallbackOnClick, which switches on the source id and, if a presenter is set, calls
 * signInWithEmail for 1, signInWithPhone for 2 or signInWithProvider for 3, passing the current
 * origin. The two setters only store values and set bits, since no view shows either value.
 */
package com.jalnenor.scoutingapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.scouting.R;
import app.listener.ClickAdapter;
import app.navigation4.Destination2;
import app.di.report.OnboardingPresenter;

public class SocialLoginBinding extends SocialLoginBaseBinding implements ClickAdapter.ClickTarget {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The header is found by its id and placed in slot 4, the last of the five slots passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.socialLoginHeader, 4);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback177;
    @Nullable
    private final android.view.View.OnClickListener mCallback175;
    @Nullable
    private final android.view.View.OnClickListener mCallback176;
    /**
     * Bit 0x1 marks a new origin, 0x2 a new presenter and 0x4 a full invalidation. Only 0x4 leads
     * to work in executeBindings.
     */
    private long mDirtyFlags = -1L;

    public SocialLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SocialLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (TextView) bindings[4]);
        this.facebookLogo.setTag(null);
        this.googleLogo.setTag(null);
        this.linkedInLogo.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Source ids 3, 1 and 2 must match the case labels in _internalCallbackOnClick; changing
        // one here requires changing the matching case.
        this.mCallback177 = new ClickAdapter(this, 3);
        this.mCallback175 = new ClickAdapter(this, 1);
        this.mCallback176 = new ClickAdapter(this, 2);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View __internalViewArg__1) {
        // Each case copies mViewModel and mOrigin into locals first, so the null check and the
        // call see the same presenter even if a setter runs meanwhile. A null origin is passed
        // through unchanged.
        switch (sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel
                OnboardingPresenter viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // origin
                Destination2 origin = mOrigin;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.signInWithProvider(origin);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                OnboardingPresenter viewModel = mViewModel;
                // origin
                Destination2 origin = mOrigin;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.signInWithEmail(origin);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                OnboardingPresenter viewModel = mViewModel;
                // origin
                Destination2 origin = mOrigin;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.signInWithPhone(origin);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            this.facebookLogo.setOnClickListener(mCallback175);
            this.googleLogo.setOnClickListener(mCallback176);
            this.linkedInLogo.setOnClickListener(mCallback177);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigning 0x4 replaces earlier bits, and 0x4 alone triggers the listener setup.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 21 is the one setOrigin announces and 45 the one setViewModel announces; any other id
        // returns false. A value of the wrong type throws on the cast.
        if (21 == variableId) {
            setOrigin((Destination2) variable);
        } else if (45 == variableId) {
            setViewModel((OnboardingPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrigin(@Nullable Destination2 Origin) {
        this.mOrigin = Origin;
        synchronized (this) {
            // The 0x1 bit makes hasPendingBindings report true until the next pass clears it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable OnboardingPresenter ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
