/*
 * Binds a PoiSubItem to a row with a ConstraintLayout root, a thumbnail and three texts, and
 * forwards row clicks to a PoiSubItemClickHandler. mDirtyFlags uses 0x1 for a new item, 0x2 for a
 * new handler and 0x4 for a full invalidation. Nothing is observed, so a change inside an item
 * shows only when setItem is called again. executeBindings copies and clears the flags, then reads
 * the item. From it, it works out visibility, margin, ripple background, icon and value text, and
 * writes them to the views. The handler is read only when a click arrives.
 */
package com.jalnenor.scoutingapp.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.scouting.R;
import com.jalnenor.scoutingapp.bindings.ImageViewBindingAdapter;
import com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt;
import com.jalnenor.scoutingapp.usecase.radar.presentation.model.PoiSubItem;

import androidx.databinding.adapters.TextViewBindingAdapter;
import kf.PoiCellRippleResolver;
import app.listener.ClickAdapter;
import app.poi.cell.PhotoPosition;
import app.radar.map.PoiSubItemClickHandler;
import androidx.appcompat.content.res.AppCompatResources;

public class PoiSubItemBindingImpl extends RadarPoiSubitemBinding implements ClickAdapter.ClickTarget {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback82;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x4.
     */
    private long mDirtyFlags = -1L;

    public PoiSubItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps five views: index 0 is the root and index 1 the single ImageView; the other three
        // are the TextViews passed to the base constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PoiSubItemBindingImpl(DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitle.setTag(null);
        this.thumbnail.setTag(null);
        this.title.setTag(null);
        this.value.setTag(null);
        setRootTag(root);
        // listeners
        mCallback82 = new ClickAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x4, but item work is gated on 0x5, so a full invalidation also rereads
            // the item.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts as pending, including 0x2 alone, even though that bit by itself
            // updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 15 and 45 are the ids for item and viewModel, the same values the setters pass to
        // notifyPropertyChanged; other ids return false.
        if (15 == variableId) {
            setItem((PoiSubItem) variable);
        }
        else if (45 == variableId) {
            setViewModel((PoiSubItemClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable PoiSubItem Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable PoiSubItemClickHandler ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x2 is in neither the 0x5 nor the 0x4 mask, so after only this call executeBindings
            // writes no view; the new handler is used at the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding observes no fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under one lock means a setter that runs during binding sets its bit
        // again and gets its own rebind, so the change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PoiSubItem item = mItem;
        java.lang.String itemTitle = null;
        java.lang.String itemSubtitle = null;
        float itemShouldHaveBottomMarginDimenMarginRegular = 0.0f;
        boolean itemThumbnailVisible = false;
        PhotoPosition itemPositionInCollection = null;
        java.lang.String itemValue = null;
        Drawable itemPersonalizedDrawableIcProfile = null;
        java.lang.String itemThumbnailUrl = null;
        boolean itemShouldHaveBottomMargin = false;
        boolean itemSubtitleVisible = false;
        int itemThumbnailVisibleViewGONEViewVISIBLE1 = 0;
        boolean itemPersonalized = false;
        boolean itemTitleVisible = false;
        int itemTitleVisibleViewGONEViewVISIBLE1 = 0;
        java.lang.String itemValuePersonalizedBoolStringEmpty = null;
        int itemSubtitleVisibleViewGONEViewVISIBLE1 = 0;
        int itemPositionInCollectionRipple = 0;

        // Item work runs for bit 0x1 or 0x4. With a null item every local keeps its default, so
        // title, subtitle and thumbnail become GONE, the margin is 0 and the value text is null.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.subtitle
                    itemSubtitle = item.getSubtitle();
                    // read item.thumbnailVisible
                    itemThumbnailVisible = item.getThumbnailVisible();
                    // read item.titleVisible
                    itemTitleVisible = item.getTitleVisible();
                    // read item.positionInCollection
                    itemPositionInCollection = item.getPositionInCollection();
                    // read item.shouldHaveBottomMargin
                    itemShouldHaveBottomMargin = item.getShouldHaveBottomMargin();
                    // read item.subtitleVisible
                    itemSubtitleVisible = item.getSubtitleVisible();
                    // read item.personalized
                    itemPersonalized = item.getPersonalized();
                    // read item.thumbnailUrl
                    itemThumbnailUrl = item.getThumbnailUrl();
                }

                // mark which branches of the conditional expressions are needed
                if ((dirtyFlags & 0x5L) != 0) {
                    // The bits set here exist only on the local copy and record which side of each
                    // conditional applies; 0x80 is the one that gates a later read.
                    if (itemThumbnailVisible) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (itemTitleVisible) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (itemShouldHaveBottomMargin) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (itemSubtitleVisible) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    // Worked case: personalized true sets 0x40 and 0x100, so the 0x80 block is
                    // skipped and item.value is never read. Personalized false sets 0x20 and 0x80,
                    // so the value is read.
                    if (itemPersonalized) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    }
                }

                // read item.shouldHaveBottomMargin ? @dimen/margin_regular : 0
                if (itemShouldHaveBottomMargin) {
                    // Without a bottom margin the float keeps its 0.0f default, so setBottomMargin
                    // is still called, with 0.
                    itemShouldHaveBottomMarginDimenMarginRegular = this.mboundView0.getResources().getDimension(R.dimen.margin_regular);
                }

                // read item.thumbnailVisible ? View.VISIBLE : View.GONE
                itemThumbnailVisibleViewGONEViewVISIBLE1 = ((itemThumbnailVisible) ? (View.VISIBLE) : (View.GONE));
                // read item.titleVisible ? View.VISIBLE : View.GONE
                itemTitleVisibleViewGONEViewVISIBLE1 = ((itemTitleVisible) ? (View.VISIBLE) : (View.GONE));
                // read PoiCellRippleResolver.rippleForPosition(item.positionInCollection)
                itemPositionInCollectionRipple = PoiCellRippleResolver.rippleForPosition(itemPositionInCollection);
                // read item.subtitleVisible ? View.VISIBLE : View.GONE
                itemSubtitleVisibleViewGONEViewVISIBLE1 = ((itemSubtitleVisible) ? (View.VISIBLE) : (View.GONE));
                // read item.personalized ? AppCompatResources.getDrawable(value.getContext(), R.drawable.ic_profile) : null
                itemPersonalizedDrawableIcProfile = ((itemPersonalized) ? (AppCompatResources.getDrawable(value.getContext(), R.drawable.ic_profile)) : (null));
            }

        // Reaches the item only when personalized is false; if item is null, itemValue stays null.
        if ((dirtyFlags & 0x80L) != 0) {

                if (item != null) {
                    // read item.value
                    itemValue = item.getValue();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // Worked case: personalized true with value "42" shows empty text with the
                // ic_profile drawable at its start; personalized false shows "42" with no
                // drawable.
                if (itemPersonalized) {
                    itemValuePersonalizedBoolStringEmpty = "";
                } else {
                    itemValuePersonalizedBoolStringEmpty = itemValue;
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback82);
            // setClipToOutline exists only from API 21, so older devices skip clipping. The clip
            // and the click listener are applied only on a full invalidation.
            if(getBuildSdkInt() >= 21) {

                this.thumbnail.setClipToOutline(true);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Each view is written on every item change, so binding a new item overwrites
            // everything the previous item set.
            ViewBindingAdapterKt.setBottomMargin(this.mboundView0, itemShouldHaveBottomMarginDimenMarginRegular);
            this.mboundView0.setBackgroundResource(itemPositionInCollectionRipple);
            TextViewBindingAdapter.setText(this.subtitle, itemSubtitle);
            this.subtitle.setVisibility(itemSubtitleVisibleViewGONEViewVISIBLE1);
            this.thumbnail.setVisibility(itemThumbnailVisibleViewGONEViewVISIBLE1);
            // The URL is null when the item is null; the call is made whether or not the thumbnail
            // is visible.
            ImageViewBindingAdapter.setImageUri(this.thumbnail, itemThumbnailUrl, null, null, null, true, null);
            TextViewBindingAdapter.setText(this.title, itemTitle);
            this.title.setVisibility(itemTitleVisibleViewGONEViewVISIBLE1);
            // Icon and text both follow the personalized flag, so the profile icon and the empty
            // text always appear together.
            TextViewBindingAdapter.setDrawableStart(this.value, itemPersonalizedDrawableIcProfile);
            TextViewBindingAdapter.setText(this.value, itemValuePersonalizedBoolStringEmpty);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        PoiSubItem item = mItem;
        // viewModel
        PoiSubItemClickHandler viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // Passes the item bound at the time of the click, which may be null; with no handler
            // the click does nothing.
            viewModel.dispatchSubItem(item);
        }
    }
}
