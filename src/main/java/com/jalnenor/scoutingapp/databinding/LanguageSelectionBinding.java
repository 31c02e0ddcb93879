/*
 * Binds a language-selection screen to a view model and an adapter. The screen has a recycler view
 * of language items, a continue button and a background behind that button. Setters and observable
 * callbacks only set bits in mDirtyFlags under the object lock and ask for a rebind.
 * executeBindings later takes and clears those bits, re-reads only the view-model values whose
 * bits are set, and pushes them into the views. Observables read during binding are registered in
 * slots 0 to 2, so their changes come back through onFieldChange, and a continue-button click
 * comes back through _internalCallbackOnClick to confirmLanguage.
 */
package com.jalnenor.scoutingapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.language.LanguagesAdapter;
import app.language2.LanguageSettingsViewModel;
import app.listener.ClickAdapter;
import ui.recyclerview.RecyclerViewBindings;

import com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt;
import com.jalnenor.scoutingapp.screen.language.model.LanguageSettingItem;

import java.util.List;

public class LanguageSelectionBinding extends LayoutAppLanguageContentBinding implements ClickAdapter.ClickTarget {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Dirty bits: 0x1 continue-button observable, 0x2 selected-language observable, 0x4
     * language-items LiveData, 0x8 adapter, 0x10 view model, 0x20 full rebind. The -1 start value
     * is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1;

    /**
     * Built once in the constructor with source id 1, and attached to the continue button only
     * when the full-rebind bit 0x20 is set, since the listener itself never changes.
     */
    @NonNull
    private final View.OnClickListener mCallback98;

    public LanguageSelectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings fills a three-slot array from the root views; the private constructor then
        // takes slot 1 as the button background, slot 2 as the continue button and slot 0 as the
        // recycler view.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private LanguageSelectionBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0]
            , 3
            , (View) bindings[1]
            , (TextView) bindings[2]
            , (RecyclerView) bindings[0]
            );
        this.buttonBackground.setTag(null);
        this.continueButton.setTag(null);
        this.languagesRecyclerview.setTag(null);
        setRootTag(roots);
        // listeners
        mCallback98 = new ClickAdapter(this, 1);
        // Starts with a full rebind, so the first executeBindings pass sets every view, including
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 is part of every mask tested in executeBindings,
                // so this bit alone makes every block run.
                mDirtyFlags = 0x20L;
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
        // Id 1 goes to setAdapter and id 45 to setViewModel; any other id returns false and
        // changes nothing, and a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (1 == variableId) {
                setAdapter((LanguagesAdapter) variable);
        }
        else if (45 == variableId) {
                setViewModel((LanguageSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable LanguagesAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x8 appears only in the items mask 0x3c, so a new adapter rebinds just the recycler
            // view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable LanguageSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 appears in all three masks, so a new view model makes every observable it
            // exposes be re-read and re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration or
        // updateLiveDataRegistration in executeBindings; an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDisplayContinueButton((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelUserSelectedLanguageCode((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelLanguageItems((androidx.lifecycle.MutableLiveData<List<LanguageSettingItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDisplayContinueButton(ObservableBoolean ViewModelDisplayContinueButton, int fieldId) {
        // Only fieldId 0 marks the bit; a change reported under any other id returns false and
        // leaves the flags as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserSelectedLanguageCode(ObservableField<String> ViewModelUserSelectedLanguageCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLanguageItems(androidx.lifecycle.MutableLiveData<List<LanguageSettingItem>> ViewModelLanguageItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen under one lock, so a change that arrives while the
            // views are being set marks fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        LanguagesAdapter Adapter = mAdapter;
        LanguageSettingsViewModel ViewModel = mViewModel;
        boolean viewModelDisplayContinueButtonGet = false;
        boolean viewModelUserSelectedLanguageCodeJavaLangObjectNull = false;
        List<LanguageSettingItem> viewModelLanguageItemsGetValue = null;

        // dirty flag values
        long ViewModelDisplayContinueButtonDirtyFlag = dirtyFlags & 0x31L;
        long ViewModelUserSelectedLanguageCodeDirtyFlag = dirtyFlags & 0x32L;
        long ViewModelLanguageItemsDirtyFlag = dirtyFlags & 0x3cL;
        // Each mask joins a value's own bit with 0x10 and 0x20. For example, after only
        // setViewModel, dirtyFlags is 0x10 and all three blocks run. After only a
        // selected-language change, dirtyFlags is 0x2, so just the button's enabled state is
        // updated.
        if (ViewModelDisplayContinueButtonDirtyFlag != 0) {

                    // read viewModel.getDisplayContinueButton()
                    ObservableBoolean viewModelGetDisplayContinueButton = null;
                    // With a null view model, null is registered in slot 0 and the flag stays
                    // false, so both views get the visibility for false.
                    if (ViewModel != null) {
                        viewModelGetDisplayContinueButton = ViewModel.getOnboardingState();
                    }
                    updateRegistration(0, viewModelGetDisplayContinueButton);

                    if (viewModelGetDisplayContinueButton != null) {
                        // read viewModel.getDisplayContinueButton().get()
                        viewModelDisplayContinueButtonGet = viewModelGetDisplayContinueButton.get();
                    }
        }
        if (ViewModelUserSelectedLanguageCodeDirtyFlag != 0) {

                    // read viewModel.getUserSelectedLanguageCode()
                    ObservableField<String> viewModelGetUserSelectedLanguageCode = null;
                    if (ViewModel != null) {
                        viewModelGetUserSelectedLanguageCode = ViewModel.getSelectedLanguage();
                    }
                    // Slot 1 routes later changes of this ObservableField to
                    // onChangeViewModelUserSelectedLanguageCode.
                    updateRegistration(1, viewModelGetUserSelectedLanguageCode);

                    // read viewModel.getUserSelectedLanguageCode().get()
                    String viewModelGetUserSelectedLanguageCodeGet = viewModelGetUserSelectedLanguageCode != null ? viewModelGetUserSelectedLanguageCode.get() : null;
                    // read viewModel.getUserSelectedLanguageCode().get() != null
                    viewModelUserSelectedLanguageCodeJavaLangObjectNull = (viewModelGetUserSelectedLanguageCodeGet) != (null);
        }
        if (ViewModelLanguageItemsDirtyFlag != 0) {

                    // read viewModel.getLanguageItems()
                    LiveData<List<LanguageSettingItem>> viewModelGetLanguageItems = null;
                    if (ViewModel != null) {
                        viewModelGetLanguageItems = ViewModel.getLanguageItems();
                    }
                    // LiveData uses its own registration call and reports changes with
                    // localFieldId 2. A null LiveData or a null value passes null items to
                    // bindItems.
                    updateLiveDataRegistration(2, viewModelGetLanguageItems);

                    if (viewModelGetLanguageItems != null) {
                        // read viewModel.getLanguageItems().getValue()
                        viewModelLanguageItemsGetValue = viewModelGetLanguageItems.getValue();
                    }
        }
        // batch finished

        if ((dirtyFlags & 0x31L) != 0) {

            // The background and the button get the same visibility, so they show and hide
            // together.
            this.buttonBackground.setVisibility(ViewBindingAdapterKt.convertBooleanToVisibility(viewModelDisplayContinueButtonGet));
            this.continueButton.setVisibility(ViewBindingAdapterKt.convertBooleanToVisibility(viewModelDisplayContinueButtonGet));
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Enabled for any non-null code, an empty string included. A null view model or a null
            // value gives false, which disables the button.
            this.continueButton.setEnabled(viewModelUserSelectedLanguageCodeJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            this.continueButton.setOnClickListener(mCallback98);
        }
        if (ViewModelLanguageItemsDirtyFlag != 0) {

            // Runs when the adapter, the view model, the items or a full rebind is dirty, because
            // bindItems takes both the adapter and the list.
            RecyclerViewBindings.bindItems(this.languagesRecyclerview, Adapter, viewModelLanguageItemsGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        LanguageSettingsViewModel viewModel = mViewModel;

        // mViewModel is read once into a local, so a concurrent setViewModel cannot null it
        // between the check and the call. A click with no view model does nothing, and sourceId is
        // not checked because only one callback exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.confirmLanguage();
        }
    }
}
