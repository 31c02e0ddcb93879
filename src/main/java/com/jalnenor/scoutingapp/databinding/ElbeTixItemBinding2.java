/*
 * Binds a static context-menu entry to a single text view. The entry supplies the label string
 * resource, the text color resource, the start icon resource and the automation id. A click on the
 * view is passed to the listener together with the entry. The listener and the view model have
 * separate dirty bits. executeBindings takes and clears those bits under the lock, resolves the
 * color and drawable through the root view's context and applies them. View updates depend only on
 * the model and null bits, because the listener is read at click time.
 */
package com.jalnenor.scoutingapp.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listener.ClickAdapter;
import com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt;
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.PoiStaticContextMenuItem;
import contextmenu.OnItemClickListener;

/**
 * Implementing ClickAdapter.ClickTarget lets the adapter stored in clickCallback call back into
 * _internalCallbackOnClick.
 */
public class ElbeTixItemBinding2 extends ItemContextMenuStaticBinding implements ClickAdapter.ClickTarget {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Created once in the constructor and attached to the text view only when the null bit is set.
     */
    @Nullable
    private final android.view.View.OnClickListener clickCallback;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(final int mLocalFieldId, final java.lang.Object object, final int fieldId) {
        // The superclass is given 0 observed fields, so no field change ever dirties this binding.
        return false;
    }


    public ElbeTixItemBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 1 is the bindings array size: the text view at index 0 is also the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ElbeTixItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        super(bindingComponent, root, 0,
                (android.widget.TextView) bindings[0]);
        this.txtContextMenuItem.setTag(null);
        setRootTag(root);
        // listeners
        this.clickCallback = new ClickAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites pending bits with 0x4, which both masks in executeBindings test, so the
            // listener is reattached and the item redrawn.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable java.lang.Object variable) {
        boolean variableSet = true;
        // 16 and 45 match the ids that setListener and setViewModel report to
        // notifyPropertyChanged; any other id returns false.
        if (16 == variableId) {
            setListener((OnItemClickListener) variable);
        } else if (45 == variableId) {
            setViewModel((PoiStaticContextMenuItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@androidx.annotation.Nullable OnItemClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // Sets 0x1, which no mask in executeBindings tests, so a new listener changes no view;
            // the click callback reads it from mListener when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable PoiStaticContextMenuItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Sets 0x2, which lies inside the 0x6 mask, so the text, color, icon and automation id
            // are refreshed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelId = null;
        int viewModelIconId = 0;
        int colorValue = 0;
        PoiStaticContextMenuItem viewModel = mViewModel;
        android.graphics.drawable.Drawable drawableValue = null;
        int viewModelValue = 0;
        int viewModelColorId = 0;

        // Mask 0x6 is the model bit plus the null bit; for example, a pass after setListener alone
        // has dirtyFlags 0x1, and 0x1 & 0x6 is 0, so nothing here runs.
        if ((dirtyFlags & 0x6L) != 0) {


            if (viewModel != null) {
                // read viewModel.id
                viewModelId = viewModel.getId();
                // read viewModel.textColorId
                viewModelColorId = viewModel.getTextColorId();
                // read viewModel.iconId
                viewModelIconId = viewModel.getIconId();
                // read viewModel.stringId
                viewModelValue = viewModel.getStringId();
            }
            // resolve the text color resource
            colorValue = ContextCompat.getColor(getRoot().getContext(), viewModelColorId);
            // resolve the icon drawable resource
            drawableValue = getRoot().getContext().getDrawable(viewModelIconId);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on the first bind or after invalidateAll, since only those set 0x4.
            this.txtContextMenuItem.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.txtContextMenuItem, drawableValue);
            {
                // The int overload of setText treats viewModelValue as a string resource id.
                this.txtContextMenuItem.setText(viewModelValue);
            }
            {
                this.txtContextMenuItem.setTextColor(colorValue);
            }
            {
                ViewBindingAdapterKt.bindAutomationId(txtContextMenuItem, "%s", viewModelId, null);
            }
        }
    }
    /**
     * Passes the bound entry to the listener on click. Both are read at click time, so the latest
     * values from the setters are used. The click is ignored when no listener is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        OnItemClickListener listener = mListener;
        // viewModel
        PoiStaticContextMenuItem viewModel = mViewModel;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener != null
        listenerJavaLangObjectNull = (listener) != (null);


        if (listenerJavaLangObjectNull) {
            listener.onItemSelected(viewModel);
        }
    }
}
