/*
 * Binds one trap item view to a TrapItemViewModel. When a view model is set (bit 0x1) or a full
 * refresh runs (bit 0x2), executeBindings reads the image URL, checked state, name and component
 * once. It pushes them to the checkbox, image and name, and gives each view an automation id built
 * from the component's value. Nothing on the view model is observed, so a later change appears
 * only after setViewModel or invalidateAll runs again. A click on the root layout goes through
 * ClickAdapter to onItemClicked.
 */
package com.jalnenor.scoutingapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalnenor.scoutingapp.bindings.ImageViewBindingAdapter;
import com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt;
import com.jalnenor.scoutingapp.core.model.Component;
import app.listener.ClickAdapter;
import trap.TrapItemViewModel;

public class TrapItemBinding2 extends TrapItemBinding implements ClickAdapter.ClickTarget {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null here means no view is looked up by id alone; all four come from binding tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  // listeners
  private final android.view.View.OnClickListener mCallback243;
  private long mDirtyFlags = -1L;

  public TrapItemBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: per the casts, the root is 0, the image 1, the name 2 and the checkbox 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private TrapItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observed local fields, which is why onFieldChange has no cases.
    super(bindingComponent, root, 0
      , (android.widget.CheckBox) bindings[3]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.TextView) bindings[2]
      );
    this.checkBox.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.trapImage.setTag(null);
    this.trapItemName.setTag(null);
    setRootTag(root);
    // listeners
    mCallback243 = new ClickAdapter(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 alone is enough because both masks in executeBindings (0x3 and 0x2) include it.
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
    // 45 is the id setViewModel passes to notifyPropertyChanged; any other id returns false.
    if (45 == variableId) {
      setViewModel((TrapItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable TrapItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(45);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    java.lang.String viewModelImageUrl = null;
    boolean viewModelCheckedObservable = false;
    Component viewModelComponent = null;
    TrapItemViewModel viewModel = mViewModel;
    java.lang.String viewModelName = null;
    java.lang.String viewModelComponentValue = null;

    if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model every value stays null or false, so the checkbox is
                // unchecked and the name and image receive null.
                if (viewModel != null) {
                    // read ViewModel.imageUrl
                    viewModelImageUrl = viewModel.getImageUrl();
                    // read ViewModel.checked
                    viewModelCheckedObservable = viewModel.isChecked();
                    // read ViewModel.component
                    viewModelComponent = viewModel.getComponent();
                    // read ViewModel.name
                    viewModelName = viewModel.getName();
                }


                // The component's value feeds all four automation ids; a null component leaves it
                // null.
                if (viewModelComponent != null) {
                    // read ViewModel.component.value
                    viewModelComponentValue = viewModelComponent.getValue();
                }
    }

    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelCheckedObservable);
      // Each view gets the same value with its own suffix pattern, so the ids within one item
      // differ only by suffix.
      ViewBindingAdapterKt.bindAutomationId(this.checkBox, "%s_CHECKBOX", viewModelComponentValue, null);
      ViewBindingAdapterKt.bindAutomationId(this.mboundView0, "%s_CELL", viewModelComponentValue, null);
      ViewBindingAdapterKt.bindAutomationId(this.trapImage, "%s_IMAGE", viewModelComponentValue, null);
      ImageViewBindingAdapter.setImageUri(this.trapImage, viewModelImageUrl, null, null, null, false, null);
      TextViewBindingAdapter.setText(this.trapItemName, viewModelName);
      ViewBindingAdapterKt.bindAutomationId(this.trapItemName, "%s_NAME", viewModelComponentValue, null);
    }
    if ((dirtyFlags & 0x2L) != 0) {

      // The root click listener and the outline clipping (API 21+) do not depend on the view
      // model, so only a full refresh sets them.
      this.mboundView0.setOnClickListener(mCallback243);
      if (getBuildSdkInt() >= 21) {
        this.trapImage.setClipToOutline(true);
      }
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    TrapItemViewModel viewModel = mViewModel;
    // ViewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // The view model is read once into a local; a click with no view model does nothing. There is
    // only one ClickAdapter source, so sourceId is not checked.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {


      viewModel.onItemClicked();
    }
  }
}
