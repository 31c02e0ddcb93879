/*
 * Binds a curved header to five plain variables: a title, a primary and a secondary subtitle, a
 * back-click listener and an icon. The header has a back button and three text views. Each setter
 * stores its value, sets its own bit in mDirtyFlags under the lock and asks for a rebind.
 * executeBindings then updates only the views whose bit, or the full-rebind bit 0x20, is set.
 * Nothing observable is registered, so the views change only through these setters or
 * invalidateAll. A null icon falls back to a left-arrow drawable, a null listener makes the button
 * invisible, and a null secondary subtitle removes that line.
 */
package com.jalnenor.scoutingapp.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

import com.jalnenor.cs.scouting.R;

public class ToolbarBinding2 extends LayoutCurvedHeaderWithTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bits: 0x1 secondary subtitle, 0x2 back click, 0x4 primary subtitle, 0x8 icon, 0x10 title,
     * 0x20 full rebind. The -1 start value is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1;

    static {
        // Maps the two guideline ids to slots 5 and 6, so mapBindings can place them by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidelineLeft, 5);
        sViewsWithIds.put(R.id.guidelineRight, 6);
    }
    public ToolbarBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 the root LinearLayout, 1 the back button, 2 the title, 3 the primary
        // header, 4 the secondary header, 5 and 6 the guidelines.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ToolbarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[1]
            , (Guideline) bindings[5]
            , (Guideline) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.btnBack.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtPrimaryHeader.setTag(null);
        this.txtSecondaryHeader.setTag(null);
        this.txtToolbarTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings, so setting it alone
                // refreshes every view.
                mDirtyFlags = 0x20L;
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
        // Ids 32, 19, 25, 13 and 43 go to the five setters; any other id returns false. A value of
        // the wrong type throws ClassCastException at its cast.
        boolean variableSet = true;
        if (32 == variableId) {
                setSecondarySubtitle((String) variable);
        }
        else if (19 == variableId) {
                setOnBackClick((View.OnClickListener) variable);
        }
        else if (25 == variableId) {
                setPrimarySubtitle((String) variable);
        }
        else if (13 == variableId) {
                // The icon is a boxed Integer, so null is a valid value and selects the default
                // arrow.
                setIcon((Integer) variable);
        }
        else if (43 == variableId) {
                setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSecondarySubtitle(@Nullable String SecondarySubtitle) {
        this.mSecondarySubtitle = SecondarySubtitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setOnBackClick(@Nullable View.OnClickListener OnBackClick) {
        this.mOnBackClick = OnBackClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setPrimarySubtitle(@Nullable String PrimarySubtitle) {
        this.mPrimarySubtitle = PrimarySubtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setIcon(@Nullable Integer Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(43);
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
            // The snapshot and the clear share one lock, so a setter call during binding marks
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.String secondarySubtitle = mSecondarySubtitle;
        Drawable drawable = null;
        android.view.View.OnClickListener onBackClick = mOnBackClick;
        String primarySubtitle = mPrimarySubtitle;
        int viewsecondarySubtitlesecondarysubtitle = 0;

        int viewsecondarySubtitlesecondarysubtitleJavaLangIntREST = 0;
        boolean iconJavaLangObjectNull = false;
        java.lang.Integer icon = mIcon;
        int iconResourceId = 0;
        java.lang.String title = mTitle;

        // dirty flag values
        long secondarySubtitleDirtyFlag = dirtyFlags & 0x21L;
        long onBackClickDirtyFlag = dirtyFlags & 0x22L;
        long iconDirtyFlag = dirtyFlags & 0x28L;
        long titleDirtyFlag = dirtyFlags & 0x30L;
        // Each mask is one variable's bit plus 0x20. For example, setTitle alone leaves dirtyFlags
        // at 0x10, so only titleDirtyFlag is non-zero and only the title text is set.
        if (secondarySubtitleDirtyFlag != 0) {

                    //         is secondarySubtitle != null
                    boolean secondarySubtitleJavaLangObjectNull = (secondarySubtitle) != (null);
                if ((secondarySubtitleDirtyFlag) != 0) {
                    if (secondarySubtitleJavaLangObjectNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read secondarySubtitle != null ? View.VISIBLE : View.GONE
                    viewsecondarySubtitlesecondarysubtitle = secondarySubtitleJavaLangObjectNull ? View.VISIBLE : View.GONE;
        }
        if (onBackClickDirtyFlag != 0) {

                    //         is onBackClick != null
                    boolean onBackClickJavaLangObjectNull = (onBackClick) != (null);
                if ((onBackClickDirtyFlag) != 0) {
                    if (onBackClickJavaLangObjectNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                    // read onBackClick != null ? View.VISIBLE : View.INVISIBLE
                    viewsecondarySubtitlesecondarysubtitleJavaLangIntREST = onBackClickJavaLangObjectNull ? View.VISIBLE : View.INVISIBLE;
        }
        if (iconDirtyFlag != 0) {

                    //         is icon == null
                    iconJavaLangObjectNull = (icon) == (null);
                if ((iconDirtyFlag) != 0) {
                    if (iconJavaLangObjectNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
        }
        // Example: setIcon(null) sets 0x8, iconJavaLangObjectNull is true and
        // R.drawable.ic_arrow_left is loaded; setIcon with a resource id loads that id instead.
        // Either way the drawable comes from AppCompatResources using the root view's context.
        if ((dirtyFlags & 0x28L) != 0) {

                    // read icon == null ? R.drawable.ic_arrow_left : icon
                    iconResourceId = iconJavaLangObjectNull ? R.drawable.ic_arrow_left : icon.intValue();
                    drawable = AppCompatResources.getDrawable(getRoot().getContext(), iconResourceId);
        }
        // batch finished
        if ((dirtyFlags & 0x22L) != 0) {

            // The listener is set even when it is null, which replaces any earlier one, and the
            // visibility is updated alongside it.
            this.btnBack.setOnClickListener(onBackClick);
            // INVISIBLE rather than GONE when there is no listener, so the button keeps its space
            // in the layout.
            this.btnBack.setVisibility(viewsecondarySubtitlesecondarysubtitleJavaLangIntREST);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // The drawable is reset only when the icon or full-rebind bit is set, not on text
            // changes.
            ImageViewBindingAdapter.setImageDrawable(this.btnBack, drawable);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            TextViewBindingAdapter.setText(this.txtPrimaryHeader, primarySubtitle);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            TextViewBindingAdapter.setText(this.txtSecondaryHeader, secondarySubtitle);
            // GONE removes the secondary line when the subtitle is null; an empty string counts as
            // present and stays VISIBLE.
            this.txtSecondaryHeader.setVisibility(viewsecondarySubtitlesecondarysubtitle);
        }
        if (titleDirtyFlag != 0) {

            TextViewBindingAdapter.setText(this.txtToolbarTitle, title);
        }
    }
}
