/*
 * Links the intro screen layout to a TabPagerViewModel: it watches the model's selected page and
 * its bottom-bar flag, and turns clicks on two buttons into calls on the model. Each change is
 * recorded as a bit in mDirtyFlags: 0x1 page changed, 0x2 flag changed, 0x4 new view model, 0x8
 * full invalidate. setViewModel and invalidateAll request a rebind themselves, while the
 * onFieldChange handlers return true to get one. executeBindings then takes and clears the bits
 * under the lock and reapplies only the views whose mask overlaps them. Clicks travel through
 * ClickAdapter back to _internalCallbackOnClick, which reads mViewModel at the moment of the
 * click.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.jalnenor.cs.scouting.R;
import com.jalnenor.scoutingapp.bindings.IntroCompoundViewPagerBindingAdapterKt;
import com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt;
import com.jalnenor.scoutingapp.widgets.IntroCompoundViewPager;

import app.home.tabs.TabPagerViewModel;
import app.listener.ClickAdapter;

/**
 * ClickTarget lets the two ClickAdapter listeners call back into this instance with their source
 * id.
 */
public class IntroBindingImpl extends FragmentIntroBinding implements app.listener.ClickAdapter.ClickTarget {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots after the bound views:
        // the barrier in bindings[4] and the circle indicator in bindings[5].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrier3, 4);
        sViewsWithIds.put(R.id.introCircleIndicator, 5);
    }
    /**
     * Starts with every bit set, until the constructor's invalidateAll replaces the value with
     * 0x8.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback38;
    private final android.view.View.OnClickListener mCallback37;

    public IntroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array: slots 0 to 3 hold the root and the three bound
        // views, and 4 and 5 hold the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: slot 0 for the selected page and slot 1 for the bottom-bar flag,
        // matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (me.relex.circleindicator.CircleIndicator) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (IntroCompoundViewPager) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // The tags were only needed to find these views while mapping; they are reset once the
        // views sit in fields.
        this.introContinueButton.setTag(null);
        this.introViewPager.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.skipIntroButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new ClickAdapter(this, 2);
        // Source ids pair a listener with an action: id 2 (mCallback38) goes on the continue
        // button and leads to onPrimaryTabClicked, and id 1 (mCallback37) goes on the skip button
        // and leads to onSecondaryTabClicked.
        mCallback37 = new ClickAdapter(this, 1);
        // Requests the first full binding, which attaches the click listeners and reads every
        // model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone falls inside every mask that
                // executeBindings checks (0xd, 0xc, 0xe and 0x8).
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 45 is accepted; any other id returns false to tell the caller this
        // layout has no such variable.
        if (45 == variableId) {
            setViewModel((TabPagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TabPagerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside all three model masks, so a new model re-reads the page, the page
            // listener and the flag.
            mDirtyFlags |= 0x4L;
        }
        // Uses the same id that setVariable accepts, so observers of this binding learn that the
        // view model changed.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration; slots other
        // than 0 and 1 are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPage((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelContinuePossible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPage(androidx.databinding.ObservableInt ViewModelPage, int fieldId) {
        // Only field id 0 sets the page bit 0x1 and returns true; any other id returns false and
        // leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContinuePossible(androidx.databinding.ObservableBoolean ViewModelContinuePossible, int fieldId) {
        // Same rule as the page handler, but it sets 0x2, which only the visibility mask 0xe
        // reacts to.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int viewModelPageGet = 0;
        androidx.databinding.ObservableInt viewModelPage = null;
        boolean viewModelContinuePossibleInvViewModelContinuePossibleGet = false;
        boolean viewModelContinuePossibleGet = false;
        androidx.databinding.ObservableBoolean viewModelContinuePossible = null;
        ViewPager.OnPageChangeListener viewModelViewPagerCallback = null;
        // The flags are read and cleared under the same lock the setters use, so a change that
        // arrives during binding sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        TabPagerViewModel viewModel = mViewModel;

        // 0xf covers all four bits; when none is set, no model value is read at all.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd means page change, new model or full invalidate; for example, flags of 0x2 alone
            // skip this block and leave the pager untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    viewModelPage = viewModel.getSelectedPage();
                }
                // Ties slot 0 to the current page observable, so its changes come back through
                // onFieldChange case 0.
                updateRegistration(0, viewModelPage);

                if (viewModelPage != null) {
                    // With no model or no observable, viewModelPageGet keeps its default of 0.
                    viewModelPageGet = viewModelPage.get();
                }
            }
            // 0xc means new model or full invalidate only; field changes never re-add the page
            // listener.
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    viewModelViewPagerCallback = viewModel.getPageChangeListener();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // The bottom-bar observable fills the local variable named continuePossible,
                    // and its value drives both buttons.
                    viewModelContinuePossible = viewModel.getBottomBarVisible();
                }
                updateRegistration(1, viewModelContinuePossible);

                if (viewModelContinuePossible != null) {
                    viewModelContinuePossibleGet = viewModelContinuePossible.get();
                }

                // read !viewModel.continuePossible.get()
                viewModelContinuePossibleInvViewModelContinuePossibleGet = !viewModelContinuePossibleGet;
            }
        }
        // The listeners are fixed objects made in the constructor, so only a full invalidate
        // attaches them; a new view model alone does not.
        if ((dirtyFlags & 0x8L) != 0) {

            this.introContinueButton.setOnClickListener(mCallback38);
            this.skipIntroButton.setOnClickListener(mCallback37);
        }
        // The two buttons always get opposite visibility: with the flag true the continue button
        // fades in and the skip button fades out, and the reverse happens when the flag is false
        // or there is no model.
        if ((dirtyFlags & 0xeL) != 0) {

            ViewBindingAdapterKt.animateVisibility(this.introContinueButton, viewModelContinuePossibleGet, R.anim.fade_in_animation, R.anim.fade_out_animation);
            ViewBindingAdapterKt.animateVisibility(this.skipIntroButton, viewModelContinuePossibleInvViewModelContinuePossibleGet, R.anim.fade_in_animation, R.anim.fade_out_animation);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            IntroCompoundViewPagerBindingAdapterKt.setPage(this.introViewPager, viewModelPageGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            IntroCompoundViewPagerBindingAdapterKt.addListener(this.introViewPager, viewModelViewPagerCallback);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id that each ClickAdapter was built with in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                TabPagerViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click that arrives while no view model is set does nothing.
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSecondaryTabClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                TabPagerViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onPrimaryTabClicked();
                }
                break;
            }
        }
    }
}
