/*
 * Binds a layout whose root views arrive as an array and that has no variables. Its only work is
 * filling two text views from string resources. The constructor collects five views, uses the
 * first root as the binding root and invalidates. The first executeBindings pass then sets
 * btnLearnMore to camera_tutorial_learn_more and txtTutorialSubtitle to
 * camera_tutorial_general_subtitle. After that, only another invalidateAll sets a dirty bit.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class TutorialBindingImpl extends CameraTutorialBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The image and title views have ids but no expressions. Slots 3 and 4 exist only so they
        // can be passed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalnenor.cs.scouting.R.id.imgTutorial, 3);
        sViewsWithIds.put(com.jalnenor.cs.scouting.R.id.txtTutorialTitle, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public TutorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots) {
        // Five slots: 0 is the ConstraintLayout root, 1 and 2 are the text views that receive
        // strings, and 3 and 4 are the id-only views.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private TutorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding root, while setRootTag below tags every root in the array.
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.btnLearnMore.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtTutorialSubtitle.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // Nothing is stored and any id returns true.
        boolean variableSet = true;
            return variableSet;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cameraTutorialLearnMoreBtn = null;
        java.lang.String cameraTutorialGeneralSubtitle = null;

        // Bit 0x1 is set only by invalidateAll, so both strings are fetched and applied once per
        // invalidation. Each string is read through the resources of the view that will show it.
        if ((dirtyFlags & 0x1L) != 0) {

                // read @string/camera_tutorial_learn_more
                cameraTutorialLearnMoreBtn = this.btnLearnMore.getResources().getString(com.jalnenor.cs.scouting.R.string.camera_tutorial_learn_more);
                // read @string/camera_tutorial_general_subtitle
                cameraTutorialGeneralSubtitle = this.txtTutorialSubtitle.getResources().getString(com.jalnenor.cs.scouting.R.string.camera_tutorial_general_subtitle);
        }
        // batch finished
        if ((dirtyFlags & 0x1L) != 0) {

            TextViewBindingAdapter.setText(this.btnLearnMore, cameraTutorialLearnMoreBtn);
            TextViewBindingAdapter.setText(this.txtTutorialSubtitle, cameraTutorialGeneralSubtitle);
        }
    }
    // flag mapping
        //         flag 0 (0x1L): null
}
