/*
 * Binds a suggestion cell with an icon, a title and an edit button to an
 * OtherPersonalizedResultCell. setViewModel sets dirty bit 1 and invalidateAll sets bit 2.
 * executeBindings then reads the icon, title, drawable and action from the cell, applies them, and
 * hides the edit button when the cell has no searchOtherAction. Edit-button clicks go through a
 * ClickAdapter to _internalCallbackOnClick, which runs the cell's current action. Nothing is
 * observed, so only a new cell or an invalidation causes a rebind.
 */
package com.jalnenor.scoutingapp.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.poi.cell.OtherPersonalizedResultCell;
import app.listener.ClickAdapter;

import com.jalnenor.scoutingapp.bindings.ImageViewBindingAdapter;

public class EditPlaceholderBinding extends LayoutPoiCellRecognitionsuggestionOther2020Binding implements ClickAdapter.ClickTarget {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final View.OnClickListener editButtonCallback;
    // runtime
    private long mDirtyFlags = -1L;

    public EditPlaceholderBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings fills 4 slots: slot 0 is the root ConstraintLayout, slot 1 the image view,
        // and slots 2 and 3 the text views passed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private EditPlaceholderBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root,
                                       @NonNull final Object[] bindings) {
        // 0 observable local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
        );
        this.editButton.setTag(null);
        this.imgOtherPlaceholder.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        editButtonCallback = new ClickAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks full invalidation. It alone attaches the click listener, and it also
            // lies inside mask 0x3, so every cell value is applied too.
            mDirtyFlags = 2L;
        }
        requestRebind();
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
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setViewModel((OtherPersonalizedResultCell) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable final OtherPersonalizedResultCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 1 re-applies the cell values but leaves the already attached listener alone.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so bits set during binding trigger a later pass.
            mDirtyFlags = 0;
        }
        // With a null cell, the ids keep these zero defaults and the action stays null, which also
        // makes the edit button GONE.
        int viewModelDrawableId = 0;
        int viewModelTitleId = 0;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelSearchOtherAction = null;
        boolean viewModelSearchOtherActionNotNull = false;
        Drawable viewModelDrawable = null;
        int viewModelIconId = 0;
        int viewModelSearchOtherActionVisibility = 0;
        final OtherPersonalizedResultCell viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0L) {
            if (viewModel != null) {
                // read viewModel.iconId
                viewModelIconId = viewModel.getIconId();
                // read viewModel.titleId
                viewModelTitleId = viewModel.getTitleId();
                // read viewModel.searchOtherAction
                viewModelSearchOtherAction = viewModel.getSearchOtherAction();
                // read viewModel.drawableId
                viewModelDrawableId = viewModel.getDrawableId();
            }
            // read viewModel.searchOtherAction != null
            viewModelSearchOtherActionNotNull = viewModelSearchOtherAction != null;
            // The drawable is resolved through the root view's context from drawableId.
            viewModelDrawable = getRoot().getContext().getDrawable(viewModelDrawableId);
            if ((dirtyFlags & 0x3L) != 0) {
                // Bits 0x8 and 0x4 record which side of the null check was taken on the local copy
                // of the flags.
                if (viewModelSearchOtherActionNotNull) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // Visibility starts at 0 (View.VISIBLE) and turns GONE only when the action is null.
            // Example: a cell with a null searchOtherAction gives NotNull = false, so the button
            // is GONE; any non-null action leaves it visible.
            if (!viewModelSearchOtherActionNotNull) {
                // read viewModel.searchOtherAction != null ? View.VISIBLE : View.GONE
                viewModelSearchOtherActionVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.editButton.setOnClickListener(editButtonCallback);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.editButton.setVisibility(viewModelSearchOtherActionVisibility);
            // The icon id and the background drawable are both applied to the same image view.
            ImageViewBindingAdapter.setSourceCompat(this.imgOtherPlaceholder, viewModelIconId);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.imgOtherPlaceholder, viewModelDrawable);
            // setText with an int treats titleId as a string resource id.
            this.title.setText(viewModelTitleId);
        }
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
        {
            // The action is read again at click time instead of being cached during binding, so
            // the latest action runs. A null cell or a null action makes the click a no-op.
            final OtherPersonalizedResultCell viewModel = mViewModel;
            boolean viewModelNotNull = viewModel != null;
            if (viewModelNotNull) {
                // read viewModel.searchOtherAction
                kotlin.jvm.functions.Function0<kotlin.Unit> viewModelSearchOtherAction = viewModel.getSearchOtherAction();
                if (viewModelSearchOtherAction != null) {
                    viewModelSearchOtherAction.invoke();
                }
            }
        }
    }
}
