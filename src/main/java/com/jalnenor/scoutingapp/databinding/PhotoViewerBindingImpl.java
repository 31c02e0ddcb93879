/*
 * Binds a full-screen photo view and a close button to an ImageFullscreenViewModel2. The view
 * model's photo path LiveData is observed as local field 0. A path change, a new view model or a
 * full refresh each make executeBindings read the current path and pass it to
 * ImageViewBindingAdapter.setImageUri. Flag bits are 0x1 for the path, 0x2 for the view model and
 * 0x4 for a full refresh, which alone attaches the close listener. A close click returns through
 * _internalCallbackOnClick and calls navigateBack when a view model is set.
 */
package com.jalnenor.scoutingapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.camera2.ImageFullscreenViewModel2;
import app.listener.ClickAdapter;

import com.jalnenor.scoutingapp.bindings.ImageViewBindingAdapter;
import com.github.chrisbanes.photoview.PhotoView;

public class PhotoViewerBindingImpl extends FragmentImageFullscreenBinding implements ClickAdapter.ClickTarget {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		// There are no included layouts; all three slots are plain views.
		sIncludes = null;
		sViewsWithIds = null;
	}
	@NonNull
	private final FrameLayout mboundView0;
	@NonNull
	private final View.OnClickListener mCallback66;
	private long mDirtyFlags;

	public PhotoViewerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Slot 0 is the root frame, 1 the photo view and 2 the close button.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	private PhotoViewerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// One local field, used for the photo path LiveData.
		super(bindingComponent, root, 1, (ImageButton) bindings[2], (PhotoView) bindings[1]);
		this.mDirtyFlags = -1;
		this.closeButton.setTag(null);
		this.mboundView0 = ((FrameLayout) bindings[0]);
		this.mboundView0.setTag(null);
		this.photoView.setTag(null);
		setRootTag(root);
		this.mCallback66 = new ClickAdapter(this, 1);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// With no includes, pending work means only a non-zero flag word.
			if (this.mDirtyFlags != 0L) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x4 is inside both masks used by executeBindings (0x7 and 0x4).
			this.mDirtyFlags = 4L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet;
		// 45: viewModel
		if (45 == variableId) {
			setViewModel((ImageFullscreenViewModel2) variable);
			variableSet = true;
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		case 0:
			// The cast holds because field 0 is only ever registered with the result of
			// getPhotoPath.
			return onChangeViewModelPhotoUri((LiveData<String>) object, fieldId);
		}
		return false;
	}

	private boolean onChangeViewModelPhotoUri(LiveData<String> LiveData, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 0x1;
				return true;
			}
		}
		return false;
	}

	@Override
	public void setViewModel(@Nullable ImageFullscreenViewModel2 viewModel) {
		this.mViewModel = viewModel;
		synchronized (this) {
			this.mDirtyFlags |= 0x2;
		}
		notifyPropertyChanged(45);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		ImageFullscreenViewModel2 vm = this.mViewModel;

		// Example: a path update sets 0x1. Then 0x1 & 0x7 is non-zero, so the path is re-read,
		// while 0x1 & 0x4 is zero, so the listener is not set again.
		long dirtyFlagsAnd0x7L = dirtyFlags & 0x7;
		String vmPhotoPath2GetValueJavaLangString = null;
		if (dirtyFlagsAnd0x7L != 0L) {

			LiveData<String> vmPhotoPath2 = null;
			if (vm != null) {
				vmPhotoPath2 = vm.getPhotoPath();
			}
			// Re-registering on each pass follows the LiveData of a swapped view model; passing
			// null drops the earlier observation.
			updateLiveDataRegistration(0, vmPhotoPath2);

			if (vmPhotoPath2 != null) {
				vmPhotoPath2GetValueJavaLangString = vmPhotoPath2.getValue();
			}
		}
		if ((dirtyFlags & 0x4) != 0L) {

			this.closeButton.setOnClickListener(this.mCallback66);
		}
		if (dirtyFlagsAnd0x7L != 0) {

			// Called on each path change even when the path is null; the remaining arguments are
			// always null or false here.
			ImageViewBindingAdapter.setImageUri(this.photoView, vmPhotoPath2GetValueJavaLangString, null, null, null, false, null);
		}
	}

	@Override
	public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
		ImageFullscreenViewModel2 vm = this.mViewModel;

		boolean viewModelJavaLangObjectNull = vm != null ? true : false;
		if (viewModelJavaLangObjectNull) {

			// Returns only when a view model is set; sourceId is ignored because mCallback66 is
			// the only callback.
			vm.navigateBack();
		}
	}
}
