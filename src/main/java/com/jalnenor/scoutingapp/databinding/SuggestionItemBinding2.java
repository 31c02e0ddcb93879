/*
 * Binds one suggestion row, made of a search icon and a text view, to a SuggestionViewState. The
 * state exposes an ObservableString for the text and an ObservableField for the suggestion type.
 * Changes to either observable, a new view model or a full invalidation set bits in mDirtyFlags.
 * executeBindings takes a snapshot of those bits, registers the observables again in slots 0 and
 * 1, and updates only the affected views. The type decides both the icon visibility and the text's
 * left margin, which is read from one of two dimension resources; taps on the text reach
 * onSuggestionSelected through a ClickAdapter.
 */
package com.jalnenor.scoutingapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import app.listener.ClickAdapter;
import com.jalnenor.cs.scouting.R;
import com.jalnenor.scoutingapp.bindings.ObservableString;
import com.jalnenor.scoutingapp.bindings.TextViewBindingAdapterKt;
import com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt;
import com.jalnenor.scoutingapp.models.Suggestion;
import app.camera2.SuggestionViewState;

public class SuggestionItemBinding2 extends SuggestionItemBinding implements ClickAdapter.ClickTarget {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final android.view.View.OnClickListener suggestionClickListener;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty bits: 0x1 suggestion text, 0x2 suggestion type, 0x4 view model, 0x8 listeners
    private long mDirtyFlags = -1L;

    public SuggestionItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 root ConstraintLayout, 1 search icon, 2 suggestion text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SuggestionItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the suggestion text, 1 for the suggestion type.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchIcon.setTag(null);
        this.suggestion.setTag(null);
        setRootTag(root);
        // listeners
        suggestionClickListener = new ClickAdapter(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the listener bit is set. Masks 0xd and 0xe both include 0x8, so a full
                // invalidation also refreshes the text, the icon and the margin.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 45 is accepted; any other id returns false and changes nothing.
        if (45 == variableId) {
            setViewModel((SuggestionViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(SuggestionViewState viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so a new view model refreshes the text binding, the
            // icon and the margin together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 suggestion text, 1 suggestion type. These
        // are Observable registrations, not LiveData ones.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSuggestion((com.jalnenor.scoutingapp.bindings.ObservableString) object, fieldId);
            case 1 :
                return onChangeViewModelSuggestionType((androidx.databinding.ObservableField<com.jalnenor.scoutingapp.models.Suggestion.SuggestionType>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSuggestion(com.jalnenor.scoutingapp.bindings.ObservableString ViewModelSuggestion, int fieldId) {
        // fieldId 0 sets the text bit; any other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSuggestionType(androidx.databinding.ObservableField<com.jalnenor.scoutingapp.models.Suggestion.SuggestionType> ViewModelSuggestionType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        SuggestionViewState viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Without a view model, a tap does nothing.
        if (viewModelJavaLangObjectNull) {
            viewModel.onSuggestionSelected();
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock, so changes made during the pass set
            // bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // left margin of the suggestion text, depending on the suggestion type
        float suggestionMarginLeft = 0;
        // viewModel.suggestion
        ObservableString suggestionViewStateSuggestion = null;
        // viewModel.suggestionType
        ObservableField<Suggestion.SuggestionType> suggestionViewStateSuggestionType = null;
        // viewModel.suggestionType.get()
        Suggestion.SuggestionType suggestionViewStateSuggestionTypeGetValue = null;
        // viewModel.suggestionType.get() == SUGGESTION
        boolean suggestionViewStateSuggestionTypeGetValueSUGGESTION = false;
        // SUGGESTION ? View.VISIBLE : View.INVISIBLE
        int searchIconVisibility = 0;
        SuggestionViewState viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is the text bit, the view model bit and the listener bit together.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    suggestionViewStateSuggestion = viewModel.getSuggestionText();
                }
                // With no view model, null is registered, which releases whatever slot 0 observed
                // before.
                updateRegistration(0, suggestionViewStateSuggestion);
            }
            // 0xe is the type bit, the view model bit and the listener bit together.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    suggestionViewStateSuggestionType = viewModel.getSuggestionType();
                }
                updateRegistration(1, suggestionViewStateSuggestionType);

                if (suggestionViewStateSuggestionType != null) {
                    suggestionViewStateSuggestionTypeGetValue = suggestionViewStateSuggestionType.get();
                }

                // Compares by reference against the enum constant: SUGGESTION gives true, and any
                // other type, an unset field or a missing view model gives false.
                suggestionViewStateSuggestionTypeGetValueSUGGESTION = (suggestionViewStateSuggestionTypeGetValue) == (Suggestion.SuggestionType.SUGGESTION);

                if ((dirtyFlags & 0xeL) != 0) {
                    if (suggestionViewStateSuggestionTypeGetValueSUGGESTION) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
                // getDimension returns the dimension in pixels as a float. Example: type
                // SUGGESTION reads suggestion_margin_left_suggestion, while a null type, or any
                // other type, reads suggestion_margin_left.
                suggestionMarginLeft = this.suggestion.getResources().getDimension(suggestionViewStateSuggestionTypeGetValueSUGGESTION
                        ? R.dimen.suggestion_margin_left_suggestion
                        : R.dimen.suggestion_margin_left);
                // INVISIBLE rather than GONE keeps the icon's space in the layout for rows that
                // are not suggestions.
                searchIconVisibility = suggestionViewStateSuggestionTypeGetValueSUGGESTION ? View.VISIBLE : View.INVISIBLE;
            }
        }
        // Icon visibility and margin are applied under the same mask because both come from one
        // type check.
        if ((dirtyFlags & 0xeL) != 0) {
            this.searchIcon.setVisibility(searchIconVisibility);
            ViewBindingAdapterKt.setLeftMargin(this.suggestion, suggestionMarginLeft);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener is attached only when 0x8 is set, and only invalidateAll sets that bit.
            this.suggestion.setOnClickListener(suggestionClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // bindEditText receives the ObservableString itself, not its current value, and
            // receives null when there is no view model.
            TextViewBindingAdapterKt.bindEditText(this.suggestion, suggestionViewStateSuggestion);
        }
    }
}
