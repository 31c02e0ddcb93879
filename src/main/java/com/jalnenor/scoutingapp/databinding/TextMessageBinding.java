/*
 * Shows a message in a text view. setMessage stores the value, sets bit 0x1 and requests a rebind.
 * executeBindings pushes the stored message into the view whenever bit 0x1 or the full-refresh bit
 * 0x2 is set. No observable fields are watched, so the text changes only through setMessage or
 * invalidateAll.
 */
package com.jalnenor.scoutingapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalnenor.cs.scouting.R;

public class TextMessageBinding extends PopupCameraHintBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The tail view has an id but no expression, so it takes slot 2 and is handed to the
    // superclass without any binding.
    sViewsWithIds.put(R.id.tail, 2);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * The value -1 keeps hasPendingBindings true until invalidateAll in the constructor narrows it
   * to 0x2.
   */
  private long mDirtyFlags = -1L;

  public TextMessageBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private TextMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.view.View) bindings[2]
      , (android.widget.TextView) bindings[1]
      );
    // The root layout is kept only so its tag can be cleared; no expression writes to it.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.text.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // 17 matches the id that setMessage sends to notifyPropertyChanged; a value that is not a
    // CharSequence fails the cast with a ClassCastException.
    if (17 == variableId) {
      setMessage((java.lang.CharSequence) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMessage(@Nullable CharSequence Message) {
    this.mMessage = Message;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(17);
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
      // Clearing the flags inside the lock keeps a setMessage that arrives during this pass for
      // the next one.
      mDirtyFlags = 0;
    }
    java.lang.CharSequence message = mMessage;

    if ((dirtyFlags & 0x3L) != 0) {

      // Mask 0x3 means the first bind after construction also writes the text, even if no message
      // was ever set.
      TextViewBindingAdapter.setText(this.text, message);
    }
  }
  /* flag mapping
      flag 0 (0x1L): message
      flag 1 (0x2L): null
    flag mapping end*/
}
