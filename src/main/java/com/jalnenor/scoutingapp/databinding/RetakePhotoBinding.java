/*
 * Binds a RetakePhotoCell to a layout with an icon, a title and a retake button inside a
 * ConstraintLayout root. A full invalidation attaches the button listener and gives each of the
 * four views a fixed automation id. Every new view model or full invalidation sets the title from
 * the cell. A tap on the button runs the cell's retake action, which is looked up when the tap
 * happens.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.poi.cell.RetakePhotoCell;
import app.listener.ClickAdapter;

public class RetakePhotoBinding extends LayoutPoiCellRetakephoto2020Binding implements ClickAdapter.ClickTarget {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback77;

    public RetakePhotoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout at 0, then the icon, title and button at 1 to 3;
        // sViewsWithIds is null, so no view is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RetakePhotoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is no separate root field: the ConstraintLayout at slot 0 is passed up and becomes
        // bucketResultItemContent.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.RetakePhotoButton.setTag(null);
        this.RetakePhotoIcon.setTag(null);
        this.RetakePhotoTitle.setTag(null);
        this.bucketResultItemContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback77 = new ClickAdapter(this, 1);
        invalidateAll();
    }

    /**
     * Invokes getRetakePhotoAction() only when both the cell and that function are non-null, so a
     * cell without an action leaves the button inert; the Unit result is dropped and sourceId is
     * ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // viewModel
        RetakePhotoCell viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getRetakePhotoAction()
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelRetakePhotoAction = null;
        // viewModel.getRetakePhotoAction() != null
        boolean viewModelRetakePhotoActionJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModelRetakePhotoAction = viewModel.getRetakePhotoAction();

            viewModelRetakePhotoActionJavaLangObjectNull = (viewModelRetakePhotoAction) != (null);
            if (viewModelRetakePhotoActionJavaLangObjectNull) {
                kotlin.Unit callbackResultUnit = viewModelRetakePhotoAction.invoke();
            }
        }
    }

    /**
     * Automation ids are fixed strings that depend on no view model, so they sit in the step that
     * tests only 0x2. The title step tests 0x3 and therefore runs after setViewModel as well as
     * after invalidateAll.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        RetakePhotoCell viewModel = mViewModel;
        // viewModel.getTitle()
        int viewModelTitle = 0;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        if ((dirtyFlags & 0x3L) != 0) {
                    // viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {

                        viewModelTitle = viewModel.getTitle();
                    }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.RetakePhotoButton.setOnClickListener(mCallback77);
            com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt.bindAutomationId(this.RetakePhotoButton, "RetakePhoto_Button", null, null);
            com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt.bindAutomationId(this.RetakePhotoIcon, "RetakePhoto_Icon", null, null);
            com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt.bindAutomationId(this.RetakePhotoTitle, "RetakePhoto_Title", null, null);
            com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt.bindAutomationId(this.bucketResultItemContent, "RetakePhoto_Container", null, null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The title is an int and goes to TextView.setText(int), the string-resource overload,
            // so the cell supplies a resource id rather than text.
            this.RetakePhotoTitle.setText(viewModelTitle);
        }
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

    /**
     * Only 0x2 is written, yet the title is still set, because its step tests 0x3.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true only for the viewModel id; a non-null value of another type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 45 is the variable id of viewModel
        if (45 == variableId) {
            setViewModel((RetakePhotoCell) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is written before 0x1 is raised, so the rebind requested below reads the new cell.
     */
    @Override
    public void setViewModel(@Nullable RetakePhotoCell viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    /**
     * Always false, so a title changed inside the same cell shows only after setViewModel or
     * invalidateAll; the retake action, by contrast, is read fresh on every tap.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
