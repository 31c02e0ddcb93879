/*
 * Binds a search screen driven by a BaseSearchViewModel and a SearchResultAdapter. The screen has
 * an EditText for the query, a clear button, an empty-query message, a progress bar, a
 * RecyclerView of EppocodeResultViewModel results and an included toolbar binding. Setters and
 * LiveData change callbacks only set bits in mDirtyFlags. executeBindings reads those bits, moves
 * observation to the view model's current fetching, results and query LiveData, and updates the
 * views whose inputs changed before running the toolbar's pending bindings. Typed text flows back
 * through an inverse listener into the query LiveData, and the clear button calls clearQuery on
 * the view model.
 */
package com.jalnenor.scoutingapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import searchresult.SearchResultAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listener.ClickAdapter;
import com.jalnenor.cs.scouting.R;
import com.jalnenor.scoutingapp.bindings.EditTextBindingAdapterKt;
import com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt;
import ui.recyclerview.RecyclerViewBindings;
import app.eppocode.EppocodeResultViewModel;
import app.nordelor.BaseSearchViewModel;
import app.databinding.CardBinding;

import java.util.List;

@SuppressWarnings("unchecked")
public class SearchResultsBinding extends FragmentSearchCustomResultBinding implements ClickAdapter.ClickTarget {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Nine binding slots: slot 6 holds the included toolbar layout inside the root at slot 0. The
    // searchIcon and hr ids map to slots 7 and 8, so those views are found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, new String[] {"layout_scouting_toolbar"}, new int[] {6}, new int[] {R.layout.layout_scouting_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.searchIcon, 7);
    sViewsWithIds.put(R.id.hr, 8);
  }
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final View.OnClickListener mCallback27;
  // writes the edited search text back into the view model's query
  @NonNull
  private InverseBindingListener editTextSearchandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // The current text is read as a String. It is written only when both the view model and its
      // query LiveData exist; otherwise the edit is dropped.
      String callbackArg_0 = TextViewBindingAdapter.getTextString(editTextSearch);
      BaseSearchViewModel viewmodel = mViewModel;
      final boolean viewmodelJavaLangObjectNull = viewmodel != null;
      if (viewmodelJavaLangObjectNull) {
        androidx.lifecycle.MutableLiveData<String> queryLiveData = viewmodel.getQueryLiveData();
        final boolean queryLiveDataJavaLangObjectNull = queryLiveData != null;
        if (queryLiveDataJavaLangObjectNull) {
          // If a lifecycle owner is set, this LiveData is observed as field 3, so the write comes
          // back as bit 0x8 and rebinds the clear button, the empty message and the EditText.
          queryLiveData.setValue(((String) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * Bits: 0x1 toolbar, 0x2 fetching LiveData, 0x4 results LiveData, 0x8 query LiveData, 0x10
   * adapter, 0x20 view model and 0x40 full rebind. Bits 0x80 to 0x1000 are set only in
   * executeBindings' local copy, where they record branch outcomes.
   */
  private long mDirtyFlags = -1L;
  public SearchResultsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
                              @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private SearchResultsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 4 is the number of observed slots: toolbar 0, fetching 1, results 2 and query 3. These match
    // the cases in onFieldChange.
    super(bindingComponent, root, 4
      , (ImageView) bindings[2], (EditText) bindings[1], (TextView) bindings[4], (View) bindings[8]
      , (ProgressBar) bindings[5], (RecyclerView) bindings[3], (ImageView) bindings[7], (CardBinding) bindings[6]
      );
    this.clearSearch.setTag(null);
    this.editTextSearch.setTag(null);
    this.emptyQuery.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.progressBar.setTag(null);
    this.recycler.setTag(null);
    // Links the included toolbar, so that changes it reports arrive here as local field 0.
    setContainedBinding(this.toolbar);
    setRootTag(root);
    // listeners
    mCallback27 = new ClickAdapter(this, 1);
    invalidateAll();
  }
  /**
   * Each onChange handler sets its dirty bit only for fieldId 0, the change of the whole object.
   * It then returns true so that a rebind follows; any other field id is ignored.
   */
  private boolean onChangeToolbar(CardBinding Toolbar, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelFetchingInProgress(LiveData<java.lang.Boolean> ViewModelFetchingInProgress, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelSearch(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearch, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelSearchResults(LiveData<List<EppocodeResultViewModel>> ViewModelSearchResults, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 1 is the adapter variable id and 45 the view-model id.
    if (1 == variableId) {
      setAdapter((SearchResultAdapter) variable);
    }
    else if (45 == variableId) {
      setViewModel((BaseSearchViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The lifecycle owner is passed on so the toolbar's own LiveData bindings can be observed too.
    this.toolbar.setLifecycleOwner(lifecycleOwner);
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((CardBinding) object, fieldId);
      case 1 :
        return onChangeViewModelFetchingInProgress((LiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelSearchResults((LiveData<List<EppocodeResultViewModel>>) object, fieldId);
      case 3 :
        return onChangeViewModelSearch((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  @Override
  public void setAdapter(@Nullable SearchResultAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable BaseSearchViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(45);
    super.requestRebind();
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelFetchingInProgressGetValueViewINVISIBLEViewVISIBLE = 0;
    int viewModelEmptyQueryMessageRes = 0;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearch = null;
    java.lang.Boolean viewModelFetchingInProgressGetValue = null;
    LiveData<java.lang.Boolean> viewModelFetchingInProgress = null;
    boolean viewModelFetchingInProgressGetValueUnbox = false;
    LiveData<List<EppocodeResultViewModel>> viewModelSearchResults = null;
    boolean viewModelSearchGetValueIsEmpty = false;
    boolean viewModelSearchGetValueIsNotEmpty = false;
    boolean viewModelSearchGetValueNotNull = false;
    boolean viewModelSearchGetValueIsNull = false;
    boolean clearSearchVisible = false;
    boolean emptyQueryVisible = false;
    List<EppocodeResultViewModel> viewModelSearchResultsGetValue = null;
    SearchResultAdapter mAdapter = this.mAdapter;
    int viewModelSearchHintRes = 0;
    BaseSearchViewModel mViewModel = this.mViewModel;
    java.lang.String viewModelSearchGetValue = null;
    // 0x7e covers every bit except the toolbar's 0x1. A toolbar-only change therefore skips all
    // reads here and only runs the toolbar's bindings at the end.
    if ((dirtyFlags & 0x7eL) != 0) {

      // The hint and empty-message resource ids are read only when the view-model object changes
      // (0x20) or on a full rebind (0x40).
      if ((dirtyFlags & 0x60L) != 0) {

        if (mViewModel != null) {
          // read viewModel.emptyQueryMessageRes
          viewModelEmptyQueryMessageRes = mViewModel.getEmptyQueryMessageRes();
          // read viewModel.searchHintRes
          viewModelSearchHintRes = mViewModel.getSearchHintRes();
        }
      }
      if ((dirtyFlags & 0x62L) != 0) {
        if (mViewModel != null) {
          // read viewModel.fetching
          viewModelFetchingInProgress = mViewModel.getFetching();
        }
        // Moves observation in slot 1 to the current LiveData, or drops it when that LiveData is
        // null. A new view model therefore stops updates from the old one's fetching state.
        updateLiveDataRegistration(1, viewModelFetchingInProgress);

        if (viewModelFetchingInProgress != null) {
          // read viewModel.fetching.getValue()
          viewModelFetchingInProgressGetValue = viewModelFetchingInProgress.getValue();
        }

        // safeUnbox turns a null Boolean into false, so a missing fetching value shows the list
        // and hides the progress bar.
        viewModelFetchingInProgressGetValueUnbox = ViewDataBinding.safeUnbox(viewModelFetchingInProgressGetValue);
        if ((dirtyFlags & 0x62L) != 0) {
          if (viewModelFetchingInProgressGetValueUnbox) {
            dirtyFlags |= 0x400L;
          }
          else {
            dirtyFlags |= 0x200L;
          }
        }
        // the list is hidden while fetching is in progress
        viewModelFetchingInProgressGetValueViewINVISIBLEViewVISIBLE = viewModelFetchingInProgressGetValueUnbox ? View.INVISIBLE : View.VISIBLE;
      }
      // 0x74 includes the adapter bit because bindItems needs both the adapter and the current
      // list.
      if ((dirtyFlags & 0x74L) != 0) {

        if (mViewModel != null) {
          // read viewModel.results
          viewModelSearchResults = mViewModel.getResults();
        }
        updateLiveDataRegistration(2, viewModelSearchResults);


        if (viewModelSearchResults != null) {
          // read viewModel.results.getValue()
          viewModelSearchResultsGetValue = viewModelSearchResults.getValue();
        }
      }
      if ((dirtyFlags & 0x68L) != 0) {

        if (mViewModel != null) {
          // read viewModel.query
          viewModelSearch = mViewModel.getQueryLiveData();
        }
        updateLiveDataRegistration(3, viewModelSearch);


        if (viewModelSearch != null) {
          // read viewModel.query.getValue()
          viewModelSearchGetValue = viewModelSearch.getValue();
        }

        // Null and non-null queries set separate branch bits, and those bits decide below whether
        // isEmpty may be called.
        viewModelSearchGetValueNotNull = viewModelSearchGetValue != null;
        viewModelSearchGetValueIsNull = viewModelSearchGetValue == null;
        if ((dirtyFlags & 0x68L) != 0) {
          if (viewModelSearchGetValueNotNull) {
            dirtyFlags |= 0x100L;
          }
          else {
            dirtyFlags |= 0x80L;
          }
        }
        if ((dirtyFlags & 0x68L) != 0) {
          if (viewModelSearchGetValueIsNull) {
            dirtyFlags |= 0x1000L;
          }
          else {
            dirtyFlags |= 0x800L;
          }
        }
      }
    }
    // 0x900 holds only when the query is non-null (0x100 or 0x800), so isEmpty is never called on
    // null.
    if ((dirtyFlags & 0x900L) != 0) {

      if (viewModelSearchGetValue != null) {
        // read viewModel.query.getValue().isEmpty()
        viewModelSearchGetValueIsEmpty = viewModelSearchGetValue.isEmpty();
      }
      if ((dirtyFlags & 0x100L) != 0) {
        // read !viewModel.query.getValue().isEmpty()
        viewModelSearchGetValueIsNotEmpty = !viewModelSearchGetValueIsEmpty;
      }
    }

    // Example: a null query hides the clear button and shows the empty message. "" gives the same
    // result. "aph" shows the clear button and hides the message.
    if ((dirtyFlags & 0x68L) != 0) {

      // read viewModel.query.getValue() != null ? !viewModel.query.getValue().isEmpty() : false
      clearSearchVisible = viewModelSearchGetValueNotNull ? viewModelSearchGetValueIsNotEmpty : false;
      // read viewModel.query.getValue() == null ? true : viewModel.query.getValue().isEmpty()
      emptyQueryVisible = viewModelSearchGetValueIsNull ? true : viewModelSearchGetValueIsEmpty;
    }

    // The click listener and the text watcher are attached once, on a full rebind. Both read
    // mViewModel when they fire, so a later view model needs no new attachment.
    if ((dirtyFlags & 0x40L) != 0) {

      this.clearSearch.setOnClickListener(mCallback27);
      TextViewBindingAdapter.setTextWatcher(this.editTextSearch, null
          , null
          , null
          , editTextSearchandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x68L) != 0) {
      this.clearSearch.setVisibility(ViewBindingAdapterKt.convertBooleanToVisibility(clearSearchVisible));
      // The query value goes into the EditText through the app's adapter whenever the query
      // LiveData or the view model changes.
      EditTextBindingAdapterKt.setTextAligningSelection(this.editTextSearch, viewModelSearchGetValue);
      this.emptyQuery.setVisibility(ViewBindingAdapterKt.convertBooleanToVisibility(emptyQueryVisible));
    }
    if ((dirtyFlags & 0x60L) != 0) {

      this.editTextSearch.setHint(viewModelSearchHintRes);
      this.emptyQuery.setText(viewModelEmptyQueryMessageRes);
      // The toolbar gets the same view model whenever the view model changes or a full rebind
      // runs.
      this.toolbar.setViewModel(mViewModel);
    }
    if ((dirtyFlags & 0x62L) != 0) {

      this.progressBar.setVisibility(ViewBindingAdapterKt.convertBooleanToVisibility(viewModelFetchingInProgressGetValueUnbox));
      // INVISIBLE keeps the list's layout space while fetching, unlike GONE.
      this.recycler.setVisibility(viewModelFetchingInProgressGetValueViewINVISIBLEViewVISIBLE);
    }
    if ((dirtyFlags & 0x74L) != 0) {

      RecyclerViewBindings.bindItems(this.recycler, mAdapter, viewModelSearchResultsGetValue);
    }
    // Runs the toolbar's own pending bindings on every pass, including passes started only by its
    // 0x1 bit.
    ViewDataBinding.executeBindingsOn(toolbar);
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x40L;
    }
    // Also invalidates the toolbar, so a full rebind refreshes the included layout as well.
    toolbar.invalidateAll();
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the toolbar counts as pending for this binding too.
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // viewModel
    BaseSearchViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;

    // A click while no view model is set does nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {

      viewModel.clearQuery();
    }
  }
}
