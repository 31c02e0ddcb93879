/*
 * Binds one result card to a PoiPreviewViewData: title, description, image count, time, thumbnail,
 * loader, error badge and disabled overlay, each with an automation id built from the poiId. The
 * view model is not observed, so the card changes only when setViewModel (bit 0x1) or
 * invalidateAll (bit 0x2) requests a rebind. Changing a property of the bound object in place does
 * not refresh the views. executeBindings reads every property in one pass, turns booleans into
 * visibilities and a style, and writes all the views. Outline clipping and the click listener are
 * applied only on the 0x2 pass.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.View;

import com.jalnenor.cs.scouting.R;
import com.jalnenor.scoutingapp.usecase.results.viewdata.model.PoiPreviewViewData;

import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listener.ClickAdapter;
import androidx.appcompat.content.res.AppCompatResources;

public class PoiPreviewItemBindingImpl extends PoiPreviewCellBinding implements ClickAdapter.ClickTarget { 

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;
    private final android.view.View.OnClickListener mCallback185;

    public PoiPreviewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers 10 views, which the private constructor casts by index; index 0 is
        // the card root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PoiPreviewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observable slots, which is why onFieldChange never has a field to handle.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.disabledOverlay.setTag(null);
        this.progressIndicator.setTag(null);
        this.resultsCard.setTag(null);
        this.resultsCardChevron.setTag(null);
        this.resultsCardDescription.setTag(null);
        this.resultsCardErrorBadge.setTag(null);
        this.resultsCardImageCount.setTag(null);
        this.resultsCardThumbnail.setTag(null);
        this.resultsCardTime.setTag(null);
        this.resultsCardTitle.setTag(null);
        setRootTag(root);
        // The listener is built once with this binding and source id 1, and is attached in
        // executeBindings only when bit 0x2 is set. _internalCallbackOnClick reads mViewModel when
        // it runs, not when the listener is made.
        mCallback185 = new ClickAdapter(this, 1);
        // The constructor's first pass therefore carries bit 0x2, so it does both the data binding
        // and the one-time clipping and listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops a pending 0x1. This loses nothing, because the 0x3 mask that
                // guards the data views covers both bits.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (45 == variableId) {
            setViewModel((com.jalnenor.scoutingapp.usecase.results.viewdata.model.PoiPreviewViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.jalnenor.scoutingapp.usecase.results.viewdata.model.PoiPreviewViewData ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only bit 0x1 is set, so a new view model rewrites every data view but does not
            // repeat the clipping and listener setup.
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
            dirtyFlags = mDirtyFlags;
            // The flags are snapshotted and cleared under the lock; a setViewModel arriving during
            // this pass sets a bit for a later pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        com.jalnenor.scoutingapp.usecase.results.viewdata.model.PoiPreviewViewData viewModel = mViewModel;
        java.lang.String viewModelImageCount = null;
        java.lang.String disabledOverlayAndroidStringPoiResultDisabledOverlayIdViewModelPoiId = null;
        java.lang.String resultsCardErrorBadgeAndroidStringPoiResultErrorBadgeIdViewModelPoiId = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelDescriptionEmphasizedResultsCardDescriptionStyleExSubtitle2StyleExSubtitle_item = 0;
        java.lang.String viewModelDescription = null;
        java.lang.String progressIndicatorAndroidStringPoiResultProgressIndicatorIdViewModelPoiId = null;
        java.lang.String resultsCardTitleAndroidStringPoiResultTitleIdViewModelPoiId = null;
        boolean viewModelImageCountVisible = false;
        int viewModelImageCountVisibleViewResultsCardImageCountVisibleViewGONE = 0;
        java.lang.String viewModelImageUri = null;
        java.lang.String viewModelTitleAndroidStringPoiResultTimeIdViewModelPoiId = null;
        java.lang.String resultsCardImageCountAndroidStringPoiResultImageCountIdViewModelPoiId = null;
        boolean titleIsEmpty = false;
        android.graphics.drawable.Drawable resultsCardTimeAndroidxAppCompatDrawableDrawableResolversResolveDrawableResultsCardTimeContextIcCircleFilled = null;
        java.lang.String viewModelFormattedTime = null;
        int viewProgressIndicatorVISIBLE = 0;
        int viewGONEViewProgressIndicatorGONE = 0;
        boolean viewModelUnseen = false;
        boolean viewModelDescriptionEmphasized = false;
        boolean viewModelErrorBadgeVisible = false;
        int viewModelErrorBadgeVisibleViewResultsCardErrorBadgeVisibleViewGONE = 0;
        java.lang.String resultSDescriptionVisibilityViewVISIBLE = null;
        boolean descriptionIsEmpty = false;
        boolean viewModelEnabled = false;
        int viewGONEViewModelEnabled = 0;
        java.lang.String resultsCardChevronAndroidStringPoiResultChevronIdViewModelPoiId = null;
        java.lang.String resultsCardThumbnailAndroidStringPoiResultThumbnailIdViewModelPoiId = null;
        java.lang.String resultsCardResultsCardAccessibilityIdViewModelPoiId = null;
        boolean viewModelLoader = false;
        long viewModelPoiId = 0L;
        int viewDescriptionInvisibleViewResultsCardTitleViewVISIBLEViewGONE = 0;
        int viewResultsCardDescriptionViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model every local keeps its default: poiId is 0 and all the
                // booleans are false. The image count, error badge and progress indicator are then
                // GONE, the chevron and disabled overlay are VISIBLE, and the texts are null.
                if (viewModel != null) {
                    // read viewModel.descriptionEmphasized
                    viewModelDescriptionEmphasized = viewModel.getDescriptionEmphasized();
                    // read viewModel.imageCount
                    viewModelImageCount = viewModel.getImageCount();
                    // read viewModel.showLoader
                    viewModelLoader = viewModel.getShowLoader();
                    // read viewModel.formattedTime
                    viewModelFormattedTime = viewModel.getFormattedTime();
                    // read viewModel.poiId
                    viewModelPoiId = viewModel.getPoiId();
                    // read viewModel.imageUri
                    viewModelImageUri = viewModel.getImageUri();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                    // read viewModel.unseen
                    viewModelUnseen = viewModel.getUnseen();
                    // read viewModel.imageCountVisible
                    viewModelImageCountVisible = viewModel.getImageCountVisible();
                    // read viewModel.errorBadgeVisible
                    viewModelErrorBadgeVisible = viewModel.getErrorBadgeVisible();
                    // read viewModel.enabled
                    viewModelEnabled = viewModel.getEnabled();
                }
            // Each of these blocks ORs one bit of a pair, chosen by a boolean just read. For
            // example, descriptionEmphasized true adds 0x800 and false adds 0x400.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelDescriptionEmphasized) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelLoader) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelUnseen) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelImageCountVisible) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelErrorBadgeVisible) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelEnabled) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // An emphasized description gets R.style.Subtitle2_Italic, otherwise
                // R.style.Subtitle2. setTextAppearanceCompat applies the chosen style further
                // down.
                androidxDatabindingViewDataBindingSafeUnboxViewModelDescriptionEmphasizedResultsCardDescriptionStyleExSubtitle2StyleExSubtitle_item = viewModelDescriptionEmphasized ? (R.style.Subtitle2_Italic) : (R.style.Subtitle2);
                // showLoader swaps the progress indicator and the chevron. True gives indicator
                // VISIBLE and chevron GONE, false the reverse, so exactly one of the two is shown.
                viewProgressIndicatorVISIBLE = viewModelLoader ? (View.VISIBLE) : (View.GONE);
                viewGONEViewProgressIndicatorGONE = viewModelLoader ? (View.GONE) : (View.VISIBLE);
                // Each automation id comes from its own string resource, always formatted with the
                // same poiId argument. Views within one card therefore get separate ids, and the
                // same view in two cards receives different poiId arguments.
                resultsCardErrorBadgeAndroidStringPoiResultErrorBadgeIdViewModelPoiId = this.resultsCardErrorBadge.getResources().getString(R.string.poi_result_error_badge_id, viewModelPoiId);
                progressIndicatorAndroidStringPoiResultProgressIndicatorIdViewModelPoiId = this.progressIndicator.getResources().getString(R.string.poi_result_progress_indicator_id, viewModelPoiId);
                viewModelTitleAndroidStringPoiResultTimeIdViewModelPoiId = this.resultsCardTime.getResources().getString(R.string.poi_result_time_id, viewModelPoiId);
                resultSDescriptionVisibilityViewVISIBLE = this.resultsCardDescription.getResources().getString(R.string.poi_result_description_id, viewModelPoiId);
                resultsCardTitleAndroidStringPoiResultTitleIdViewModelPoiId = this.resultsCardTitle.getResources().getString(R.string.poi_result_title_id, viewModelPoiId);
                disabledOverlayAndroidStringPoiResultDisabledOverlayIdViewModelPoiId = this.disabledOverlay.getResources().getString(R.string.poi_result_disabled_overlay_id, viewModelPoiId);
                resultsCardImageCountAndroidStringPoiResultImageCountIdViewModelPoiId = this.resultsCardImageCount.getResources().getString(R.string.poi_result_image_count_id, viewModelPoiId);
                resultsCardThumbnailAndroidStringPoiResultThumbnailIdViewModelPoiId = this.resultsCardThumbnail.getResources().getString(R.string.poi_result_thumbnail_id, viewModelPoiId);
                resultsCardChevronAndroidStringPoiResultChevronIdViewModelPoiId = this.resultsCardChevron.getResources().getString(R.string.poi_result_chevron_id, viewModelPoiId);
                resultsCardResultsCardAccessibilityIdViewModelPoiId = this.resultsCard.getResources().getString(R.string.poi_result_id, viewModelPoiId);
                // An unseen result gets the ic_circle_filled drawable. A seen one passes null in
                // that same third drawable slot of the time view.
                resultsCardTimeAndroidxAppCompatDrawableDrawableResolversResolveDrawableResultsCardTimeContextIcCircleFilled = viewModelUnseen ? (AppCompatResources.getDrawable(this.resultsCardTime.getContext(), R.drawable.ic_circle_filled)) : null;
                viewModelImageCountVisibleViewResultsCardImageCountVisibleViewGONE = viewModelImageCountVisible ? (View.VISIBLE) : (View.GONE);
                viewModelErrorBadgeVisibleViewResultsCardErrorBadgeVisibleViewGONE = viewModelErrorBadgeVisible ? (View.VISIBLE) : (View.GONE);
                // This is inverted: an enabled card hides the disabled overlay (GONE), and a
                // disabled card shows it (VISIBLE).
                viewGONEViewModelEnabled = viewModelEnabled ? (View.GONE) : (View.VISIBLE);


                // Only an empty title hides the title view. A null title leaves titleIsEmpty
                // false, so the view stays VISIBLE with no text. Example: "" gives GONE, null
                // gives VISIBLE.
                if (viewModelTitle != null) {
                    // read viewModel.title.isEmpty()
                    titleIsEmpty = viewModelTitle.isEmpty();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(titleIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // The description follows the same rule: "" hides it, while null keeps it VISIBLE
                // and empty.
                if (viewModelDescription != null) {
                    // read viewModel.description.isEmpty()
                    descriptionIsEmpty = viewModelDescription.isEmpty();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(descriptionIsEmpty) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
                viewDescriptionInvisibleViewResultsCardTitleViewVISIBLEViewGONE = titleIsEmpty ? (View.GONE) : (View.VISIBLE);
                viewResultsCardDescriptionViewGONEViewVISIBLE = descriptionIsEmpty ? (View.GONE) : (View.VISIBLE);
        }
        // Every data view is written whenever bit 0x1 or 0x2 is set. There is no per-property
        // check because no property is observed.
        if ((dirtyFlags & 0x3L) != 0) {

            com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt.bindAutomationId(this.disabledOverlay, disabledOverlayAndroidStringPoiResultDisabledOverlayIdViewModelPoiId, null, null);
            this.disabledOverlay.setVisibility(viewGONEViewModelEnabled);
            com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt.bindAutomationId(this.progressIndicator, progressIndicatorAndroidStringPoiResultProgressIndicatorIdViewModelPoiId, null, null);
            this.progressIndicator.setVisibility(viewProgressIndicatorVISIBLE);
            com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt.bindAutomationId(this.resultsCard, resultsCardResultsCardAccessibilityIdViewModelPoiId, null, null);
            com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt.bindAutomationId(this.resultsCardChevron, resultsCardChevronAndroidStringPoiResultChevronIdViewModelPoiId, null, null);
            this.resultsCardChevron.setVisibility(viewGONEViewProgressIndicatorGONE);
            com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt.bindAutomationId(this.resultsCardDescription, resultSDescriptionVisibilityViewVISIBLE, null, null);
            this.resultsCardDescription.setVisibility(viewResultsCardDescriptionViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.resultsCardDescription, viewModelDescription);
            com.jalnenor.scoutingapp.bindings.TextViewBindingAdapterKt.setTextAppearanceCompat(this.resultsCardDescription, androidxDatabindingViewDataBindingSafeUnboxViewModelDescriptionEmphasizedResultsCardDescriptionStyleExSubtitle2StyleExSubtitle_item);
            com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt.bindAutomationId(this.resultsCardErrorBadge, resultsCardErrorBadgeAndroidStringPoiResultErrorBadgeIdViewModelPoiId, null, null);
            this.resultsCardErrorBadge.setVisibility(viewModelErrorBadgeVisibleViewResultsCardErrorBadgeVisibleViewGONE);
            com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt.bindAutomationId(this.resultsCardImageCount, resultsCardImageCountAndroidStringPoiResultImageCountIdViewModelPoiId, null, null);
            TextViewBindingAdapter.setText(this.resultsCardImageCount, viewModelImageCount);
            this.resultsCardImageCount.setVisibility(viewModelImageCountVisibleViewResultsCardImageCountVisibleViewGONE);
            // The disabledTextColor resource is converted into a color drawable twice, once for
            // each of the two drawable arguments of setImageUri.
            com.jalnenor.scoutingapp.bindings.ImageViewBindingAdapter.setImageUri(this.resultsCardThumbnail, viewModelImageUri, Converters.convertColorToDrawable(getColorFromResource(this.resultsCardThumbnail, R.color.disabledTextColor)), Converters.convertColorToDrawable(getColorFromResource(this.resultsCardThumbnail, R.color.disabledTextColor)), null, false, null);
            com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt.bindAutomationId(this.resultsCardThumbnail, resultsCardThumbnailAndroidStringPoiResultThumbnailIdViewModelPoiId, null, null);
            com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt.bindAutomationId(this.resultsCardTime, viewModelTitleAndroidStringPoiResultTimeIdViewModelPoiId, null, null);
            com.jalnenor.scoutingapp.bindings.TextViewBindingAdapterKt.setCompoundDrawablesRelativeAdapter(this.resultsCardTime, null, null, resultsCardTimeAndroidxAppCompatDrawableDrawableResolversResolveDrawableResultsCardTimeContextIcCircleFilled, null);
            TextViewBindingAdapter.setText(this.resultsCardTime, viewModelFormattedTime);
            com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt.bindAutomationId(this.resultsCardTitle, resultsCardTitleAndroidStringPoiResultTitleIdViewModelPoiId, null, null);
            TextViewBindingAdapter.setText(this.resultsCardTitle, viewModelTitle);
            this.resultsCardTitle.setVisibility(viewDescriptionInvisibleViewResultsCardTitleViewVISIBLEViewGONE);
        }
        // This block runs only on invalidateAll, that is the constructor's first pass or a later
        // full invalidate, and never on a plain setViewModel.
        if ((dirtyFlags & 0x2L) != 0) {

            // setClipToOutline exists only from API 21, so older devices skip outline clipping for
            // the card and the thumbnail.
            if (getBuildSdkInt() >= 21) {

                    this.resultsCard.setClipToOutline(true);
                    this.resultsCardThumbnail.setClipToOutline(true);
            }
            this.resultsCard.setOnClickListener(mCallback185);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // forward the card click to the view model, if one is bound
        PoiPreviewViewData viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onClick();
        }
    }
}
