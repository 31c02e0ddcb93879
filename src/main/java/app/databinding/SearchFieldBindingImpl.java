/*
 * Keeps an EditText in two-way sync with the MutableLiveData title of a TitleSource and sets its
 * hint from the source. Three dirty bits drive executeBindings: 0x1 when the observed title value
 * changes, 0x2 when the source is replaced, and 0x4 for a full rebind. User edits flow back
 * through textWatcherListener into the LiveData. That write comes back as a 0x1 change that
 * rebinds the text.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.res.ids.MiscConstants;
import app.res.ids.ViewIds;

import ui.state.TitleSource;

public class SearchFieldBindingImpl extends SearchFieldBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // The image view is found by its id and stored at binding index 2, so it needs no tag reset in
    // the constructor.
    sViewsWithIds.put(ViewIds.VIEW_ID_MIDDLE, 2);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  // Inverse Binding Event Handlers
  private    InverseBindingListener textWatcherListener =
          new    InverseBindingListener() {
          // Runs on each text edit and writes the current text into viewModel.getTitle(). A null
          // source or a null LiveData drops the edit. MutableLiveData.setValue must be called on
          // the main thread.
          @Override
          public void onChange() {
            // Inverse of the viewModel.title value
            String titleValue = TextViewBindingAdapter.getTextString(editText);
            // viewModel
            TitleSource viewModel = SearchFieldBindingImpl.this.viewModel;
            // viewModel.title
            MutableLiveData<String> titleLiveData = null;
            // write titleValue back into viewModel.title
            boolean viewModelNotNull = (viewModel) != (null);
            if (viewModelNotNull) {
              titleLiveData = viewModel.getTitle();

              boolean titleLiveDataNotNull = (titleLiveData) != (null);
              if (titleLiveDataNotNull) {

                titleLiveData.setValue(((String) (titleValue)));
              }
            }
          }
        };
  // State
  private long mDirtyFlags = -1;

  public SearchFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));

  }
  private SearchFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
    // One local field slot, slot 0, holds the observed title LiveData.
    super(bindingComponent, root, 1
        , (android.widget.EditText) bindings[1]
        , (android.widget.ImageView) bindings[2]
        );
    this.editText.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only the full-rebind bit, which passes both the 0x6 hint test and the 0x4 watcher
      // test.
      mDirtyFlags = 4;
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (MiscConstants.DEFAULT_VALUE == variableId) {
      setViewModel((TitleSource) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable TitleSource viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(MiscConstants.DEFAULT_VALUE);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLiveData((MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLiveData(MutableLiveData<java.lang.String> LiveData, int fieldId) {
    // Only a change whose field id equals MiscConstants.ZERO_VALUE marks bit 0x1 and returns true
    // to request a rebind. Other ids are ignored.
    if (fieldId == MiscConstants.ZERO_VALUE) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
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
      mDirtyFlags = 0;
    }
    java.lang.String viewModelTitleValue = null;
    int viewModelHintResId = 0;
    MutableLiveData<java.lang.String> viewModelTitle = null;
    TitleSource viewModel = this.viewModel;
    // Example: a title change alone gives a mask of 0x1, so the text is refreshed while the hint
    // is not read and not set.
    boolean dirtyFlagsOrInvalidated = (dirtyFlags & 0x7L) != 0;

    if (dirtyFlagsOrInvalidated) {


          // read viewModel.getHintResId()
          viewModelHintResId = ((dirtyFlags & 0x6L) != 0) ? (viewModel != null) ? viewModel.getHintResId() : 0 : 0;
          // read viewModel.title
          viewModelTitle = (viewModel != null) ? viewModel.getTitle() : null;

          // Moves the observer in slot 0 to the current LiveData. After a source swap the old
          // title stops triggering rebinds, and a null title stops observing.
          updateLiveDataRegistration(0, viewModelTitle);

          // read the viewModel.title value
          viewModelTitleValue = viewModelTitle != null ? viewModelTitle.getValue() : null;
    }
    // The hint is set only on a model change or a full rebind. A null model clears the hint.
    if ((dirtyFlags & 0x6L) != 0) {
      if (viewModelHintResId != 0) {
        this.editText.setHint(viewModelHintResId);
      } else {
        this.editText.setHint(null);
      }
    }
    if (dirtyFlagsOrInvalidated) {

      // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so the
      // echo of a user edit does not reset the cursor.
      TextViewBindingAdapter.setText(this.editText, viewModelTitleValue);
    }
    // The watcher is attached only on a full rebind, not on each source swap; it reads
    // this.viewModel when it runs.
    if ((dirtyFlags & 0x4L) != 0) {

      TextViewBindingAdapter.setTextWatcher(
              this.editText,
              null,
              null,
              null,
      textWatcherListener);
    }
  }
}
