/*
 * Wraps an included optional-consent template binding inside a root ConstraintLayout and feeds it
 * a SingleConsentItem. setModel stores the model, sets dirty bit 0x2 and requests a rebind.
 * executeBindings then gives the model to the included binding and enables it only when the model
 * is not required. It then runs the included binding's own pending work. The lifecycle owner,
 * invalidation and pending-binding checks are all passed on to that included binding.
 */
package com.jalnenor.scoutingapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.scouting.R;
import com.jalnenor.scoutingapp.usecase.consents.view.model.SingleConsentItem;

public class SingleConsentItemBinding2 extends LayoutConsentsPermissionOptionalItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // Two slots: the root is at 0 and the included template layout at 1.
        sIncludes.setIncludes(0, new String[]{"layout_consents_template_optional_item"}, new int[]{1}, new int[]{R.layout.layout_consents_template_optional_item});
        sViewsWithIds = null;
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bits: 0x1 included item changed, 0x2 model set, 0x4 full rebind.
     */
    private long mDirtyFlags = -1;

    public SingleConsentItemBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SingleConsentItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot: the included item, which reports to onFieldChange as local field 0.
        super(bindingComponent, root, 1
                , (ConsentTemplateOptionalItemBinding) bindings[1]
        );
        setContainedBinding(this.item);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so a full rebind also refreshes its views.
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
        // Pending work in the included binding counts as pending here.
        if (item.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 18 is the model variable id; any other id returns false.
        if (18 == variableId) {
            setModel((SingleConsentItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        item.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((ConsentTemplateOptionalItemBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setModel(@Nullable SingleConsentItem Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelNotRequired = false;
        SingleConsentItem model = mModel;
        boolean modelIsRequired = false;

        // Example: a required consent gives setEnabled(false), and an optional one gives true. A
        // null model leaves isRequired false, so the item is enabled.
        if ((dirtyFlags & 0x6L) != 0) {


            if (model != null) {
                // read model.required
                modelIsRequired = model.isRequired();
            }


            // read !model.required
            modelNotRequired = !modelIsRequired;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.item.setEnabled(modelNotRequired);
            this.item.setModel(model);
        }
        // Runs on every pass, so a change reported only by the included item (bit 0x1) still
        // flushes that item's bindings.
        executeBindingsOn(item);
    }

    private boolean onChangeItem(ConsentTemplateOptionalItemBinding Item, int fieldId) {
        switch (fieldId) {
            case 0: {
                // Only fieldId 0, the change of the whole included binding, marks bit 0x1 and asks
                // for a rebind.
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
}
