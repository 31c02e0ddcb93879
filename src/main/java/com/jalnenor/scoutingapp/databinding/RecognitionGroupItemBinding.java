/*
 * Binds one row of a recognition group list to a RecognitionGroupCell. When a new cell arrives or
 * everything is invalidated, it reads the cell's value, Latin and local names, image URL, order
 * numbers and position. It then sets the row's texts, image, background, outline tint and
 * automation ids, and decides each part's visibility through StringUtils blank checks plus one
 * nested condition for the image outline. Full invalidation also attaches the row's click listener
 * and image clipping. A click reads the cell's callback at that moment and, if one is set, invokes
 * it with the group id, item order number and scene access mode.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import sytelix.cells.RecognitionGroupCell;
import app.listener.ClickAdapter;
import app.poi.cell.PhotoPosition;
import kf.PoiCellSeparatorResolver;
import strings.StringUtils;

public class RecognitionGroupItemBinding extends SytelixRecognitionGroupBinding implements ClickAdapter.ClickTarget {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Attached to the row content view itself, not to a child, so a tap anywhere on the row
     * reaches the cell's callback.
     */
    @Nullable
    private final android.view.View.OnClickListener bucketClickListener;
    /**
     * 0x1 is a new cell and 0x2 a full invalidation. Only these two reach executeBindings; the
     * higher bits exist only in its local copy, to record which way each condition went.
     */
    private long mDirtyFlags = -1L;

    public RecognitionGroupItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 7 matches the seven views cast from the array in the private constructor.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RecognitionGroupItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the layout root, is itself handed to the superclass as the row content
        // view, so no separate root field is kept. The other six indices map the text, icon and
        // outline views.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.bucketResultItemContent.setTag(null);
        this.description.setTag(null);
        this.imageView.setTag(null);
        this.imageViewOutline.setTag(null);
        this.personalisedIcon.setTag(null);
        this.title.setTag(null);
        this.value.setTag(null);
        setRootTag(root);
        // listeners
        this.bucketClickListener = new ClickAdapter(this, 1);
        // Replaces the start value with 0x2 and schedules the first pass, which therefore runs
        // both the data block and the one-time setup block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 45 is the id of the viewModel variable
        if (45 == variableId) {
            // A value that is not a RecognitionGroupCell throws ClassCastException, while null
            // clears the row on the next pass.
            setViewModel((RecognitionGroupCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RecognitionGroupCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the cell bit so every derived value is recomputed on the scheduled pass, then
            // notifies observers of the variable.
            mDirtyFlags |= 0x1L;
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
            // Draining the flags under the lock lets a cell set during binding mark fresh bits for
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecognitionGroupCell ViewModel = mViewModel;
        int ViewModelLocalNameIsNullOrBlankViewTitleGONEViewTitleVISIBLE = 0;
        boolean ViewModelValueIsNullOrBlank = false;
        java.lang.String ViewModelLocalName = null;
        int ViewModelImageUrlIsNullOrBlankViewImageOutlineVISIBLEViewImageOutlineGONE = 0;
        java.lang.String ViewModelImageUrl = null;
        boolean ViewModelImageUrlIsNullOrBlank = false;
        boolean NotViewModelImageUrlIsNullOrBlank = false;
        boolean ViewModelLocalNameIsNullOrBlank = false;
        int ViewModelOrderNumberValue = 0;
        int ViewModelLatinNameIsNullOrBlankViewDescriptionGONEViewDescriptionVISIBLE = 0;
        java.lang.Integer ViewModelItemOrderNumber = null;
        java.lang.String ViewModelValue = null;
        boolean ViewModelItemOrderNumberJavaLangObjectNull = false;
        int ViewModelItemOrderNumberJavaLangObjectNullInt1Int0 = 0;
        int ViewModelPositionInCollectionViewBucketResultItemOddViewBucketResultItemEven = 0;
        boolean ViewModelLatinNameIsNullOrBlank = false;
        PhotoPosition ViewModelPositionInCollection = null;
        int ViewModelPositionInCollectionPosition = 0;
        int ViewModelValueIsNullOrBlankViewPersonalisedIconVISIBLEViewPersonalisedIconGONE = 0;
        java.lang.String ViewModelLatinName = null;
        int ViewModelValueIsNullOrBlankViewValueGONEViewValueVISIBLE = 0;
        int ViewModelImageUrlIsNullOrBlankViewImageViewGONEViewImageViewVISIBLE = 0;
        boolean ViewModelItemOrderNumberJavaLangObjectNullNotViewModelImageUrlIsNullOrBlankBooleanFalse = false;

        // All derived values are recomputed together whenever the cell changes or everything is
        // invalidated. With a null cell, every string and itemOrderNumber stay null, and
        // orderNumberValue and the position number stay 0.
        if ((dirtyFlags & 0x3L) != 0) {


                // read viewModel
                if (ViewModel != null) {
                    // read ViewModel.value
                    ViewModelValue = ViewModel.getValue();
                    // read ViewModel.latinName
                    ViewModelLatinName = ViewModel.getLatinName();
                    // read ViewModel.localName
                    ViewModelLocalName = ViewModel.getLocalName();
                    // read ViewModel.orderNumberValue
                    ViewModelOrderNumberValue = ViewModel.getOrderNumberValue();
                    // read ViewModel.positionInCollection
                    ViewModelPositionInCollection = ViewModel.getPositionInCollection();
                    // read ViewModel.imageUrl
                    ViewModelImageUrl = ViewModel.getImageUrl();
                    // read ViewModel.itemOrderNumber
                    ViewModelItemOrderNumber = ViewModel.getItemOrderNumber();
                }


                // read ViewModel.value.isNullOrBlank()
                ViewModelValueIsNullOrBlank = StringUtils.isNullOrBlank(ViewModelValue);
                // read ViewModel.latinName.isNullOrBlank()
                ViewModelLatinNameIsNullOrBlank = StringUtils.isNullOrBlank(ViewModelLatinName);
                // read ViewModel.localName.isNullOrBlank()
                ViewModelLocalNameIsNullOrBlank = StringUtils.isNullOrBlank(ViewModelLocalName);
                // read PositionInCollectionExtKt.separatorForPosition(ViewModel.positionInCollection)
                ViewModelPositionInCollectionViewBucketResultItemOddViewBucketResultItemEven = PoiCellSeparatorResolver.separatorForPosition(ViewModelPositionInCollection);
                // read ViewModel.imageUrl.isNullOrBlank()
                ViewModelImageUrlIsNullOrBlank = StringUtils.isNullOrBlank(ViewModelImageUrl);
                // read ViewModel.itemOrderNumber != null
                ViewModelItemOrderNumberJavaLangObjectNull = (ViewModelItemOrderNumber) != (null);
            // These blocks copy each condition's outcome into high bits of the local flags. Of
            // those bits, only 0x8000 is read later in this method.
            if((dirtyFlags & 0x3L) != 0) {
                if(ViewModelValueIsNullOrBlank) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(ViewModelLatinNameIsNullOrBlank) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(ViewModelLocalNameIsNullOrBlank) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(ViewModelImageUrlIsNullOrBlank) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // 0x8000 records a non-null itemOrderNumber, and it alone allows the negated image
            // check below to be computed.
            if((dirtyFlags & 0x3L) != 0) {
                    if (ViewModelItemOrderNumberJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4000L;
                    }
            }
                // read ViewModel.positionInCollection.position
                if (ViewModelPositionInCollection != null) {
                    // Without a position object, every automation id below receives 0 instead of a
                    // real index.
                    ViewModelPositionInCollectionPosition = ViewModelPositionInCollection.getPos();
                }
                // read ViewModel.value.isNullOrBlank() ? View.GONE : View.VISIBLE
                ViewModelValueIsNullOrBlankViewValueGONEViewValueVISIBLE = ((ViewModelValueIsNullOrBlank) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read ViewModel.value.isNullOrBlank() ? View.VISIBLE : View.GONE
                ViewModelValueIsNullOrBlankViewPersonalisedIconVISIBLEViewPersonalisedIconGONE = ((ViewModelValueIsNullOrBlank) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ViewModel.latinName.isNullOrBlank() ? View.GONE : View.VISIBLE
                ViewModelLatinNameIsNullOrBlankViewDescriptionGONEViewDescriptionVISIBLE = ((ViewModelLatinNameIsNullOrBlank) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read ViewModel.localName.isNullOrBlank() ? View.GONE : View.VISIBLE
                ViewModelLocalNameIsNullOrBlankViewTitleGONEViewTitleVISIBLE = ((ViewModelLocalNameIsNullOrBlank) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read ViewModel.imageUrl.isNullOrBlank() ? View.GONE : View.VISIBLE
                ViewModelImageUrlIsNullOrBlankViewImageViewGONEViewImageViewVISIBLE = ((ViewModelImageUrlIsNullOrBlank) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.itemOrderNumber != null ? 1 : 0
                ViewModelItemOrderNumberJavaLangObjectNullInt1Int0 = ((ViewModelItemOrderNumberJavaLangObjectNull) ? (1) : (0));
        }
        // The negation is needed only when an order number exists, because otherwise the
        // conditional below yields false regardless. When skipped, it stays false.
        if ((dirtyFlags & 0x8000L) != 0) {

                // read !ViewModel.imageUrl.isNullOrBlank()
                NotViewModelImageUrlIsNullOrBlank = !ViewModelImageUrlIsNullOrBlank;
        }

        // Example: itemOrderNumber 3 with a non-blank imageUrl gives VISIBLE. Order number 3 with
        // a blank URL, or a null order number with any URL, gives GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                // read ViewModel.itemOrderNumber != null ? !ViewModel.imageUrl.isNullOrBlank() : false
                ViewModelItemOrderNumberJavaLangObjectNullNotViewModelImageUrlIsNullOrBlankBooleanFalse = ((ViewModelItemOrderNumberJavaLangObjectNull) ? (NotViewModelImageUrlIsNullOrBlank) : (false));
            if((dirtyFlags & 0x3L) != 0) {
                if(ViewModelItemOrderNumberJavaLangObjectNullNotViewModelImageUrlIsNullOrBlankBooleanFalse) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read (ViewModel.itemOrderNumber != null && !ViewModel.imageUrl.isNullOrBlank()) ? View.VISIBLE : View.GONE
                ViewModelImageUrlIsNullOrBlankViewImageOutlineVISIBLEViewImageOutlineGONE = ((ViewModelItemOrderNumberJavaLangObjectNullNotViewModelImageUrlIsNullOrBlankBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The background resource id is chosen by PoiCellSeparatorResolver from the position
            // object, which is null when no cell is bound.
            this.bucketResultItemContent.setBackgroundResource(ViewModelPositionInCollectionViewBucketResultItemOddViewBucketResultItemEven);
            // A blank Latin or local name collapses the description or the title with GONE, so the
            // other text takes the freed space.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, ViewModelLatinName);
            this.description.setVisibility(ViewModelLatinNameIsNullOrBlankViewDescriptionGONEViewDescriptionVISIBLE);
            // Each %d automation id pattern receives the row's position number, or 0 when there is
            // no position.
            com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt.bindAutomationId(this.description, "Recognition group %d - latin name", ViewModelPositionInCollectionPosition, null);
            // A blank image URL collapses the image. The padding is 1 when the cell has an item
            // order number and 0 otherwise, and the URL still goes to setImageUri either way.
            this.imageView.setVisibility(ViewModelImageUrlIsNullOrBlankViewImageViewGONEViewImageViewVISIBLE);
            androidx.databinding.adapters.ViewBindingAdapter.setPadding(this.imageView, ViewModelItemOrderNumberJavaLangObjectNullInt1Int0);
            com.jalnenor.scoutingapp.bindings.ImageViewBindingAdapter.setImageUri(this.imageView, ViewModelImageUrl, null, null, null, true, null);
            com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt.bindAutomationId(this.imageView, "Recognition group %d - weed icon", ViewModelPositionInCollectionPosition, null);
            // The outline shows only for a row that has both an order number and an image. Its
            // tint is the cell's orderNumberValue.
            this.imageViewOutline.setVisibility(ViewModelImageUrlIsNullOrBlankViewImageOutlineVISIBLEViewImageOutlineGONE);
            com.jalnenor.scoutingapp.bindings.TextViewBindingAdapterKt.setBackgroundTint(this.imageViewOutline, ViewModelOrderNumberValue);
            com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt.bindAutomationId(this.imageViewOutline, "Recognition group %d - weed icon selection outline", ViewModelPositionInCollectionPosition, null);
            // A blank value shows the personalised icon and hides the value text, and a non-blank
            // value does the reverse, so exactly one of the two is visible.
            this.personalisedIcon.setVisibility(ViewModelValueIsNullOrBlankViewPersonalisedIconVISIBLEViewPersonalisedIconGONE);
            com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt.bindAutomationId(this.personalisedIcon, "Recognition group %d - an icon of a personalised group", ViewModelPositionInCollectionPosition, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, ViewModelLocalName);
            this.title.setVisibility(ViewModelLocalNameIsNullOrBlankViewTitleGONEViewTitleVISIBLE);
            com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt.bindAutomationId(this.title, "Recognition group %d - local name", ViewModelPositionInCollectionPosition, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value, ViewModelValue);
            this.value.setVisibility(ViewModelValueIsNullOrBlankViewValueGONEViewValueVISIBLE);
            com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt.bindAutomationId(this.value, "Recognition group %d - value", ViewModelPositionInCollectionPosition, null);
        }
        // Bit 0x2 alone: the listener and clipping do not depend on the cell, so they are set once
        // per full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            this.bucketResultItemContent.setOnClickListener(bucketClickListener);
            // setClipToOutline exists only from API 21, so older platforms skip the clipping.
            if (getBuildSdkInt() >= 21) {
                this.imageView.setClipToOutline(true);
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.onClickedCallback != null
        boolean viewModelOnClickedCallbackJavaLangObjectNull = false;
        // viewModel
        RecognitionGroupCell viewModel = mViewModel;
        // viewModel != null ? viewModel.onClickedCallback : null
        kotlin.jvm.functions.Function3<java.lang.Integer, java.lang.Integer, com.jalnenor.scoutingapp.usecase.common.model.POISceneAccessMode, kotlin.Unit> viewModelOnClickedCallback = null;
        // viewModel.onClickedCallback
        kotlin.jvm.functions.Function3<java.lang.Integer, java.lang.Integer, com.jalnenor.scoutingapp.usecase.common.model.POISceneAccessMode, kotlin.Unit> viewModelOnClickedCallback_1 = null;
        // viewModel.itemOrderNumber
        java.lang.Integer viewModelItemOrderNumber = null;
        // viewModel.sceneAccessMode
        com.jalnenor.scoutingapp.usecase.common.model.POISceneAccessMode viewModelSceneAccessMode = null;
        // viewModel.groupId
        java.lang.Integer viewModelGroupId = null;
        // viewModel.onClickedCallback.invoke(viewModel.groupId, viewModel.itemOrderNumber, viewModel.sceneAccessMode)
        kotlin.Unit viewModelOnClickedCallbackInvokeViewModelGroupIdViewModelItemOrderNumberViewModelSceneAccessMode = null;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no cell or no callback the click does nothing. The group id, item order number and
        // access mode are read at click time, not taken from the last bind.
        if (viewModelJavaLangObjectNull) {


            // read viewModel.onClickedCallback
            viewModelOnClickedCallback_1 = viewModel.getOnClickedCallback();


            // read viewModel.onClickedCallback != null
            viewModelOnClickedCallbackJavaLangObjectNull = (viewModelOnClickedCallback_1) != (null);
            // read viewModel != null ? viewModel.onClickedCallback : null
            viewModelOnClickedCallback = viewModelOnClickedCallback_1;
            if(viewModelOnClickedCallbackJavaLangObjectNull) {


                    // read viewModel.groupId
                    viewModelGroupId = viewModel.getGroupId();
                    // read viewModel.itemOrderNumber
                    viewModelItemOrderNumber = viewModel.getItemOrderNumber();
                    // read viewModel.sceneAccessMode
                    viewModelSceneAccessMode = viewModel.getSceneAccessMode();

                    // read viewModel.onClickedCallback.invoke(viewModel.groupId, viewModel.itemOrderNumber, viewModel.sceneAccessMode)
                    viewModelOnClickedCallbackInvokeViewModelGroupIdViewModelItemOrderNumberViewModelSceneAccessMode = viewModelOnClickedCallback.invoke(viewModelGroupId, viewModelItemOrderNumber, viewModelSceneAccessMode);
            }
        }
    }
}
