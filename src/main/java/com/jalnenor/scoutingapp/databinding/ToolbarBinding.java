/*
 * Fills a toolbar row (back button, logo image and title text) from three variables: an optional
 * drawable resource id, an optional back click listener and a title. Each setter stores its value,
 * sets a dirty bit and requests a rebind. executeBindings then snapshots the bits and updates only
 * the affected views. A missing listener hides the back button while keeping its space, and a
 * missing icon clears the logo.
 */
package com.jalnenor.scoutingapp.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.scouting.R;

public class ToolbarBinding extends LayoutCurvedHeaderWithIconBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The two guidelines are found by id rather than by tag and take slots 4 and 5 after the
        // four tagged views, which gives the size 6 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidelineLeft, 4);
        sViewsWithIds.put(R.id.guidelineRight, 5);
    }

    private final LinearLayout mboundView0;
    /**
     * Bits: 0x1 icon, 0x2 back listener, 0x4 title, 0x8 full rebind. Bits 0x10 and above exist
     * only in the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ToolbarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageButton) bindings[1]
                , (Guideline) bindings[4]
                , (Guideline) bindings[5]
                , (ImageView) bindings[3]
                , (TextView) bindings[2]
        );
        this.btnBack.setTag(null);
        this.imgLogo.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtToolbarTitle.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // These ids match the ones the setters pass to notifyPropertyChanged. An unknown id
        // returns false and sets nothing.
        if (13 == variableId) {
            setIcon((java.lang.Integer) variable);
        } else if (19 == variableId) {
            setOnBackClick((View.OnClickListener) variable);
        } else if (43 == variableId) {
            setTitle((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIcon(@Nullable java.lang.Integer Icon) {
        this.mIcon = Icon;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setOnBackClick(@Nullable View.OnClickListener OnBackClick) {
        this.mOnBackClick = OnBackClick;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The check is locked because executeBindings clears mDirtyFlags under the same lock.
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
            // 0x8 is in every mask executeBindings tests (0x9, 0xa, 0xc), so this one bit
            // re-applies all three variables.
            mDirtyFlags = 0x8L;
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
            // The bits are read and cleared together, so a setter that runs during the pass leaves
            // its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer icon = mIcon;
        java.lang.String title = mTitle;
        Drawable iconIconNullViewVISIBLEViewGONEDrawableIcon = null;
        boolean iconNull = false;
        int btnBackViewINVISIBLEViewVISIBLE = 0;
        View.OnClickListener onBackClick = mOnBackClick;
        boolean onBackClickNull = false;

        if ((dirtyFlags & 0x9L) != 0) {


            // read icon == null
            iconNull = (icon) == (null);

            // Whether the icon is null picks a branch bit in the local copy: 0x10 for null, 0x20
            // for a value. Only 0x20 is tested later, to load a drawable.
            if ((dirtyFlags & 0x9L) != 0) {
                if (iconNull) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {


            // read onBackClick == null
            onBackClickNull = (onBackClick) == (null);

            if ((dirtyFlags & 0xaL) != 0) {
                if (onBackClickNull) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }


            // read onBackClick == null ? View.INVISIBLE : View.VISIBLE
            btnBackViewINVISIBLEViewVISIBLE = ((onBackClickNull) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        // With setIcon(null), 0x10 is set and this block is skipped, so the drawable stays null
        // and imgLogo is cleared below. A non-null id is unboxed and resolved against the root
        // view's context.
        if ((dirtyFlags & 0x20L) != 0) {


            // icon is set only when it is not null
            int intIcon = androidx.databinding.ViewDataBinding.safeUnbox(icon);
            iconIconNullViewVISIBLEViewGONEDrawableIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), intIcon);
        }

        if ((dirtyFlags & 0xaL) != 0) {

            // The listener is assigned even when it is null, which replaces any listener set
            // earlier.
            this.btnBack.setOnClickListener(onBackClick);
            this.btnBack.setVisibility(btnBackViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgLogo, iconIconNullViewVISIBLEViewGONEDrawableIcon);
        }
        // 0xc means the title changed or a full rebind was requested; the title is passed as is,
        // including null.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtToolbarTitle, title);
        }
    }
}
