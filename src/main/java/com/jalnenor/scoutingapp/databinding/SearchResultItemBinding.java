/*
 * Binds a personalised suggestion row to a PersonalisedSuggestionCell: background, local and latin
 * names, an image with an optional outline, an edit button and an icon. setViewModel sets dirty
 * bit 1 and invalidateAll sets bit 2. executeBindings reads the cell's names, image url, order
 * number and position, and makes a view GONE when its string is null or blank. It shows the
 * outline only for numbered rows that have an image, and gives each view an automation id built
 * from the row's position. Click listeners are attached only on full invalidation. Two
 * ClickAdapters (ids 1 and 2) route clicks to _internalCallbackOnClick, which either invokes the
 * cell's click callback or calls edit.
 */
package com.jalnenor.scoutingapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.poi.cell.PhotoPosition;
import app.listener.ClickAdapter;

import com.jalnenor.scoutingapp.bindings.ImageViewBindingAdapter;
import com.jalnenor.scoutingapp.bindings.TextViewBindingAdapterKt;
import com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt;

import sytelix.cells.PersonalisedSuggestionCell;

import kf.PoiCellRippleResolver;

import strings.StringUtils;

public class SearchResultItemBinding extends SearchResultItemBindingBase implements ClickAdapter.ClickTarget {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final View.OnClickListener editClickCallback;
    @NonNull
    private final View.OnClickListener itemClickCallback;
    // runtime
    private long mDirtyFlags = -1L;

    public SearchResultItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings fills 7 slots, which the private constructor casts in the order the
        // superclass expects: the root layout, text views, image views and a plain View.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SearchResultItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root,
                                        @NonNull final Object[] bindings) {
        // 0 observable local fields, so onFieldChange always returns false and only setters or
        // invalidation cause rebinds.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[4]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[1]
            , (View) bindings[2]
            , (AppCompatTextView) bindings[3]
        );
        this.bucketResultItemContent.setTag(null);
        this.description.setTag(null);
        this.editResult.setTag(null);
        this.iconPersonalisedSuggestion.setTag(null);
        this.imageView.setTag(null);
        this.imageViewOutline.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        editClickCallback = new ClickAdapter(this, 2);
        itemClickCallback = new ClickAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 means full invalidation. It is the only bit that attaches the listeners, the
            // outline's automation id and outline clipping, and it also lies inside mask 0x3.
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
            setViewModel((PersonalisedSuggestionCell) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable final PersonalisedSuggestionCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 1 re-applies every cell-derived value but leaves the listeners alone.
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
            // Copying and clearing the flags under the lock means changes made during binding set
            // fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When the cell is null these defaults stand: the strings and order number are null and
        // the position falls back to 0.
        boolean viewModelImageUrlIsNullOrBlank = false;
        boolean viewModelLatinNameIsNullOrBlank = false;
        boolean viewModelLocalNameIsNullOrBlank = false;
        int viewModelBucketRipple = 0;
        String viewModelLatinName = null;
        String viewModelLocalName = null;
        String viewModelImageUrl = null;
        int viewModelOrderNumberValue = 0;
        PhotoPosition viewModelPositionInCollection = null;
        Integer viewModelItemOrderNumber = null;
        boolean viewModelItemOrderNumberNotNull = false;
        int viewModelPositionInCollectionPosition = 0;
        int viewModelLatinNameBooleanTrueViewGONEViewVISIBLE = 0;
        int viewModelLocalNameBooleanTrueViewGONEViewVISIBLE = 0;
        int viewModelImageUrlBooleanTrueViewGONEViewVISIBLE = 0;
        final PersonalisedSuggestionCell viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0L) {
            if (viewModel != null) {
                viewModelLatinName = viewModel.getLatinName();
                viewModelLocalName = viewModel.getLocalName();
                viewModelOrderNumberValue = viewModel.getOrderNumberValue();
                viewModelPositionInCollection = viewModel.getPositionInCollection();
                viewModelImageUrl = viewModel.getImageUrl();
                viewModelItemOrderNumber = viewModel.getItemOrderNumber();
            }
            // The three blank checks decide the visibility of the latin name, the local name and
            // the image further down.
            viewModelLatinNameIsNullOrBlank = StringUtils.isNullOrBlank(viewModelLatinName);
            viewModelLocalNameIsNullOrBlank = StringUtils.isNullOrBlank(viewModelLocalName);
            viewModelBucketRipple = PoiCellRippleResolver.rippleForPosition(viewModelPositionInCollection);
            viewModelImageUrlIsNullOrBlank = StringUtils.isNullOrBlank(viewModelImageUrl);
            viewModelItemOrderNumberNotNull = viewModelItemOrderNumber != null;
            // The bits or-ed in here only mark, on the local copy of the flags, which branch was
            // taken. Of them, only 0x800 is tested again below.
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelLatinNameIsNullOrBlank) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelLocalNameIsNullOrBlank) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelImageUrlIsNullOrBlank) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                if (viewModelItemOrderNumberNotNull) {
                    // 0x800 is set only when the cell has an order number, and it lets the outline
                    // check below look at the image url.
                    dirtyFlags |= 0x20L | 0x800L;
                } else {
                    dirtyFlags |= 0x10L | 0x400L;
                }
            }
            // With no positionInCollection the position stays 0, so every position-based
            // automation id below is built from 0.
            if (viewModelPositionInCollection != null) {
                // read viewModel.positionInCollection.position
                viewModelPositionInCollectionPosition = viewModelPositionInCollection.getPos();
            }
            // 8 is the value of View.GONE and 0 of View.VISIBLE.
            if (viewModelLatinNameIsNullOrBlank) {
                viewModelLatinNameBooleanTrueViewGONEViewVISIBLE = 8;
            } else {
                viewModelLatinNameBooleanTrueViewGONEViewVISIBLE = 0;
            }
            if (viewModelLocalNameIsNullOrBlank) {
                viewModelLocalNameBooleanTrueViewGONEViewVISIBLE = 8;
            } else {
                viewModelLocalNameBooleanTrueViewGONEViewVISIBLE = 0;
            }
            if (viewModelImageUrlIsNullOrBlank) {
                viewModelImageUrlBooleanTrueViewGONEViewVISIBLE = 8;
            } else {
                viewModelImageUrlBooleanTrueViewGONEViewVISIBLE = 0;
            }
        }
        // the outline is shown only for numbered items that have an image
        boolean showImageViewOutline = false;
        // Example: order number 3 with a non-blank image url sets 0x800, so show is true and the
        // outline is VISIBLE. The same order number with a blank url gives show false and GONE.
        if ((dirtyFlags & 0x800L) != 0L) {
            showImageViewOutline = !viewModelImageUrlIsNullOrBlank;
        }
        int imageViewOutlineVisibility = 0;
        if ((dirtyFlags & 0x3L) != 0L) {
            // Without an order number 0x800 was never set and show is forced false, so the outline
            // is GONE whatever the image.
            if (!viewModelItemOrderNumberNotNull) {
                showImageViewOutline = false;
            }
            if (showImageViewOutline) {
                dirtyFlags |= 0x80L;
            } else {
                dirtyFlags |= 0x40L;
            }
            if (showImageViewOutline) {
                imageViewOutlineVisibility = View.VISIBLE;
            } else {
                imageViewOutlineVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.bucketResultItemContent.setBackgroundResource(viewModelBucketRipple);
            // Each automation id pattern receives the row's position as its argument, so ids
            // differ per row.
            ViewBindingAdapterKt.bindAutomationId(this.bucketResultItemContent, "Result %d", viewModelPositionInCollectionPosition, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelLatinName);
            this.description.setVisibility(viewModelLatinNameBooleanTrueViewGONEViewVISIBLE);
            ViewBindingAdapterKt.bindAutomationId(this.description, "Result %d latinName", viewModelPositionInCollectionPosition, null);
            ViewBindingAdapterKt.bindAutomationId(this.editResult, "Personalised result %d - edit", viewModelPositionInCollectionPosition, null);
            ViewBindingAdapterKt.bindAutomationId(this.iconPersonalisedSuggestion, "Personalised result %d icon", viewModelPositionInCollectionPosition, null);
            this.imageView.setVisibility(viewModelImageUrlBooleanTrueViewGONEViewVISIBLE);
            // Numbered rows get padding 1 on the image and others get 0.
            androidx.databinding.adapters.ViewBindingAdapter.setPadding(this.imageView, viewModelItemOrderNumberNotNull ? 1 : 0);
            ImageViewBindingAdapter.setImageUri(this.imageView, viewModelImageUrl, null, null, null, true, null);
            ViewBindingAdapterKt.bindAutomationId(this.imageView, "Result %d image", viewModelPositionInCollectionPosition, null);
            this.imageViewOutline.setVisibility(imageViewOutlineVisibility);
            // The outline's background tint comes from orderNumberValue, which defaults to 0 when
            // the cell is null.
            TextViewBindingAdapterKt.setBackgroundTint(this.imageViewOutline, viewModelOrderNumberValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelLocalName);
            this.title.setVisibility(viewModelLocalNameBooleanTrueViewGONEViewVISIBLE);
            ViewBindingAdapterKt.bindAutomationId(this.title, "Result %d localName", viewModelPositionInCollectionPosition, null);
        }
        // The listeners and the outline's constant automation id do not depend on the cell, so
        // they are set only on full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            this.bucketResultItemContent.setOnClickListener(itemClickCallback);
            this.editResult.setOnClickListener(editClickCallback);
            ViewBindingAdapterKt.bindAutomationId(this.imageViewOutline, "Outline of the result %d image", null, null);
            // setClipToOutline exists only from API 21, so older devices skip it.
            if (getBuildSdkInt() >= 21) {
                this.imageView.setClipToOutline(true);
            }
        }
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                final PersonalisedSuggestionCell viewModel = mViewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    // read viewModel.onClickedCallback
                    kotlin.jvm.functions.Function2<String, Integer, kotlin.Unit> viewModelOnClickedCallback = viewModel.getOnClickedCallback();
                    if (viewModelOnClickedCallback != null) {
                        viewModelOnClickedCallback.invoke(viewModel.getEppoCode(), viewModel.getGroupId());
                    }
                }
                break;
            }
            case 2: {
                final PersonalisedSuggestionCell viewModel = mViewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    // An edit-button click calls edit on the current cell, and does nothing when
                    // no cell is set.
                    viewModel.edit();
                }
                break;
            }
        }
    }
}
