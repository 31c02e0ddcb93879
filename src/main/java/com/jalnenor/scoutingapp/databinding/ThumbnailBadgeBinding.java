/*
 * Fills a result thumbnail: an image loaded from a URI with a landscape placeholder, a count text,
 * a progress spinner, and a badge that holds them. Four setters each store a value, set one bit
 * (0x1 counter visibility, 0x2 spinner visibility, 0x4 count text, 0x8 URI) and request a rebind;
 * invalidateAll sets 0x10. executeBindings takes those bits and recomputes only what they reach.
 * It uses bits from 0x20 upward in its local copy to record which boolean branch was taken. The
 * badge is shown when either the counter or the spinner is shown.
 */
package com.jalnenor.scoutingapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalnenor.scoutingapp.bindings.ImageViewBindingAdapter;
import com.jalnenor.scoutingapp.bindings.TextViewBindingAdapterKt;
import com.jalnenor.cs.scouting.R;

public class ThumbnailBadgeBinding extends ResultThumbnailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // container and textPlaceholder have ids but no expressions; they fill slots 5 and 6 of the
    // seven-slot array.
    sViewsWithIds.put(R.id.container, 5);
    sViewsWithIds.put(com.jalnenor.cs.scouting.R.id.textPlaceholder, 6);
  }

  /**
   * Stays -1 until the constructor's invalidateAll sets it to 0x10.
   */
  private long mDirtyFlags = -1L;

  public ThumbnailBadgeBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ThumbnailBadgeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.view.View) bindings[5]
      , (android.widget.TextView) bindings[3]
      , (android.widget.ProgressBar) bindings[4]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (android.view.View) bindings[6]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.LinearLayout) bindings[2]
      );
    // The tags mapBindings used to locate these views are cleared now that the fields hold them.
    this.counter.setTag(null);
    this.progress.setTag(null);
    this.resultThumbnail.setTag(null);
    this.thumbnail.setTag(null);
    this.thumbnailBadge.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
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
    // Ids 39, 41, 38 and 42 match the ones each setter passes to notifyPropertyChanged; an unknown
    // id returns false.
    if (39 == variableId) {
      setThumbnailCounterVisibility((java.lang.Boolean) variable);
    }
    else if (41 == variableId) {
      setThumbnailSpinnerVisibility((java.lang.Boolean) variable);
    }
    else if (38 == variableId) {
      setThumbnailBadgeCount((java.lang.String) variable);
    }
    else if (42 == variableId) {
      setThumbnailUri((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setThumbnailCounterVisibility(@Nullable Boolean ThumbnailCounterVisibility) {
    this.mThumbnailCounterVisibility = ThumbnailCounterVisibility;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(39);
    super.requestRebind();
  }
  @Override
  public void setThumbnailSpinnerVisibility(@Nullable Boolean ThumbnailSpinnerVisibility) {
    this.mThumbnailSpinnerVisibility = ThumbnailSpinnerVisibility;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(41);
    super.requestRebind();
  }
  @Override
  public void setThumbnailBadgeCount(@Nullable String ThumbnailBadgeCount) {
    this.mThumbnailBadgeCount = ThumbnailBadgeCount;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }
  @Override
  public void setThumbnailUri(@Nullable String ThumbnailUri) {
    this.mThumbnailUri = ThumbnailUri;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(42);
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
    java.lang.Boolean thumbnailCounterVisibility = mThumbnailCounterVisibility;
    java.lang.Boolean thumbnailSpinnerVisibility = mThumbnailSpinnerVisibility;
    java.lang.String thumbnailBadgeCount = mThumbnailBadgeCount;
    java.lang.String thumbnailUri = mThumbnailUri;
    boolean androidxDatabindingViewDataBindingSafeUnboxThumbnailCounterVisibility = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxThumbnailSpinnerVisibility = false;
    int androidxDatabindingViewDataBindingSafeUnboxThumbnailSpinnerVisibilityViewVISIBLEViewGONE = 0;
    int androidxDatabindingViewDataBindingSafeUnboxThumbnailCounterVisibilityViewVISIBLEViewGONE = 0;
    int thumbnailBadgeVisibility = 0;

    // Mask 0x13 covers counter, spinner and full refresh because the badge depends on both
    // booleans; a null Boolean unboxes to false.
    if ((dirtyFlags & 0x13L) != 0) {
      // read ThumbnailCounterVisibility
      androidxDatabindingViewDataBindingSafeUnboxThumbnailCounterVisibility = androidx.databinding.ViewDataBinding.safeUnbox(thumbnailCounterVisibility);
      if((dirtyFlags & 0x11L) != 0) {
        if(androidxDatabindingViewDataBindingSafeUnboxThumbnailCounterVisibility) {
            dirtyFlags |= 0x400L;
        }
        else {
            dirtyFlags |= 0x200L;
        }
      }
      // Bit 0x800 marks a false counter, which is the only case where the badge needs the spinner
      // value; the block after this pass checks it.
      if((dirtyFlags & 0x13L) != 0) {
        if(androidxDatabindingViewDataBindingSafeUnboxThumbnailCounterVisibility) {
            dirtyFlags |= 0x1000L;
        }
        else {
            dirtyFlags |= 0x800L;
        }
      }


      // read ThumbnailCounterVisibility ? View.VISIBLE : View.GONE
      androidxDatabindingViewDataBindingSafeUnboxThumbnailCounterVisibilityViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxThumbnailCounterVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x12L) != 0) {
      // read ThumbnailSpinnerVisibility
      androidxDatabindingViewDataBindingSafeUnboxThumbnailSpinnerVisibility = androidx.databinding.ViewDataBinding.safeUnbox(thumbnailSpinnerVisibility);
      if((dirtyFlags & 0x12L) != 0) {
        if(androidxDatabindingViewDataBindingSafeUnboxThumbnailSpinnerVisibility) {
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x20L;
        }
      }


      // read ThumbnailSpinnerVisibility ? View.VISIBLE : View.GONE
      androidxDatabindingViewDataBindingSafeUnboxThumbnailSpinnerVisibilityViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxThumbnailSpinnerVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // batch finished
    if ((dirtyFlags & 0x800L) != 0) {

        // read ThumbnailSpinnerVisibility
        androidxDatabindingViewDataBindingSafeUnboxThumbnailSpinnerVisibility = androidx.databinding.ViewDataBinding.safeUnbox(thumbnailSpinnerVisibility);
        // The spinner was unboxed again just above so a pass started by the counter alone (only
        // 0x1) still has the current spinner value. For example, counter false and spinner true
        // still give a visible badge.
        if ((dirtyFlags & 0x12L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxThumbnailSpinnerVisibility) {
                dirtyFlags |= 0x40L;
            }
            else {
                dirtyFlags |= 0x20L;
            }
        }
    }

    if ((dirtyFlags & 0x13L) != 0) {
      // the badge is shown while the counter or the spinner is visible
      if (androidxDatabindingViewDataBindingSafeUnboxThumbnailCounterVisibility) {
          // Overwriting the spinner local turns it into "counter or spinner". The progress
          // visibility was already computed from the real spinner value, so the progress view is
          // unaffected.
          androidxDatabindingViewDataBindingSafeUnboxThumbnailSpinnerVisibility = true;
      }
      if((dirtyFlags & 0x13L) != 0) {
        if(androidxDatabindingViewDataBindingSafeUnboxThumbnailSpinnerVisibility) {
            dirtyFlags |= 0x100L;
        }
        else {
            dirtyFlags |= 0x80L;
        }
      }


      // read ThumbnailCounterVisibility || ThumbnailSpinnerVisibility ? View.VISIBLE : View.GONE
      thumbnailBadgeVisibility = ((androidxDatabindingViewDataBindingSafeUnboxThumbnailSpinnerVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }

    if ((dirtyFlags & 0x11L) != 0) {

      // Tested against 0x11, so a change to the spinner alone leaves the counter's visibility
      // untouched.
      this.counter.setVisibility(androidxDatabindingViewDataBindingSafeUnboxThumbnailCounterVisibilityViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x14L) != 0) {

      // Runs only for a new count text or a full refresh.
      TextViewBindingAdapter.setText(this.counter, thumbnailBadgeCount);
    }
    if ((dirtyFlags & 0x12L) != 0) {

      this.progress.setVisibility(androidxDatabindingViewDataBindingSafeUnboxThumbnailSpinnerVisibilityViewVISIBLEViewGONE);
    }
    // Only a full refresh reaches this block. setClipToOutline exists from API 21, hence the
    // check, and the badge tint comes from a fixed colour resource.
    if ((dirtyFlags & 0x10L) != 0) {

      if (getBuildSdkInt() >= 21) {
        this.thumbnail.setClipToOutline(true);
      }
      TextViewBindingAdapterKt.setBackgroundTint(this.thumbnailBadge, ViewDataBinding.getColorFromResource(thumbnailBadge, com.jalnenor.cs.scouting.R.color.bayerPurple));
    }
    if ((dirtyFlags & 0x18L) != 0) {

      // The image reloads only for a new URI or a full refresh, passing a placeholder drawable
      // resolved from the thumbnail's own context.
      ImageViewBindingAdapter.setImageUri(this.thumbnail, thumbnailUri, null, AppCompatResources.getDrawable(thumbnail.getContext(), com.jalnenor.cs.scouting.R.drawable.ic_placeholder_landscape), null, false, null);
    }
    if ((dirtyFlags & 0x13L) != 0) {

      // For example, counter null and spinner null unbox to false, so the counter, the progress
      // and the badge are all GONE.
      this.thumbnailBadge.setVisibility(thumbnailBadgeVisibility);
    }
  }
}
