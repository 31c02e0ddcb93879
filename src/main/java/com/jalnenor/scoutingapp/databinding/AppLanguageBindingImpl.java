/*
 * Binds a screen made of a toolbar and an included content layout to a LanguagesAdapter and a
 * LanguageSettingsViewModel. Each setter stores its variable, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock, then pushes
 * only the changed values into the included binding. Bit 0x1 marks a change of the include, 0x2
 * the adapter, 0x4 the view model and 0x8 a full refresh; only the full refresh sets the toolbar
 * title and navigation listener. A navigation click comes back through _internalCallbackOnClick,
 * which asks the view model to go back.
 */
package com.jalnenor.scoutingapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.language.LanguagesAdapter;
import app.language2.LanguageSettingsViewModel;
import app.listener.ClickAdapter;

import com.jalnenor.cs.scouting.R;
import com.jalnenor.scoutingapp.bindings.ToolbarBindingAdapter;

public class AppLanguageBindingImpl extends FragmentAppLanguageMenuBinding implements ClickAdapter.ClickTarget {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		// Three binding slots: 0 is the root layout, 1 the toolbar and 2 the include; the root
		// (index 0) pulls layout_app_language_content into slot 2.
		sIncludes = new ViewDataBinding.IncludedLayouts(3);
		sIncludes.setIncludes(0, new String[] { "layout_app_language_content" }, new int[] { 2 }, new int[] { R.layout.layout_app_language_content });
		sViewsWithIds = null;
	}
	@NonNull
	private final ConstraintLayout mboundView0;
	@NonNull
	private final View.OnClickListener mCallback68;
	private long mDirtyFlags;

	public AppLanguageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings fills a three-slot array in slot order, and the private constructor casts
		// each entry by its index.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	private AppLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// One local field is reserved; onFieldChange treats field 0 as the included content
		// binding.
		super(bindingComponent, root, 1, (LayoutAppLanguageContentBinding) bindings[2], (Toolbar) bindings[1]);
		this.mDirtyFlags = -1;
		setContainedBinding(this.includeContent);
		this.mboundView0 = ((ConstraintLayout) bindings[0]);
		this.mboundView0.setTag(null);
		this.toolbar.setTag(null);
		setRootTag(root);
		// Source id 1 is the only callback id in this class, so _internalCallbackOnClick can
		// ignore it.
		this.mCallback68 = new ClickAdapter(this, 1);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		// Own flags are read under the same lock the setters use; the include is checked
		// afterwards so its pending changes also count.
		synchronized (this) {
			if (this.mDirtyFlags != 0L) {
				return true;
			}
		}
		if (this.includeContent.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x8 lies inside every mask in executeBindings (0xA, 0xC, 0x8), so one pass after
			// this rebinds everything.
			this.mDirtyFlags = 8L;
		}
		this.includeContent.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Returns false for any id other than 1 or 45, so the caller can tell this layout has no
		// such variable.
		boolean variableSet = true;
		// 1: adapter, 45: viewModel
		if (1 == variableId) {
			setAdapter((LanguagesAdapter) variable);
		} else if (45 == variableId) {
			setViewModel((LanguageSettingsViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// The include gets the same owner, so any LiveData it observes follows this screen's
		// lifecycle.
		this.includeContent.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		case 0:
			return onChangeIncludeContent((LayoutAppLanguageContentBinding) object, fieldId);
		}
		return false;
	}

	private boolean onChangeIncludeContent(LayoutAppLanguageContentBinding IncludeContent, int fieldId) {
		// Only field id 0 marks bit 0x1; any other field id leaves the flags as they are and
		// returns false.
		if (fieldId == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 0x1;
				return true;
			}
		}
		return false;
	}

	@Override
	public void setAdapter(@Nullable LanguagesAdapter adapter) {
		this.mAdapter = adapter;
		synchronized (this) {
			this.mDirtyFlags |= 0x2;
		}
		// The steps run in order: store the value, mark bit 0x2, notify listeners of property 1,
		// then schedule executeBindings.
		notifyPropertyChanged(1);
		super.requestRebind();
	}

	@Override
	public void setViewModel(@Nullable LanguageSettingsViewModel viewModel) {
		this.mViewModel = viewModel;
		synchronized (this) {
			this.mDirtyFlags |= 0x4;
		}
		notifyPropertyChanged(45);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			// The snapshot and reset happen in one locked step. A setter that runs during binding
			// therefore sets a fresh bit for the next pass instead of being cleared unseen.
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		LanguagesAdapter adapter = this.mAdapter;

		LanguageSettingsViewModel vm = this.mViewModel;

		// Example: after setViewModel alone the flags are 0x4, so 0xC matches and 0xA does not,
		// and only the view model is passed on.
		long dirtyFlagsAnd0xCL = dirtyFlags & 0xC;
		if ((dirtyFlags & 0xA) != 0) {
			this.includeContent.setAdapter(adapter);
		}
		if (dirtyFlagsAnd0xCL != 0) {

			this.includeContent.setViewModel(vm);
		}
		// Title and navigation listener depend on no variable, so they are bound only on a full
		// refresh.
		if ((dirtyFlags & 0x8) != 0) {

			this.toolbar.setTitle(this.toolbar.getResources().getString(R.string.scene_menu_icon_app_language));
			ToolbarBindingAdapter.setNavigationOnClickListener(this.toolbar, this.mCallback68);
		}
		// Runs the include's own pending bindings now, so it is current in this same pass.
		ViewDataBinding.executeBindingsOn(this.includeContent);
	}

	@Override
	public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
		LanguageSettingsViewModel vm = this.mViewModel;

		// If no view model is set, the click does nothing.
		boolean viewModelJavaLangObjectNull = vm != null ? true : false;
		if (viewModelJavaLangObjectNull) {

			vm.navigateBack();
		}
	}
}
