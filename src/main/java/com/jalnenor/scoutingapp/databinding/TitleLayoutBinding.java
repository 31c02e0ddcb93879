/*
 * Wraps a title layout with no bound values: executeBindings only takes and clears the dirty
 * flags, and setViewModel only stores the SearchOtherQuestionCell item in the inherited field. The
 * title text view is exposed through the superclass from slot 1, and the root LinearLayout is held
 * in mboundView0.
 */
package com.jalnenor.scoutingapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.poi.cell.SearchOtherQuestionCell;
import com.jalnenor.cs.scouting.R;

public class TitleLayoutBinding extends PoiCellSearchotherQuestionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The title is found by view id into slot 1 of the two-slot array; the root in slot 0
        // comes from its binding tag, cleared below.
        sViewsWithIds.put(R.id.title, 1);
    }

    private long mDirtyFlags = -1;
    public TitleLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private TitleLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );

        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {


        long dirtyFlags = 0;


        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 makes hasPendingBindings report true until the next pass clears it, even
            // though that pass writes nothing.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setViewModel((SearchOtherQuestionCell) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchOtherQuestionCell Item) {
        // Sets no dirty bit and requests no rebind, so a new item alone leaves hasPendingBindings
        // unchanged.
        this.mViewModel = Item;

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        return result;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
}
