/*
 * Binds a PoiActionCellModel onto a clickable row that holds a headline, body text and a logo
 * image. setViewModel sets bit 0x1 under the object lock and requests a rebind, and
 * executeBindings then copies the model's strings, alpha and automation id onto the views. Clicks
 * on the row go through a single ClickAdapter to _internalCallbackOnClick, which forwards them to
 * the model's onClick.
 */
package com.jalnenor.scoutingapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listener.ClickAdapter;
import app.poi.cell.PoiActionCellModel;

import com.jalnenor.cs.scouting.R;
import com.jalnenor.scoutingapp.bindings.ImageViewBindingAdapter;
import com.jalnenor.scoutingapp.bindings.ViewBindingAdapterKt;

public class ProductRecommendationBinding extends RecommendationCellBinding implements ClickAdapter.ClickTarget {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The arrow and label views are located by id and placed at slots 5 and 4 of the bindings
     * array; the other slots come from layout tags, which is why only those other views have their
     * tags cleared below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.arrow, 5);
        sViewsWithIds.put(R.id.productRecommendationLabel, 4);
    }

    // views
    private final ConstraintLayout mboundView0;
    // data binding
    // 0x1: viewModel, 0x2: invalidate all
    private long mDirtyFlags = -1L;
    private final View.OnClickListener clickListener;

    public ProductRecommendationBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots, indices 0 to 5, one for each view cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ProductRecommendationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (ImageView) bindings[1]
        );
        // initiate view
        this.body.setTag(null);
        this.headline.setTag(null);
        // The root ConstraintLayout is held here because it carries the click listener, the alpha
        // and the automation id.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.providerLogo.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickAdapter(this,1);
        // runs data binding
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is matched by both masks in executeBindings (0x3 and 0x2), so a full pass
            // also attaches the click listener and sets the logo's outline clipping.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 45, the id that setViewModel notifies, is accepted; any other id returns false.
        if (45 == variableId) {
            setViewModel((PoiActionCellModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(PoiActionCellModel ViewModel) {
        this.mViewModel = ViewModel;
        // The flag is set under the same lock that executeBindings takes, so a model set mid-pass
        // triggers a later rebind.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        long dirtyFlags = 0;
        // Flags are read and zeroed together, so any bit set after this point starts a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String bodyValue = null;
        float alphaValue = 0.f;
        String headlineValue = null;
        java.lang.String automationIdValue = null;
        int bodyVisibility = View.VISIBLE;
        String logoValue = null;
        PoiActionCellModel viewModel = mViewModel;
        boolean disabled = false;
        // Mask 0x3 covers a new model or a full invalidation; with a null model every string stays
        // null and the flag stays false.
        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                disabled = viewModel.isClickable();
                headlineValue = viewModel.getFooter();
                automationIdValue = viewModel.getTitle();
                logoValue = viewModel.getSubtitle();
                bodyValue = viewModel.getBody();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (disabled) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            // disabled cells are drawn half transparent
            alphaValue = (disabled) ? 0.5f : 1.0f;
            // A null body counts as not empty, so the body stays VISIBLE with no text; only an
            // empty string hides it. For example, a body of "" gives bodyEmpty true and GONE,
            // while null gives VISIBLE.
            boolean bodyEmpty = (bodyValue != null) ? bodyValue.isEmpty() : false;
            if ((dirtyFlags & 0x3L) != 0) {
                if (bodyEmpty) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            bodyVisibility = (bodyEmpty) ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.body, bodyValue);
            this.body.setVisibility(bodyVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headline, headlineValue);
            ViewBindingAdapterKt.bindAutomationId(this.mboundView0, automationIdValue, null, null);
            ImageViewBindingAdapter.setImageUri(this.providerLogo, logoValue, null, null, null, true, null);
            // View.setAlpha exists from API 11, so the alpha is applied only on builds at that
            // level or above.
            if(getBuildSdkInt() >= 11) {
                this.mboundView0.setAlpha(alphaValue);
            }
        }
        // Only a full invalidation reattaches the listener and the clip setting; a model change
        // alone leaves them in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(clickListener);
            // setClipToOutline was added in API 21; on older builds the logo is not clipped to its
            // outline.
            if(getBuildSdkInt() >= 21) {
                this.providerLogo.setClipToOutline(true);
            }
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        PoiActionCellModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Every sourceId is handled the same way because only one listener exists. The model is
        // read at click time, and a null model makes the click do nothing.
        if (viewModelJavaLangObjectNull) {
            viewModel.onClick();
        }
    }
}
