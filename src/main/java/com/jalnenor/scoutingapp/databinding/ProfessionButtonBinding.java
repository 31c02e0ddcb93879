/*
 * Renders a selectable profession button with an icon image, a title text, a check mark and a
 * background that follow the checked flag. A root click passes the bound Profession to a
 * ProfessionViewModel. Each of the five setters stores its value, raises its own dirty bit and
 * requests a rebind. executeBindings then updates only the views whose bit, or the full-rebind bit
 * 0x20, is set. The profession and view model reach no view during binding; they are read only
 * when the button is clicked, and no LiveData is observed.
 */
package com.jalnenor.scoutingapp.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.jalnenor.cs.scouting.R;
import com.jalnenor.scoutingapp.bindings.ImageViewBindingAdapter;
import com.jalnenor.scoutingapp.models.enums.Profession;
import app.listener.ClickAdapter;
import app.recommendation.factory.ProfessionViewModel;
import androidx.appcompat.content.res.AppCompatResources;

public class ProfessionButtonBinding extends ProfessionBinding implements ClickAdapter.ClickTarget {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView4;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback72;

    public ProfessionButtonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 the icon frame, 2 the check image, 3 the icon image and 4
        // the title text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProfessionButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no LiveData slots, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        this.check.setTag(null);
        this.iconLayout.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback72 = new ClickAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces pending bits with 0x20, which appears in every mask in
                // executeBindings, so every view is written.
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
        boolean variableSet = true;
        // Each id casts its value to that setter's type, so a value of the wrong type throws
        // ClassCastException. An unknown id sets nothing and returns false.
        if (26 == variableId) {
            setProfession((Profession) variable);
        }
        else if (13 == variableId) {
            setIcon((java.lang.Integer) variable);
        }
        else if (3 == variableId) {
            setChecked((java.lang.Boolean) variable);
        }
        else if (43 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (45 == variableId) {
            setViewModel((ProfessionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setChecked(@Nullable java.lang.Boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setIcon(@Nullable java.lang.Integer Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setProfession(@Nullable Profession Profession) {
        this.mProfession = Profession;
        synchronized(this) {
            // Bit 0x1 is in none of the masks in executeBindings. A flags value of just 0x1
            // therefore keeps hasPendingBindings true until a pass runs, but that pass changes no
            // view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ProfessionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is likewise tested by no mask. The view model is read only by the click
            // handler.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock lets a setter that runs during the view writes schedule
            // another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.Integer icon = mIcon;
        java.lang.Boolean checked = mChecked;
        java.lang.String title = mTitle;
        Drawable checkedBackground = null;
        int checkVisibility = 0;
        int iconGet = 0;

        // Mask 0x22 joins the icon bit and the full-rebind bit. A null icon unboxes to 0 before it
        // is passed to setSourceCompat.
        if ((dirtyFlags & 0x22L) != 0) {
            // read icon
            iconGet = ViewDataBinding.safeUnbox(icon);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // A null checked value unboxes to false, giving the unchecked look. Example:
            // setChecked(true) alone leaves flags 0x4. Then 0x4 & 0x24 is nonzero, so the check
            // becomes VISIBLE with the selected background, while 0x4 & 0x22 is 0, so the icon is
            // left as it is.
            boolean checkedGet = ViewDataBinding.safeUnbox(checked);
            if((dirtyFlags & 0x24L) != 0) {
                if(checkedGet) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }

                // checked ? View.VISIBLE : View.INVISIBLE
                checkVisibility = checkedGet ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                // checked ? selected background : unselected background
                checkedBackground = AppCompatResources.getDrawable(getRoot().getContext(),
                        checkedGet ? R.drawable.background_profession_button_selected
                        : R.drawable.background_profession_button_unselected);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.check.setVisibility(checkVisibility);
            ViewBindingAdapter.setBackground(this.iconLayout, checkedBackground);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            ImageViewBindingAdapter.setSourceCompat(this.image, iconGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The click listener never changes, so it is set only on a full rebind.
            this.mboundView0.setOnClickListener(mCallback72);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Mask 0x28 joins the title bit and the full-rebind bit. A null title clears the text.
            TextViewBindingAdapter.setText(this.mboundView4, title);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        // profession
        Profession profession = mProfession;
        // viewModel
        ProfessionViewModel viewModel = mViewModel;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The fields are read when the click happens, so the click reports values set just before
        // it, even if no rebind has run yet. With no view model, the click is ignored.
        if (viewModelJavaLangObjectNull) {
            // viewModel.setProfession(profession)
            viewModel.setProfession(profession);
        }
    }
    // dirty flag: 0x1 profession, 0x2 icon, 0x4 checked, 0x8 title, 0x10 viewModel, 0x20 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
