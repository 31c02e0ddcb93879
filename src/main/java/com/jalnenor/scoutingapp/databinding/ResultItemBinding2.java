/*
 * Binds one selectable result row to an EppocodeResultViewModel: title and description text, an
 * image loaded from the model's URL, a checkbox for the selected state, a tint, and a click on the
 * row. State lives in mDirtyFlags, where bit 0x1 marks a new view model and bit 0x2 a full
 * invalidation. setViewModel and invalidateAll set these bits and request a rebind.
 * executeBindings later takes and clears the bits under the same lock before writing to the views.
 * The row's listener is a ClickAdapter built around this object, and _internalCallbackOnClick
 * passes clicks on to the current model.
 */
package com.jalnenor.scoutingapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.eppocode.EppocodeResultViewModel;
import app.listener.ClickAdapter;

public class ResultItemBinding2 extends SelectableEppocodeResultItemBinding implements ClickAdapter.ClickTarget {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  private long mDirtyFlags = -1L;

  @NonNull
  private final View.OnClickListener mCallback;

  public ResultItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects the row's five views into an array, indexes 0 to 4, which the private
    // constructor casts in the order the superclass constructor takes them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ResultItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull final Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (android.widget.CheckBox) bindings[4], (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2]);
    // Clears the tag of every mapped view; setRootTag then marks the root with this binding.
    this.bucketResultItemContent.setTag(null);
    this.checkBox.setTag(null);
    this.imageView.setTag(null);
    this.resultDescription.setTag(null);
    this.resultTitle.setTag(null);
    setRootTag(root);
    // listeners
    mCallback = new ClickAdapter(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending 0x1 is dropped. This does no harm, because 0x2
        // alone still passes the 0x3 test and rereads every model value.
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
    // binding variable id of viewModel
    if (45 == variableId) {
      setViewModel((EppocodeResultViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable EppocodeResultViewModel ViewModel) {
    // The field is written before the flag is set, so the rebind that follows reads the new model.
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(45);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every field, so changes made inside the model show only after setViewModel
    // or invalidateAll.
    return false;
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    EppocodeResultViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




      viewModel.onClick();
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags in one locked step, so a change that arrives during this pass
      // sets fresh bits and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // field names
    java.lang.String viewModelGetImageUrl = null;
    java.lang.String viewModelDescription = null;
    java.lang.String viewModelTitle = null;
    boolean viewModelDescriptionIsEmpty = false;
    boolean viewModelTitleIsEmpty = false;
    boolean viewModelSelected = false;
    android.widget.ImageView.ScaleType imageViewAndroidWidgetImageViewScaleTypeCENTERImageViewScaleTypeCENTERCROP = null;
    int viewModelDescriptionIsEmptyViewGoneViewVisible = 0;
    boolean viewModelIsCentered = false;
    int viewModelTitleIsEmptyViewGoneViewVisible = 0;
    // With a null model every value keeps its default: texts null, both text views VISIBLE, scale
    // CENTER_CROP, checkbox unchecked and tint 0.
    EppocodeResultViewModel viewModel = mViewModel;
    int viewModelTintColor = 0;

    // Runs on either bit 0x1 or 0x2. For example, the constructor leaves 0x2, and 0x2 & 0x3 = 0x2,
    // so the first pass reads the model too.
    if ((dirtyFlags & 0x3L) != 0) {



        if (viewModel != null) {
          // read viewModel.selected
          viewModelSelected = viewModel.getSelected();
          // read viewModel.tintColor
          viewModelTintColor = viewModel.getTintColor();
          // read viewModel.getImageUrl()
          viewModelGetImageUrl = viewModel.getImageUrl();
          // read viewModel.description
          viewModelDescription = viewModel.getDescription();
          // read viewModel.title
          viewModelTitle = viewModel.getTitle();
          // read viewModel.isCentered
          viewModelIsCentered = viewModel.isCentered();
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(viewModelIsCentered) {
                dirtyFlags |= 0x80L;
          }
          else {
                dirtyFlags |= 0x40L;
          }
        }


        // read viewModel.isCentered ? ImageView.ScaleType.CENTER : ImageView.ScaleType.CENTER_CROP
        imageViewAndroidWidgetImageViewScaleTypeCENTERImageViewScaleTypeCENTERCROP = ((viewModelIsCentered) ? (android.widget.ImageView.ScaleType.CENTER) : (android.widget.ImageView.ScaleType.CENTER_CROP));


        // read viewModel.description.isEmpty()
        if (viewModelDescription != null) {
          // A null description leaves the empty flag false, so the view stays VISIBLE; only a
          // non-null empty string sets it GONE, and the title follows the same rule.
          viewModelDescriptionIsEmpty = viewModelDescription.isEmpty();
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(viewModelDescriptionIsEmpty) {
                dirtyFlags |= 0x8L;
          }
          else {
                dirtyFlags |= 0x4L;
          }
        }


        // read viewModel.title.isEmpty()
        if (viewModelTitle != null) {
          viewModelTitleIsEmpty = viewModelTitle.isEmpty();
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(viewModelTitleIsEmpty) {
                dirtyFlags |= 0x20L;
          }
          else {
                dirtyFlags |= 0x10L;
          }
        }


        // read viewModel.description.isEmpty() ? View.GONE : View.VISIBLE
        viewModelDescriptionIsEmptyViewGoneViewVisible = ((viewModelDescriptionIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // read viewModel.title.isEmpty() ? View.GONE : View.VISIBLE
        viewModelTitleIsEmptyViewGoneViewVisible = ((viewModelTitleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // batch finished
    if ((dirtyFlags & 0x2L) != 0) {

      // Runs only on full invalidation, so the listener and outline clipping are applied once per
      // invalidateAll, not on every model change.
      this.bucketResultItemContent.setOnClickListener(mCallback);
      if (getBuildSdkInt() >= 21) {

        this.imageView.setClipToOutline(true);
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Passes the "Result: %s" format, the description and a null callback to bindAutomationId.
      com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt.bindAutomationId(this.bucketResultItemContent, "Result: %s", viewModelDescription, (kotlin.jvm.functions.Function2<java.lang.String,java.lang.Throwable,kotlin.Unit>)(null));
      CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelSelected);
      this.imageView.setScaleType(imageViewAndroidWidgetImageViewScaleTypeCENTERImageViewScaleTypeCENTERCROP);
      com.jalnenor.scoutingapp.bindings.ImageViewBindingAdapter.setImageUri(this.imageView, viewModelGetImageUrl, null, null, null, true, null);
      TextViewBindingAdapter.setText(this.resultDescription, viewModelDescription);
      this.resultDescription.setVisibility(viewModelDescriptionIsEmptyViewGoneViewVisible);
      TextViewBindingAdapter.setText(this.resultTitle, viewModelTitle);
      this.resultTitle.setVisibility(viewModelTitleIsEmptyViewGoneViewVisible);
      // setBackgroundTintList needs API 21, so older devices skip it; the tint int is wrapped in a
      // ColorStateList first.
      if (getBuildSdkInt() >= 21) {

        this.imageView.setBackgroundTintList(Converters.convertColorToColorStateList(viewModelTintColor));
      }
    }
  }
}
