/*
 * Binds a profession-choice screen made of a curved header, seven included profession rows and a
 * continue button, all driven by one ProfessionViewModel. On a full invalidation it reads titles
 * from string resources, gives each row a fixed icon, its Profession constant and its title, and
 * wires the header back click and the continue button. The selected-profession LiveData from
 * getProfession is observed as local field 0; whenever it or the model changes, each row's checked
 * flag is recomputed by comparing the current value with that row's constant, so at most one row
 * is checked. Two ClickAdapter instances route clicks: source 1 saves the choice and source 2
 * resets it. All eight nested bindings are invalidated, given the lifecycle owner, checked for
 * pending work and executed together with this one.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenor.cs.scouting.R;
import com.jalnenor.scoutingapp.models.enums.Profession;

import app.listener.ClickAdapter;
import app.recommendation.factory.ProfessionViewModel;

public class ProfessionSelectionBinding extends FragmentProfessionsBinding implements ClickAdapter.ClickTarget {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 19 slots: 0 root, 1 inner ConstraintLayout, 2 continue button, 3–9 the seven profession
        // rows, 10 header, 11–18 views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // The header include sits directly under the root view (index 0) and goes into slot 10.
        sIncludes.setIncludes(0, new String[] { "layout_curved_header_with_title" }, new int[] { 10 }, new int[] { R.layout.layout_curved_header_with_title });
        // All seven rows reuse layout_profession and go into slots 3 to 9 inside the layout at
        // slot 1.
        sIncludes.setIncludes(1, new String[] { "layout_profession", "layout_profession", "layout_profession", "layout_profession", "layout_profession", "layout_profession", "layout_profession" }, new int[] { 3, 4, 5, 6, 7, 8, 9 }, new int[] { R.layout.layout_profession, R.layout.layout_profession, R.layout.layout_profession, R.layout.layout_profession, R.layout.layout_profession, R.layout.layout_profession, R.layout.layout_profession });
        // Views without binding expressions are found through their R.id and placed in slots 11 to
        // 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.space, 11);
        sViewsWithIds.put(R.id.scrollView, 12);
        sViewsWithIds.put(R.id.info_title, 13);
        sViewsWithIds.put(R.id.barrier_1, 14);
        sViewsWithIds.put(R.id.barrier_2, 15);
        sViewsWithIds.put(R.id.barrier_3, 16);
        sViewsWithIds.put(R.id.divisionMiddle, 17);
        sViewsWithIds.put(R.id.buttonBackground, 18);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces the value with 0x400.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // callback impls
    @Nullable
    private final android.view.View.OnClickListener mCallback100;
    @Nullable
    private final android.view.View.OnClickListener mCallback99;

    public ProfessionSelectionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ProfessionSelectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        // 9 local fields: the checked LiveData plus the eight nested bindings, ids 0–8 in
        // onFieldChange.
        super(bindingComponent, root, 9
                , (ProfessionBinding) bindings[5]
                , (ProfessionBinding) bindings[7]
                , (androidx.constraintlayout.widget.Barrier) bindings[14]
                , (androidx.constraintlayout.widget.Barrier) bindings[15]
                , (androidx.constraintlayout.widget.Barrier) bindings[16]
                , (android.view.View) bindings[18]
                , (android.widget.TextView) bindings[2]
                , (ProfessionBinding) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[17]
                , (ProfessionBinding) bindings[3]
                , (LayoutCurvedHeaderWithTitleBinding) bindings[10]
                , (ProfessionBinding) bindings[8]
                , (android.widget.TextView) bindings[13]
                , (ProfessionBinding) bindings[9]
                , (ProfessionBinding) bindings[4]
                , (android.widget.ScrollView) bindings[12]
                , (android.widget.Space) bindings[11]
        );
        // Each nested binding is registered as contained, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.advisor);
        setContainedBinding(this.applicator);
        // Clearing the tags removes the markers mapBindings used to find the continue button and
        // the two ConstraintLayouts.
        this.continueButton.setTag(null);
        setContainedBinding(this.distributor);
        setContainedBinding(this.farmer);
        setContainedBinding(this.header);
        setContainedBinding(this.industry);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.other);
        setContainedBinding(this.research);
        setRootTag(root);
        // listeners
        mCallback100 = new ClickAdapter(this, 2);
        // Source ids: 1 for the continue button (mCallback99) and 2 for the header back click
        // (mCallback100); _internalCallbackOnClick switches on them.
        mCallback99 = new ClickAdapter(this, 1);
        // Makes the first pass apply the static titles, icons and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is contained in masks 0x601, 0x400 and 0x600, so a full invalidation
                // rebinds every view step.
                mDirtyFlags = 0x400L;
        }
        // Every child is invalidated too, so its own views refresh in the same pass.
        farmer.invalidateAll();
        research.invalidateAll();
        advisor.invalidateAll();
        distributor.invalidateAll();
        applicator.invalidateAll();
        industry.invalidateAll();
        other.invalidateAll();
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true at the first binding, this one or a child, that has pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (farmer.hasPendingBindings()) {
            return true;
        }
        if (research.hasPendingBindings()) {
            return true;
        }
        if (advisor.hasPendingBindings()) {
            return true;
        }
        if (distributor.hasPendingBindings()) {
            return true;
        }
        if (applicator.hasPendingBindings()) {
            return true;
        }
        if (industry.hasPendingBindings()) {
            return true;
        }
        if (other.hasPendingBindings()) {
            return true;
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 45 (viewModel) is accepted; other ids return false.
        if (45 == variableId) {
            setViewModel((ProfessionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProfessionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 matches masks 0x601 and 0x600 but not 0x400, so a new model recomputes the
            // checked flags and reaches the rows without reloading titles and icons.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // All eight children get the same owner, so their LiveData observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        farmer.setLifecycleOwner(lifecycleOwner);
        research.setLifecycleOwner(lifecycleOwner);
        advisor.setLifecycleOwner(lifecycleOwner);
        distributor.setLifecycleOwner(lifecycleOwner);
        applicator.setLifecycleOwner(lifecycleOwner);
        industry.setLifecycleOwner(lifecycleOwner);
        other.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the checked LiveData and ids 1–8 are the nested bindings; each handler ORs a
        // distinct bit from 0x1 to 0x100.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChecked((androidx.lifecycle.LiveData<Profession>) object, fieldId);
            case 1 :
                return onChangeAdvisor((ProfessionBinding) object, fieldId);
            case 2 :
                return onChangeIndustry((ProfessionBinding) object, fieldId);
            case 3 :
                return onChangeApplicator((ProfessionBinding) object, fieldId);
            case 4 :
                return onChangeHeader((LayoutCurvedHeaderWithTitleBinding) object, fieldId);
            case 5 :
                return onChangeResearch((ProfessionBinding) object, fieldId);
            case 6 :
                return onChangeDistributor((ProfessionBinding) object, fieldId);
            case 7 :
                return onChangeOther((ProfessionBinding) object, fieldId);
            case 8 :
                return onChangeFarmer((ProfessionBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A new selected value sets 0x1, which matches mask 0x601 and reruns only the checked-state
     * step.
     */
    private boolean onChangeViewModelChecked(androidx.lifecycle.LiveData<Profession> ViewModelChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x2 through 0x100 are in no mask in executeBindings, so a child change leads to a pass
     * whose only effect is the executeBindingsOn calls at the end.
     */
    private boolean onChangeAdvisor(ProfessionBinding Advisor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIndustry(ProfessionBinding Industry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeApplicator(ProfessionBinding Applicator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(LayoutCurvedHeaderWithTitleBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResearch(ProfessionBinding Research, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDistributor(ProfessionBinding Distributor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOther(ProfessionBinding Other, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFarmer(ProfessionBinding Farmer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so changes arriving during the pass set bits
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelCheckedAdvisor = false;
        boolean viewModelCheckedResearch = false;
        boolean viewModelCheckedIndustry = false;
        Profession viewModelCheckedEnumTYPEINDUSTRY = null;
        boolean viewModelCheckedOther = false;
        Profession viewModelCheckedEnumTYPERESEARCH = null;
        Profession viewModelCheckedEnumTYPEOTHER = null;
        Profession viewModelCheckedEnumTYPECUSTOMERAPPLICATOR = null;
        java.lang.String headerTitle = null;
        Profession viewModelCheckedEnumTYPEDISTRIBUTOR = null;
        boolean viewModelCheckedFarmer = false;
        androidx.lifecycle.LiveData<Profession> viewModelChecked = null;
        Profession viewModelCheckedEnumTYPEADVISOR = null;
        Profession viewModelCheckedGetValue = null;
        boolean viewModelCheckedCustomerApplicator = false;
        Profession viewModelCheckedEnumTYPEFARMER = null;
        boolean viewModelCheckedDistributor = false;
        java.lang.String headerSubtitle = null;
        ProfessionViewModel viewModel = mViewModel;

        // 0x601 = 0x1 | 0x200 | 0x400: selection changed, model replaced or full invalidation.
        if ((dirtyFlags & 0x601L) != 0) {




                if (viewModel != null) {
                    // read viewModel.checked
                    viewModelChecked = viewModel.getProfession();
                }
                // Registration is refreshed on every such pass; with null it drops the observer of
                // any earlier LiveData.
                updateLiveDataRegistration(0, viewModelChecked);


                if (viewModelChecked != null) {
                    // read viewModel.checked.getValue()
                    viewModelCheckedGetValue = viewModelChecked.getValue();
                }


                // When no profession is selected, the enum locals stay null and all seven flags
                // stay false, so every row is unchecked.
                if (viewModelCheckedGetValue != null) {
                    // read viewModel.checked.getValue().ADVISOR
                    viewModelCheckedEnumTYPEADVISOR = Profession.ADVISOR;
                    // read viewModel.checked.getValue().RESEARCH_AND_DEVELOPMENT_OR_UNIVERSITY
                    viewModelCheckedEnumTYPERESEARCH = Profession.RESEARCH_AND_DEVELOPMENT_OR_UNIVERSITY;
                    // read viewModel.checked.getValue().INDUSTRY
                    viewModelCheckedEnumTYPEINDUSTRY = Profession.INDUSTRY;
                    // read viewModel.checked.getValue().FARMER
                    viewModelCheckedEnumTYPEFARMER = Profession.FARMER;
                    // read viewModel.checked.getValue().OTHER
                    viewModelCheckedEnumTYPEOTHER = Profession.OTHER;
                    // read viewModel.checked.getValue().DISTRIBUTOR
                    viewModelCheckedEnumTYPEDISTRIBUTOR = Profession.DISTRIBUTOR;
                    // read viewModel.checked.getValue().CUSTOMER_APPLICATOR
                    viewModelCheckedEnumTYPECUSTOMERAPPLICATOR = Profession.CUSTOMER_APPLICATOR;
                }


                // Enum identity comparisons: a value of FARMER sets viewModelCheckedFarmer true
                // and leaves the other six false.
                if (viewModelCheckedGetValue != null) {
                    // read viewModel.checked.getValue() == viewModel.checked.getValue().ADVISOR
                    viewModelCheckedAdvisor = (viewModelCheckedGetValue) == (viewModelCheckedEnumTYPEADVISOR);
                    // read viewModel.checked.getValue() == viewModel.checked.getValue().RESEARCH_AND_DEVELOPMENT_OR_UNIVERSITY
                    viewModelCheckedResearch = (viewModelCheckedGetValue) == (viewModelCheckedEnumTYPERESEARCH);
                    // read viewModel.checked.getValue() == viewModel.checked.getValue().INDUSTRY
                    viewModelCheckedIndustry = (viewModelCheckedGetValue) == (viewModelCheckedEnumTYPEINDUSTRY);
                    // read viewModel.checked.getValue() == viewModel.checked.getValue().FARMER
                    viewModelCheckedFarmer = (viewModelCheckedGetValue) == (viewModelCheckedEnumTYPEFARMER);
                    // read viewModel.checked.getValue() == viewModel.checked.getValue().OTHER
                    viewModelCheckedOther = (viewModelCheckedGetValue) == (viewModelCheckedEnumTYPEOTHER);
                    // read viewModel.checked.getValue() == viewModel.checked.getValue().DISTRIBUTOR
                    viewModelCheckedDistributor = (viewModelCheckedGetValue) == (viewModelCheckedEnumTYPEDISTRIBUTOR);
                    // read viewModel.checked.getValue() == viewModel.checked.getValue().CUSTOMER_APPLICATOR
                    viewModelCheckedCustomerApplicator = (viewModelCheckedGetValue) == (viewModelCheckedEnumTYPECUSTOMERAPPLICATOR);
                }
        }
        // Same mask as the computation, so every row receives its fresh flag, including clears
        // back to false.
        if ((dirtyFlags & 0x601L) != 0) {

            this.advisor.setChecked(viewModelCheckedAdvisor);
            this.applicator.setChecked(viewModelCheckedCustomerApplicator);
            this.distributor.setChecked(viewModelCheckedDistributor);
            this.farmer.setChecked(viewModelCheckedFarmer);
            this.industry.setChecked(viewModelCheckedIndustry);
            this.other.setChecked(viewModelCheckedOther);
            this.research.setChecked(viewModelCheckedResearch);
        }
        // Only invalidateAll sets 0x400, so resource reads and static row setup happen once per
        // full invalidation, not on selection or model changes.
        if ((dirtyFlags & 0x400L) != 0) {

                // Strings come from the root view's resources, so they follow its current
                // configuration.
                headerTitle = getRoot().getResources().getString(R.string.profession_screen_title);
                headerSubtitle = getRoot().getResources().getString(R.string.profession_screen_subtitle);
                java.lang.String advisorTitle = getRoot().getResources().getString(R.string.profession_advisor);
                java.lang.String applicatorTitle = getRoot().getResources().getString(R.string.profession_customer_applicator);
                java.lang.String distributorTitle = getRoot().getResources().getString(R.string.profession_distributor);
                java.lang.String farmerTitle = getRoot().getResources().getString(R.string.profession_farmer);
                java.lang.String industryTitle = getRoot().getResources().getString(R.string.profession_industry);
                java.lang.String otherTitle = getRoot().getResources().getString(R.string.profession_other);
                java.lang.String researchTitle = getRoot().getResources().getString(R.string.profession_research_and_development_or_university);

            // Each row gets an icon, the Profession constant it represents and its title; the
            // constant is what the checked flags above are compared against.
            this.advisor.setIcon(R.drawable.ic_profession_advise);
            this.advisor.setProfession(Profession.ADVISOR);
            this.advisor.setTitle(advisorTitle);
            this.applicator.setIcon(R.drawable.ic_profession_backpack_spray);
            this.applicator.setProfession(Profession.CUSTOMER_APPLICATOR);
            this.applicator.setTitle(applicatorTitle);
            // The continue button uses callback source 1.
            this.continueButton.setOnClickListener(mCallback99);
            this.distributor.setIcon(R.drawable.ic_profession_product_shelf);
            this.distributor.setProfession(Profession.DISTRIBUTOR);
            this.distributor.setTitle(distributorTitle);
            this.farmer.setIcon(R.drawable.ic_profession_tractor);
            this.farmer.setProfession(Profession.FARMER);
            this.farmer.setTitle(farmerTitle);
            this.header.setIcon(R.drawable.ic_close_purple);
            // The header's back click uses callback source 2.
            this.header.setOnBackClick(mCallback100);
            this.header.setPrimarySubtitle(headerSubtitle);
            this.header.setTitle(headerTitle);
            this.industry.setIcon(R.drawable.ic_profession_manufacture);
            this.industry.setProfession(Profession.INDUSTRY);
            this.industry.setTitle(industryTitle);
            this.other.setIcon(R.drawable.ic_profession_roadsign);
            this.other.setProfession(Profession.OTHER);
            this.other.setTitle(otherTitle);
            this.research.setIcon(R.drawable.ic_profession_plant);
            this.research.setProfession(Profession.RESEARCH_AND_DEVELOPMENT_OR_UNIVERSITY);
            this.research.setTitle(researchTitle);
        }
        // 0x600 = model replaced or full invalidation; only the seven rows receive the model, the
        // header does not.
        if ((dirtyFlags & 0x600L) != 0) {

            this.advisor.setViewModel(viewModel);
            this.applicator.setViewModel(viewModel);
            this.distributor.setViewModel(viewModel);
            this.farmer.setViewModel(viewModel);
            this.industry.setViewModel(viewModel);
            this.other.setViewModel(viewModel);
            this.research.setViewModel(viewModel);
        }
        // Children run after their variables were set above, so they bind the values from this
        // pass.
        executeBindingsOn(farmer);
        executeBindingsOn(research);
        executeBindingsOn(advisor);
        executeBindingsOn(distributor);
        executeBindingsOn(applicator);
        executeBindingsOn(industry);
        executeBindingsOn(other);
        executeBindingsOn(header);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // 1 is continue and 2 is header back; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                ProfessionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The check and the call use the local copy; with no model the click does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Continue asks the model to save the currently checked profession.
                    viewModel.saveChecked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ProfessionViewModel viewModel = mViewModel;


                // Same local-copy guard as source 1.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The header back click asks the model to reset the profession choice.
                    viewModel.resetProfession();
                }
                break;
            }
        }
    }
}
