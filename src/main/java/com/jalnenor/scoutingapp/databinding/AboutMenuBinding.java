/*
 * Binds a screen of six menu buttons and a toolbar to a MainNavigationViewModel, so that each tap,
 * including the toolbar's navigation control, becomes one navigation call on that view model. The
 * constructor gathers the views, wraps each click in a ClickAdapter that carries a numeric id, and
 * forces a first bind. executeBindings attaches those adapters and sets the toolbar title. At
 * click time _internalCallbackOnClick reads the current view model and dispatches on the id, so a
 * replaced view model receives clicks without any rebind.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.scouting.R;

import app.listener.ClickAdapter;
import app.navigation.actions2.MainNavigationViewModel;

public class AboutMenuBinding extends FragmentAboutAppBinding implements ClickAdapter.ClickTarget {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback159;
    @Nullable
    private final android.view.View.OnClickListener mCallback158;
    @Nullable
    private final android.view.View.OnClickListener mCallback164;
    @Nullable
    private final android.view.View.OnClickListener mCallback162;
    @Nullable
    private final android.view.View.OnClickListener mCallback163;
    @Nullable
    private final android.view.View.OnClickListener mCallback160;
    @Nullable
    private final android.view.View.OnClickListener mCallback161;

    public AboutMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the length of the array that mapBindings fills; the private constructor reads every
        // slot from 0 to 7, with the root LinearLayout at 0 and the toolbar at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AboutMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.menuConditionsOfUseButton.setTag(null);
        this.menuHowItWorksButton.setTag(null);
        this.menuImpressumButton.setTag(null);
        this.menuOurMissionButton.setTag(null);
        this.menuPrivacyButton.setTag(null);
        this.menuSoftwareLicenseButton.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback159 = new ClickAdapter(this, 2);
        // The second ClickAdapter argument is the sourceId that _internalCallbackOnClick switches
        // on; each of the ids 1 to 7 matches one case there.
        mCallback158 = new ClickAdapter(this, 1);
        mCallback164 = new ClickAdapter(this, 7);
        mCallback162 = new ClickAdapter(this, 5);
        mCallback163 = new ClickAdapter(this, 6);
        mCallback160 = new ClickAdapter(this, 3);
        mCallback161 = new ClickAdapter(this, 4);
        // invalidateAll runs after the listeners are created so the first executeBindings can
        // attach them, and it replaces the all-ones starting value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    /**
     * Dispatches a tap by its sourceId, reading mViewModel at the moment of the tap; with no view
     * model set, or an id without a case, nothing happens. Traced through executeBindings:
     * menuConditionsOfUseButton holds mCallback160 with id 3, so its tap runs case 3 and calls
     * navigateToDashboard, while the toolbar navigation holds id 1 and calls navigateBack.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // viewModel
                MainNavigationViewModel viewModel = mViewModel;
                // Copying mViewModel into a local before the null check keeps the check and the
                // call on one instance, even if setViewModel runs in between.
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.navigateToReports();
                }
                break;
            }
            case 1: {
                // viewModel
                MainNavigationViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.navigateBack();
                }
                break;
            }
            case 7: {
                // viewModel
                MainNavigationViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.navigateToProfile();
                }
                break;
            }
            case 5: {
                // viewModel
                MainNavigationViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.navigateToHelp();
                }
                break;
            }
            case 6: {
                // viewModel
                MainNavigationViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.navigateToContacts();
                }
                break;
            }
            case 3: {
                // viewModel
                MainNavigationViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.navigateToDashboard();
                }
                break;
            }
            case 4: {
                // viewModel
                MainNavigationViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.navigateToSettings();
                }
                break;
            }
        }
    }

    /**
     * Takes and clears the pending flags under the lock, then binds outside it, so a flag raised
     * during binding survives for the next pass. Only the 0x2 bit set by invalidateAll does work
     * here; the 0x1 bit from setViewModel leads to a pass that changes nothing, because clicks
     * look the view model up themselves.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.menuConditionsOfUseButton.setOnClickListener(mCallback160);
            this.menuHowItWorksButton.setOnClickListener(mCallback159);
            this.menuImpressumButton.setOnClickListener(mCallback163);
            this.menuOurMissionButton.setOnClickListener(mCallback161);
            this.menuPrivacyButton.setOnClickListener(mCallback162);
            this.menuSoftwareLicenseButton.setOnClickListener(mCallback164);
            this.toolbar.setTitle(toolbar.getResources().getString(R.string.scene_menu_icon_about_the_app));
            com.jalnenor.scoutingapp.bindings.ToolbarBindingAdapter.setNavigationOnClickListener(this.toolbar, mCallback158);
        }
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

    /**
     * Assigns rather than ORs, so a pending 0x1 bit is dropped; nothing is lost, because a 0x2
     * pass rebinds everything this class binds.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Accepts only the viewModel id; any other id returns false and leaves the binding untouched,
     * and a non-null value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 45 is the variable id of viewModel
        if (45 == variableId) {
            setViewModel((MainNavigationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The view model is stored before bit 0x1 is raised, so the rebind requested afterwards sees
     * it; observers of the variable are notified in between.
     */
    @Override
    public void setViewModel(@Nullable MainNavigationViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    /**
     * Always false, because the super call registered 0 observed fields, so no change inside the
     * view model triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
