/*
 * Binds a RecognitionSuggestionCell to one suggestion row: an image, the local and latin names, a
 * value text, a personalised-group icon and a checkbox. Row clicks are forwarded to the cell's
 * callback. setViewModel sets dirty bit 1 and invalidateAll sets bit 2, and each requests a
 * rebind. executeBindings snapshots those bits, derives every view's text and visibility from the
 * cell, and applies them when either bit is set. Only a full rebind (bit 2) installs the click
 * listener and the image clipping, and the click handler reads whichever cell is bound when the
 * click arrives.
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
import com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt;
import com.jalnenor.scoutingapp.usecase.common.model.POISceneAccessMode;
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion.RecognitionSuggestionType;
import app.poi.cell.PhotoPosition;
import app.poi.cell.RecognitionSuggestionCell;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import app.listener.ClickAdapter;
import kf.PoiCellRippleResolver;
import strings.StringUtils;

public class RecognitionGroupItemBinding2 extends PoiCellRecognitionSuggestionBinding implements ClickAdapter.ClickTarget {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Listener for click target id 1; it is built once in the constructor and attached to the row
     * on a full rebind.
     */
    private final View.OnClickListener mCallback46;
    private long mDirtyFlags;

    public RecognitionGroupItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Seven views are mapped: 0 row container, 1 image, 2 title, 3 description, 4 value, 5
        // checkbox, 6 personalised icon, matching the casts in the super call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private RecognitionGroupItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (AppCompatCheckBox) bindings[5], (AppCompatTextView) bindings[3], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[6], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4]);
        this.mDirtyFlags = -1;
        this.bucketResultItemContent.setTag(null);
        this.checkBox.setTag(null);
        this.description.setTag(null);
        this.imageView.setTag(null);
        this.personalisedIcon.setTag(null);
        this.title.setTag(null);
        this.value.setTag(null);
        setRootTag(root);
        // The listener is created before invalidateAll, so it already exists when a binding pass
        // attaches it.
        this.mCallback46 = new ClickAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 absorbs any pending bit 1, since every view-model check below masks with
            // 3.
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
            // The flags are read and cleared under one lock, so a cell set during this pass
            // schedules another pass.
            this.mDirtyFlags = 0L;
        }
        RecognitionSuggestionCell cellData = this.mViewModel;
        // This is nonzero for a new cell (bit 1) or a full rebind (bit 2); when it is zero, no
        // view is touched.
        long viewModelDirty = dirtyFlags & 3L;
        boolean selectable;
        String value;
        int positionIndex;
        int personalisedIconVisibility;
        int valueVisibility;
        String latinName;
        boolean selected;
        String localName;
        int descriptionVisibility;
        String imageUrl;
        int titleVisibility;
        int imageViewVisibility;
        int backgroundRes;
        if (viewModelDirty != 0L) {
            PhotoPosition position;
            RecognitionSuggestionType type;
            if (cellData != null) {
                selectable = cellData.getSelectable();
                value = cellData.getValue();
                latinName = cellData.getLatinName();
                selected = cellData.getSelected();
                localName = cellData.getLocalName();
                position = cellData.getPositionInCollection();
                imageUrl = cellData.getImageUrl();
                type = cellData.getType();
            } else {
                // A null cell reads as an unselectable, unselected row with no texts, image or
                // type, so every optional view ends up hidden.
                selectable = false;
                value = null;
                type = null;
                latinName = null;
                selected = false;
                localName = null;
                position = null;
                imageUrl = null;
            }
            if (viewModelDirty != 0L) {
                // Bit 0x200 records a selectable cell and is the only way the scene-access check
                // below can run; 0x100 marks the opposite case.
                if (selectable) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            boolean valueNullOrBlank = StringUtils.isNullOrBlank(value);
            boolean latinNameNullOrBlank = StringUtils.isNullOrBlank(latinName);
            boolean localNameNullOrBlank = StringUtils.isNullOrBlank(localName);
            // The background ripple depends on the row's place in the collection; a null position
            // is passed through unchanged.
            backgroundRes = PoiCellRippleResolver.rippleForPosition(position);
            boolean imageUrlNullOrBlank = StringUtils.isNullOrBlank(imageUrl);
            boolean shouldPersonalisedIconBeShown;
            // Only the PERSONALIZED type shows the icon; any other type, or null, hides it.
            if (type == RecognitionSuggestionType.PERSONALIZED) {
                shouldPersonalisedIconBeShown = true;
            } else {
                shouldPersonalisedIconBeShown = false;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= valueNullOrBlank ? 8L : 4L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= latinNameNullOrBlank ? 2048L : 1024L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= localNameNullOrBlank ? 32768L : 16384L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= imageUrlNullOrBlank ? 32L : 16L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= shouldPersonalisedIconBeShown ? 128L : 64L;
            }
            if (position != null) {
                positionIndex = position.getPos();
            } else {
                // Without a position the automation ids get index 0.
                positionIndex = 0;
            }
            // Visibility uses the View constants 0 for VISIBLE and 8 for GONE, so each text or
            // image view is hidden when its source string is null or blank.
            personalisedIconVisibility = shouldPersonalisedIconBeShown ? 0 : 8;
            valueVisibility = valueNullOrBlank ? 8 : 0;
            descriptionVisibility = latinNameNullOrBlank ? 8 : 0;
            titleVisibility = localNameNullOrBlank ? 8 : 0;
            imageViewVisibility = imageUrlNullOrBlank ? 8 : 0;
        } else {
            selectable = false;
            value = null;
            valueVisibility = 0;
            personalisedIconVisibility = 0;
            backgroundRes = 0;
            positionIndex = 0;
            latinName = null;
            selected = false;
            localName = null;
            descriptionVisibility = 0;
            imageUrl = null;
            titleVisibility = 0;
            imageViewVisibility = 0;
        }
        // The checkbox is only shown for selectable suggestions of a local scene
        boolean isLocal;
        // The scene access mode is read only when 0x200 is set, that is, when the cell was
        // selectable in this pass. With a null cell, null is compared with LOCAL and the result is
        // false.
        if ((0x200L & dirtyFlags) != 0L && (cellData != null ? cellData.getSceneAccessMode() : null) == POISceneAccessMode.LOCAL) {
            isLocal = true;
        } else {
            isLocal = false;
        }
        long rebindFlags = dirtyFlags & 3L;
        int checkboxVisibility;
        if (rebindFlags != 0L) {
            if (!selectable) {
                isLocal = false;
            }
            if (rebindFlags != 0L) {
                dirtyFlags |= isLocal ? 8192L : 4096L;
            }
            // Example: selectable true with scene LOCAL gives isLocal true and checkbox visibility
            // 0. Selectable false leaves 0x200 unset, so isLocal is false and visibility is 8.
            checkboxVisibility = isLocal ? 0 : 8;
        } else {
            checkboxVisibility = 0;
        }
        // Every derived value is written in one block, and the automation ids are rebound each
        // time because a new cell may carry a different position.
        if ((3L & dirtyFlags) != 0L) {
            this.bucketResultItemContent.setBackgroundResource(backgroundRes);
            ViewBindingAdapterKt.bindAutomationId(this.bucketResultItemContent, "Result %d", positionIndex, null);
            CompoundButtonBindingAdapter.setChecked(this.checkBox, selected);
            this.checkBox.setVisibility(checkboxVisibility);
            ViewBindingAdapterKt.bindAutomationId(this.checkBox, "Result %d checkbox", positionIndex, null);
            TextViewBindingAdapter.setText(this.description, latinName);
            this.description.setVisibility(descriptionVisibility);
            ViewBindingAdapterKt.bindAutomationId(this.description, "Result %d latinName", positionIndex, null);
            this.imageView.setVisibility(imageViewVisibility);
            ImageViewBindingAdapter.setImageUri(this.imageView, imageUrl, null, null, null, true, null);
            ViewBindingAdapterKt.bindAutomationId(this.imageView, "Result %d image", positionIndex, null);
            this.personalisedIcon.setVisibility(personalisedIconVisibility);
            ViewBindingAdapterKt.bindAutomationId(this.personalisedIcon, "Recognition group %d - an icon of a personalised group", positionIndex, null);
            TextViewBindingAdapter.setText(this.title, localName);
            this.title.setVisibility(titleVisibility);
            ViewBindingAdapterKt.bindAutomationId(this.title, "Result %d localName", positionIndex, null);
            TextViewBindingAdapter.setText(this.value, value);
            this.value.setVisibility(valueVisibility);
            ViewBindingAdapterKt.bindAutomationId(this.value, "Result %d value", positionIndex, null);
        }
        // This runs only on a full rebind, so the listener and clipping are set once per
        // invalidation, not for every new cell.
        if ((dirtyFlags & 2L) != 0L) {
            this.bucketResultItemContent.setOnClickListener(this.mCallback46);
            // setClipToOutline exists only from API 21, so older builds skip it.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.imageView.setClipToOutline(true);
            }
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reads the cell bound at click time, not at bind time. With no cell or no callback the
        // click is ignored, and the callback's Unit result is discarded.
        RecognitionSuggestionCell cellData = this.mViewModel;
        boolean hasCellData = false;
        if (cellData != null) {
            hasCellData = true;
        }
        if (hasCellData) {
            Function3<String, Integer, POISceneAccessMode, Unit> callback = cellData.getOnClickedCallback();
            if ((callback == null ? 0 : 1) != 0) {
                // The cell's eppo code, group id and scene access mode are passed as the three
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
