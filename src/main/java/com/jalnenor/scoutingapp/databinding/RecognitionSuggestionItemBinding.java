/*
 * Fills one recognition suggestion row from a RecognitionSuggestionCell: an image with an optional
 * selection outline, the local and latin names, a value text and a checkbox. executeBindings
 * snapshots and clears the dirty bits, derives each view's text, visibility and state from the
 * cell, and writes them when a new cell or a full rebind is pending. The outline and the checkbox
 * each depend on two cell properties, which are combined through temporary bits in the local copy
 * of the flags. Until setViewModel runs, the first pass binds a null cell and hides every optional
 * view.
 */
package com.jalnenor.scoutingapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalnenor.scoutingapp.bindings.ImageViewBindingAdapter;
import com.jalnenor.scoutingapp.bindings.TextViewBindingAdapterKt;
import com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt;
import com.jalnenor.scoutingapp.usecase.common.model.POISceneAccessMode;
import app.poi.cell.PhotoPosition;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import app.listener.ClickAdapter;
import sytelix.cells.RecognitionSuggestionCell;
import kf.PoiCellRippleResolver;
import strings.StringUtils;

/**
 * Binds a SytelixSuggestionCell to one suggestion row and passes row clicks to the cell's
 * callback. Bit 1 of mDirtyFlags means the view model changed. Bit 2 means a full rebind, which
 * also installs the click listener and image clipping.
 */
public class RecognitionSuggestionItemBinding extends PoiCellSytelixSuggestionBinding implements ClickAdapter.ClickTarget {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Listener for click target id 1; it is attached to the row only during a full rebind.
     */
    private final View.OnClickListener mCallback20;
    private long mDirtyFlags;

    public RecognitionSuggestionItemBinding(DataBindingComponent bindingComponent, View root) {
        // Seven views are mapped: 0 row, 1 image, 2 outline, 3 title, 4 description, 5 value, 6
        // checkbox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private RecognitionSuggestionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (AppCompatCheckBox) bindings[6], (AppCompatTextView) bindings[4], (AppCompatImageView) bindings[1], (View) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[5]);
        // All bits start set, then invalidateAll below replaces them with 2.
        this.mDirtyFlags = -1;
        this.bucketResultItemContent.setTag(null);
        this.checkBox.setTag(null);
        this.description.setTag(null);
        this.imageView.setTag(null);
        this.imageViewOutline.setTag(null);
        this.title.setTag(null);
        this.value.setTag(null);
        setRootTag(root);
        // The final listener is assigned before invalidateAll, so any binding pass finds it ready.
        this.mCallback20 = new ClickAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops a pending bit 1, but the view-model checks mask with 3, so a full
            // rebind still rereads the cell.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 45 is accepted; any other id returns false.
        if (45 != variableId) {
            return false;
        }
        setViewModel((RecognitionSuggestionCell) variable);
        return true;
    }

    @Override
    public void setViewModel(RecognitionSuggestionCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The read and the clear happen under one lock, so a setViewModel that races this pass
            // sets bit 1 again and schedules another pass.
            this.mDirtyFlags = 0L;
        }
        RecognitionSuggestionCell cellData = this.mViewModel;
        long viewModelDirty = dirtyFlags & 3L;
        boolean selectable;
        String value;
        // Declared at method scope because the outline decision after the view-model block reads
        // it.
        boolean imageUrlNullOrBlank;
        int positionIndex;
        int valueVisibility;
        String latinName;
        int selected;
        int selectedState;
        String localName;
        int outlineColor;
        int descriptionVisibility;
        int titleVisibility;
        int backgroundRes;
        int imageViewVisibility;
        String imageUrl;
        if (viewModelDirty != 0L) {
            PhotoPosition position;
            if (cellData != null) {
                selectable = cellData.getSelectable();
                value = cellData.getValue();
                latinName = cellData.getLatinName();
                // Selection is held as 0 or 1 so the same value serves both as the checked flag
                // and as selectedState below.
                selected = cellData.getSelected() ? 1 : 0;
                localName = cellData.getLocalName();
                // The order number value is passed unchanged as the outline view's background
                // tint.
                outlineColor = cellData.getOrderNumberValue();
                position = cellData.getPositionInCollection();
                imageUrl = cellData.getImageUrl();
            } else {
                // A null cell yields an unselected, unselectable row with no texts or image, so
                // every optional view is hidden.
                selectable = false;
                value = null;
                latinName = null;
                selected = 0;
                localName = null;
                outlineColor = 0;
                position = null;
                imageUrl = null;
            }
            if (viewModelDirty != 0L) {
                if (selectable) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 3L) != 0L) {
                // Bit 0x80 marks a selected cell and is what enables the outline check after this
                // block; 0x40 marks the opposite case.
                if (selected != 0) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 2048L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 1024L;
                }
            }
            boolean valueNullOrBlank = StringUtils.isNullOrBlank(value);
            boolean latinNameNullOrBlank = StringUtils.isNullOrBlank(latinName);
            boolean localNameNullOrBlank = StringUtils.isNullOrBlank(localName);
            backgroundRes = PoiCellRippleResolver.rippleForPosition(position);
            imageUrlNullOrBlank = StringUtils.isNullOrBlank(imageUrl);
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= valueNullOrBlank ? 8L : 4L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= latinNameNullOrBlank ? 8192L : 4096L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= localNameNullOrBlank ? 524288L : 262144L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= imageUrlNullOrBlank ? 32L : 16L;
            }
            if (position != null) {
                positionIndex = position.getPos();
            } else {
                // Without a position the automation ids get index 0.
                positionIndex = 0;
            }
            // 0 is View.VISIBLE and 8 is View.GONE; each text or image view is hidden when its
            // source string is null or blank.
            valueVisibility = valueNullOrBlank ? 8 : 0;
            selectedState = selected;
            descriptionVisibility = latinNameNullOrBlank ? 8 : 0;
            titleVisibility = localNameNullOrBlank ? 8 : 0;
            imageViewVisibility = imageUrlNullOrBlank ? 8 : 0;
        } else {
            selectable = false;
            value = null;
            valueVisibility = 0;
            selected = 0;
            positionIndex = 0;
            imageUrl = null;
            imageUrlNullOrBlank = false;
            latinName = null;
            selectedState = 0;
            localName = null;
            outlineColor = 0;
            descriptionVisibility = 0;
            titleVisibility = 0;
            backgroundRes = 0;
            imageViewVisibility = 0;
        }
        // The outline is only shown for a selected suggestion that has an image
        boolean showOutline;
        // Bit 0x80 is set only when the cell is selected in this pass. Example: selected with an
        // image URL gives true, and selected with a blank URL gives false.
        if ((0x80L & dirtyFlags) != 0L) {
            showOutline = !imageUrlNullOrBlank;
        } else {
            showOutline = false;
        }
        // The checkbox is only shown for selectable suggestions of a local scene
        boolean showCheckBox;
        // The scene access mode is queried only for a selectable cell (bit 0x200). With a null
        // cell, null is compared with LOCAL and the check fails.
        if ((0x200L & dirtyFlags) != 0L && (cellData != null ? cellData.getSceneAccessMode() : null) == POISceneAccessMode.LOCAL) {
            showCheckBox = true;
        } else {
            showCheckBox = false;
        }
        long rebindFlags = dirtyFlags & 3L;
        int imageViewOutlineVisibility;
        int checkboxVisibility;
        if (rebindFlags != 0L) {
            // Re-applies the selected and selectable gates, so a row that is neither selected nor
            // selectable ends with both views GONE.
            if (selected == 0) {
                showOutline = false;
            }
            if (!selectable) {
                showCheckBox = false;
            }
            if (rebindFlags != 0L) {
                dirtyFlags |= showOutline ? 32768L : 16384L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= showCheckBox ? 131072L : 65536L;
            }
            // Example: selected, image present, selectable and scene LOCAL gives outline 0 and
            // checkbox 0, while an unselected cell gives outline 8 whatever its image.
            imageViewOutlineVisibility = showOutline ? 0 : 8;
            checkboxVisibility = showCheckBox ? 0 : 8;
        } else {
            checkboxVisibility = 0;
            imageViewOutlineVisibility = 0;
        }
        // All derived values are written whenever a new cell or a full rebind is pending, and
        // every automation id gets the position index each time.
        if ((3L & dirtyFlags) != 0L) {
            this.bucketResultItemContent.setBackgroundResource(backgroundRes);
            ViewBindingAdapterKt.bindAutomationId(this.bucketResultItemContent, "Result %d", positionIndex, null);
            CompoundButtonBindingAdapter.setChecked(this.checkBox, selected != 0);
            this.checkBox.setVisibility(checkboxVisibility);
            ViewBindingAdapterKt.bindAutomationId(this.checkBox, "Result %d checkbox", positionIndex, null);
            TextViewBindingAdapter.setText(this.description, latinName);
            this.description.setVisibility(descriptionVisibility);
            ViewBindingAdapterKt.bindAutomationId(this.description, "Result %d latinName", positionIndex, null);
            this.imageView.setVisibility(imageViewVisibility);
            androidx.databinding.adapters.ViewBindingAdapter.setPadding(this.imageView, selectedState);
            ImageViewBindingAdapter.setImageUri(this.imageView, imageUrl, null, null, null, true, null);
            ViewBindingAdapterKt.bindAutomationId(this.imageView, "Recognition suggestion %d - weed icon", positionIndex, null);
            this.imageViewOutline.setVisibility(imageViewOutlineVisibility);
            TextViewBindingAdapterKt.setBackgroundTint(this.imageViewOutline, outlineColor);
            ViewBindingAdapterKt.bindAutomationId(this.imageViewOutline, "Recognition suggestion %d - weed icon selection outline", positionIndex, null);
            TextViewBindingAdapter.setText(this.title, localName);
            this.title.setVisibility(titleVisibility);
            ViewBindingAdapterKt.bindAutomationId(this.title, "Result %d localName", positionIndex, null);
            TextViewBindingAdapter.setText(this.value, value);
            this.value.setVisibility(valueVisibility);
            ViewBindingAdapterKt.bindAutomationId(this.value, "Result %d value", positionIndex, null);
        }
        // This runs only on a full rebind, so the listener and clipping are set once per
        // invalidation rather than for each new cell.
        if ((dirtyFlags & 2L) != 0L) {
            this.bucketResultItemContent.setOnClickListener(this.mCallback20);
            // setClipToOutline exists only from API 21, so older builds skip it.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.imageView.setClipToOutline(true);
            }
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reads the cell bound at click time. With no cell or no callback the click does nothing,
        // and the Unit result is discarded.
        RecognitionSuggestionCell cellData = this.mViewModel;
        boolean hasCellData = false;
        if (cellData != null) {
            hasCellData = true;
        }
        if (hasCellData) {
            Function3<String, Integer, POISceneAccessMode, Unit> callback = cellData.getOnClickedCallback();
            if ((callback == null ? 0 : 1) != 0) {
                // The eppo code, group id and scene access mode of the current cell are the three
                // callback arguments.
                Unit unit = (Unit) callback.invoke(cellData.getEppoCode(), cellData.getGroupId(), cellData.getSceneAccessMode());
            }
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
