/*
 * Binds a default-language row from a single DefaultLanguage view model. A click on the
 * defaultLanguage view calls the model's onDefaultLanguageClicked function, and
 * defaultLanguageCheckBox is shown or hidden from isSelected(). setViewModel marks bit 0x1, and
 * executeBindings applies the visibility on the next pass. A countryName view is collected through
 * an id table but receives no bound value here.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DefaultLanguageItemBinding2 extends DefaultLanguageItemBinding implements app.listener.ClickAdapter.ClickTarget {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // A view with no binding expression is collected only if it is listed here. The
        // countryName id is mapped to slot 2 of the bindings array, which the constructor then
        // passes to the superclass as its TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalnenor.cs.scouting.R.id.countryName, 2);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickCallback;
    private long mDirtyFlags = -1L;

    public DefaultLanguageItemBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DefaultLanguageItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no fields are observed, which is why onFieldChange below has no case.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        this.defaultLanguage.setTag(null);
        this.defaultLanguageCheckBox.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new app.listener.ClickAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; both masks used in executeBindings, 0x2 and 0x3,
                // contain it.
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
        if (45 == variableId) {
            setViewModel((com.jalnenor.scoutingapp.screen.language.model.LanguageSettingItem.DefaultLanguage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalnenor.scoutingapp.screen.language.model.LanguageSettingItem.DefaultLanguage ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A view-model change alone (0x1) fails the 0x2 test, so the click listener is not
            // attached again; the listener reads the current view model at click time anyway.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalnenor.scoutingapp.screen.language.model.LanguageSettingItem.DefaultLanguage viewModel = mViewModel;

        int selectedComponentIsSelectedViewVISIBLEViewINVISIBLE = 0;
        boolean selectedComponentIsSelected = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isSelected()
                    selectedComponentIsSelected = viewModel.isSelected();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if(selectedComponentIsSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewModel.isSelected() ? View.VISIBLE : View.INVISIBLE
                selectedComponentIsSelectedViewVISIBLEViewINVISIBLE = ((selectedComponentIsSelected) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener object is fixed for the binding's lifetime, so it is attached only on a
            // full refresh.
            this.defaultLanguage.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.defaultLanguageCheckBox.setVisibility(selectedComponentIsSelectedViewVISIBLEViewINVISIBLE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.jalnenor.scoutingapp.screen.language.model.LanguageSettingItem.DefaultLanguage viewModel = mViewModel;
        if (viewModel != null) {
            // Both the view model and its callback may be null; either one missing makes the click
            // a no-op.
            kotlin.jvm.functions.Function0<kotlin.Unit> onDefaultLanguageClicked = viewModel.getOnDefaultLanguageClicked();
            if (onDefaultLanguageClicked != null) {
                onDefaultLanguageClicked.invoke();
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
