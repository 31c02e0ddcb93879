/*
 * Binds a note row to a PoiNoteCell. executeBindings reads the cell's scene access mode and note
 * text, and from them sets the button label, the root's bottom padding, the note text, and the
 * visibility of the label, note and button. A click on the add-note button goes through a
 * ClickAdapter back into _internalCallbackOnClick, which runs the cell's edit callback when one is
 * present. setViewModel marks bit 0x1 and invalidateAll marks 0x2; each binding pass takes and
 * clears these bits under a lock before using them.
 */
package com.jalnenor.scoutingapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.poi.cell.PoiNoteCell;
import com.jalnenor.cs.scouting.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.listener.ClickAdapter;

public class PoiAddNoteBinding extends PoiAddNoteBaseBinding implements ClickAdapter.ClickTarget {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Both tables are null because this layout has no includes and no views mapped by id
        // alone.
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    /**
     * Bit 0x1 marks a new cell and 0x2 a full invalidation. The initial -1 sets every bit until
     * the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public PoiAddNoteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PoiAddNoteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (FrameLayout) bindings[3]);
        this.addNoteButtonText.setTag(null);
        this.labelAddOrEditNote.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.note.setTag(null);
        this.poiAddNoteButton.setTag(null);
        setRootTag(root);
        // The listener wraps this binding as its click target with source id 1.
        // _internalCallbackOnClick never looks at the source id, since this is the only listener.
        this.mCallback26 = new ClickAdapter(this, 1);
        invalidateAll();
    }

    /**
     * Reads mViewModel once into a local, so a concurrent setViewModel cannot swap the cell
     * between the null check and the call. A missing cell or a null edit callback makes the click
     * do nothing, and the returned Unit is discarded.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View __internalViewArg__1) {
        // localize variables for thread safety
        // viewModel.getOnRequestEditNode() == null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNotNull = false;
        // viewModel.getOnRequestEditNode()
        Function0<Unit> viewModelOnRequestEditNode = null;
        // viewModel
        PoiNoteCell viewModel = mViewModel;



        viewModelJavaLangObjectNotNull = viewModel != null;
        if (viewModelJavaLangObjectNotNull) {


            viewModelOnRequestEditNode = viewModel.getOnRequestEditNode();

            viewModelJavaLangObjectNull = viewModelOnRequestEditNode == null;
            if (!viewModelJavaLangObjectNull) {

                Unit result = viewModelOnRequestEditNode.invoke();
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags together under the lock means a setter called during this
        // pass leaves its bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // viewModel.getSceneAccessMode() == com.jalnenor.scoutingapp.usecase.common.model.POISceneAccessMode.LOCAL
        boolean viewModelSceneAccessModeViewModelSceneAccessModeLocal = false;
        // viewModel.getSceneAccessMode() == com.jalnenor.scoutingapp.usecase.common.model.POISceneAccessMode.LOCAL ? View.VISIBLE : View.GONE
        int viewModelSceneAccessModeViewModelSceneAccessModeLocalViewVISIBLEViewGONE = 0;
        // viewModel != null
        boolean viewModelJavaLangObjectNotNull = false;
        // viewModel.getNote().isEmpty()
        boolean viewModelNoteIsEmpty = false;
        com.jalnenor.scoutingapp.usecase.common.model.POISceneAccessMode viewModelSceneAccessMode = null;
        float poiAddNoteButtonAndroidDimenMarginRegularPoiAddNoteButtonAndroidDimenMarginXlarge = 0;
        // viewModel
        PoiNoteCell viewModel = mViewModel;
        // viewModel != null ? viewModel.getNote() : null
        java.lang.String viewModelNote = null;
        java.lang.String poiAddNoteButtonAndroidStringPhotobucketdetailEditAddNotePoiAddNoteButtonAndroidStringPhotobucketdetailEdit = null;


        // 0x3 means a new cell or a full invalidation. All derived values are recomputed together
        // because every setter in the second block depends on the same cell.
        if ((dirtyFlags & 0x3L) != 0) {

                viewModelJavaLangObjectNotNull = viewModel != null;
                if (viewModelJavaLangObjectNotNull) {


                    viewModelSceneAccessMode = viewModel.getSceneAccessMode();
                    viewModelNote = viewModel.getNote();
                }



            // With no cell the mode stays null, which is not LOCAL, so the button ends up GONE.
            viewModelSceneAccessModeViewModelSceneAccessModeLocal = viewModelSceneAccessMode == com.jalnenor.scoutingapp.usecase.common.model.POISceneAccessMode.LOCAL;
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelSceneAccessModeViewModelSceneAccessModeLocal) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }



            // A null note counts as not empty. For example, a note of "" gives true, so the button
            // shows the add-note string and padding uses margin_regular; any text gives the edit
            // string and margin_xlarge.
            viewModelNoteIsEmpty = viewModelNote != null ? viewModelNote.isEmpty() : false;
            if ((dirtyFlags & 0x3L) != 0) {
                if(viewModelNoteIsEmpty) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }

            viewModelSceneAccessModeViewModelSceneAccessModeLocalViewVISIBLEViewGONE = viewModelSceneAccessModeViewModelSceneAccessModeLocal? View.VISIBLE : View.GONE;



            if(viewModelNoteIsEmpty) {


                poiAddNoteButtonAndroidDimenMarginRegularPoiAddNoteButtonAndroidDimenMarginXlarge = mboundView0.getResources().getDimension(R.dimen.margin_regular);
            }
            else {


                poiAddNoteButtonAndroidDimenMarginRegularPoiAddNoteButtonAndroidDimenMarginXlarge = mboundView0.getResources().getDimension(R.dimen.margin_xlarge);
            }
            if(viewModelNoteIsEmpty) {


                poiAddNoteButtonAndroidStringPhotobucketdetailEditAddNotePoiAddNoteButtonAndroidStringPhotobucketdetailEdit = addNoteButtonText.getResources().getString(R.string.photobucketdetail_edit_add_note);
            }
            else {


                poiAddNoteButtonAndroidStringPhotobucketdetailEditAddNotePoiAddNoteButtonAndroidStringPhotobucketdetailEdit = addNoteButtonText.getResources().getString(R.string.photobucketdetail_edit);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addNoteButtonText, poiAddNoteButtonAndroidStringPhotobucketdetailEditAddNotePoiAddNoteButtonAndroidStringPhotobucketdetailEdit);
            // Label and note visibility come from the shared adapter using both the emptiness flag
            // and the access mode, whereas the button's visibility depends on LOCAL alone.
            com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt.setComponentVisibility(this.labelAddOrEditNote, viewModelNoteIsEmpty, viewModelSceneAccessMode);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView0, poiAddNoteButtonAndroidDimenMarginRegularPoiAddNoteButtonAndroidDimenMarginXlarge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.note, viewModelNote);
            com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt.setComponentVisibility(this.note, viewModelNoteIsEmpty, viewModelSceneAccessMode);
            this.poiAddNoteButton.setVisibility(viewModelSceneAccessModeViewModelSceneAccessModeLocalViewVISIBLEViewGONE);
        }
        // The click listener is attached only on a full invalidation (0x2), because mCallback26
        // never changes and reads the cell at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.poiAddNoteButton.setOnClickListener(mCallback26);
        }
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
    public void invalidateAll() {
        synchronized (this) {
                // Assigning 0x2 drops any partial bit; 0x2 alone passes both checks in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the id that setViewModel announces is accepted; any other returns false. A value
        // that is not a PoiNoteCell throws on the cast.
        if (45 == variableId) {
            setViewModel((PoiNoteCell) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PoiNoteCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
