/*
 * Binds a TouchTargetConfig to a card: the icon's image and visibility and the title text come
 * from the config, and clicking the icon calls its apply(). setViewModel and invalidateAll mark
 * bits in a shared dirty mask under the instance lock and request a rebind. executeBindings then
 * takes and clears that mask and updates only the views the set bits cover. Bit 0x1 means the
 * config was replaced and bit 0x2 means a full rebind.
 */
package app.databinding;

import androidx.annotation.Nullable;

import androidx.databinding.adapters.ImageViewBindingAdapter;

import app.listener.ClickAdapter;

import androidx.core.content.ContextCompat;

import app.res.ids.MiscConstants;

import app.ui.touch.TouchAreaExpander;
import app.ui.touch.TouchTargetConfig;

public class CardBindingImpl extends CardBinding implements ClickAdapter.ClickTarget {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback;
  // State
  private long mDirtyFlags = -1;

  public CardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));

  }
  private CardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
    // A local field count of 0 means nothing is observed, so onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    this.icon.setTag(null);
    this.titleText.setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Listeners
    mCallback = new ClickAdapter(this, 1);
    // Starts with a full rebind, so the first executeBindings fills every view and attaches
    // mCallback, which is built with source id 1 and leads to _internalCallbackOnClick.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites the mask rather than OR-ing into it, because 0x2 already passes the 0x3 test
      // that covers a config change.
      mDirtyFlags = 2;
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
    // Only the id MiscConstants.DEFAULT_VALUE is handled; any other id returns false and changes
    // nothing. A value of another type fails the cast.
    if (MiscConstants.DEFAULT_VALUE == variableId) {
      setViewModel((TouchTargetConfig) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable TouchTargetConfig viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(MiscConstants.DEFAULT_VALUE);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The mask is copied and zeroed under the lock, so a setter that runs during this pass marks
      // a new bit and gets its own rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.graphics.drawable.Drawable viewModelIconDrawable = null;
    int visibilityIntegerVisibilityGone = 0;
    int viewModelTitleRes = 0;
    TouchTargetConfig viewModel = this.viewModel;
    boolean dirtyFlagsOrInvalidated = (dirtyFlags & 0x3L) != 0;

    if (dirtyFlagsOrInvalidated) {
          boolean viewModelIconVisible = false;
          int viewModelIconRes = 0;

          // With a null config the values stay false and 0, so the icon is hidden (8, View.GONE)
          // with a null drawable and the title is cleared. Otherwise visibility comes from
          // isEnabled(), the icon from getMinTouchSize() and the title from getMaxTouchSize().
          if (viewModel != null) {
                // read viewModel.isIconVisible()
                viewModelIconVisible = viewModel.isEnabled();
                // read viewModel.getIconRes()
                viewModelIconRes = viewModel.getMinTouchSize();
                // read viewModel.getTitleRes()
                viewModelTitleRes = viewModel.getMaxTouchSize();
          }
          if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIconVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
          }

          // read (viewModel.isIconVisible())? (View.VISIBLE) : (View.GONE)
          visibilityIntegerVisibilityGone = (viewModelIconVisible) ? (0) : (8);
          // read the drawable for viewModel.getIconRes()
          viewModelIconDrawable = (viewModelIconRes != 0) ? ContextCompat.getDrawable(getRoot().getContext(), viewModelIconRes) : null;
    }
    // Only a full rebind attaches the listener and expands the icon's touch area with 48;
    // replacing the config alone leaves both as they are.
    if ((dirtyFlags & 0x2L) != 0) {

      this.icon.setOnClickListener(mCallback);
      TouchAreaExpander.expandTouchArea(this.icon, 48);
    }
    if (dirtyFlagsOrInvalidated) {

      ImageViewBindingAdapter.setImageDrawable(this.icon, viewModelIconDrawable);
      this.icon.setVisibility(visibilityIntegerVisibilityGone);
      if (viewModelTitleRes != 0) {
        this.titleText.setText(viewModelTitleRes);
      }
      else {
        this.titleText.setText(null);
      }
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    TouchTargetConfig viewModel = this.viewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // Using the local copy means a concurrent setViewModel(null) cannot null the reference between
    // this check and apply(). A click with no config does nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {


      viewModel.apply();
    }
  }
}
