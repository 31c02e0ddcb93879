/*
 * Binds one language row: its original and translated names, a checkbox shown for the selected
 * language, automation ids built from the language code, and a click handler on the row container.
 * setViewModel stores the item and marks bit 1, while invalidateAll marks bit 2. executeBindings
 * writes the texts, checkbox and automation ids when either bit is set, and attaches the fixed
 * click listener only on bit 2. A click goes through mCallback30 to _internalCallbackOnClick,
 * which reads the current item and hands its language to the item's callback.
 */
package com.jalnenor.scoutingapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.language2.LanguageSettingsViewModel;
import app.listener.ClickAdapter;
import com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt;
import com.jalnenor.scoutingapp.screen.language.model.LanguageSettingItem;

public class LanguageSettingItemBinding extends LanguageItemBinding implements ClickAdapter.ClickTarget {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final View.OnClickListener mCallback30;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1;

    public LanguageSettingItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LanguageSettingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
        );

        checkBox.setTag(null);
        originalName.setTag(null);
        transitionsContainer.setTag(null);
        translatedName.setTag(null);

        setRootTag(root);
        // A ClickAdapter built with this binding as its ClickTarget and source id 1; it is created
        // before invalidateAll so it exists when the first pass attaches it.
        mCallback30 = new ClickAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {

        // Read at click time, not at bind time, so a click after setViewModel uses the newest item
        // without reattaching the listener.
        LanguageSettingItem.AvailableLanguage viewModel = mViewModel;

        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {

            // Nothing happens when either the item or its onLanguageClicked callback is null; the
            // callback's Unit result is discarded.
            kotlin.jvm.functions.Function1<LanguageSettingsViewModel.LanguageDisplay, kotlin.Unit> tmpValue = viewModel.getOnLanguageClicked();

            boolean onLanguageClickedNotNull = tmpValue != null;
            if (onLanguageClickedNotNull) {
                kotlin.Unit invokeResult = tmpValue.invoke(viewModel.getLanguage());
            }
        }
    }

    @Override
    protected void executeBindings() {
        LanguageSettingsViewModel.LanguageDisplay language = null;
        String translatedName = null;
        String originalName = null;
        long dirtyFlags = 0;


        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // When the item is null every value below stays null or false: both texts are cleared, the
        // checkbox is hidden and the automation ids get a null code.
        LanguageSettingItem.AvailableLanguage viewModel = mViewModel;

        boolean viewModelGetSelectedJavaLangObjectNull = false;
        boolean viewModelNotNull = viewModel != null;
        if ((dirtyFlags & 3) != 0) {
            if (viewModelNotNull) {
                language = viewModel.getLanguage();
                viewModelGetSelectedJavaLangObjectNull = viewModel.isSelected();
                translatedName = viewModel.getTranslatedLanguageDisplayName();
                originalName = viewModel.getOriginalLanguageDisplayName();
            }
        }


        if ((dirtyFlags & 3) != 0) {
            if (viewModelGetSelectedJavaLangObjectNull) {

                dirtyFlags |= 8;
            } else {

                dirtyFlags |= 4;
            }
        }


        if ((dirtyFlags & 3) != 0) {

            {
                boolean viewModelGetSelectedJavaLangObjectNull_1 = (viewModelGetSelectedJavaLangObjectNull) ? true : false;
                // INVISIBLE rather than GONE keeps the checkbox's space, so a row's layout doesn't
                // shift as selection changes.
                checkBox.setVisibility(viewModelGetSelectedJavaLangObjectNull_1 ? View.VISIBLE : View.INVISIBLE);
            }

            String languageGetLanguageCode = null;
            boolean languageNotNull = language != null;
            if (languageNotNull) {
                languageGetLanguageCode = language.getLanguageCode();
            }

            ViewBindingAdapterKt.bindAutomationId(checkBox, "Language: [%s] checkbox", languageGetLanguageCode, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originalName, originalName);

            ViewBindingAdapterKt.bindAutomationId(transitionsContainer, "Language: [%s]", languageGetLanguageCode, null);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.translatedName, translatedName);
        }

        // Only invalidateAll's bit 2 reattaches the listener; setViewModel's bit 1 doesn't need
        // to, since the callback reads mViewModel on each click.
        if ((dirtyFlags & 2) != 0) {

            this.transitionsContainer.setOnClickListener(mCallback30);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 45 is accepted, as the item; any other id returns false and is ignored.
        if (45 == variableId) {
            setViewModel((LanguageSettingItem.AvailableLanguage) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LanguageSettingItem.AvailableLanguage Item) {
        this.mViewModel = Item;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        return result;
    }
}
