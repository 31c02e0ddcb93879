/*
 * Binds a point-of-interest detail view to a PoiMultiImageCell. The view has a toolbar, a
 * multi-photo pager, and status, date, title, crop and offline views. The cell is the only
 * variable and nothing it exposes is observed, so the views change only when setViewModel or
 * invalidateAll marks the flags and executeBindings runs. Each rebind reads every value from the
 * cell in one block and writes them all to the views. Share and up clicks come back through two
 * ClickAdapters to _internalCallbackOnClick, and photo selections and clicks go through two
 * reusable listener stubs that forward to the cell.
 */
package com.jalnenor.scoutingapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.listener.ClickAdapter;
import app.poi.cell.PoiMultiImageCell;
import recognition.PhotoClickListener;
import recognition.PhotoSelectListener;
import recognition.RecognitionOutcome;
import kf.StatusIconResolver;
import kf.StatusLabelResolver;

import com.jalnenor.cs.scouting.R;
import com.jalnenor.scoutingapp.bindings.ToolbarBindingAdapter;
import com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt;
import com.jalnenor.scoutingapp.bindings.ViewPagerWithIndicatorBindingAdapterKt;
import com.jalnenor.scoutingapp.usecase.poi.common.model.Photo;
import com.jalnenor.scoutingapp.usecase.poi.nitrogenstatus.view.widget.LoopViewPager;

import java.util.List;

import me.relex.circleindicator.CircleIndicator;

public class PoiDetailsBinding2 extends LayoutPoiCellMultiphotoWithToolbarBinding implements ClickAdapter.ClickTarget {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * 0x1 marks a new view model and 0x2 a full rebind; the -1 start value is replaced by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1;

    /**
     * Source id 2 is the share button and source id 1 the toolbar navigation. Both are built once
     * and attached only on a full rebind, since they look up the cell at click time.
     */
    @NonNull
    private final View.OnClickListener mCallback114;
    @NonNull
    private final View.OnClickListener mCallback113;

    // Listener Stubs
    private PhotoSelectedListenerAdapter photoSelectedListener;
    /**
     * Both stubs are created on the first rebind that has a non-null cell and are reused after
     * that, with only their target swapped by setValue.
     */
    private PhotoClickListenerAdapter photoClickListener;

    static {
        // Maps the indicator, powered-by text and logo ids to slots 9, 10 and 11 of the bindings
        // array, so mapBindings can place those views by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPagerIndicator, 9);
        sViewsWithIds.put(R.id.poidetails_textview_poweredBy, 10);
        sViewsWithIds.put(R.id.poidetails_imageview_logo, 11);
    }
    public PoiDetailsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has twelve slots: slot 0 is the root ConstraintLayout, and the private
        // constructor casts the others to the superclass views in the order it expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PoiDetailsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (LoopViewPager) bindings[1]
            , (AppCompatImageView) bindings[11]
            , (ImageView) bindings[3]
            , (ImageView) bindings[6]
            , (TextView) bindings[8]
            , (AppCompatTextView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (CircleIndicator) bindings[9]
            , (Toolbar) bindings[2]
            );
        this.cropTag.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.multiPhotoViewPager.setTag(null);
        this.poidetailsImageviewShare.setTag(null);
        this.poidetailsImageviewStatus.setTag(null);
        this.poidetailsTextviewDate.setTag(null);
        this.poidetailsTextviewTitle.setTag(null);
        this.poidetailsTextviewToastoffline.setTag(null);
        this.yaraToolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback114 = new ClickAdapter(this, 2);
        mCallback113 = new ClickAdapter(this, 1);
        // Starts with a full rebind, so the first pass sets both the values and the two click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is in both masks tested in executeBindings (0x3 and 0x2), so it alone
                // refreshes all values and the listeners.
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
        // Only id 45 is accepted; any other id returns false and changes nothing.
        if (45 == variableId) {
                setViewModel((PoiMultiImageCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PoiMultiImageCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new cell runs the value block but not the listener block; the click callbacks read
            // mViewModel when the click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered in this class, so no field change can be reported and
        // the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setViewModel during binding
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        PoiMultiImageCell ViewModel = mViewModel;
        boolean cropNameJavaLangObjectNull = false;
        java.lang.String viewModelCropName = null;
        PhotoSelectedListenerAdapter viewModelOnPhotoSelectedListener = null;
        PhotoClickListenerAdapter viewModelOnPhotoClickedListener = null;
        RecognitionOutcome viewModelRecognitionStatus = null;
        List<Photo> viewModelGetPhotoList = null;
        java.lang.String viewModelGetDate = null;
        java.lang.String viewModelTripName = null;
        java.lang.String viewModelRecognitionStatusLabel = null;
        int viewModelRecognitionStatusIcon = 0;
        int multiPhotoViewPagerViewModelGetSelectedPhotoPosition = 0;
        boolean viewModelIsShareButtonVisible = false;
        int viewModelIsUnableToLoadRecognitionViewVISIBLEViewGONE = 0;

        // dirty flag values
        long ViewModelDirtyFlag = dirtyFlags & 0x3L;

        if (ViewModelDirtyFlag != 0) {

                    // read viewModel.isUnableToLoadRecognition()
                    boolean viewModelIsUnableToLoadRecognition = false;
                    // With a null cell every value keeps its default: null texts, photos and
                    // status, null listeners, share flag false, selected position 0, and the
                    // offline toast GONE.
                    if (ViewModel != null) {

                        // setValue points the stub at the current cell and returns the stub; it
                        // would return null only for a null cell, which cannot happen inside this
                        // check.
                        viewModelOnPhotoClickedListener = ((this.photoClickListener == null) ? (this.photoClickListener = new PhotoClickListenerAdapter()) : this.photoClickListener).setValue(ViewModel);
                        viewModelRecognitionStatus = ViewModel.getRecognitionStatus();
                        viewModelOnPhotoSelectedListener = ((this.photoSelectedListener == null) ? (this.photoSelectedListener = new PhotoSelectedListenerAdapter()) : this.photoSelectedListener).setValue(ViewModel);
                        viewModelIsShareButtonVisible = ViewModel.getShareButtonVisible();
                        multiPhotoViewPagerViewModelGetSelectedPhotoPosition = ViewModel.getSelectedPhotoPosition();
                        viewModelGetDate = ViewModel.getDate();
                        viewModelTripName = ViewModel.getTripName();
                        viewModelIsUnableToLoadRecognition = ViewModel.getUnableToLoadRecognition();
                        viewModelGetPhotoList = ViewModel.getPhotoList();
                        viewModelCropName = ViewModel.getCropName();
                    }
                    // status icon and label also resolve a missing status
                    viewModelRecognitionStatusIcon = StatusIconResolver.iconForStatus(viewModelRecognitionStatus);
                    // The icon resource id feeds setImageResource and the label feeds the
                    // automation id on the status image.
                    viewModelRecognitionStatusLabel = StatusLabelResolver.labelForStatus(viewModelRecognitionStatus);
                    boolean viewModelIsUnableToLoadRecognitionUnbox = ViewDataBinding.safeUnbox(viewModelIsUnableToLoadRecognition);
                    // read viewModel.getCropName() != null
                    cropNameJavaLangObjectNull = (viewModelCropName) != (null);
                if ((ViewModelDirtyFlag) != 0) {
                    if (viewModelIsUnableToLoadRecognitionUnbox) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                    // read viewModel.isUnableToLoadRecognition() ? View.VISIBLE : View.GONE
                    viewModelIsUnableToLoadRecognitionViewVISIBLEViewGONE = viewModelIsUnableToLoadRecognitionUnbox ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The crop tag's visibility depends only on the crop name being non-null, so an empty
            // name still counts as present.
            this.cropTag.setVisibility(ViewBindingAdapterKt.convertBooleanToVisibility(cropNameJavaLangObjectNull));
            TextViewBindingAdapter.setText(this.cropTag, viewModelCropName);
            ViewPagerWithIndicatorBindingAdapterKt.setOnPhotoSelectedListener(this.multiPhotoViewPager, viewModelOnPhotoSelectedListener);
            // One call hands the pager its photos, the recognition status, the click stub, the
            // indicator's id (not the view) and the cell's selected photo position.
            ViewPagerWithIndicatorBindingAdapterKt.setupViewPagerAndIndicator(this.multiPhotoViewPager, viewModelGetPhotoList, viewModelRecognitionStatus, viewModelOnPhotoClickedListener,
                    R.id.viewPagerIndicator, multiPhotoViewPagerViewModelGetSelectedPhotoPosition);
            this.poidetailsImageviewShare.setVisibility(ViewBindingAdapterKt.convertBooleanToVisibility(viewModelIsShareButtonVisible));
            this.poidetailsImageviewStatus.setImageResource(viewModelRecognitionStatusIcon);
            ViewBindingAdapterKt.bindAutomationId(this.poidetailsImageviewStatus, "RecognitionStatus: %s", viewModelRecognitionStatusLabel, null);
            TextViewBindingAdapter.setText(this.poidetailsTextviewDate, viewModelGetDate);
            TextViewBindingAdapter.setText(this.poidetailsTextviewTitle, viewModelTripName);
            // VISIBLE only when the cell reports it cannot load recognition; otherwise GONE, which
            // takes no layout space.
            this.poidetailsTextviewToastoffline.setVisibility(viewModelIsUnableToLoadRecognitionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.poidetailsImageviewShare.setOnClickListener(mCallback114);
            ToolbarBindingAdapter.setNavigationOnClickListener(this.yaraToolbar, mCallback113);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the id each ClickAdapter got in the constructor: 2 for share, 1 for toolbar
        // up.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel != null, then viewModel.OnShareClicked != null
                boolean viewModelOnShareClickedJavaLangObjectNull = false;
                // viewModel
                PoiMultiImageCell viewModel = mViewModel;
                // viewModel.OnShareClicked
                Function0<Unit> viewModelOnShareClicked = null;

                // mViewModel is read once into a local, and the same boolean then holds the second
                // check. A click with no cell, or with a cell that has no share action, does
                // nothing.
                viewModelOnShareClickedJavaLangObjectNull = (viewModel) != (null);
                if (viewModelOnShareClickedJavaLangObjectNull) {


                    viewModelOnShareClicked = viewModel.getOnShareClicked();

                    viewModelOnShareClickedJavaLangObjectNull = (viewModelOnShareClicked) != (null);
                    if (viewModelOnShareClickedJavaLangObjectNull) {

                        viewModelOnShareClicked.invoke();
                    }
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null, then viewModel.OnUpClicked != null
                boolean viewModelOnUpClickedJavaLangObjectNull = false;
                // viewModel
                PoiMultiImageCell viewModel = mViewModel;
                // viewModel.OnUpClicked
                Function0<Unit> viewModelOnUpClicked = null;

                // Same pattern as share: a missing cell or a missing up action makes the click a
                // no-op.
                viewModelOnUpClickedJavaLangObjectNull = (viewModel) != (null);
                if (viewModelOnUpClickedJavaLangObjectNull) {


                    viewModelOnUpClicked = viewModel.getOnUpClicked();

                    viewModelOnUpClickedJavaLangObjectNull = (viewModelOnUpClicked) != (null);
                    if (viewModelOnUpClickedJavaLangObjectNull) {

                        viewModelOnUpClicked.invoke();
                    }
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class PhotoSelectedListenerAdapter implements PhotoSelectListener {
        /**
         * Forwards pager selections to selectPhoto on the cell given last to setValue; value is
         * used without a check, so setValue must come before any callback.
         */
        private PoiMultiImageCell value;
        @Override
        public void onPhotoSelected(Photo arg0) {
            this.value.selectPhoto(arg0);
        }

        public PhotoSelectedListenerAdapter setValue(PoiMultiImageCell value) {
            this.value = value;
            // Returning null for a null cell lets the caller pass no listener at all, instead of a
            // stub with no target.
            return value == null ? null : this;
        }
    }
    public static class PhotoClickListenerAdapter implements PhotoClickListener {
        private PoiMultiImageCell value;
        @Override
        public void onPhotoClicked(Photo arg0) {
            // Forwards to clickPhoto on the cell given last to setValue.
            this.value.clickPhoto(arg0);
        }

        public PhotoClickListenerAdapter setValue(PoiMultiImageCell value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
