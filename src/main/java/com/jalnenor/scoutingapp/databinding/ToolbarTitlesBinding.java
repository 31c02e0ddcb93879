/*
 * Binds a root ConstraintLayout that includes layout_app_language_content, and forwards a
 * LanguagesAdapter and a LanguageSettingsViewModel into that included binding. Setters record a
 * bit in mDirtyFlags and request a rebind. executeBindings later reads and clears the bits under
 * the lock, then pushes only the changed values into includeContent. The included binding is
 * registered as an observed field, so its changes also mark this binding dirty. Lifecycle owner
 * and invalidation are forwarded to it as well, which keeps both bindings in step.
 */
package com.jalnenor.scoutingapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.language.LanguagesAdapter;
import app.language2.LanguageSettingsViewModel;

import com.jalnenor.cs.scouting.R;

public class ToolbarTitlesBinding extends FragmentAppLanguageOnboardingBinding {
  /**
   * Describes the include: slot 0 (the root) contains layout_app_language_content, whose binding
   * goes into slot 1.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  
  /**
   * Maps the toolbar, primaryTitle and secondaryTitle view ids to binding slots 2, 3 and 4.
   */
  private static final SparseIntArray sViewsWithIds;
  
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ToolbarTitlesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and fills a 5-slot array, matching the slot numbers in
    // the static block, before the private constructor consumes it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ToolbarTitlesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 reserves one observed field (id 0) for includeContent. The casts pick
    // slots 1 to 4 to match the static maps.
    super(bindingComponent, root, 1
        , (LayoutAppLanguageContentBinding) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (LinearLayout) bindings[2]
        );
    // Registers the included binding as local field 0, which is what routes its changes to
    // onFieldChange.
    setContainedBinding(includeContent);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tag this view carried while bindings were mapped.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings pushes both the adapter and the view
    // model.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the invalidate-all bit. Since 0x8 & 0xa and 0x8 & 0xc are both nonzero, both
        // forwarding branches in executeBindings run.
        mDirtyFlags = 0x8L;
    }
    // The included binding is invalidated too, so it redraws from its own state along with this
    // one.
    includeContent.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Own flags are checked under the lock first. Any set bit, including 0x1 from an include
        // change, counts as pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includeContent.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 1 routes to setAdapter and id 45 to setViewModel. Any other id returns false. A variable
    // of the wrong type throws ClassCastException at the cast.
    if (1 == variableId) {
      setAdapter((LanguagesAdapter) variable);
    }
    else if (45 == variableId) {
      setViewModel((LanguageSettingsViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setAdapter(@Nullable LanguagesAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      // Bit 0x2 selects the adapter branch in executeBindings (mask 0xa).
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable LanguageSettingsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 selects the view-model branch in executeBindings (mask 0xc).
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(45);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included layout observes with the same owner as this one.
    includeContent.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the included binding, is observed, so every other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeContent((LayoutAppLanguageContentBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeContent(LayoutAppLanguageContentBinding IncludeContent, int fieldId) {
    switch (fieldId) {
      // Field id 0 sets bit 0x1 and returns true, which makes the base class schedule a rebind.
      // Other field ids are ignored.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and reset under the lock, so a setter called during binding sets new
    // bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LanguagesAdapter adapter = mAdapter;
    LanguageSettingsViewModel viewModel = mViewModel;
    // 0xa is 0x2 | 0x8: the adapter is forwarded after setAdapter or a full invalidation. For
    // example, flags 0x4 alone skip this branch.
    if ((dirtyFlags & 0xaL) != 0) {
      includeContent.setAdapter(adapter);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      includeContent.setViewModel(viewModel);
    }
    // Runs the included binding's pending work now, so both layouts finish binding in the same
    // pass.
    executeBindingsOn(includeContent);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includeContent
      flag 1 (0x2L): adapter
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): invalidate all
    flag mapping end*/
  static {
    // Five slots match the array size passed to mapBindings in the public constructor.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
      new String[] {"layout_app_language_content"},
      new int[] {1},
      new int[] {R.layout.layout_app_language_content});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.primaryTitle, 3);
    sViewsWithIds.put(R.id.secondaryTitle, 4);
  }
}
