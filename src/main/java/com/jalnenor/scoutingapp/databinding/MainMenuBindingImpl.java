/*
 * Wires the app settings screen's toolbar and three menu buttons to an AppSettingsViewModel.
 * Nothing in the model is observed: there are no observable slots and onFieldChange always returns
 * false. So on a full invalidate, executeBindings only sets the toolbar title from a string
 * resource and installs four ClickAdapter listeners. Each click comes back to
 * _internalCallbackOnClick with the adapter's source id and is passed to whatever model mViewModel
 * holds at that moment. mDirtyFlags uses 0x1 for a new view model and 0x2 for a full invalidate.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenor.cs.scouting.R;
import com.jalnenor.scoutingapp.bindings.ToolbarBindingAdapter;
import app.listener.ClickAdapter;
import app.dagger.sessions.AppSettingsViewModel;

public class MainMenuBindingImpl extends FragmentAppSettingsBinding implements app.listener.ClickAdapter.ClickTarget {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No unbound views need slots, so the bindings array holds only the root and the bound
        // views.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback9;

    public MainMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root LinearLayout in slot 0, then the three buttons and the toolbar in
        // slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MainMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, which matches onFieldChange ignoring every change.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.menuAppLanguageButton.setTag(null);
        this.menuLocationAndCropsButton.setTag(null);
        this.menuMyPermissionsButton.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new ClickAdapter(this, 4);
        mCallback10 = new ClickAdapter(this, 2);
        mCallback11 = new ClickAdapter(this, 3);
        // Source ids: 1 is toolbar navigation (navigateBack), 2 is app language, 3 is location and
        // crops, and 4 is permissions; each id must match a case in _internalCallbackOnClick.
        mCallback9 = new ClickAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that executeBindings acts on.
                mDirtyFlags = 0x2L;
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
        // Accepts only variable id 45; other ids return false.
        if (45 == variableId) {
            setViewModel((AppSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AppSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No block in executeBindings checks 0x1, so this rebind touches no view; the
            // listeners still reach the new model because they read mViewModel at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so every field change is ignored and no rebind is
        // requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and cleared under the lock used by setViewModel and invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.menuAppLanguageButton.setOnClickListener(mCallback10);
            this.menuLocationAndCropsButton.setOnClickListener(mCallback11);
            this.menuMyPermissionsButton.setOnClickListener(mCallback12);
            // The title is looked up from resources on each full binding rather than kept in a
            // field.
            this.toolbar.setTitle(toolbar.getResources().getString(R.string.scene_menu_icon_app_settings));
            // Navigation clicks on the toolbar go through ToolbarBindingAdapter using the id 1
            // callback.
            ToolbarBindingAdapter.setNavigationOnClickListener(this.toolbar, mCallback9);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewModel into a local first, so the null check and the call see the
        // same object even if setViewModel runs in between.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                AppSettingsViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Clicks made while no view model is set are dropped.
                if (viewModelJavaLangObjectNull) {



                    viewModel.navigateBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                AppSettingsViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openAppLanguageMenu();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                AppSettingsViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openLocationSettings();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                AppSettingsViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openPermissionsMenu();
                }
                break;
            }
        }
    }
}
