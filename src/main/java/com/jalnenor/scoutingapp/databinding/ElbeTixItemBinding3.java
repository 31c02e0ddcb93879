/*
 * Binds one context-menu row: a single TextView whose icon, text, text colour and automation id
 * come from a PoiStaticContextMenuItem, and whose click passes that item to an
 * OnItemClickListener. The setters store their variable, set a bit in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and pushes only the affected values
 * into the view. The click listener is created once in the constructor and attached on the full
 * rebind that invalidateAll starts. It reads mListener and mViewModel at click time, so later
 * setter calls take effect without attaching it again.
 */
package com.jalnenor.scoutingapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listener.ClickAdapter;
import com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt;
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.PoiStaticContextMenuItem;
import contextmenu.OnItemClickListener;

@SuppressWarnings("unchecked")
public class ElbeTixItemBinding3 extends ItemContextMenuWithDividerBinding implements ClickAdapter.ClickTarget {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final View.OnClickListener mCallback78;
  /**
   * Bit 0x1 marks the listener, 0x2 the view model and 0x4 a full rebind. Starting at -1 sets
   * every bit, but the constructor's invalidateAll narrows it to 0x4.
   */
  private long mDirtyFlags = -1L;
  public ElbeTixItemBinding3(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
                                    @NonNull View root) {
    // mapBindings is asked for one view slot; slot 0 is the root TextView that the superclass
    // keeps as txtContextMenuItem.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ElbeTixItemBinding3(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (TextView) bindings[0]
      );
    this.txtContextMenuItem.setTag(null);
    setRootTag(root);
    // listeners
    mCallback78 = new ClickAdapter(this, 1);
    // Runs after mCallback78 is assigned, because the full rebind it schedules attaches that
    // listener to the row.
    invalidateAll();
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 16 is the listener variable id and 45 the view-model id. Any other id returns false, telling
    // the caller that this layout does not use the variable.
    if (16 == variableId) {
      setListener((OnItemClickListener) variable);
    }
    else if (45 == variableId) {
      setViewModel((PoiStaticContextMenuItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }
  @Override
  public void setListener(@Nullable OnItemClickListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      // Bit 0x1 is not tested in executeBindings, since the listener is only read when a click
      // arrives.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable PoiStaticContextMenuItem ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(45);
    super.requestRebind();
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are copied and cleared under the lock, so a setter that runs during the binding
      // pass marks a fresh rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelStringId = 0;
    int viewModelTextColorId = 0;
    int viewModelIconId = 0;
    java.lang.String viewModelId = null;
    int androidViewViewGetContextGetResourcesGetColorViewModelTextColorId = 0;
    PoiStaticContextMenuItem viewModel = mViewModel;
    android.graphics.drawable.Drawable androidViewViewGetContextGetDrawableViewModelIconId = null;

    // Mask 0x6 matches a view-model change (0x2) or a full rebind (0x4). With a null view model,
    // every id and the id string keep their zero or null defaults.
    if ((dirtyFlags & 0x6L) != 0) {

      if (viewModel != null) {
        // read viewModel.id
        viewModelId = viewModel.getId();
        // read viewModel.textColorId
        viewModelTextColorId = viewModel.getTextColorId();
        // read viewModel.iconId
        viewModelIconId = viewModel.getIconId();
        // read viewModel.stringId
        viewModelStringId = viewModel.getStringId();
      }


      // The colour and the icon resource ids are resolved through the root view's Context before
      // any view is written.
      androidViewViewGetContextGetResourcesGetColorViewModelTextColorId = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), viewModelTextColorId);
      androidViewViewGetContextGetDrawableViewModelIconId = getRoot().getContext().getDrawable(viewModelIconId);
    }

    if ((dirtyFlags & 0x6L) != 0) {

      TextViewBindingAdapter.setDrawableStart(this.txtContextMenuItem, androidViewViewGetContextGetDrawableViewModelIconId);
      this.txtContextMenuItem.setText(viewModelStringId);
      this.txtContextMenuItem.setTextColor(androidViewViewGetContextGetResourcesGetColorViewModelTextColorId);
      // Passes the item's id through the "%s" pattern to the app's automation-id adapter.
      ViewBindingAdapterKt.bindAutomationId(this.txtContextMenuItem, "%s", viewModelId, null);
    }
    // Only the full-rebind bit attaches the click listener, and that one instance serves every
    // later click.
    if ((dirtyFlags & 0x4L) != 0) {

      this.txtContextMenuItem.setOnClickListener(mCallback78);
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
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
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // listener
    OnItemClickListener listener = mListener;
    // viewModel
    PoiStaticContextMenuItem viewModel = mViewModel;
    // listener != null
    boolean listenerJavaLangObjectNull = false;

    // sourceId is not examined because only one click source (id 1) is registered. A null listener
    // makes the click do nothing, while a null view model is still passed on.
    listenerJavaLangObjectNull = (listener) != (null);
    if (listenerJavaLangObjectNull) {

      listener.onItemSelected(viewModel);
    }
  }
}
