/*
 * Drives a filter bar from a RadarViewModel. The filter-count LiveData fills the count text and
 * shows or hides it together with the clear button. The network-connection LiveData decides
 * whether the filter button is clickable. Setting the view model, a LiveData change or
 * invalidateAll each OR a bit into mDirtyFlags under the object lock and request a rebind.
 * executeBindings then takes and clears those bits and refreshes only the views their masks reach.
 * Clicks return through ClickAdapter to _internalCallbackOnClick, which forwards them to the view
 * model.
 */
package com.jalnenor.scoutingapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.jalnenor.cs.scouting.R;
import app.listener.ClickAdapter;
import app.radar.map.RadarViewModel;

public class FiltersBinding extends FilterFabBinding implements ClickAdapter.ClickTarget {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // txtFiltersTitle has an id but no expression; it still takes slot 3 of the bindings array so
    // the superclass receives it as its fourth view.
    sViewsWithIds.put(R.id.txtFiltersTitle, 3);
  }

  // listeners
  private final android.view.View.OnClickListener mCallback241;
  /**
   * Source id 1 (mCallback241) is later given to the filter button and id 2 to the clear button;
   * these ids select the branch in _internalCallbackOnClick.
   */
  private final android.view.View.OnClickListener mCallback242;
  /**
   * Bits: 0x1 means the count LiveData changed, 0x2 the network LiveData changed, 0x4 the view
   * model was replaced, and 0x8 a full refresh. The value -1 keeps hasPendingBindings true until
   * the constructor's invalidateAll replaces it.
   */
  private long mDirtyFlags = -1L;

  public FiltersBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects four views into an array in the index order that the private
    // constructor casts from.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FiltersBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of observed local fields, matching the two LiveData slots registered in
    // executeBindings.
    super(bindingComponent, root, 2
      , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
      );
    // mapBindings has already located the views by their tags, so the tags are cleared here.
    this.btnClear.setTag(null);
    this.btnFilter.setTag(null);
    this.txtFiltersCount.setTag(null);
    setRootTag(root);
    // listeners
    mCallback241 = new ClickAdapter(this, 1);
    mCallback242 = new ClickAdapter(this, 2);
    // Schedules the first full bind, which also installs the clear-button listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because every mask tested in executeBindings (0xf, 0xd, 0xe,
        // 0x8) includes 0x8.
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
    // 45 is the same id that setViewModel passes to notifyPropertyChanged; any other id returns
    // false to say it was not handled.
    if (45 == variableId) {
      setViewModel((RadarViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable RadarViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 lies inside both 0xd and 0xe, so a new view model re-reads both LiveData objects and
      // moves both registrations.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(45);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        // Local ids 0 and 1 are the slots given to updateLiveDataRegistration for the filter count
        // and the network flag. fieldId 0 is the whole-value change a LiveData reports.
        return onChangeViewModelNumberOfFilters((LiveData<java.lang.Integer>) object, fieldId);
      }
      case 1: {
        return onChangeViewModelDeviceHasNetworkConnection((LiveData<java.lang.Boolean>) object, fieldId);
      }
    }
    // Unknown slots report no change, so no rebind follows.
    return false;
  }
  private boolean onChangeViewModelNumberOfFilters(LiveData<java.lang.Integer> ViewModelNumberOfFilters, int fieldId) {
    // Returning true makes the base class schedule a rebind; only the count branch (mask 0xd) then
    // runs.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDeviceHasNetworkConnection(LiveData<java.lang.Boolean> ViewModelDeviceHasNetworkConnection, int fieldId) {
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and clearing in one locked step keeps any bit set during this pass for the next
      // one instead of losing it.
      mDirtyFlags = 0;
    }
      RadarViewModel viewModel = mViewModel;
      LiveData<java.lang.Integer> viewModelFilterCount = null;
      java.lang.Integer viewModelFilterCountGetValue = null;
      int androidxDatabindingViewDataBindingSafeUnboxViewModelFilterCountGetValue = 0;
      boolean viewModelFilterCountGetValue0 = false;
      java.lang.String javaLangStringViewModelFilterCount = null;
      int viewModelFilterCountInt0 = 0;
      LiveData<java.lang.Boolean> viewModelDeviceHasNetworkConnection = null;
      java.lang.Boolean viewModelDeviceHasNetworkConnectionGetValue = null;
      boolean androidxDatabindingViewDataBindingSafeUnboxViewModelDeviceHasNetworkConnection = false;

    if ((dirtyFlags & 0xfL) != 0) {


        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read ViewModel.numberOfFilters
                    viewModelFilterCount = viewModel.getFilterCount();
                }
                // Re-registering on each pass moves the observer to the current LiveData, or drops
                // it when the view model or its getter yields null.
                updateLiveDataRegistration(0, viewModelFilterCount);


                // A null LiveData or a null value both become 0 after safeUnbox. For example, a
                // value of 3 gives the text "3" and both views VISIBLE, while null gives "0" and
                // both INVISIBLE.
                if (viewModelFilterCount != null) {
                    // read ViewModel.numberOfFilters.getValue()
                    viewModelFilterCountGetValue = viewModelFilterCount.getValue();
                }

                // read safe_unbox(ViewModel.numberOfFilters.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelFilterCountGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFilterCountGetValue);
            // read ViewModel.numberOfFilters.getValue() == 0
            viewModelFilterCountGetValue0 = (androidxDatabindingViewDataBindingSafeUnboxViewModelFilterCountGetValue) == (0);
            // read String.valueOf(ViewModel.numberOfFilters.getValue())
            javaLangStringViewModelFilterCount = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxViewModelFilterCountGetValue);
            if ((dirtyFlags & 0xdL) != 0) {
                if(viewModelFilterCountGetValue0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read ViewModel.numberOfFilters.getValue() == 0 ? View.INVISIBLE : View.VISIBLE
            viewModelFilterCountInt0 = ((viewModelFilterCountGetValue0) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read ViewModel.deviceHasNetworkConnection
                    viewModelDeviceHasNetworkConnection = viewModel.getNetworkConnected();
                }
                // Slot 1 is the network flag; its changes come back as onFieldChange(1, …) and set
                // 0x2.
                updateLiveDataRegistration(1, viewModelDeviceHasNetworkConnection);


                // A missing value unboxes to false, so the filter button stays non-clickable until
                // a true value arrives.
                if (viewModelDeviceHasNetworkConnection != null) {
                    // read ViewModel.deviceHasNetworkConnection.getValue()
                    viewModelDeviceHasNetworkConnectionGetValue = viewModelDeviceHasNetworkConnection.getValue();
                }

                // read safe_unbox(ViewModel.deviceHasNetworkConnection.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelDeviceHasNetworkConnection = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDeviceHasNetworkConnectionGetValue);
        }
    }
    // batch finished
    if ((dirtyFlags & 0x8L) != 0) {

      // The clear listener depends on no variable, so it is set only on a full refresh.
      this.btnClear.setOnClickListener(mCallback242);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // INVISIBLE keeps the button's space in the layout, unlike GONE.
      this.btnClear.setVisibility(viewModelFilterCountInt0);
      TextViewBindingAdapter.setText(this.txtFiltersCount, javaLangStringViewModelFilterCount);
      this.txtFiltersCount.setVisibility(viewModelFilterCountInt0);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      // setOnClick installs the listener and sets clickable from the network flag in one call, so
      // the listener stays attached while the button is disabled.
      ViewBindingAdapter.setOnClick(this.btnFilter, mCallback241, androidxDatabindingViewDataBindingSafeUnboxViewModelDeviceHasNetworkConnection);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Case 1 is the filter button and case 2 the clear button, matching the ids passed to
    // ClickAdapter in the constructor.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        RadarViewModel viewModel = mViewModel;
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read once into a local, so it cannot become null between the check and
        // the call; with no view model, a click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



          viewModel.onSearchClicked();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        RadarViewModel viewModel = mViewModel;
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModel.onFiltersCleared();
        }
        break;
      }
    }
  }
}
