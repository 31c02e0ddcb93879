/*
 * Binds a JalveFenViewModel to two header labels: one shows the value of getMapHeaderText, the
 * other a "last updated" title built from getLastUpdatedText. Both sources are LiveData registered
 * as observed slots 0 and 1, so a new value reaches onFieldChange, sets that source's dirty bit
 * and triggers a rebind. executeBindings takes the bits, re-reads only the sources whose masks
 * match, and rewrites each label only when its own mask matches.
 */
package com.jalnenor.scoutingapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.jalnenor.cs.scouting.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import jalvefen.JalveFenViewModel;

public class MiniRadarBinding extends JalveFenMapHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ConstraintLayout rootLayout;
    /**
     * Dirty bits as in the flag mapping at the end: 0x1 is the area LiveData, 0x2 the date
     * LiveData, 0x4 the view model and 0x8 a full refresh. 0x10 and 0x20 are only ever set on the
     * local copy in executeBindings.
     */
    private long mDirtyFlags = -1L;

    public MiniRadarBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    private MiniRadarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 given to the superclass matches the two LiveData slots, 0 and 1, registered in
        // executeBindings.
        super(bindingComponent, root, 2
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.miniRadarLastUpdatedLabel.setTag(null);
        this.miniRadarResultsAreaLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setViewModel((JalveFenViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(JalveFenViewModel ViewModel) {
        // Setting a new view model marks 0x4, which lies inside both 0xd and 0xe, so both sources
        // are re-read and both labels rewritten.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshotting and clearing under the lock means a LiveData change that arrives
            // mid-pass sets new bits for a later pass rather than being dropped.
            mDirtyFlags = 0;
        }
        java.lang.String lastUpdatedTitle = null;
        java.lang.String viewModelMapVisibleAreaTitleGetValue = null;
        java.lang.String viewModelLastUpdatedDateGetValue = null;
        boolean viewModelLastUpdatedDateGetValueJavaLangObjectNull = false;
        JalveFenViewModel viewModel = mViewModel;
        LiveData<String> viewModelMapVisibleAreaTitle = null;
        LiveData<String> viewModelLastUpdatedDate = null;
        // 0xf means any of the four main bits is set. 0xd (area LiveData, view model, refresh) and
        // 0xe (date LiveData, view model, refresh) split the work. For example, a new date value
        // sets only 0x2, so only the date branch runs and the area label is not touched.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                // read viewModel.mapVisibleAreaTitle
                if (viewModel != null) {
                    viewModelMapVisibleAreaTitle = viewModel.getMapHeaderText();
                }
                // Registering even a null LiveData replaces whatever source was observed in slot 0
                // before, so after a view model swap the old source no longer drives this binding.
                updateLiveDataRegistration(0, viewModelMapVisibleAreaTitle);

                // read viewModel.mapVisibleAreaTitle.getValue()
                if (viewModelMapVisibleAreaTitle != null) {
                    viewModelMapVisibleAreaTitleGetValue = viewModelMapVisibleAreaTitle.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                // read viewModel.lastUpdatedDate
                if (viewModel != null) {
                    viewModelLastUpdatedDate = viewModel.getLastUpdatedText();
                }
                updateLiveDataRegistration(1, viewModelLastUpdatedDate);

                // read viewModel.lastUpdatedDate.getValue()
                if (viewModelLastUpdatedDate != null) {
                    viewModelLastUpdatedDateGetValue = viewModelLastUpdatedDate.getValue();
                }
                // read viewModel.lastUpdatedDate.getValue() == null
                viewModelLastUpdatedDateGetValueJavaLangObjectNull = viewModelLastUpdatedDateGetValue == null;
                // Records which side of the null check was taken in the local copy, 0x20 for null
                // and 0x10 for a value, as the flag mapping lists.
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModelLastUpdatedDateGetValueJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // a missing date is shown as an empty string in the title
            lastUpdatedTitle = miniRadarLastUpdatedLabel.getResources().getString(R.string.last_updated_title, viewModelLastUpdatedDateGetValueJavaLangObjectNull ? "" : viewModelLastUpdatedDateGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.miniRadarLastUpdatedLabel, lastUpdatedTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.miniRadarResultsAreaLabel, viewModelMapVisibleAreaTitleGetValue);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The slot numbers match the updateLiveDataRegistration calls: 0 is the area title
                // and 1 is the last-updated date.
                return onChangeViewModelMapVisibleAreaTitle((LiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelLastUpdatedDate((LiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLastUpdatedDate(LiveData<String> ViewModelLastUpdatedDate, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is a change in the LiveData's value. Marking 0x2 and returning true makes
            // the next pass rebuild only the date title.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelMapVisibleAreaTitle(LiveData<String> ViewModelMapVisibleAreaTitle, int fieldId) {
        switch (fieldId) {
            // Marking 0x1 falls only under the 0xd mask, so only the area label is rewritten.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies inside both 0xd and 0xe, so a full refresh re-reads and rewrites both
            // labels.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
	/* flag mapping
        flag 0 (0x1L): viewModel.mapVisibleAreaTitle
        flag 1 (0x2L): viewModel.lastUpdatedDate
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.lastUpdatedDate.getValue() != null
        flag 5 (0x20L): viewModel.lastUpdatedDate.getValue() == null
	flag mapping end*/
}
