/*
 * Binds a RecentRecognitionPreview to a clickable card that shows a thumbnail, a component icon
 * and a description. On a new view model or a full invalidation, executeBindings reads the image
 * URI, the description and the icon resource id and passes them to the image and text binding
 * adapters. A full invalidation also clips the thumbnail to its outline and attaches the click
 * listener to the root. A tap calls the view model's onClick, which is read at the time of the
 * tap.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.scouting.R;
import com.jalnenor.scoutingapp.usecase.poi.common.model.RecentRecognitionPreview;

import app.listener.ClickAdapter;

public class RecentRecognitionPreviewBinding extends LayoutResultThumbnailPopupBinding implements ClickAdapter.ClickTarget {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The details text and the arrow are the two views found by view id, in slots 4 and 5;
        // together with slots 0 to 3, that gives the 6 passed to mapBindings.
        sViewsWithIds.put(R.id.txtDetails, 4);
        sViewsWithIds.put(R.id.btnArrow, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback230;

    public RecentRecognitionPreviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RecentRecognitionPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.imgComponent.setTag(null);
        this.imgThumbnail.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtResult.setTag(null);
        setRootTag(root);
        // listeners
        mCallback230 = new ClickAdapter(this, 1);
        invalidateAll();
    }

    /**
     * Forwards a tap on the card to viewModel.onClick() when a view model is set; with none, the
     * tap is ignored and sourceId is not consulted.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // viewModel
        RecentRecognitionPreview viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onClick();
        }
    }

    /**
     * With a null view model, the icon gets resource id 0 and the thumbnail a null URI, the
     * starting values of the locals. Icon, thumbnail and text all test 0x3, so they refresh after
     * both setViewModel and invalidateAll.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        RecentRecognitionPreview viewModel = mViewModel;
        // viewModel.getImageUri()
        java.lang.String viewModelImageUri = null;
        // viewModel.getDescription()
        java.lang.String viewModelDescription = null;
        // viewModel.getComponentResId()
        int viewModelComponentResId = 0;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        if ((dirtyFlags & 0x3L) != 0) {
                    // viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelImageUri = viewModel.getImageUri();
                        viewModelDescription = viewModel.getDescription();
                        viewModelComponentResId = viewModel.getComponentResId();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.jalnenor.scoutingapp.bindings.ImageViewBindingAdapter.setSourceCompat(this.imgComponent, viewModelComponentResId);
            // Only the URI varies between calls; the placeholder drawable is resolved from the
            // thumbnail's own context on every such pass, and the remaining arguments are the same
            // constants each time.
            com.jalnenor.scoutingapp.bindings.ImageViewBindingAdapter.setImageUri(this.imgThumbnail, viewModelImageUri, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(imgThumbnail.getContext(), R.drawable.ic_placeholder_landscape), null, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtResult, viewModelDescription);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // View.setClipToOutline exists only from API 21, so older devices skip the clipping;
            // it runs once per full invalidation, not once per view model.
            if (getBuildSdkInt() >= 21) {
                this.imgThumbnail.setClipToOutline(true);
            }
            // The listener goes on the root, so the card as a whole, not one child view, carries
            // the click.
            this.mboundView0.setOnClickListener(mCallback230);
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
     * Writing 0x2 also passes the 0x3 checks, so one full pass refreshes the images and text as
     * well as the listener.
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
            setViewModel((RecentRecognitionPreview) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Storing the field before raising 0x1 makes sure the requested rebind reads the new preview.
     */
    @Override
    public void setViewModel(@Nullable RecentRecognitionPreview viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    /**
     * Always false, so new values inside the same preview object appear only after setViewModel or
     * invalidateAll.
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
