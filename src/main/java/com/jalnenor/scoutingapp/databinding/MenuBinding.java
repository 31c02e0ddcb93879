/*
 * Binds a menu layout to a MoreViewModel: it maps the inflated views, wires nine click listeners
 * that forward to view-model actions, and pushes the busy state, sign-in and sign-out visibility,
 * the profile title and subtitle, and the version text into the views. Setters and observer
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later takes a
 * snapshot of those bits, clears them, and touches only the views whose inputs changed. The two
 * included menu-item bindings are invalidated, given the lifecycle owner and executed together
 * with this one, so they stay in step with it.
 */
package com.jalnenor.scoutingapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.listener.ClickAdapter;
import app.camera2.MoreViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.jalnenor.cs.scouting.R;
import com.jalnenor.scoutingapp.bindings.ToolbarBindingAdapter;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Acts as the ClickTarget for the nine ClickAdapter instances built in the constructor, each
 * created with its own source id from 1 to 9.
 */
public class MenuBinding extends FragmentDashboardBinding implements ClickAdapter.ClickTarget {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null here means no extra views are located by id alone; every mapped view comes from the
     * layout's own binding slots.
     */
    private static final SparseIntArray sViewsWithIds;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView2;
    private final View.OnClickListener mCallback59;
    private final View.OnClickListener mCallback55;
    private final View.OnClickListener mCallback56;
    private final View.OnClickListener mCallback51;
    private final View.OnClickListener mCallback57;
    private final View.OnClickListener mCallback52;
    private final View.OnClickListener mCallback58;
    private final View.OnClickListener mCallback54;
    private final View.OnClickListener mCallback53;
    /**
     * Pending-change bitmask guarded by synchronized(this): 0x1 busy, 0x2 profile subtitle, 0x4
     * logged-in visibility, 0x8 settings item, 0x10 logged-out visibility, 0x20 profile item, 0x40
     * profile title, 0x80 view model replaced, 0x100 full refresh.
     */
    private long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Both includes hang under view slot 2 (mboundView2), and their bindings fill slots 11 and
        // 12 of the 13-entry bindings array.
        sIncludes.setIncludes(2, new String[]{"layout_menu_item", "layout_menu_item"}, new int[]{11, 12}, new int[]{R.layout.layout_menu_item, R.layout.layout_menu_item});
        sViewsWithIds = null;
    }

    public MenuBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills a 13-entry array, indexed 0 to 12, that the
        // private constructor casts into fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private MenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observed local field slots (0 to 6) that onFieldChange dispatches
        // on; index 1 of the array is the toolbar.
        super(bindingComponent, root, 7
                , (Button) bindings[7] /* menuAboutButton */
                , (TextView) bindings[8] /* menuAppVersion */
                , (Button) bindings[6] /* menuContactUsButton */
                , (Button) bindings[3] /* menuLogInButton */
                , (Button) bindings[4] /* menuLogOutButton */
                , (MenuItemBinding) bindings[11] /* menuProfileItem */
                , (Button) bindings[5] /* menuRecommendAppButton */
                , (MenuItemBinding) bindings[12] /* menuSettingsItem */
                , (ProgressBar) bindings[10] /* progressBar */
                , (View) bindings[9] /* progressBarBackground */
                ,
                (MaterialToolbar) bindings[1]
        );
        // Starts with every bit set; invalidateAll at the end of the constructor replaces this
        // with the full-refresh bit 0x100.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.menuAboutButton.setTag(null);
        this.menuAppVersion.setTag(null);
        this.menuContactUsButton.setTag(null);
        this.menuLogInButton.setTag(null);
        this.menuLogOutButton.setTag(null);
        // Registers the included profile item as a child binding of this one; the settings item is
        // registered the same way below.
        this.setContainedBinding(this.menuProfileItem);
        this.menuRecommendAppButton.setTag(null);
        this.setContainedBinding(this.menuSettingsItem);
        this.progressBar.setTag(null);
        this.progressBarBackground.setTag(null);
        this.toolbar.setTag(null);
        this.setRootTag(root);
        // Source ids: 1 toolbar navigation, 2 profile item, 3 log in, 4 log out, 5 settings item,
        // 6 recommend, 7 contact us, 8 about, 9 app version.
        this.mCallback59 = new ClickAdapter(this, 9);
        this.mCallback55 = new ClickAdapter(this, 5);
        this.mCallback56 = new ClickAdapter(this, 6);
        this.mCallback51 = new ClickAdapter(this, 1);
        this.mCallback57 = new ClickAdapter(this, 7);
        this.mCallback52 = new ClickAdapter(this, 2);
        this.mCallback58 = new ClickAdapter(this, 8);
        this.mCallback54 = new ClickAdapter(this, 4);
        this.mCallback53 = new ClickAdapter(this, 3);
        // Schedules the first full bind, so listeners and resources are applied on the first pass.
        this.invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        boolean hasViewModel = false;
        switch (sourceId) {
            // Navigation icon on the toolbar.
            case 1: {
                MoreViewModel viewModel = this.mViewModel;
                hasViewModel = viewModel != null ? true : false;
                if (hasViewModel) {
                    viewModel.onBackPressed();
                }
                break;
            }
            case 2: {
                MoreViewModel viewModel = this.mViewModel;
                hasViewModel = viewModel != null ? true : false;
                if (hasViewModel) {
                    viewModel.onProfileClicked();
                }
                break;
            }
            case 3: {
                MoreViewModel viewModel = this.mViewModel;
                hasViewModel = viewModel != null ? true : false;
                if (hasViewModel) {
                    viewModel.onSignInClicked();
                }
                break;
            }
            case 4: {
                MoreViewModel viewModel = this.mViewModel;
                hasViewModel = viewModel != null ? true : false;
                if (hasViewModel) {
                    viewModel.onSignOutClicked();
                }
                break;
            }
            case 5: {
                MoreViewModel viewModel = this.mViewModel;
                hasViewModel = viewModel != null ? true : false;
                if (hasViewModel) {
                    viewModel.onSettingsClicked();
                }
                break;
            }
            case 6: {
                MoreViewModel viewModel = this.mViewModel;
                hasViewModel = viewModel != null ? true : false;
                if (hasViewModel) {
                    viewModel.onRecommendClicked();
                }
                break;
            }
            // The contact-us button routes to onSupportClicked.
            case 7: {
                MoreViewModel viewModel = this.mViewModel;
                hasViewModel = viewModel != null ? true : false;
                if (hasViewModel) {
                    viewModel.onSupportClicked();
                }
                break;
            }
            // The about button routes to onLegalClicked.
            case 8: {
                MoreViewModel viewModel = this.mViewModel;
                hasViewModel = viewModel != null ? true : false;
                if (hasViewModel) {
                    viewModel.onLegalClicked();
                }
                break;
            }
            // The app version text routes to onVersionClicked.
            case 9: {
                MoreViewModel viewModel = this.mViewModel;
                hasViewModel = viewModel != null ? true : false;
                if (hasViewModel) {
                    viewModel.onVersionClicked();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String viewModelGetVersionText = null;
        boolean viewModelGetLoggedInVisible = false;
        androidx.lifecycle.MutableLiveData<String> viewModelGetProfileSubTitle = null;
        String viewModelProfileSubTitleValue = null;
        int viewModelGetLoggedInVisibleViewVISIBLEViewGON = 0;
        androidx.lifecycle.MutableLiveData<String> viewModelGetProfileTitle = null;
        String viewModelProfileTitleValue = null;
        ObservableBoolean viewModelGetBusy = null;
        boolean viewModelBusy = false;
        int viewModelGetBusyViewVISIBLEViewGONE = 0;
        int viewModelGetBusyViewVISIBLEViewGONEBayerWhiteAlpha50Android_R_color_transparent = 0;
        ObservableBoolean viewModelGetLoggedOutVisible = null;
        boolean viewModelLoggedOutVisible = false;
        int viewModelGetLoggedOutVisibleViewVISIBLEViewGONE = 0;
        ObservableBoolean viewModelLoggedInVisible = null;
        MoreViewModel viewModel = this.mViewModel;
        // 0x1d7 is the union of every mask driven by the view model. The child-binding bits 0x8
        // and 0x20 are left out because the included items run their own bindings at the end.
        if ((dirtyFlags & 0x1d7L) != 0) {

            // Mask 0x181 means busy changed, the model was replaced, or a full refresh is due.
            // Example: setViewModel sets 0x80, 0x80 & 0x181 is nonzero, so busy is re-read from
            // the new model.
            if ((dirtyFlags & 0x181L) != 0) {

                viewModelGetBusy = viewModel != null ? viewModel.getBusy() : null;
                // Points observation slot 0 at the current busy observable, or drops it when that
                // observable is null, so later busy flips come back through onFieldChange as bit
                // 0x1.
                updateRegistration(0, viewModelGetBusy);


                // A missing observable counts as not busy.
                viewModelBusy = viewModelGetBusy != null ? viewModelGetBusy.get() : false;
                if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModelBusy) {
                        dirtyFlags |= 0x400L | 0x1000L;
                    } else {
                        dirtyFlags |= 0x200L | 0x800L;
                    }
                }


                viewModelGetBusyViewVISIBLEViewGONE = viewModelBusy ? View.VISIBLE : View.GONE;
                // When busy, the progress views show and the background gets a color resource;
                // otherwise the background is transparent.
                viewModelGetBusyViewVISIBLEViewGONEBayerWhiteAlpha50Android_R_color_transparent = viewModelBusy ? R.color.bayerWhite_alpha50 : android.R.color.transparent;
            }
            if ((dirtyFlags & 0x182L) != 0) {

                viewModelGetProfileSubTitle = viewModel != null ? viewModel.getSubtitle() : null;
                // LiveData in slot 1 is observed through the lifecycle owner, so subtitle updates
                // flow only once setLifecycleOwner has been called.
                updateLiveDataRegistration(1, viewModelGetProfileSubTitle);


                // A LiveData that holds no value yet yields a null subtitle.
                viewModelProfileSubTitleValue = viewModelGetProfileSubTitle != null ? viewModelGetProfileSubTitle.getValue() : null;
            }
            if ((dirtyFlags & 0x184L) != 0) {


                viewModelLoggedInVisible = viewModel != null ? viewModel.getLoggedInVisible() : null;
                // Slot 2 tracks the logged-in observable, and a change there sets 0x4.
                updateRegistration(2, viewModelLoggedInVisible);


                viewModelGetLoggedInVisible = viewModelLoggedInVisible != null ? viewModelLoggedInVisible.get() : false;
                if ((dirtyFlags & 0x184L) != 0) {
                    if (viewModelGetLoggedInVisible) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }


                viewModelGetLoggedInVisibleViewVISIBLEViewGON = viewModelGetLoggedInVisible ? View.VISIBLE : View.GONE;
            }
            // The version text comes from a plain getter, not an observable, so it refreshes only
            // when the view model is replaced or on a full refresh.
            if ((dirtyFlags & 0x180L) != 0) {

                if (viewModel != null) {


                    viewModelGetVersionText = viewModel.getVersionText();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {


                viewModelGetLoggedOutVisible = viewModel != null ? viewModel.getLoggedOutVisible() : null;
                // Slot 4 tracks the logged-out observable, and a change there sets 0x10.
                updateRegistration(4, viewModelGetLoggedOutVisible);


                viewModelLoggedOutVisible = viewModelGetLoggedOutVisible != null ? viewModelGetLoggedOutVisible.get() : false;
                if ((dirtyFlags & 0x190L) != 0) {
                    if (viewModelLoggedOutVisible) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }


                viewModelGetLoggedOutVisibleViewVISIBLEViewGONE = viewModelLoggedOutVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                viewModelGetProfileTitle = viewModel != null ? viewModel.getTitle() : null;
                // Slot 6 tracks the title LiveData, and a change there sets 0x40.
                updateLiveDataRegistration(6, viewModelGetProfileTitle);


                viewModelProfileTitleValue = viewModelGetProfileTitle != null ? viewModelGetProfileTitle.getValue() : null;
            }
        }
        // Static resources and click listeners are set only on a full refresh (0x100). A view
        // model swap alone does not rewire them, which works because the callbacks look up
        // mViewModel on each click.
        if ((dirtyFlags & 0x100L) != 0) {

            this.menuAboutButton.setOnClickListener(this.mCallback58);
            this.menuAppVersion.setOnClickListener(this.mCallback59);
            this.menuContactUsButton.setOnClickListener(this.mCallback57);
            this.menuLogInButton.setOnClickListener(this.mCallback53);
            this.menuLogOutButton.setOnClickListener(this.mCallback54);
            this.menuProfileItem.setIcon(R.drawable.ic_profile);
            this.menuProfileItem.setOnClick(this.mCallback52);
            this.menuRecommendAppButton.setOnClickListener(this.mCallback56);
            this.menuSettingsItem.setIcon(R.drawable.ic_settings);
            this.menuSettingsItem.setOnClick(this.mCallback55);
            // Settings strings come from the root view's resources.
            this.menuSettingsItem.setSubTitle(this.getRoot().getResources().getString(R.string.scene_menu_icon_app_settings_subtitle));
            this.menuSettingsItem.setTitle(this.getRoot().getResources().getString(R.string.scene_menu_icon_app_settings));
            this.toolbar.setTitle(this.toolbar.getResources().getString(R.string.menu_more_title));
            ToolbarBindingAdapter.setNavigationOnClickListener(this.toolbar, this.mCallback51);

        }
        if ((dirtyFlags & 0x180L) != 0) {

            TextViewBindingAdapter.setText(this.menuAppVersion, viewModelGetVersionText);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // The log in button follows getLoggedInVisible and is GONE when that observable is
            // missing.
            this.menuLogInButton.setVisibility(viewModelGetLoggedInVisibleViewVISIBLEViewGON);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // The log out button follows getLoggedOutVisible and is GONE when that observable is
            // missing.
            this.menuLogOutButton.setVisibility(viewModelGetLoggedOutVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.menuProfileItem.setSubTitle(viewModelProfileSubTitleValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.menuProfileItem.setTitle(viewModelProfileTitleValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The busy state drives both the progress bar and its background overlay.
            this.progressBar.setVisibility(viewModelGetBusyViewVISIBLEViewGONE);
            this.progressBarBackground.setVisibility(viewModelGetBusyViewVISIBLEViewGONE);
            this.progressBarBackground.setBackgroundResource(viewModelGetBusyViewVISIBLEViewGONEBayerWhiteAlpha50Android_R_color_transparent);
        }
        // Runs the included item bindings after their variables were set above, so titles, icons
        // and listeners land in the same pass.
        ViewDataBinding.executeBindingsOn(this.menuProfileItem);
        ViewDataBinding.executeBindingsOn(this.menuSettingsItem);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            {
                if (this.mDirtyFlags != 0L) {
                    return true;
                }
            }
        }
        if (this.menuProfileItem.hasPendingBindings()) {
            return true;
        }
        if (this.menuSettingsItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x100;
        }
        this.menuProfileItem.invalidateAll();
        this.menuSettingsItem.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeViewModelLogoutInProgress((ObservableBoolean) object, fieldId);
            }
            case 1: {
                return this.onChangeViewModelProfileSubTitle((androidx.lifecycle.MutableLiveData) object, fieldId);
            }
            case 2: {
                return this.onChangeViewModelIsSignInVisible((ObservableBoolean) object, fieldId);
            }
            case 3: {
                return this.onChangeMenuSettingsItem((MenuItemBinding) object, fieldId);
            }
            case 4: {
                return this.onChangeViewModelIsSignOutVisible((ObservableBoolean) object, fieldId);
            }
            case 5: {
                return this.onChangeMenuProfileItem((MenuItemBinding) object, fieldId);
            }
            case 6: {
                return this.onChangeViewModelProfileTitle((androidx.lifecycle.MutableLiveData) object, fieldId);
            }
        }
        return false;
    }

    /**
     * fieldId 0 reports a change of the whole observed object; any other property id returns false
     * and leaves the flags alone.
     */
    private boolean onChangeViewModelLogoutInProgress(ObservableBoolean ViewModelLogoutInProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelProfileSubTitle(androidx.lifecycle.MutableLiveData<String> ViewModelProfileSubTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsSignInVisible(ObservableBoolean ViewModelIsSignInVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMenuSettingsItem(MenuItemBinding MenuSettingsItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsSignOutVisible(ObservableBoolean ViewModelIsSignOutVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMenuProfileItem(MenuItemBinding MenuProfileItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelProfileTitle(androidx.lifecycle.MutableLiveData<String> ViewModelProfileTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.menuProfileItem.setLifecycleOwner(lifecycleOwner);
        this.menuSettingsItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            this.setViewModel((MoreViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(MoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
        }
        this.notifyPropertyChanged(45);
        super.requestRebind();
    }

}
