/*
 * Fills one insect-recognition result cell from a RecognisedInsect. The local and latin names
 * become the title and description, the thumbnail gets an image and a coloured border, the value
 * label is tinted with the insect's colour, and the automation ids take the item's position.
 * setViewModel stores the item, sets dirty bit 0x1 and requests a rebind. executeBindings takes
 * the pending bits, reads every field once, derives the visibilities and the stroke colour, then
 * writes all the views together. Bit 0x2, which only invalidateAll sets, also turns on outline
 * clipping for the thumbnail.
 */
package com.jalnenor.scoutingapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.jalnenor.scoutingapp.bindings.ImageViewBindingAdapter;
import com.jalnenor.scoutingapp.bindings.TextViewBindingAdapterKt;
import com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt;
import com.jalnenor.scoutingapp.core.model.Component;
import com.jalnenor.scoutingapp.usecase.poi.pestmonitoring.base.model.RecognisedInsect;
import com.google.android.material.imageview.ShapeableImageView;
import strings.StringUtils;

@SuppressWarnings("unchecked")
public class RecognisedInsectItemBinding extends LayoutPoiCellInsectrecognitionBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  /**
   * Bit 0x1 marks a new view model and 0x2 a full rebind, and mask 0x3 covers both. The higher
   * bits are set only in executeBindings' local copy, where they record which branch each test
   * took.
   */
  private long mDirtyFlags = -1L;
  public RecognisedInsectItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
                                     @NonNull View root) {
    // Five view slots: 0 is the root ConstraintLayout, 1 the thumbnail, 2 the title, 3 the
    // description and 4 the value.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private RecognisedInsectItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (ConstraintLayout) bindings[0]
      , (TextView) bindings[3]
      , (ShapeableImageView) bindings[1]
      , (TextView) bindings[2]
      , (TextView) bindings[4]
      );
    // Clears the binding tags that mapBindings used to find each view.
    this.clusterContent.setTag(null);
    this.description.setTag(null);
    this.thumbnail.setTag(null);
    this.title.setTag(null);
    this.value.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 45 is the view-model variable id; any other id is rejected with false.
    if (45 == variableId) {
      setViewModel((RecognisedInsect) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }
  @Override
  public void setViewModel(@Nullable RecognisedInsect ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(45);
    super.requestRebind();
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean descriptionTextIsNullOrEmpty = false;
    boolean viewModelTrapNotRenmeVex = false;
    java.lang.String viewModelDescription = null;
    java.lang.String viewModelValue = null;
    boolean androidOneTitleIsNullOrEmpty = false;
    int thumbnailStrokeColor = 0;
    java.lang.String viewModelImageUrl = null;
    int viewModelColor = 0;
    java.lang.String viewModelTitle = null;
    int viewModelPositionInCollection = 0;
    RecognisedInsect viewModel = mViewModel;
    int descriptionGONEViewVISIBLE = 0;
    int titleGONEViewVISIBLE = 0;
    Component viewModelTrap = null;

    if ((dirtyFlags & 0x3L) != 0) {



      if ((dirtyFlags & 0x3L) != 0) {

        // With a null view model, the strings stay null, the ints 0 and the trap null. Both name
        // views are then hidden, and the stroke colour ends up 0 either way.
        if (viewModel != null) {
          // read viewModel.latinName
          viewModelDescription = viewModel.getLatinName();
          // read viewModel.localName
          viewModelTitle = viewModel.getLocalName();
          // read viewModel.color
          viewModelColor = viewModel.getColor();
          // read viewModel.positionInCollection
          viewModelPositionInCollection = viewModel.getPositionInCollection();
          // read viewModel.value
          viewModelValue = viewModel.getValue();
          // read viewModel.imageUrl
          viewModelImageUrl = viewModel.getImageUrl();
          // read viewModel.trap
          viewModelTrap = viewModel.getTrap();
        }


        // read StringUtils.isNullOrEmpty(viewModel.latinName)
        descriptionTextIsNullOrEmpty = StringUtils.isNullOrEmpty(viewModelDescription);
        // read StringUtils.isNullOrEmpty(viewModel.localName)
        androidOneTitleIsNullOrEmpty = StringUtils.isNullOrEmpty(viewModelTitle);
        // read viewModel.trap != Component.YELLOW_TRAP.INSTANCE
        viewModelTrapNotRenmeVex = viewModelTrap != Component.YELLOW_TRAP.INSTANCE;
        // Bits 0x8/0x4, 0x80/0x40 and 0x20/0x10 record the outcomes of the description, title and
        // trap tests respectively.
        if((dirtyFlags & 0x3L) != 0) {
          if(descriptionTextIsNullOrEmpty) {
              dirtyFlags |= 0x8L;
          }
          else {
              dirtyFlags |= 0x4L;
          }
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(androidOneTitleIsNullOrEmpty) {
              dirtyFlags |= 0x80L;
          }
          else {
              dirtyFlags |= 0x40L;
          }
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(viewModelTrapNotRenmeVex) {
              dirtyFlags |= 0x20L;
          }
          else {
              dirtyFlags |= 0x10L;
          }
        }
            // read StringUtils.isNullOrEmpty(viewModel.latinName) ? View.GONE : View.VISIBLE
            descriptionGONEViewVISIBLE = descriptionTextIsNullOrEmpty ? View.GONE : View.VISIBLE;
            // read StringUtils.isNullOrEmpty(viewModel.localName) ? View.GONE : View.VISIBLE
            titleGONEViewVISIBLE = androidOneTitleIsNullOrEmpty ? View.GONE : View.VISIBLE;
      }
    }
    // Example: a result from a trap other than YELLOW_TRAP with color 0xFFFF0000 gets a red
    // border. A YELLOW_TRAP result gets 0, which is fully transparent as an ARGB colour.
    if ((dirtyFlags & 0x3L) != 0) {
      // the thumbnail border takes the insect's colour except for yellow traps
      thumbnailStrokeColor = viewModelTrapNotRenmeVex ? viewModelColor : 0;
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Every automation-id pattern gets the same positionInCollection argument, so all views of
      // one cell carry the same index.
      ViewBindingAdapterKt.bindAutomationId(this.clusterContent, "Result %d", viewModelPositionInCollection, null);
      TextViewBindingAdapter.setText(this.description, viewModelDescription);
      this.description.setVisibility(descriptionGONEViewVISIBLE);
      ViewBindingAdapterKt.bindAutomationId(this.description, "Result %d latinName", viewModelPositionInCollection, null);
      this.thumbnail.setStrokeColor(Converters.convertColorToColorStateList(thumbnailStrokeColor));
      // The image URL is passed as read; when the view model is null, the URL is null.
      ImageViewBindingAdapter.setImageUri(this.thumbnail, viewModelImageUrl, null, null, null, true, null);
      ViewBindingAdapterKt.bindAutomationId(this.thumbnail, "Recognition suggestion %d - weed icon", viewModelPositionInCollection, null);
      TextViewBindingAdapter.setText(this.title, viewModelTitle);
      this.title.setVisibility(titleGONEViewVISIBLE);
      ViewBindingAdapterKt.bindAutomationId(this.title, "Result %d localName", viewModelPositionInCollection, null);
      // The value label's background is tinted with the same colour that borders the thumbnail for
      // non-yellow traps.
      TextViewBindingAdapterKt.setBackgroundTint(this.value, viewModelColor);
      TextViewBindingAdapter.setText(this.value, viewModelValue);
      ViewBindingAdapterKt.bindAutomationId(this.value, "Result %d value", viewModelPositionInCollection, null);
    }
    // Clipping depends on no model field, so it is applied only on a full rebind. The SDK check is
    // there because setClipToOutline exists from API level 21.
    if ((dirtyFlags & 0x2L) != 0) {

      if (getBuildSdkInt() >= 21) {

        this.thumbnail.setClipToOutline(true);
      }
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only 0x2, but executeBindings' 0x3 mask still matches it, so a full rebind rewrites
      // every view as well as turning on the clip.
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
}
