/*
 * Binds a customizable context-menu item to a single TextView, setting its start icon, title, text
 * colour and automation id, and reports clicks to an item listener. Setting the listener or the
 * item raises a dirty bit and requests a rebind. executeBindings resolves the icon drawable and
 * the colour through the root view's context and applies them together. The click listener is
 * attached once, on a full refresh, and reads mListener and mViewModel at click time, so later
 * setters take effect without reattaching it.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listener.ClickAdapter;
import contextmenu.OnItemClickListener;

public class ElbeTixItemBinding extends com.jalnenor.scoutingapp.databinding.CustomizableContextMenuItemBinding implements ClickAdapter.ClickTarget {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback101;

    public ElbeTixItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot: the root itself is the menu TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ElbeTixItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.txtContextMenuItem.setTag(null);
        setRootTag(root);
        // listeners
        mCallback101 = new ClickAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 refreshes the item views (mask 0x6) and attaches the click listener
                // (mask 0x4).
                mDirtyFlags = 0x4L;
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
        // Id 16 maps to the listener and 45 to the item; any other id returns false.
        if (16 == variableId) {
            setListener((OnItemClickListener) variable);
        }
        else if (45 == variableId) {
            setViewModel((com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.PoiCustomizableContextMenuItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable OnItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 falls outside every mask in executeBindings, because the listener is read
            // only when a click happens and changing it needs no view update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.PoiCustomizableContextMenuItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 matches mask 0x6, so a new item rewrites the icon, title, colour and
            // automation id.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.PoiCustomizableContextMenuItem viewModel = mViewModel;
        java.lang.String viewModelID = null;
        int viewModelIconId = 0;
        java.lang.String viewModelTitle = null;
        android.graphics.drawable.Drawable androidGetDrawableContextGetDrawableViewModelIconId = null;
        int viewModelGetTextColorId = 0;
        android.content.Context androidGetDrawableContextGetDrawable = null;
        android.content.Context viewModelGetTextColorId_androidGetDrawableContextGetDrawable = null;
        int viewModelGetTextColorId_androidGetDrawableContextGetDrawableViewModelGetTextColorId = 0;

        // 0x6 means an item change (0x2) or a full refresh (0x4).
        if ((dirtyFlags & 0x6L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                // Without an item, the id and title stay null and both resource ids stay 0.
                if (viewModel != null) {
                    // read viewModel.getId()
                    viewModelID = viewModel.getId();
                        // read viewModel.getIconId()
                        viewModelIconId = viewModel.getIconId();
                        // read viewModel.getTitle()
                        viewModelTitle = viewModel.getTitle();
                        // read viewModel.getTextColorId()
                        viewModelGetTextColorId = viewModel.getTextColorId();
                }

                // read getContext()
                androidGetDrawableContextGetDrawable = getRoot().getContext();
                // read getContext().getDrawable(viewModel.getIconId())
                androidGetDrawableContextGetDrawableViewModelIconId = androidGetDrawableContextGetDrawable.getDrawable(viewModelIconId);
                // read getContext()
                viewModelGetTextColorId_androidGetDrawableContextGetDrawable = getRoot().getContext();
                // read ContextCompat.getColor(getContext(), viewModel.getTextColorId())
                viewModelGetTextColorId_androidGetDrawableContextGetDrawableViewModelGetTextColorId = androidx.core.content.ContextCompat.getColor(viewModelGetTextColorId_androidGetDrawableContextGetDrawable, viewModelGetTextColorId);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setDrawableStart(this.txtContextMenuItem, androidGetDrawableContextGetDrawableViewModelIconId);
            TextViewBindingAdapter.setText(this.txtContextMenuItem, viewModelTitle);
            this.txtContextMenuItem.setTextColor(viewModelGetTextColorId_androidGetDrawableContextGetDrawableViewModelGetTextColorId);
            // The format is just %s, so the item id is used as the whole automation id.
            com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt.bindAutomationId(this.txtContextMenuItem, "%s", viewModelID, null);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full refresh; the same listener object serves every item bound
            // later.
            this.txtContextMenuItem.setOnClickListener(mCallback101);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        OnItemClickListener listener = mListener;
        // viewModel
        com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.PoiCustomizableContextMenuItem viewModel = mViewModel;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // Only the listener is null-checked. The item is passed as currently stored, so
        // onItemSelected receives null if no item was ever set.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            listener.onItemSelected(viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
