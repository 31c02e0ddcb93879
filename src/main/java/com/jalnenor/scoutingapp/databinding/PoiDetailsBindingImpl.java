/*
 * Binds the point-of-interest detail screen: four included layouts and a ProgressIndicator are
 * driven from a BasePoiDetailsViewModel, a PoiDetailsAdapter and a supportsChangeAnimation flag.
 * The view model goes to each include, its progress models and progress state go to the indicator,
 * and its recognition result sets the alpha of the image include. The result and progress-state
 * LiveData are observed as local fields 1 and 2, so their updates re-run only the parts that read
 * them. Each executeBindings pass ends by running every include's own bindings.
 */
package com.jalnenor.scoutingapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.poi.adapter.PoiDetailsAdapter;
import advertisement.PoiDetailsAdvertisementBinding;
import app.poi.analysis.AnalysisStatus;
import poi.detail.BasePoiDetailsViewModel;
import recognition.RecognitionOutcome;
import kf.StatusAlphaResolver;

import com.jalnenor.cs.scouting.R;
import com.jalnenor.scoutingapp.usecase.poi.common.view.progress.ProgressIndicator;

import java.util.Map;

public class PoiDetailsBindingImpl extends FragmentPoiDetailsSytelixOverviewBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = new ViewDataBinding.IncludedLayouts(6);
		// The root (index 0) includes four layouts in slots 2 to 5: image, top, bottom sheet and
		// advertisement container. Slot 1 is the progress indicator.
		sIncludes.setIncludes(0, new String[] { "poi_details_image_sytelix", "poi_details_top", "poi_details_bottom_sheet", "poi_details_advertisement_container" }, new int[] { 2, 3, 4, 5 }, new int[] { R.layout.poi_details_image_sytelix, R.layout.poi_details_top, R.layout.poi_details_bottom_sheet, R.layout.poi_details_advertisement_container });
		sViewsWithIds = null;
	}
	/**
	 * The advertisement container include from slot 5.
	 */
	@NonNull
	private final PoiDetailsAdvertisementBinding mboundView0;
	@NonNull
	private final ProgressIndicator mboundView1;
	private long mDirtyFlags;

	public PoiDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}

	private PoiDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Five local fields: 0 bottom sheet, 1 result LiveData, 2 progress-state LiveData, 3 image
		// include, 4 top include.
		super(bindingComponent, root, 5, (PoiDetailsBottomSheetBinding) bindings[4], (PoiDetailsImageSytelixBinding) bindings[2], (CoordinatorLayout) bindings[0], (PoiDetailsTopBinding) bindings[3]);
		this.mDirtyFlags = -1;
		setContainedBinding(this.bottomSheet);
		this.mboundView0 = ((PoiDetailsAdvertisementBinding) bindings[5]);
		setContainedBinding(this.mboundView0);
		this.mboundView1 = ((ProgressIndicator) bindings[1]);
		this.mboundView1.setTag(null);
		setContainedBinding(this.plantPicture);
		this.poiDetailsRoot.setTag(null);
		setContainedBinding(this.topContainer);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		// Own flags come first; after that, any include with pending work also makes this binding
		// pending.
		synchronized (this) {
			if (this.mDirtyFlags != 0L) {
				return true;
			}
		}
		if (this.plantPicture.hasPendingBindings()) {
			return true;
		}
		if (this.topContainer.hasPendingBindings()) {
			return true;
		}
		if (this.bottomSheet.hasPendingBindings()) {
			return true;
		}
		if (this.mboundView0.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x100 lies in every mask in executeBindings, so all outputs are rebound; each
			// include is invalidated as well.
			this.mDirtyFlags = 256L;
		}
		this.plantPicture.invalidateAll();
		this.topContainer.invalidateAll();
		this.bottomSheet.invalidateAll();
		this.mboundView0.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Handles ids 36, 1 and 45. A non-Boolean value for id 36 fails at the cast with a
		// ClassCastException.
		boolean variableSet = true;
		// 36: supportsChangeAnimation, 1: adapter, 45: viewModel
		if (36 == variableId) {
			setSupportsChangeAnimation((Boolean) variable);
		} else if (1 == variableId) {
			setAdapter((PoiDetailsAdapter) variable);
		} else if (45 == variableId) {
			setViewModel((BasePoiDetailsViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// All four includes receive the owner, so the LiveData they observe follows this screen's
		// lifecycle.
		this.plantPicture.setLifecycleOwner(lifecycleOwner);
		this.topContainer.setLifecycleOwner(lifecycleOwner);
		this.bottomSheet.setLifecycleOwner(lifecycleOwner);
		this.mboundView0.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Each case marks its own bit: 0x1, 0x2, 0x4, 0x8 and 0x10 for fields 0 to 4, and only for
		// field id 0.
		switch (localFieldId) {
		case 0:
			return onChangeBottomSheet((PoiDetailsBottomSheetBinding) object, fieldId);
		case 1:
			return onChangeViewModelRecognitionStatus((LiveData) object, fieldId);
		case 2:
			return onChangeViewModelProgressState((LiveData<AnalysisStatus>) object, fieldId);
		case 3:
			return onChangePlantPicture((PoiDetailsImageSytelixBinding) object, fieldId);
		case 4:
			return onChangeTopContainer((PoiDetailsTopBinding) object, fieldId);
		}
		return false;
	}

	private boolean onChangeBottomSheet(PoiDetailsBottomSheetBinding PoiDetailsBottomSheet, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 0x1;
				return true;
			}
		}
		return false;
	}

	private boolean onChangeViewModelRecognitionStatus(LiveData BasePoiDetailsViewModelRecognitionStatus, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 0x2;
				return true;
			}
		}
		return false;
	}

	private boolean onChangeViewModelProgressState(LiveData<AnalysisStatus> LiveData, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 0x4;
				return true;
			}
		}
		return false;
	}

	private boolean onChangePlantPicture(PoiDetailsImageSytelixBinding PoiDetailsImageSytelix, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 0x8;
				return true;
			}
		}
		return false;
	}

	private boolean onChangeTopContainer(PoiDetailsTopBinding PoiDetailsTop, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 0x10;
				return true;
			}
		}
		return false;
	}

	@Override
	public void setSupportsChangeAnimation(@Nullable Boolean supportsChangeAnimation) {
		this.mSupportsChangeAnimation = supportsChangeAnimation;
		synchronized (this) {
			// Bit 0x20; the other setters use 0x40 for the adapter and 0x80 for the view model.
			this.mDirtyFlags |= 0x20L;
		}
		notifyPropertyChanged(36);
		super.requestRebind();
	}

	@Override
	public void setAdapter(@Nullable PoiDetailsAdapter adapter) {
		this.mAdapter = adapter;
		synchronized (this) {
			this.mDirtyFlags |= 0x40;
		}
		notifyPropertyChanged(1);
		super.requestRebind();
	}

	@Override
	public void setViewModel(@Nullable BasePoiDetailsViewModel viewModel) {
		this.mViewModel = viewModel;
		synchronized (this) {
			this.mDirtyFlags |= 0x80;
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
		Boolean supportsChangeAnimation = this.mSupportsChangeAnimation;

		PoiDetailsAdapter adapter = this.mAdapter;

		BasePoiDetailsViewModel vm = this.mViewModel;

		float vmResultGetValueAppPoiAnalysisRecognitionOutcomeStatusAlphaForStatusAnimDetailFloat00f = 0f;

		// Each mask pairs the full-refresh bit 0x100 with the inputs one output reads: 0x20 the
		// animation flag, 0x40 the adapter, 0x80 the view model, plus 0x2 for the result, 0x4 for
		// the progress state, or both.
		long dirtyFlagsAnd0x120 = dirtyFlags & 0x120L;

		long dirtyFlagsAnd0x140 = dirtyFlags & 0x140L;

		long dirtyFlagsAnd0x180 = dirtyFlags & 0x180L;

		long dirtyFlagsAnd0x186 = dirtyFlags & 0x186L;

		long dirtyFlagsAnd0x184 = dirtyFlags & 0x184L;

		long dirtyFlagsAnd0x182 = dirtyFlags & 0x182L;

		Map insectCountsJavaUtilMapOfAppPoiDataAnalysisRecognitionClass = null;

		LiveData<? extends RecognitionOutcome> vmResult = null;

		RecognitionOutcome vmResultGetValue = null;

		LiveData<AnalysisStatus> vmSelectedItem = null;

		AnalysisStatus vmSelectedItemGetValue = null;

		// Example: only the result changed, so the flags are 0x2. Masks 0x186 and 0x182 match,
		// 0x180 and 0x184 do not, so only the alpha is recomputed and applied.
		if (dirtyFlagsAnd0x186 != 0) {

			if (dirtyFlagsAnd0x180 != 0) {

				if (vm != null) {
					// Progress models are not observed, so they are read only when the view model
					// itself changes or on a full refresh.
					insectCountsJavaUtilMapOfAppPoiDataAnalysisRecognitionClass = vm.getProgressModels();
				}
			}

			if (dirtyFlagsAnd0x182 != 0) {

				if (vm != null) {
					vmResult = vm.getResult();
				}
				// Registering as field 1 routes later result updates to onFieldChange case 1 and
				// bit 0x2.
				updateLiveDataRegistration(1, vmResult);

				if (vmResult != null) {
					vmResultGetValue = (RecognitionOutcome) vmResult.getValue();
				}

				// The alpha is taken from StatusAlphaResolver even when the view model or its
				// value is null.
				vmResultGetValueAppPoiAnalysisRecognitionOutcomeStatusAlphaForStatusAnimDetailFloat00f = StatusAlphaResolver.alphaForStatus(vmResultGetValue);
			}
			if (dirtyFlagsAnd0x184 != 0) {

				if (vm != null) {
					vmSelectedItem = vm.getProgressState();
				}
				// Registering as field 2 routes progress-state updates to bit 0x4.
				updateLiveDataRegistration(2, vmSelectedItem);

				if (vmSelectedItem != null) {
					vmSelectedItemGetValue = (AnalysisStatus) vmSelectedItem.getValue();
				}
			}
		}

		// Every include that takes the view model gets the same one here, and the indicator gets
		// the progress models read above.
		if (dirtyFlagsAnd0x180 != 0) {

			// Every include gets the same view model through its setter.
			PoiDetailsBindingImpl.this.bottomSheet.setViewModel(vm);
			this.mboundView0.setViewModel(vm);

			this.mboundView1.setProgressModels(insectCountsJavaUtilMapOfAppPoiDataAnalysisRecognitionClass);
			PoiDetailsBindingImpl.this.plantPicture.setViewModel(vm);
			PoiDetailsBindingImpl.this.topContainer.setViewModel(vm);
		}
		if (dirtyFlagsAnd0x140 != 0) {

			PoiDetailsBindingImpl.this.bottomSheet.setAdapter(adapter);
		}
		if (dirtyFlagsAnd0x120 != 0) {

			PoiDetailsBindingImpl.this.bottomSheet.setSupportsChangeAnimation(supportsChangeAnimation);
		}
		if (dirtyFlagsAnd0x184 != 0) {

			// A null view model or empty LiveData passes null as the state.
			this.mboundView1.setProgressState(vmSelectedItemGetValue);
		}
		if (dirtyFlagsAnd0x182 != 0) {

			// View.setAlpha exists from API level 11, so older builds skip it.
			if (getBuildSdkInt() >= 11) {

				PoiDetailsBindingImpl.this.plantPicture.getRoot().setAlpha(vmResultGetValueAppPoiAnalysisRecognitionOutcomeStatusAlphaForStatusAnimDetailFloat00f);
			}
		}
		// Includes are run in the same order hasPendingBindings checks them.
		ViewDataBinding.executeBindingsOn(this.plantPicture);
		ViewDataBinding.executeBindingsOn(this.topContainer);
		ViewDataBinding.executeBindingsOn(this.bottomSheet);
		ViewDataBinding.executeBindingsOn(this.mboundView0);
	}
}
