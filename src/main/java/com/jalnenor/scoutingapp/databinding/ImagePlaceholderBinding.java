/*
 * Binds a thumbnail bitmap and a thumbnail number onto three views held by the
 * ItemMultiResultThumbnailBinding base. Each setter stores its value, sets a dirty bit and
 * requests a rebind. executeBindings later updates only the views whose bits are set. The bitmap
 * decides which of the image view and the number view is visible, while the number feeds the text
 * and the container's automation id. mDirtyFlags is shared between the setters and the binding
 * pass, and it is changed only under the instance lock.
 */
package com.jalnenor.scoutingapp.databinding;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.scoutingapp.bindings.ImageViewBindingAdapter;
import com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt;

public class ImagePlaceholderBinding extends ItemMultiResultThumbnailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 0x1 means the thumbnail number changed, 0x2 means the thumbnail changed, and 0x4 means
     * invalidateAll asked for a full rebind. The constructor's invalidateAll call replaces the
     * all-ones start value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ImagePlaceholderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the tagged views into a three-slot array. There are no includes and
        // no id-only views, so slot 0 is the container, slot 1 the number text and slot 2 the
        // image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ImagePlaceholderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[0]
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
        );
        // The layout tags that mapBindings used to find these views are cleared once the views are
        // captured.
        this.container.setTag(null);
        this.imagePlaceholder.setTag(null);
        this.numberPlaceholder.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 40 and 37 are the same ones the setters pass to notifyPropertyChanged. Any other id
        // returns false, which tells the caller the variable does not belong to this layout.
        if (40 == variableId) {
            setThumbnailNumber((java.lang.String) variable);
        } else if (37 == variableId) {
            setThumbnail((Bitmap) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setThumbnailNumber(@Nullable java.lang.String ThumbnailNumber) {
        this.mThumbnailNumber = ThumbnailNumber;
        // The bit is set under the same lock executeBindings uses to read and clear mDirtyFlags;
        // the rebind request happens outside the lock.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setThumbnail(@Nullable Bitmap Thumbnail) {
        this.mThumbnail = Thumbnail;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x4 is in every mask executeBindings tests (0x6, 0x5,
            // 0x4), so any per-field bits it replaces are still covered.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared together, so a setter that runs during this pass
            // keeps its bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String thumbnailNumber = mThumbnailNumber;
        Bitmap thumbnail = mThumbnail;
        boolean thumbnailBoolean = false;
        Bitmap thumbnailNumberPlaceholderImagePlaceholderVISIBLEViewGONE = null;
        boolean thumbnailNumberPlaceholderImagePlaceholderBoolean = false;

        // 0x6 means the thumbnail changed or a full rebind was requested. For example,
        // setThumbnail(null) sets 0x2, which passes here: thumbnailBoolean becomes true, the image
        // view gets false and the number view gets true.
        if ((dirtyFlags & 0x6L) != 0) {


            // read thumbnail == null
            thumbnailBoolean = (thumbnail) == (null);
            // read !(thumbnail == null)
            thumbnailNumberPlaceholderImagePlaceholderBoolean = !thumbnailBoolean;


            thumbnailNumberPlaceholderImagePlaceholderVISIBLEViewGONE = thumbnail;
        }

        if ((dirtyFlags & 0x6L) != 0) {

            ImageViewBindingAdapter.setSourceCompat(this.imagePlaceholder, thumbnailNumberPlaceholderImagePlaceholderVISIBLEViewGONE);
            this.imagePlaceholder.setVisibility(ViewBindingAdapterKt.convertBooleanToVisibility(thumbnailNumberPlaceholderImagePlaceholderBoolean));
            this.numberPlaceholder.setVisibility(ViewBindingAdapterKt.convertBooleanToVisibility(thumbnailBoolean));
        }
        // This runs only on 0x1 or 0x4, so a bitmap change alone leaves the text and the
        // automation id untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            ViewBindingAdapterKt.bindAutomationId(this.container, "PLACEHOLDER_%s", thumbnailNumber, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberPlaceholder, thumbnailNumber);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 21

            if (getBuildSdkInt() >= 21) {

                this.imagePlaceholder.setClipToOutline(true);
            }
        }
    }
}
