/*
 * Binds a date-range dialog layout to a date picker view model, keeping two date pickers, two
 * buttons that choose which picker is shown, and cancel and OK buttons in step with the model.
 * Setting the view model, or a change in any of its five observed fields, ORs a bit into
 * mDirtyFlags and schedules a rebind. executeBindings then takes and clears the bits under the
 * lock, re-reads only the values those bits cover, and pushes them to the views. Clicks go through
 * ClickAdapter instances that call back into _internalCallbackOnClick with a numeric id, which
 * forwards to whatever view model is set at click time.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.scoutingapp.bindings.DatePickerBindingAdapterKt;

public class DateRangeDialogBinding extends RadarFiltersDatePickerBinding implements app.listener.ClickAdapter.ClickTarget {

    /**
     * There are no included sub-layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expressions get fixed slots after the bound ones: slot 7
     * for the guideline and slot 8 for the date separator, which is why mapBindings is asked for 9
     * slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalnenor.cs.scouting.R.id.guideline, 7);
        sViewsWithIds.put(com.jalnenor.cs.scouting.R.id.dateSeparator, 8);
    }

    /**
     * Root view of the layout, taken from slot 0; it has no expressions, but its tag is cleared
     * like the others.
     */
    @NonNull
    private final com.jalnenor.scoutingapp.widgets.DialogBackground mboundView0;
    /**
     * The click listeners are created once in the constructor and attached only when bit 0x40 is
     * set. Each carries its id for _internalCallbackOnClick: 33 is id 1 (cancel), 34 is id 2 (OK),
     * 35 is id 3 (start date) and 36 is id 4 (end date).
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback33;
    @NonNull
    private final android.view.View.OnClickListener mCallback34;
    @NonNull
    private final android.view.View.OnClickListener mCallback35;
    @NonNull
    private final android.view.View.OnClickListener mCallback36;

    public DateRangeDialogBinding(@Nullable DataBindingComponent bindingComponent,
                                  @NonNull View root) {
        // mapBindings walks the inflated root and fills a 9-element array indexed by binding slot,
        // which the private constructor casts into the typed view fields of the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DateRangeDialogBinding(DataBindingComponent bindingComponent,
                                   @NonNull View root, Object[] bindings) {
        // 5 is the number of observable fields this binding can listen to, matching local field
        // ids 0 to 4 in onFieldChange and updateRegistration. The array slots are cast in the
        // order the superclass constructor takes them.
        super(bindingComponent, root, 5
                , (android.widget.Button) bindings[1]
                , (android.view.View) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.DatePicker) bindings[5]
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (android.widget.Button) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.DatePicker) bindings[6]
        );
        // Clearing the tags removes the slot markers that mapBindings read from the layout.
        this.cancelButton.setTag(null);
        this.endDateButton.setTag(null);
        this.fromDate.setTag(null);
        this.mboundView0 = (com.jalnenor.scoutingapp.widgets.DialogBackground) bindings[0];
        this.mboundView0.setTag(null);
        this.okButton.setTag(null);
        this.startDateButton.setTag(null);
        this.toDate.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        this.mCallback35 = new app.listener.ClickAdapter(this, 3);
        this.mCallback36 = new app.listener.ClickAdapter(this, 4);
        this.mCallback33 = new app.listener.ClickAdapter(this, 1);
        this.mCallback34 = new app.listener.ClickAdapter(this, 2);
        // Marks everything dirty and schedules the first executeBindings; until that pass runs,
        // the views show only their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x40 is set, but every mask in executeBindings (0x61, 0x62, 0x60, 0x64,
                // 0x68, 0x70) includes it. One pass therefore re-reads all values and also
                // attaches the click listeners. This also replaces the all-ones value from the
                // field initializer.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until a pass has cleared the bits and no later change
            // has set a new one.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 45 is the generated id of the viewModel variable; any other id returns false so the
        // caller knows it was not handled.
        if (45 == variableId) {
            setViewModel((app.ui.datepicker.DatePickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.ui.datepicker.DatePickerViewModel ViewModel) {
        // Bit 0x20 is in every value mask, so the next pass re-reads every view model property and
        // moves each observer registration to the new model's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells listeners on this binding itself that the viewModel property changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 overrideToDate, 1
        // overrideFromDate, 2 toDateButtonLabel, 3 visiblePicker, 4 fromDateButtonLabel. Returning
        // true asks the framework to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOverrideToDate((androidx.databinding.ObservableField<java.time.LocalDate>) object, fieldId);
            case 1 :
                return onChangeViewModelOverrideFromDate((androidx.databinding.ObservableField<java.time.LocalDate>) object, fieldId);
            case 2 :
                return onChangeViewModelToDateButtonLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelVisiblePicker((androidx.databinding.ObservableField<app.ui.datepicker.DatePickerViewModel.DatePickerField>) object, fieldId);
            case 4 :
                return onChangeViewModelFromDateButtonLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOverrideToDate(androidx.databinding.ObservableField<java.time.LocalDate> ViewModelOverrideToDate, int fieldId) {
        // Only a whole-value change (fieldId 0, as an ObservableField sends on set) marks bit 0x1;
        // any other property id is ignored and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOverrideFromDate(androidx.databinding.ObservableField<java.time.LocalDate> ViewModelOverrideFromDate, int fieldId) {
        // Bit 0x2 drives only the date shown by the from-date picker.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToDateButtonLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelToDateButtonLabel, int fieldId) {
        // Bit 0x4 drives only the end-date button text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisiblePicker(androidx.databinding.ObservableField<app.ui.datepicker.DatePickerViewModel.DatePickerField> ViewModelVisiblePicker, int fieldId) {
        // Bit 0x8 drives the visibility of both pickers and the text color and background of both
        // picker buttons.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFromDateButtonLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelFromDateButtonLabel, int fieldId) {
        // Bit 0x10 drives only the start-date button text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared in one locked step. A change that arrives while the views
        // are being updated sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so the whole pass uses one model even if
        // mViewModel is replaced meanwhile.
        final app.ui.datepicker.DatePickerViewModel ViewModel = mViewModel;
        java.time.LocalDate viewModelOverrideToDateGet = null;
        java.time.LocalDate viewModelOverrideFromDateGet = null;
        java.lang.String viewModelToDateButtonLabelGet = null;
        java.lang.String viewModelFromDateButtonLabelGet = null;
        android.widget.DatePicker.OnDateChangedListener viewModelToDateListener = null;
        android.widget.DatePicker.OnDateChangedListener viewModelFromDateListener = null;
        app.ui.datepicker.DatePickerViewModel.DatePickerField viewModelVisiblePickerGet = null;
        boolean viewModelVisiblePickerStartDate = false;
        boolean viewModelVisiblePickerEndDate = false;
        int fromDateVisibility = 0;
        int toDateVisibility = 0;
        int startDateButtonTextColor = 0;
        int endDateButtonTextColor = 0;
        android.graphics.drawable.Drawable startDateButtonBackground = null;
        android.graphics.drawable.Drawable endDateButtonBackground = null;
        androidx.databinding.ObservableField<java.time.LocalDate> viewModelOverrideToDate = null;
        androidx.databinding.ObservableField<java.time.LocalDate> viewModelOverrideFromDate = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelToDateButtonLabel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFromDateButtonLabel = null;
        androidx.databinding.ObservableField<app.ui.datepicker.DatePickerViewModel.DatePickerField> viewModelVisiblePicker = null;

        // 0x7f covers all seven input bits. When none is set, nothing is read, and every
        // view-update block below is skipped as well.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 = 0x40 | 0x20 | 0x1: a full pass, a replaced view model, or a changed
            // overrideToDate.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.overrideToDate
                        viewModelOverrideToDate = ViewModel.getOverrideToDate();
                    }
                    // Moves the observer in slot 0 to the current field so its changes reach
                    // onFieldChange. With a null view model the slot is unregistered and the date
                    // stays null.
                    updateRegistration(0, viewModelOverrideToDate);

                    if (viewModelOverrideToDate != null) {
                        // read viewModel.overrideToDate.get()
                        viewModelOverrideToDateGet = viewModelOverrideToDate.get();
                    }
            }
            // 0x62 = 0x40 | 0x20 | 0x2; this is the from-date counterpart of the block above,
            // using slot 1.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.overrideFromDate
                        viewModelOverrideFromDate = ViewModel.getOverrideFromDate();
                    }
                    updateRegistration(1, viewModelOverrideFromDate);

                    if (viewModelOverrideFromDate != null) {
                        // read viewModel.overrideFromDate.get()
                        viewModelOverrideFromDateGet = viewModelOverrideFromDate.get();
                    }
            }
            // The date-changed listeners come from plain getters, not observables, so they are
            // re-read only when the view model is replaced or on a full pass (0x60).
            if ((dirtyFlags & 0x60L) != 0) {

                    if (ViewModel != null) {
                        viewModelToDateListener = ViewModel.getToDateListener();
                        viewModelFromDateListener = ViewModel.getFromDateListener();
                    }
            }
            // 0x64 = 0x40 | 0x20 | 0x4, for the end-date button label in slot 2.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.toDateButtonLabel
                        viewModelToDateButtonLabel = ViewModel.getToDateButtonLabel();
                    }
                    updateRegistration(2, viewModelToDateButtonLabel);

                    if (viewModelToDateButtonLabel != null) {
                        // read viewModel.toDateButtonLabel.get()
                        viewModelToDateButtonLabelGet = viewModelToDateButtonLabel.get();
                    }
            }
            // 0x68 = 0x40 | 0x20 | 0x8. Both comparisons are false when the field or its value is
            // null, so both pickers become INVISIBLE and both buttons get the not-selected look.
            // With END_DATE, toDate becomes VISIBLE, fromDate INVISIBLE, and only the end button
            // gets the selected drawable and text color.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.visiblePicker
                        viewModelVisiblePicker = ViewModel.getVisiblePicker();
                    }
                    // Slot 3 follows the visible-picker field.
                    updateRegistration(3, viewModelVisiblePicker);

                    if (viewModelVisiblePicker != null) {
                        // read viewModel.visiblePicker.get()
                        viewModelVisiblePickerGet = viewModelVisiblePicker.get();
                    }


                    // read viewModel.visiblePicker.get() == START_DATE
                    viewModelVisiblePickerStartDate = (viewModelVisiblePickerGet) == (app.ui.datepicker.DatePickerViewModel.DatePickerField.START_DATE);
                    // read viewModel.visiblePicker.get() == END_DATE
                    viewModelVisiblePickerEndDate = (viewModelVisiblePickerGet) == (app.ui.datepicker.DatePickerViewModel.DatePickerField.END_DATE);
                // The higher bits are set only in the local copy, recording which branch was
                // taken; they are never written back to mDirtyFlags.
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelVisiblePickerStartDate) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelVisiblePickerEndDate) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewModel.visiblePicker.get() == START_DATE ? View.VISIBLE : View.INVISIBLE
                    fromDateVisibility = ((viewModelVisiblePickerStartDate) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));

                    // read viewModel.visiblePicker.get() == START_DATE ? @color/bayerWhite : @color/colorPrimary
                    startDateButtonTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.startDateButton, ((viewModelVisiblePickerStartDate) ? (com.jalnenor.cs.scouting.R.color.bayerWhite) : (com.jalnenor.cs.scouting.R.color.colorPrimary)));

                    // read viewModel.visiblePicker.get() == START_DATE ? @drawable/date_picker_button_selected : @drawable/date_picker_button_not_selected
                    startDateButtonBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.startDateButton.getContext(), ((viewModelVisiblePickerStartDate) ? (com.jalnenor.cs.scouting.R.drawable.date_picker_button_selected) : (com.jalnenor.cs.scouting.R.drawable.date_picker_button_not_selected)));

                    // read viewModel.visiblePicker.get() == END_DATE ? @color/bayerWhite : @color/colorPrimary
                    endDateButtonTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.endDateButton, ((viewModelVisiblePickerEndDate) ? (com.jalnenor.cs.scouting.R.color.bayerWhite) : (com.jalnenor.cs.scouting.R.color.colorPrimary)));

                    // read viewModel.visiblePicker.get() == END_DATE ? View.VISIBLE : View.INVISIBLE
                    toDateVisibility = ((viewModelVisiblePickerEndDate) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));

                    // read viewModel.visiblePicker.get() == END_DATE ? @drawable/date_picker_button_selected : @drawable/date_picker_button_not_selected
                    endDateButtonBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.endDateButton.getContext(), ((viewModelVisiblePickerEndDate) ? (com.jalnenor.cs.scouting.R.drawable.date_picker_button_selected) : (com.jalnenor.cs.scouting.R.drawable.date_picker_button_not_selected)));
            }
            // 0x70 = 0x40 | 0x20 | 0x10, for the start-date button label in slot 4.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.fromDateButtonLabel
                        viewModelFromDateButtonLabel = ViewModel.getFromDateButtonLabel();
                    }
                    updateRegistration(4, viewModelFromDateButtonLabel);

                    if (viewModelFromDateButtonLabel != null) {
                        // read viewModel.fromDateButtonLabel.get()
                        viewModelFromDateButtonLabelGet = viewModelFromDateButtonLabel.get();
                    }
            }
        }
        // Listeners are set only on a full pass. They stay valid across view model changes because
        // the click handler reads mViewModel at click time.
        if ((dirtyFlags & 0x40L) != 0) {

            this.cancelButton.setOnClickListener(mCallback33);
            this.endDateButton.setOnClickListener(mCallback36);
            this.okButton.setOnClickListener(mCallback34);
            this.startDateButton.setOnClickListener(mCallback35);
        }
        // All six picker-choice properties are applied in the same pass, so the buttons and the
        // pickers reflect the same visiblePicker value.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.endDateButton, endDateButtonBackground);
            this.endDateButton.setTextColor(endDateButtonTextColor);
            this.fromDate.setVisibility(fromDateVisibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.startDateButton, startDateButtonBackground);
            this.startDateButton.setTextColor(startDateButtonTextColor);
            this.toDate.setVisibility(toDateVisibility);
        }
        // The end-date button shows toDateButtonLabel, and a null label is passed on as it is.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endDateButton, viewModelToDateButtonLabelGet);
        }
        // The from-date picker receives null when there is no view model, no field, or no override
        // value.
        if ((dirtyFlags & 0x62L) != 0) {

            DatePickerBindingAdapterKt.setDate(this.fromDate, viewModelOverrideFromDateGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Only the change listener is passed, and the inverse-binding listeners are null, so
            // year, month and day are not two-way bound.
            androidx.databinding.adapters.DatePickerBindingAdapter.setListeners(this.fromDate, 0, 0, 0, viewModelFromDateListener, null, null, null);
            androidx.databinding.adapters.DatePickerBindingAdapter.setListeners(this.toDate, 0, 0, 0, viewModelToDateListener, null, null, null);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The start-date button shows fromDateButtonLabel.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startDateButton, viewModelFromDateButtonLabelGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            DatePickerBindingAdapterKt.setDate(this.toDate, viewModelOverrideToDateGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each ClickAdapter in the constructor.
        switch(sourceId) {
            case 1: {

                // localize variables for thread safety
                app.ui.datepicker.DatePickerViewModel viewModel = mViewModel;

                // With no view model set, every click is ignored.
                if ((viewModel != null)) {
                    viewModel.onCancel();
                }
                break;
            }
            case 2: {

                // localize variables for thread safety
                app.ui.datepicker.DatePickerViewModel viewModel = mViewModel;

                if ((viewModel != null)) {
                    viewModel.onConfirm();
                }
                break;
            }
            case 3: {

                // localize variables for thread safety
                app.ui.datepicker.DatePickerViewModel viewModel = mViewModel;

                // The dialog's look changes only when the view model's visiblePicker field is
                // updated, which arrives through slot 3.
                if ((viewModel != null)) {
                    viewModel.selectPicker(app.ui.datepicker.DatePickerViewModel.DatePickerField.START_DATE);
                }
                break;
            }
            case 4: {

                // localize variables for thread safety
                app.ui.datepicker.DatePickerViewModel viewModel = mViewModel;

                if ((viewModel != null)) {
                    viewModel.selectPicker(app.ui.datepicker.DatePickerViewModel.DatePickerField.END_DATE);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
