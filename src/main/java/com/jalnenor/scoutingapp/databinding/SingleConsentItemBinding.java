/*
 * Wraps an included consent item layout and passes a SingleConsentItem model down to that child
 * binding. The child is registered as observable local field 0, so changes reported by it set
 * dirty bit 1 here. setModel sets bit 2 and invalidateAll sets bit 4. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on the child too, so parent
 * and child bind as one unit.
 */
package com.jalnenor.scoutingapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jalnenor.cs.scouting.R;
import com.jalnenor.scoutingapp.usecase.consents.view.model.SingleConsentItem;

public class SingleConsentItemBinding extends LayoutConsentsGeneralOptionalItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots in all. The root layout, at index 0, includes the layout named here, and its
        // binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"layout_consents_template_optional_item"},
            new int[]{1},
            new int[]{R.layout.layout_consents_template_optional_item});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // runtime
    private long mDirtyFlags = -1L;

    public SingleConsentItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings fills slot 0 with the root ConstraintLayout and slot 1 with the included
        // child binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SingleConsentItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root,
                                         @NonNull final Object[] bindings) {
        // 1 observable local field: the included binding at id 0.
        super(bindingComponent, root, 1
            , (ConsentTemplateOptionalItemBinding) bindings[1]
        );
        // Registering the child makes its change notifications reach onFieldChange under local id
        // 0.
        setContainedBinding(this.item);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        // Invalidation is passed on so the child also rebinds fully, not just this wrapper.
        item.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the child counts as pending here, even when this binding's own flags are
        // 0.
        if (item.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // 18 is the only variable id accepted, and it maps to the model. Any other id returns
        // false.
        if (18 == variableId) {
            setModel((SingleConsentItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable final SingleConsentItem Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((ConsentTemplateOptionalItemBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(final ConsentTemplateOptionalItemBinding Item, final int fieldId) {
        // fieldId 0 means the child as a whole changed. Bit 1 only leads to
        // executeBindingsOn(item), not to setEnabled or setModel.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on so LiveData inside the child is observed under the same lifecycle
        // as this binding.
        this.item.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final SingleConsentItem model = mModel;

        // The child is enabled only on full invalidation (bit 4).
        if ((dirtyFlags & 4L) != 0L) {
            item.setEnabled(true);
        }
        // Mask 6 is bits 2 and 4. Example: after setModel the flags are 2, and 2 & 6 = 2, so the
        // child receives the new model, which may be null.
        if ((dirtyFlags & 6L) != 0L) {
            item.setModel(model);
        }
        // Runs on every pass, so the child's pending bindings are carried out together with this
        // binding's, including passes caused only by a child change.
        ViewDataBinding.executeBindingsOn(item);
    }
}
