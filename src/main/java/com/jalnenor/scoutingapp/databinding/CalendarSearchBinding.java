/*
 * Keeps a collapsible search bar with calendar buttons in step with a SearchBarView.SearchActions
 * model. Clicks and text edits reach the model through adapter objects that carry numeric ids, and
 * _internalCallbackOnClick and _internalCallbackOnTextChanged1 route those ids to model calls.
 * State flows the other way: setViewModel, invalidateAll and two observed ObservableBoolean
 * toggles set bits in mDirtyFlags and request a rebind. executeBindings then reads and clears
 * those bits under a lock and updates only the views whose inputs changed. The secondary toggle
 * swaps the collapsed and expanded view sets, and the dates filter toggle picks the calendar
 * icons.
 */
package com.jalnenor.scoutingapp.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listener.ClickAdapter;
import app.listener.TextChangedExtendedAdapter;
import androidx.appcompat.content.res.AppCompatResources;

import com.jalnenor.cs.scouting.R;
import com.jalnenor.scoutingapp.bindings.Action;
import com.jalnenor.scoutingapp.bindings.EditTextBindingAdapterKt;
import com.jalnenor.scoutingapp.bindings.ImageViewBindingAdapter;
import com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt;
import com.jalnenor.scoutingapp.widgets.SearchBarView;

/**
 * Implements both adapter target interfaces, so each listener built in the constructor can call
 * back into this instance with its id.
 */
public class CalendarSearchBinding extends SearchFilterBinding implements ClickAdapter.ClickTarget, TextChangedExtendedAdapter.TextChangedExtendedTarget {

    /**
     * Both are null, so mapBindings gets no included layouts and no id map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The six listeners are built once in the constructor and attached in executeBindings. The
     * number in each field name is not its source id; the constructor shows the real ids.
     */
    @NonNull
    private final View.OnClickListener mCallback205;
    @NonNull
    private final View.OnClickListener mCallback203;
    @NonNull
    private final View.OnClickListener mCallback207;
    @NonNull
    private final TextViewBindingAdapter.OnTextChanged mCallback206;
    @NonNull
    private final View.OnClickListener mCallback204;
    @NonNull
    private final View.OnClickListener mCallback208;
    /**
     * One RequestSearchFocusAction reused across passes. executeBindings creates it lazily the
     * first time a non-null model is bound, and after that only points it at the current model.
     */
    @Nullable
    private CalendarSearchBinding.RequestSearchFocusAction mViewModelRequestSearchFocusComBayerScoutingappBindingsAction;
    /**
     * Dirty bits: 1 means the secondary toggle changed, 2 the dates filter toggle changed, 4 the
     * view model was replaced, 8 a full rebind. It starts at -1, but the constructor's
     * invalidateAll replaces that with 8.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CalendarSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 8 views at indices 0 to 7, which the private constructor casts into
        // the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private CalendarSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 2 reserves two observable slots: slot 0 holds the secondary toggle and slot 1 the
        // dates filter toggle, as registered in executeBindings.
        super(bindingComponent, root, 2, (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[7], (View) bindings[1], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[6], (AppCompatEditText) bindings[4], (AppCompatImageView) bindings[5]);
        this.calendar.setTag(null);
        this.calendarExpanded.setTag(null);
        this.expandedBackground.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.search.setTag(null);
        this.searchClear.setTag(null);
        this.searchEdit.setTag(null);
        this.searchSmall.setTag(null);
        this.setRootTag(root);
        // Ids: 1 is search, 2 calendar, 3 a searchEdit click, 4 a searchEdit text change, 5
        // searchClear, 6 calendarExpanded. These are the values the callback methods switch on.
        this.mCallback205 = new ClickAdapter(this, 3);
        this.mCallback203 = new ClickAdapter(this, 1);
        this.mCallback207 = new ClickAdapter(this, 5);
        this.mCallback206 = new TextChangedExtendedAdapter(this, 4);
        this.mCallback204 = new ClickAdapter(this, 2);
        this.mCallback208 = new ClickAdapter(this, 6);
        // Sets bit 8 so the first pass attaches listeners and evaluates both toggles. With no
        // model yet, the collapsed views show and the inactive calendar icon is used.
        this.invalidateAll();
    }

    /**
     * Reads mViewModel at click time, so a replaced model needs no rewiring, and with no model a
     * click does nothing. Both calendar and calendarExpanded call openCalendar.
     */
    public final void _internalCallbackOnClick(int sourceId, @NonNull View callbackArg_0) {
        // Source ids match those given to ClickAdapter in the constructor. Id 4 has no case here,
        // so it does nothing, like any unknown id.
        switch (sourceId) {
            case 1:
                SearchBarView.SearchActions viewModel1 = this.mViewModel;
                if (viewModel1 != null) {
                    viewModel1.onSearchTapped();
                }
                break;
            case 2:
                SearchBarView.SearchActions viewModel2 = this.mViewModel;
                if (viewModel2 != null) {
                    viewModel2.openCalendar();
                }
                break;
            case 3:
                SearchBarView.SearchActions viewModel3 = this.mViewModel;
                if (viewModel3 != null) {
                    viewModel3.onSearchFocus();
                }
                break;
            case 5:
                SearchBarView.SearchActions viewModel4 = this.mViewModel;
                if (viewModel4 != null) {
                    viewModel4.cancelSearch();
                }
                break;
            case 6:
                SearchBarView.SearchActions viewModel5 = this.mViewModel;
                if (viewModel5 != null) {
                    viewModel5.openCalendar();
                }
            default:
                break;
        }
    }

    /**
     * Ignores the source id, the text and the position arguments. Each edit only calls
     * onTextChanged, and only when a model is bound.
     */
    public final void _internalCallbackOnTextChanged1(int sourceId, CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        SearchBarView.SearchActions viewModel1 = this.mViewModel;
        if (viewModel1 != null) {
            viewModel1.onTextChanged();
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        boolean viewModelExpanded;
        RequestSearchFocusAction viewModelRequestSearchFocusAction;
        int collapsedVisibility;
        int expandedVisibility;
        boolean viewModelExpandedNot;
        SearchBarView.SearchActions viewModel2;
        ObservableBoolean viewModelCalendarActive;
        boolean viewModelCalendarActive1;
        Drawable calendarIcon;
        Drawable calendarExpandedIcon;
        ObservableBoolean viewModelExpandedField;
        boolean viewModelExpanded1;
        Context calendarContext;
        // Copies the dirty bits and clears them inside the lock. A change that arrives while this
        // pass runs then sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Defaults for when the expanded block is skipped. Only the later block under the same 0xd
        // mask reads them, so they are never applied on their own.
        viewModelExpanded = false;
        viewModelRequestSearchFocusAction = null;
        collapsedVisibility = 0;
        viewModelExpandedNot = false;
        expandedVisibility = 0;
        viewModel2 = this.mViewModel;
        // Mask 0xd covers bits 1, 4 and 8: the secondary toggle changed, the model was replaced,
        // or a full rebind. For example, a new model alone (bit 4) enters this block and also the
        // 0xe block, since 4 is in both masks.
        if((0xdL & dirtyFlags) != 0L) {
            if(viewModel2 != null) {
                viewModelRequestSearchFocusAction = this.mViewModelRequestSearchFocusComBayerScoutingappBindingsAction;
                if(viewModelRequestSearchFocusAction == null) {
                    viewModelRequestSearchFocusAction = new CalendarSearchBinding.RequestSearchFocusAction();
                    this.mViewModelRequestSearchFocusComBayerScoutingappBindingsAction = viewModelRequestSearchFocusAction;
                }

                // setValue returns null for a null model, but this branch runs only with a model.
                // So the action later passed to searchEdit is non-null exactly when a model is
                // bound.
                viewModelRequestSearchFocusAction = viewModelRequestSearchFocusAction.setValue(viewModel2);
                viewModelExpandedField = viewModel2.getSecondaryToggle();
            } else {
                viewModelExpandedField = null;
            }

            // Registers the field in observable slot 0, so its later changes reach onFieldChange
            // with localFieldId 0. With no model, null is passed here.
            this.updateRegistration(0, viewModelExpandedField);
            if(viewModelExpandedField != null) {
                viewModelExpanded1 = viewModelExpandedField.get();
            } else {
                viewModelExpanded1 = false;
            }

            // Bits 16/32 and 256/512 record which branch the visibility choice took. They lie
            // outside every mask tested below.
            if((dirtyFlags & 0xdL) != 0L) {
                if(viewModelExpanded1) {
                    dirtyFlags = dirtyFlags | 32L | 0x200L;
                } else {
                    dirtyFlags = dirtyFlags | 16L | 256L;
                }
            }

            viewModelExpandedNot = !viewModelExpanded1;
            // 0 is View.VISIBLE and 4 is View.INVISIBLE, so hidden views keep their layout space.
            // For example, expanded true gives expanded views 0 and collapsed views 4; false gives
            // the reverse.
            expandedVisibility = viewModelExpanded1?0:4;
            collapsedVisibility = viewModelExpanded1?4:0;
            viewModelExpanded = viewModelExpanded1;
        }

        if((0xeL & dirtyFlags) != 0L) {
            if(viewModel2 != null) {
                // Mask 0xe covers bits 2, 4 and 8. Slot 1 carries the dates filter toggle the same
                // way slot 0 carries the secondary toggle.
                viewModelCalendarActive = viewModel2.getDatesFilterToggle();
            } else {
                viewModelCalendarActive = null;
            }

            this.updateRegistration(1, viewModelCalendarActive);
            if(viewModelCalendarActive != null) {
                viewModelCalendarActive1 = viewModelCalendarActive.get();
            } else {
                viewModelCalendarActive1 = false;
            }

            if((dirtyFlags & 0xeL) != 0L) {
                if(viewModelCalendarActive1) {
                    dirtyFlags = dirtyFlags | 0x80L | 0x800L;
                } else {
                    dirtyFlags = dirtyFlags | 0x40L | 0x400L;
                }
            }

            calendarContext = this.calendar.getContext();
            // Both icons follow the same flag, but each drawable is loaded with its own view's
            // context. A true toggle puts ic_calendar_active on both calendar buttons; false puts
            // ic_calendar_innactive on both.
            calendarIcon = viewModelCalendarActive1?AppCompatResources.getDrawable(calendarContext, R.drawable.ic_calendar_active):AppCompatResources.getDrawable(calendarContext, R.drawable.ic_calendar_innactive);
            calendarExpandedIcon = viewModelCalendarActive1?AppCompatResources.getDrawable(this.calendarExpanded.getContext(), R.drawable.ic_calendar_active):AppCompatResources.getDrawable(this.calendarExpanded.getContext(), R.drawable.ic_calendar_innactive);
        } else {
            // Left null when the block is skipped. They are applied only under the same 0xe mask
            // at the end of the pass.
            calendarIcon = null;
            calendarExpandedIcon = null;
        }

        // Each view gets a direct setVisibility, then animateVisibility with the flag it should
        // show on. calendar and search follow the inverted flag; the other five follow the flag
        // itself.
        if((0xdL & dirtyFlags) != 0L) {
            this.calendar.setVisibility(collapsedVisibility);
            ViewBindingAdapterKt.animateVisibility(this.calendar, viewModelExpandedNot, R.anim.fade_in_animation, R.anim.fade_out_animation);
            this.calendarExpanded.setVisibility(expandedVisibility);
            ViewBindingAdapterKt.animateVisibility(this.calendarExpanded, viewModelExpanded, R.anim.fade_in_animation, R.anim.fade_out_animation);
            this.expandedBackground.setVisibility(expandedVisibility);
            ViewBindingAdapterKt.animateVisibility(this.expandedBackground, viewModelExpanded, R.anim.fade_in_animation, R.anim.fade_out_animation);
            this.search.setVisibility(collapsedVisibility);
            ViewBindingAdapterKt.animateVisibility(this.search, viewModelExpandedNot, R.anim.fade_in_animation, R.anim.fade_out_animation);
            this.searchClear.setVisibility(expandedVisibility);
            ViewBindingAdapterKt.animateVisibility(this.searchClear, viewModelExpanded, R.anim.fade_in_animation, R.anim.fade_out_animation);
            this.searchEdit.setVisibility(expandedVisibility);
            // Only searchEdit also gets the focus action, which is null when no model is bound.
            ViewBindingAdapterKt.animateVisibilityWithAction(this.searchEdit, viewModelExpanded, R.anim.fade_in_animation, R.anim.fade_out_animation, viewModelRequestSearchFocusAction);
            this.searchSmall.setVisibility(expandedVisibility);
            ViewBindingAdapterKt.animateVisibility(this.searchSmall, viewModelExpanded, R.anim.fade_in_animation, R.anim.fade_out_animation);
        }

        // Only invalidateAll sets bit 8. So the listeners, the length cap and the text watcher are
        // attached once per full rebind, not on model or toggle changes.
        if((dirtyFlags & 8L) != 0L) {
            this.calendar.setOnClickListener(this.mCallback204);
            this.calendarExpanded.setOnClickListener(this.mCallback208);
            this.search.setOnClickListener(this.mCallback203);
            this.searchClear.setOnClickListener(this.mCallback207);
            EditTextBindingAdapterKt.bindMaxLengthCodePoints(this.searchEdit, 31);
            this.searchEdit.setOnClickListener(this.mCallback205);
            // Only the on-text-changed hook is set. The before and after hooks and the
            // attribute-changed listener are null.
            TextViewBindingAdapter.setTextWatcher(this.searchEdit, null, this.mCallback206, null, null);
        }

        if((dirtyFlags & 0xeL) != 0L) {
            ImageViewBindingAdapter.setSourceCompat(this.calendar, calendarIcon);
            ImageViewBindingAdapter.setSourceCompat(this.calendarExpanded, calendarExpandedIcon);
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings clears the bits, and true
            // again after any setter call or toggle change.
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 8 rather than ORing it in. Bit 8 already enters every block, so other
            // pending bits would add nothing.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slots used in updateRegistration: 0 for the secondary toggle, 1
        // for the dates filter toggle. Any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelExpanded((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelCalendarActive((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelExpanded(ObservableBoolean viewModelExpanded, int fieldId) {
        // Only a whole-object notification (field id 0, which ObservableBoolean sends on set)
        // marks bit 1. Returning true tells the caller a rebind is needed.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1L;

                return true;
            }
        }
    }

    private boolean onChangeViewModelCalendarActive(ObservableBoolean viewModelCalendarActive, int fieldId) {
        // Same rule as onChangeViewModelExpanded, but it marks bit 2, so only the 0xe block and
        // the icon update rerun.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2L;

                return true;
            }
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 45 is the only variable id accepted, and the same id is announced in setViewModel. Any
        // other id returns false and changes nothing.
        if (45 == variableId) {
            this.setViewModel((SearchBarView.SearchActions) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable SearchBarView.SearchActions viewModel) {
        // The model is stored before bit 4 is set, so the next pass reads it. Bit 4 is in both
        // masks, so both toggles are re-read from the new model and registered again.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(45);
        super.requestRebind();
    }

    /**
     * Lets the searchEdit visibility animation call the model's focusSearchField. executeBindings
     * keeps one instance and points it at the current model on every pass that evaluates the
     * secondary toggle.
     */
    public static class RequestSearchFocusAction implements Action {

        private SearchBarView.SearchActions value;

        public RequestSearchFocusAction() {
        }

        public void call() {
            // Calls the model stored by the last setValue. setValue hands out this instance only
            // for a non-null model.
            this.value.focusSearchField();
        }

        public CalendarSearchBinding.RequestSearchFocusAction setValue(SearchBarView.SearchActions value) {
            this.value = value;
            // Returns null for a null model, so the caller gets no action at all.
            return value == null ? null : this;
        }
    }
}
