/*
 * Binds a ConsumptionPlanViewModel to the consumption plan screen, keeping its texts, margins,
 * visibility, error layouts and plan-label editor in step with sixteen LiveData values and one
 * included header binding. A change reported through onFieldChange, setViewModel or invalidateAll
 * sets a bit in a shared dirty mask and requests a rebind. executeBindings later copies and clears
 * that mask under the object lock, reads only the LiveData whose bits are set, re-registers each
 * one in its local slot, derives booleans and dimensions, and pushes them to the views through
 * binding adapters. Bits 0x1 to 0x8000 track LiveData slots 0 to 15, 0x10000 the included header,
 * 0x20000 the view model and 0x40000 a full refresh. Higher bits are set only inside a pass to
 * record which side of a condition was taken. The included header_with_date binding shares the
 * lifecycle owner and runs its own pass at the end of every pass here.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.orange.omnis.config.ValidityOffer;
import com.orange.omnis.domain.OmnisError;
import com.orange.omnis.domain.user.Plan;
import com.orange.omnis.ui.RequestState;
import com.orange.omnis.ui.binding.ViewBindingAdapter;
import com.orange.omnis.ui.recyclerview.adapter.MenuItem;
import com.orange.omnis.universe.care.domain.ConsumptionPlan;
import com.orange.omnis.universe.care.ui.BR;
import com.orange.omnis.universe.care.ui.R;
import com.orange.omnis.universe.care.ui.consumption.plan.ConsumptionPlanViewModel;
import com.orange.omnis.universe.care.ui.utilities.binding.PlanBindingAdapter;
import com.orange.omnis.universe.care.ui.utilities.binding.ValidityBindingAdapter;

import java.util.Date;
import java.util.List;

/**
 * Holds the static layout-mapping tables and the rebind logic; the typed view fields and
 * mViewModel come from ConsumptionPlanActivityBinding, while progressBar and toolbarComponent are
 * kept in this class.
 */
public class ConsumptionPlanActivityBindingImpl extends ConsumptionPlanActivityBinding  {

    /**
     * Describes the layouts pulled in with include tags: how many binding slots exist in total and
     * which parent view hosts which included binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Table from resource id to binding slot, for views that are found by id rather than by tag
     * during mapping.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 31 here must equal the slot count passed to mapBindings in the public constructor,
        // since the bindings array has to hold every index used below, slots 0 through 30.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        // The view in slot 16 hosts a single include of header_with_date whose binding goes into
        // slot 23; the private constructor casts slot 23 to HeaderWithDateBinding, so changing
        // either index here needs the same change there.
        sIncludes.setIncludes(16, 
            new String[] {"header_with_date"},
            new int[] {23},
            new int[] {com.orange.omnis.universe.care.ui.R.layout.header_with_date});
        // Each put below maps an id-only view to a slot from 24 to 30, after the slots used by
        // views that carry binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.orange.omnis.universe.care.ui.R.id.l_consumption_plan, 24);
        sViewsWithIds.put(com.orange.omnis.universe.care.ui.R.id.sv_main, 25);
        sViewsWithIds.put(com.orange.omnis.universe.care.ui.R.id.l_consumption_plan_content, 26);
        sViewsWithIds.put(com.orange.omnis.universe.care.ui.R.id.validity_top_margin, 27);
        sViewsWithIds.put(com.orange.omnis.universe.care.ui.R.id.l_consumption_plan_views_container, 28);
        sViewsWithIds.put(com.orange.omnis.universe.care.ui.R.id.iv_divider_subplans, 29);
        sViewsWithIds.put(com.orange.omnis.universe.care.ui.R.id.rv_subplans, 30);
    }
    // views
    @NonNull
    private final android.widget.ProgressBar progressBar;
    /**
     * May be null because slot 22 is only filled when mapping finds a view there; unlike the
     * header it is not registered as a contained binding, so this class never invalidates or
     * rebinds it.
     */
    @Nullable
    private final com.orange.omnis.ui.databinding.ToolbarComponentBinding toolbarComponent;

    /**
     * mapBindings walks the inflated tree from root and fills a 31-slot array using the include
     * and id tables above; the private constructor then turns each slot into a typed field.
     */
    public ConsumptionPlanActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * A slot's index alone decides which field it becomes, so every cast below must follow the
     * layout's slot numbering.
     */
    private ConsumptionPlanActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 is the number of local observable fields: LiveData slots 0 to 15 plus the included
        // header in slot 16, matching the cases handled in onFieldChange.
        super(bindingComponent, root, 17
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.Button) bindings[20]
            , (com.google.android.material.chip.Chip) bindings[5]
            , (android.view.View) bindings[17]
            , (android.widget.EditText) bindings[6]
            , (com.orange.omnis.universe.care.ui.databinding.HeaderWithDateBinding) bindings[23]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[8]
            , (com.orange.omnis.ui.component.error.ErrorLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[28]
            , (com.orange.omnis.ui.component.error.ErrorLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (com.amar.library.ui.StickyNestedScrollView) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.Barrier) bindings[27]
            );
        // Clears the tag that marked each bound view for mapping, once mapping is done.
        this.appbarlayout.setTag(null);
        this.btnAddOption.setTag(null);
        this.chipAddLabel.setTag(null);
        this.dividerOptions.setTag(null);
        this.etLabel.setTag(null);
        // The header is registered as a contained binding instead of having a tag cleared, so a
        // rebind it requests is handled through this outer binding.
        setContainedBinding(this.iActiveOptionTitle);
        this.ivPlanIcon.setTag(null);
        this.lActiveOptionsError.setTag(null);
        this.lChangeMyPlanAccessContainer.setTag(null);
        this.lConsumptionPlanMain.setTag(null);
        this.lError.setTag(null);
        this.lLabelEdit.setTag(null);
        this.lOptionsContainer.setTag(null);
        this.lSimplePlan.setTag(null);
        this.lSubplans.setTag(null);
        this.lTitle.setTag(null);
        {
            // Slot 22 may be empty; when it holds a view, a separate ToolbarComponentBinding is
            // created from it with bind.
            Object __tmp = bindings[22];
            this.toolbarComponent = __tmp != null ? com.orange.omnis.ui.databinding.ToolbarComponentBinding.bind((android.view.View) __tmp) : null;
        }
        // progressBar is a field of this class; its visibility follows the isPlanLabelUpdating
        // value.
        this.progressBar = (android.widget.ProgressBar) bindings[7];
        this.progressBar.setTag(null);
        this.rvMyplanMenu.setTag(null);
        this.tvContent.setTag(null);
        this.tvDescription.setTag(null);
        this.tvPlanMsisdn.setTag(null);
        this.tvTitle.setTag(null);
        this.tvValidDate.setTag(null);
        // Marks root as belonging to this binding so the binding can later be found from that
        // view.
        setRootTag(root);
        // Sets the full-refresh bit and schedules the first pass, so every view gets its initial
        // value even when no view model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones start value of mDirtyFlags is replaced;
                // 0x40000 alone is enough because every field and view mask in executeBindings
                // includes it.
                mDirtyFlags = 0x40000L;
        }
        // The header is invalidated as well, because its title and date are set from this binding
        // and its own pending state must be redone.
        iActiveOptionTitle.invalidateAll();
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads this binding's mask under the same lock its writers use, so a bit set on another
        // thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts, even when this binding's own mask is
        // clear.
        if (iActiveOptionTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id leaves state unchanged and returns
        // false.
        if (BR.viewModel == variableId) {
            // Passing a value that is not a ConsumptionPlanViewModel throws ClassCastException
            // from this cast; null passes through.
            setViewModel((ConsumptionPlanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ConsumptionPlanViewModel ViewModel) {
        // A null view model is allowed: the next pass finds no LiveData and unregisters every
        // slot.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20000 is part of every field mask, so a new view model makes the next pass re-read
            // and re-register all sixteen LiveData and the plain planNameLength getter.
            mDirtyFlags |= 0x20000L;
        }
        // Raises a change for BR.viewModel on this binding's own observable, separate from
        // scheduling the view update below.
        notifyPropertyChanged(BR.viewModel);
        // Schedules a pass; the bit set above makes it work against the new model.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner so both bindings observe LiveData under one lifecycle.
        iActiveOptionTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local field slot, as registered by updateLiveDataRegistration in
        // executeBindings, to the handler that sets its dirty bit; slot n sets bit 1 shifted left
        // by n, so optionsState in slot 6 sets 0x40. Returning true requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMyPlanMenuItems((androidx.lifecycle.LiveData<java.util.List<com.orange.omnis.ui.recyclerview.adapter.MenuItem>>) object, fieldId);
            case 1 :
                return onChangeViewModelIsPlanLabelUpdating((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelConsumptionPlan((androidx.lifecycle.LiveData<com.orange.omnis.universe.care.domain.ConsumptionPlan>) object, fieldId);
            case 3 :
                return onChangeViewModelDisplayOptionsButton((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelDisplayChangeMyPlan((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelError((androidx.lifecycle.LiveData<com.orange.omnis.domain.OmnisError>) object, fieldId);
            case 6 :
                return onChangeViewModelOptionsState((androidx.lifecycle.LiveData<com.orange.omnis.ui.RequestState>) object, fieldId);
            case 7 :
                return onChangeViewModelEditingLabel((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelPlan((androidx.lifecycle.LiveData<com.orange.omnis.domain.user.Plan>) object, fieldId);
            case 9 :
                return onChangeViewModelValidityOffer((androidx.lifecycle.LiveData<com.orange.omnis.config.ValidityOffer>) object, fieldId);
            case 10 :
                return onChangeViewModelOptionsRefreshDate((androidx.lifecycle.LiveData<java.util.Date>) object, fieldId);
            case 11 :
                return onChangeViewModelMsisdn((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelDisplayActivatedOptions((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelPlanDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelSubscribedOptionsError((androidx.lifecycle.LiveData<com.orange.omnis.domain.OmnisError>) object, fieldId);
            case 15 :
                return onChangeViewModelTalkBackMsisdn((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeIActiveOptionTitle((com.orange.omnis.universe.care.ui.databinding.HeaderWithDateBinding) object, fieldId);
        }
        // An unknown slot returns false and asks for no rebind.
        return false;
    }
    private boolean onChangeViewModelMyPlanMenuItems(androidx.lifecycle.LiveData<java.util.List<com.orange.omnis.ui.recyclerview.adapter.MenuItem>> ViewModelMyPlanMenuItems, int fieldId) {
        // LiveData changes arrive with fieldId BR._all, so only that id marks the slot dirty; any
        // other property id is ignored and returns false. The same test is used by every handler
        // below.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives only the progress bar visibility.
     */
    private boolean onChangeViewModelIsPlanLabelUpdating(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsPlanLabelUpdating, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the validity date text and, together with 0x200, the validity date
     * visibility.
     */
    private boolean onChangeViewModelConsumptionPlan(androidx.lifecycle.LiveData<com.orange.omnis.universe.care.domain.ConsumptionPlan> ViewModelConsumptionPlan, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives only the add-option button visibility.
     */
    private boolean onChangeViewModelDisplayOptionsButton(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDisplayOptionsButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives only the change-my-plan container visibility.
     */
    private boolean onChangeViewModelDisplayChangeMyPlan(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDisplayChangeMyPlan, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives lError's error value and visibility.
     */
    private boolean onChangeViewModelError(androidx.lifecycle.LiveData<com.orange.omnis.domain.OmnisError> ViewModelError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 decides the options container visibility through the DONE and ON_GOING tests.
     */
    private boolean onChangeViewModelOptionsState(androidx.lifecycle.LiveData<com.orange.omnis.ui.RequestState> ViewModelOptionsState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives the label editor: etLabel's enabled state and visibility and the chip's hide
     * flag.
     */
    private boolean onChangeViewModelEditingLabel(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEditingLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 covers the widest update: plan name, label, icon, content, the MSISDN row and the
     * choice between simple-plan and subplan views.
     */
    private boolean onChangeViewModelPlan(androidx.lifecycle.LiveData<com.orange.omnis.domain.user.Plan> ViewModelPlan, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 is combined with 0x4 in mask 0x60204, because the validity date visibility needs
     * both the offer and the date.
     */
    private boolean onChangeViewModelValidityOffer(androidx.lifecycle.LiveData<com.orange.omnis.config.ValidityOffer> ViewModelValidityOffer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 pushes the options refresh date into the included header.
     */
    private boolean onChangeViewModelOptionsRefreshDate(androidx.lifecycle.LiveData<java.util.Date> ViewModelOptionsRefreshDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 sets the MSISDN text only; its spoken description comes from bit 0x8000.
     */
    private boolean onChangeViewModelMsisdn(androidx.lifecycle.LiveData<java.lang.String> ViewModelMsisdn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 drives the add-option button margin, the options divider and the header
     * visibility.
     */
    private boolean onChangeViewModelDisplayActivatedOptions(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDisplayActivatedOptions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 drives the description text and its visibility.
     */
    private boolean onChangeViewModelPlanDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelPlanDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 drives lActiveOptionsError's error value and visibility.
     */
    private boolean onChangeViewModelSubscribedOptionsError(androidx.lifecycle.LiveData<com.orange.omnis.domain.OmnisError> ViewModelSubscribedOptionsError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 drives only the content description of tvPlanMsisdn.
     */
    private boolean onChangeViewModelTalkBackMsisdn(androidx.lifecycle.LiveData<java.lang.String> ViewModelTalkBackMsisdn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 is left out of the 0x6ffff mask at the top of executeBindings, so a header-only
     * change reads no LiveData; the header's own pass at the end still runs.
     */
    private boolean onChangeIActiveOptionTitle(com.orange.omnis.universe.care.ui.databinding.HeaderWithDateBinding IActiveOptionTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock so a change arriving mid-pass sets a fresh
        // bit and triggers another pass instead of being lost; from here on only the local copy is
        // read and extended with branch bits.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works against one view model even if setViewModel runs
        // meanwhile.
        ConsumptionPlanViewModel viewModel = mViewModel;
        // Starts initialised because the displayActivatedOptions block below leaves it unassigned
        // when skipped.
        float btnAddOptionMarginTop = 0.0F;
        RequestState viewModelOptionsStateValue;
        boolean validityOfferIsDate;
        Integer viewModelPlanNameLength;
        boolean planNameLengthNotNull;
        boolean myPlanMenuItemsNotEmpty;
        boolean planLabelUpdating;
        boolean planDescriptionNotEmpty;
        boolean editingLabelVisible;
        boolean planSubplansIsEmpty;
        float lSimplePlanMarginTop;
        String viewModelTalkBackMsisdnValue;
        OmnisError viewModelErrorValue;
        boolean errorVisible;
        String viewModelPlanName;
        float lTitleMarginTop;
        boolean displayActivatedOptions;
        String viewModelPlanDescriptionValue;
        boolean subscribedOptionsErrorVisible;
        boolean planLabelNotNull;
        ConsumptionPlan viewModelConsumptionPlanValue;
        String viewModelMsisdnValue;
        boolean displayChangeMyPlan;
        Plan viewModelPlanValue;
        boolean planTypeNotHome;
        boolean optionsStateDone;
        boolean displayOptionsButton;
        LiveData<ConsumptionPlan> viewModelConsumptionPlan;
        boolean planHasSubplans;
        OmnisError viewModelSubscribedOptionsErrorValue;
        Date viewModelOptionsRefreshDateValue;
        Date validityDate;
        String viewModelPlanLabel;
        boolean editingLabel;

        // 0x6ffff covers slots 0 to 15 plus the view-model and full-refresh bits but not the
        // header bit 0x10000; when none of these is set, the else branch at the end fills
        // defaults.
        if ((dirtyFlags & 0x6ffffL) != 0) {
            // Each block follows one pattern: fetch the LiveData from the view model, register it
            // in its slot, which also drops whatever LiveData the slot held before, then read its
            // current value.
            if ((dirtyFlags & 0x60001L) != 0) {
                LiveData<List<MenuItem>> viewModelMyPlanMenuItems = null;
                if (viewModel != null) {
                    // read viewModel.myPlanMenuItems
                    viewModelMyPlanMenuItems = viewModel.getMyPlanMenuItems();
                }
                // Registration runs even when the LiveData is null, so a removed view model stops
                // feeding slot 0.
                updateLiveDataRegistration(0, viewModelMyPlanMenuItems);
                List<MenuItem> viewModelMyPlanMenuItemsValue = null;
                if (viewModelMyPlanMenuItems != null) {
                    // read viewModel.myPlanMenuItems.getValue()
                    viewModelMyPlanMenuItemsValue = viewModelMyPlanMenuItems.getValue();
                }
                // read viewModel.myPlanMenuItems.getValue().size() > 0
                myPlanMenuItemsNotEmpty = (viewModelMyPlanMenuItemsValue != null ? viewModelMyPlanMenuItemsValue.size() : 0) > 0;
                // Branch bits: 0x10000000 for a non-empty menu, 0x8000000 otherwise. Example: a
                // menu of 3 items gives true, rvMyplanMenu is flagged visible and lSimplePlan gets
                // the spacing_s top margin; a null or empty list counts as size 0, gives false and
                // spacing_m.
                if ((dirtyFlags & 0x60001L) != 0) {
                    dirtyFlags |= myPlanMenuItemsNotEmpty ? 0x10000000L : 0x8000000L;
                }
                // read viewModel.myPlanMenuItems.getValue().size() > 0 ? @dimen/spacing_s : @dimen/spacing_m
                lSimplePlanMarginTop = lSimplePlan.getResources().getDimension(myPlanMenuItemsNotEmpty ? R.dimen.spacing_s : R.dimen.spacing_m);
            } else {
                // Defaults for a skipped block; the matching apply step at the end is skipped too.
                myPlanMenuItemsNotEmpty = false;
                lSimplePlanMarginTop = 0.0F;
            }
            if ((dirtyFlags & 0x60002L) != 0) {
                LiveData<Boolean> viewModelIsPlanLabelUpdating = null;
                if (viewModel != null) {
                    // read viewModel.isPlanLabelUpdating
                    viewModelIsPlanLabelUpdating = viewModel.isPlanLabelUpdating();
                }
                updateLiveDataRegistration(1, viewModelIsPlanLabelUpdating);
                // safeUnbox turns a null Boolean, or a missing LiveData, into false, so the
                // progress bar flag stays false until the view model posts true.
                planLabelUpdating = ViewDataBinding.safeUnbox(viewModelIsPlanLabelUpdating != null ? viewModelIsPlanLabelUpdating.getValue() : null);
            } else {
                planLabelUpdating = false;
            }
            // The consumption plan LiveData is held in a method-wide variable because the
            // validity-date step after this section can fall back on it.
            if ((dirtyFlags & 0x60004L) != 0) {
                if (viewModel != null) {
                    // read viewModel.consumptionPlan
                    viewModelConsumptionPlan = viewModel.getConsumptionPlan();
                } else {
                    viewModelConsumptionPlan = null;
                }
                updateLiveDataRegistration(2, viewModelConsumptionPlan);
                if (viewModelConsumptionPlan != null) {
                    // read viewModel.consumptionPlan.getValue()
                    viewModelConsumptionPlanValue = viewModelConsumptionPlan.getValue();
                } else {
                    viewModelConsumptionPlanValue = null;
                }
                // A null plan value leaves validityDate null, and the date adapter receives it as
                // null.
                if (viewModelConsumptionPlanValue != null) {
                    // read viewModel.consumptionPlan.getValue().validityDate
                    validityDate = viewModelConsumptionPlanValue.getValidityDate();
                } else {
                    validityDate = null;
                }
            } else {
                viewModelConsumptionPlan = null;
                viewModelConsumptionPlanValue = null;
                validityDate = null;
            }
            if ((dirtyFlags & 0x60008L) != 0) {
                LiveData<Boolean> viewModelDisplayOptionsButton = null;
                if (viewModel != null) {
                    // read viewModel.displayOptionsButton
                    viewModelDisplayOptionsButton = viewModel.getDisplayOptionsButton();
                }
                updateLiveDataRegistration(3, viewModelDisplayOptionsButton);
                // As with every Boolean here, a null value or missing LiveData unboxes to false.
                displayOptionsButton = ViewDataBinding.safeUnbox(viewModelDisplayOptionsButton != null ? viewModelDisplayOptionsButton.getValue() : null);
            } else {
                displayOptionsButton = false;
            }
            if ((dirtyFlags & 0x60010L) != 0) {
                LiveData<Boolean> viewModelDisplayChangeMyPlan = null;
                if (viewModel != null) {
                    // read viewModel.displayChangeMyPlan
                    viewModelDisplayChangeMyPlan = viewModel.getDisplayChangeMyPlan();
                }
                updateLiveDataRegistration(4, viewModelDisplayChangeMyPlan);
                displayChangeMyPlan = ViewDataBinding.safeUnbox(viewModelDisplayChangeMyPlan != null ? viewModelDisplayChangeMyPlan.getValue() : null);
            } else {
                displayChangeMyPlan = false;
            }
            if ((dirtyFlags & 0x60020L) != 0) {
                LiveData<OmnisError> viewModelError = null;
                if (viewModel != null) {
                    // read viewModel.error
                    viewModelError = viewModel.getError();
                }
                // The error object itself goes to lError; only its non-null test decides
                // visibility, so any error value shows the layout.
                updateLiveDataRegistration(5, viewModelError);
                if (viewModelError != null) {
                    // read viewModel.error.getValue()
                    viewModelErrorValue = viewModelError.getValue();
                } else {
                    viewModelErrorValue = null;
                }
                // read viewModel.error.getValue() != null
                errorVisible = viewModelErrorValue != null;
            } else {
                viewModelErrorValue = null;
                errorVisible = false;
            }
            if ((dirtyFlags & 0x60040L) != 0) {
                LiveData<RequestState> viewModelOptionsState = null;
                if (viewModel != null) {
                    // read viewModel.optionsState
                    viewModelOptionsState = viewModel.getOptionsState();
                }
                updateLiveDataRegistration(6, viewModelOptionsState);
                if (viewModelOptionsState != null) {
                    // read viewModel.optionsState.getValue()
                    viewModelOptionsStateValue = viewModelOptionsState.getValue();
                } else {
                    viewModelOptionsStateValue = null;
                }
                // read viewModel.optionsState.getValue() == RequestState.DONE
                optionsStateDone = viewModelOptionsStateValue == RequestState.DONE;
                // Branch bits: 0x1000000 when the state is DONE, 0x800000 otherwise. Only 0x800000
                // is tested later, so the ON_GOING comparison is made only when the state is not
                // DONE.
                if ((dirtyFlags & 0x60040L) != 0) {
                    if (optionsStateDone) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
            } else {
                viewModelOptionsStateValue = null;
                optionsStateDone = false;
            }
            if ((dirtyFlags & 0x60080L) != 0) {
                LiveData<Boolean> viewModelEditingLabel = null;
                if (viewModel != null) {
                    // read viewModel.editingLabel
                    viewModelEditingLabel = viewModel.getEditingLabel();
                }
                updateLiveDataRegistration(7, viewModelEditingLabel);
                editingLabel = ViewDataBinding.safeUnbox(viewModelEditingLabel != null ? viewModelEditingLabel.getValue() : null);
                // The same unboxed flag serves as both etLabel's enabled state and its visibility
                // input.
                editingLabelVisible = editingLabel;
            } else {
                editingLabel = false;
                editingLabelVisible = false;
            }
            if ((dirtyFlags & 0x60100L) != 0) {
                LiveData<Plan> viewModelPlan = null;
                if (viewModel != null) {
                    // read viewModel.plan
                    viewModelPlan = viewModel.getPlan();
                }
                updateLiveDataRegistration(8, viewModelPlan);
                if (viewModelPlan != null) {
                    // read viewModel.plan.getValue()
                    viewModelPlanValue = viewModelPlan.getValue();
                } else {
                    viewModelPlanValue = null;
                }
                List<Plan> viewModelPlanSubplans;
                Plan.Type viewModelPlanType;
                // Plan fields are read only from a non-null value; with no plan every field below
                // stays null.
                if (viewModelPlanValue != null) {
                    viewModelPlanName = viewModelPlanValue.getName();
                    viewModelPlanSubplans = viewModelPlanValue.getSubplans();
                    viewModelPlanLabel = viewModelPlanValue.getLabel();
                    viewModelPlanType = viewModelPlanValue.getType();
                } else {
                    viewModelPlanType = null;
                    viewModelPlanName = null;
                    viewModelPlanSubplans = null;
                    viewModelPlanLabel = null;
                }
                // A null subplan list counts as not empty here, so planHasSubplans becomes true
                // and the subplan views are chosen; only a present, empty list selects the
                // simple-plan views.
                if (viewModelPlanSubplans != null) {
                    // read viewModel.plan.getValue().subplans.isEmpty()
                    planSubplansIsEmpty = viewModelPlanSubplans.isEmpty();
                } else {
                    planSubplansIsEmpty = false;
                }
                if ((dirtyFlags & 0x60100L) != 0) {
                    // Branch bits: 0x100000 for an empty subplan list, 0x80000 otherwise.
                    dirtyFlags |= planSubplansIsEmpty ? 0x100000L : 0x80000L;
                }
                // read viewModel.plan.getValue().label != null
                planLabelNotNull = viewModelPlanLabel != null;
                // read viewModel.plan.getValue().type != Plan.Type.HOME
                planTypeNotHome = viewModelPlanType != Plan.Type.HOME;
                // Branch bits 0x400000000 and 0x200000000 record whether the label is present, and
                // 0x100000000 and 0x80000000 whether the type is something other than HOME; a null
                // type counts as not HOME.
                if ((dirtyFlags & 0x60100L) != 0) {
                    dirtyFlags |= planLabelNotNull ? 0x400000000L : 0x200000000L;
                }
                if ((dirtyFlags & 0x60100L) != 0) {
                    dirtyFlags |= planTypeNotHome ? 0x100000000L : 0x80000000L;
                }
                // read viewModel.plan.getValue().subplans.isEmpty() ? @dimen/spacing_xs : @dimen/spacing_no
                if (planSubplansIsEmpty) {
                    // Example: a plan with an empty subplan list gets the spacing_xs top margin on
                    // lTitle; a plan with subplans, or a null list, gets spacing_no.
                    lTitleMarginTop = lTitle.getResources().getDimension(R.dimen.spacing_xs);
                } else {
                    lTitleMarginTop = lTitle.getResources().getDimension(R.dimen.spacing_no);
                }
                // Plain negation, so lSimplePlan, lLabelEdit and tvTitle on one side and lSubplans
                // and tvContent on the other get opposite flags and exactly one group is flagged
                // visible.
                planHasSubplans = !planSubplansIsEmpty;
            } else {
                lTitleMarginTop = 0.0F;
                planHasSubplans = false;
                planTypeNotHome = false;
                planLabelNotNull = false;
                planSubplansIsEmpty = false;
                viewModelPlanValue = null;
                viewModelPlanName = null;
                viewModelPlanLabel = null;
            }
            // The mask also includes the consumption plan bit 0x4, so a new validity date
            // re-evaluates the DATE test even when the offer did not change.
            if ((dirtyFlags & 0x60204L) != 0) {
                LiveData<ValidityOffer> viewModelValidityOffer = null;
                if (viewModel != null) {
                    // read viewModel.validityOffer
                    viewModelValidityOffer = viewModel.getValidityOffer();
                }
                updateLiveDataRegistration(9, viewModelValidityOffer);
                // read viewModel.validityOffer.getValue() == ValidityOffer.DATE
                validityOfferIsDate = (viewModelValidityOffer != null ? viewModelValidityOffer.getValue() : null) == ValidityOffer.DATE;
                // Branch bits: 0x40000000 when the offer is DATE, 0x20000000 otherwise; a null
                // offer or missing LiveData is not DATE. The DATE bit is what enables the
                // validity-date read after this section.
                if ((dirtyFlags & 0x60204L) != 0) {
                    if (validityOfferIsDate) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
            } else {
                validityOfferIsDate = false;
            }
            if ((dirtyFlags & 0x60400L) != 0) {
                LiveData<Date> viewModelOptionsRefreshDate = null;
                if (viewModel != null) {
                    // read viewModel.optionsRefreshDate
                    viewModelOptionsRefreshDate = viewModel.getOptionsRefreshDate();
                }
                // The refresh date is handed to the header as is, null included.
                updateLiveDataRegistration(10, viewModelOptionsRefreshDate);
                if (viewModelOptionsRefreshDate != null) {
                    // read viewModel.optionsRefreshDate.getValue()
                    viewModelOptionsRefreshDateValue = viewModelOptionsRefreshDate.getValue();
                } else {
                    viewModelOptionsRefreshDateValue = null;
                }
            } else {
                viewModelOptionsRefreshDateValue = null;
            }
            if ((dirtyFlags & 0x60800L) != 0) {
                LiveData<String> viewModelMsisdn = null;
                if (viewModel != null) {
                    // read viewModel.msisdn
                    viewModelMsisdn = viewModel.getMsisdn();
                }
                updateLiveDataRegistration(11, viewModelMsisdn);
                if (viewModelMsisdn != null) {
                    // read viewModel.msisdn.getValue()
                    viewModelMsisdnValue = viewModelMsisdn.getValue();
                } else {
                    viewModelMsisdnValue = null;
                }
            } else {
                viewModelMsisdnValue = null;
            }
            if ((dirtyFlags & 0x61000L) != 0) {
                LiveData<Boolean> viewModelDisplayActivatedOptions = null;
                if (viewModel != null) {
                    // read viewModel.displayActivatedOptions
                    viewModelDisplayActivatedOptions = viewModel.getDisplayActivatedOptions();
                }
                updateLiveDataRegistration(12, viewModelDisplayActivatedOptions);
                displayActivatedOptions = ViewDataBinding.safeUnbox(viewModelDisplayActivatedOptions != null ? viewModelDisplayActivatedOptions.getValue() : null);
                // Branch bits 0x4000000 and 0x2000000 record the outcome. Example: true gives
                // btnAddOption a spacing_s top margin, false gives spacing_no.
                if ((dirtyFlags & 0x61000L) != 0) {
                    dirtyFlags |= displayActivatedOptions ? 0x4000000L : 0x2000000L;
                }
                // read displayActivatedOptions ? @dimen/spacing_s : @dimen/spacing_no
                btnAddOptionMarginTop = btnAddOption.getResources().getDimension(displayActivatedOptions ? R.dimen.spacing_s : R.dimen.spacing_no);
            } else {
                displayActivatedOptions = false;
            }
            if ((dirtyFlags & 0x62000L) != 0) {
                LiveData<String> viewModelPlanDescription = null;
                if (viewModel != null) {
                    // read viewModel.planDescription
                    viewModelPlanDescription = viewModel.getPlanDescription();
                }
                updateLiveDataRegistration(13, viewModelPlanDescription);
                if (viewModelPlanDescription != null) {
                    // read viewModel.planDescription.getValue()
                    viewModelPlanDescriptionValue = viewModelPlanDescription.getValue();
                } else {
                    viewModelPlanDescriptionValue = null;
                }
                // Whitespace is trimmed before the emptiness test. Example: three spaces trim to
                // an empty string and give false; abc gives true; a null description leaves the
                // trimmed value null, the isEmpty test falls to false, and the flag ends up true.
                String viewModelPlanDescriptionValueTrim = null;
                if (viewModelPlanDescriptionValue != null) {
                    // read viewModel.planDescription.getValue().trim()
                    viewModelPlanDescriptionValueTrim = viewModelPlanDescriptionValue.trim();
                }
                // read !viewModel.planDescription.getValue().trim().isEmpty()
                planDescriptionNotEmpty = !(viewModelPlanDescriptionValueTrim != null ? viewModelPlanDescriptionValueTrim.isEmpty() : false);
            } else {
                viewModelPlanDescriptionValue = null;
                planDescriptionNotEmpty = false;
            }
            if ((dirtyFlags & 0x64000L) != 0) {
                LiveData<OmnisError> viewModelSubscribedOptionsError = null;
                if (viewModel != null) {
                    // read viewModel.subscribedOptionsError
                    viewModelSubscribedOptionsError = viewModel.getSubscribedOptionsError();
                }
                updateLiveDataRegistration(14, viewModelSubscribedOptionsError);
                if (viewModelSubscribedOptionsError != null) {
                    // read viewModel.subscribedOptionsError.getValue()
                    viewModelSubscribedOptionsErrorValue = viewModelSubscribedOptionsError.getValue();
                } else {
                    viewModelSubscribedOptionsErrorValue = null;
                }
                // read viewModel.subscribedOptionsError.getValue() != null
                subscribedOptionsErrorVisible = viewModelSubscribedOptionsErrorValue != null;
            } else {
                viewModelSubscribedOptionsErrorValue = null;
                subscribedOptionsErrorVisible = false;
            }
            // The talkback text is a separate LiveData from msisdn, so the spoken form of the
            // number can differ from the displayed one.
            if ((dirtyFlags & 0x68000L) != 0) {
                LiveData<String> viewModelTalkBackMsisdn = null;
                if (viewModel != null) {
                    // read viewModel.talkBackMsisdn
                    viewModelTalkBackMsisdn = viewModel.getTalkBackMsisdn();
                }
                updateLiveDataRegistration(15, viewModelTalkBackMsisdn);
                if (viewModelTalkBackMsisdn != null) {
                    // read viewModel.talkBackMsisdn.getValue()
                    viewModelTalkBackMsisdnValue = viewModelTalkBackMsisdn.getValue();
                } else {
                    viewModelTalkBackMsisdnValue = null;
                }
            } else {
                viewModelTalkBackMsisdnValue = null;
            }
            if ((dirtyFlags & 0x60000L) != 0) {
                // planNameLength is a plain getter, not LiveData, so nothing re-triggers this
                // read: it is refreshed only when the view model is replaced or everything is
                // invalidated, mask 0x60000.
                if (viewModel != null) {
                    // read viewModel.planNameLength
                    viewModelPlanNameLength = viewModel.getPlanNameLength();
                } else {
                    viewModelPlanNameLength = null;
                }
                // read viewModel.planNameLength != null
                planNameLengthNotNull = viewModelPlanNameLength != null;
                // Branch bits 0x400000 and 0x200000 record whether a length was supplied.
                if ((dirtyFlags & 0x60000L) != 0) {
                    dirtyFlags |= planNameLengthNotNull ? 0x400000L : 0x200000L;
                }
            } else {
                viewModelPlanNameLength = null;
                planNameLengthNotNull = false;
            }
        } else {
            // Only the header bit, or no bit, was dirty: every value gets a default and no apply
            // mask below matches, so only the header's own pass at the end does any work.
            btnAddOptionMarginTop = 0.0F;
            lTitleMarginTop = 0.0F;
            lSimplePlanMarginTop = 0.0F;
            displayActivatedOptions = false;
            editingLabel = false;
            viewModelOptionsRefreshDateValue = null;
            viewModelPlanName = null;
            viewModelOptionsStateValue = null;
            planHasSubplans = false;
            editingLabelVisible = false;
            planSubplansIsEmpty = false;
            viewModelPlanValue = null;
            displayOptionsButton = false;
            viewModelTalkBackMsisdnValue = null;
            viewModelConsumptionPlan = null;
            viewModelMsisdnValue = null;
            viewModelPlanDescriptionValue = null;
            planLabelUpdating = false;
            myPlanMenuItemsNotEmpty = false;
            optionsStateDone = false;
            errorVisible = false;
            viewModelErrorValue = null;
            viewModelConsumptionPlanValue = null;
            validityDate = null;
            planTypeNotHome = false;
            planLabelNotNull = false;
            displayChangeMyPlan = false;
            validityOfferIsDate = false;
            subscribedOptionsErrorVisible = false;
            viewModelSubscribedOptionsErrorValue = null;
            viewModelPlanLabel = null;
            viewModelPlanNameLength = null;
            planNameLengthNotNull = false;
            planDescriptionNotEmpty = false;
        }
        // the validity date is only needed when the validity offer is DATE
        boolean validityDateNotNull;
        // Runs only when the offer is DATE. The consumption plan is fetched again and
        // re-registered in slot 2 because, when only the offer bit 0x200 was dirty, the
        // consumption plan block was skipped and validityDate is still null. Example: the offer
        // switches to DATE while the plan already has a date; this step reads the date,
        // validityDateNotNull is true and tvValidDate is flagged visible.
        if ((dirtyFlags & 0x40000000L) != 0) {
            LiveData<ConsumptionPlan> consumptionPlanData = viewModel != null ? viewModel.getConsumptionPlan() : viewModelConsumptionPlan;
            updateLiveDataRegistration(2, consumptionPlanData);
            if (consumptionPlanData != null) {
                viewModelConsumptionPlanValue = consumptionPlanData.getValue();
            }
            if (viewModelConsumptionPlanValue != null) {
                validityDate = viewModelConsumptionPlanValue.getValidityDate();
            }
            validityDateNotNull = validityDate != null;
        } else {
            validityDateNotNull = false;
        }
        int etLabelMaxLength;
        // Max length comes from planNameLength when the view model supplies one, otherwise from
        // the plan_label_max_length integer resource. Example: a length of 20 caps etLabel at 20
        // characters; null uses the resource value.
        if ((dirtyFlags & 0x60000L) != 0) {
            int maxLength;
            if (planNameLengthNotNull) {
                maxLength = viewModelPlanNameLength;
            } else {
                maxLength = etLabel.getResources().getInteger(R.integer.plan_label_max_length);
            }
            etLabelMaxLength = ViewDataBinding.safeUnbox(Integer.valueOf(maxLength));
        } else {
            etLabelMaxLength = 0;
        }
        boolean optionsStateOnGoing;
        // ON_GOING is tested only under the not-DONE branch bit 0x800000; with DONE the container
        // is flagged visible without this test.
        if ((dirtyFlags & 0x800000L) != 0 && viewModelOptionsStateValue == RequestState.ON_GOING) {
            optionsStateOnGoing = true;
        } else {
            optionsStateOnGoing = false;
        }
        boolean planMsisdnVisible;
        if ((dirtyFlags & 0x60100L) != 0) {
            // The MSISDN row is flagged visible only for a plan whose type is not HOME and whose
            // subplan list is present and empty. Example: a HOME plan gives false; another type
            // with no subplans gives true; any plan with subplans gives false.
            planMsisdnVisible = planTypeNotHome ? planSubplansIsEmpty : false;
            // A missing label is replaced by the R.string.empty resource before it is set on
            // etLabel, so this path never hands etLabel a null label.
            if (!planLabelNotNull) {
                viewModelPlanLabel = etLabel.getResources().getString(R.string.empty);
            }
        } else {
            viewModelPlanLabel = null;
            planMsisdnVisible = false;
        }
        // The options container is flagged visible for DONE or ON_GOING; any other state, or null,
        // gives false. Example: ON_GOING sets bit 0x800000, the test above is true, and the
        // container is flagged visible while loading.
        boolean optionsContainerVisible = (dirtyFlags & 0x60040L) != 0 ? optionsStateDone ? true : optionsStateOnGoing : false;
        // The validity date is flagged visible only when the offer is DATE and the consumption
        // plan has a validity date; any other offer gives false without looking at the date.
        boolean validDateVisible = (dirtyFlags & 0x60204L) != 0 ? !validityOfferIsDate ? false : validityDateNotNull : false;

        // From here each view update is guarded by the mask of the inputs it uses, so a pass
        // touches only views whose inputs changed; no block reads a view, so their order does not
        // affect the result.
        if ((dirtyFlags & 0x61000L) != 0) {
            ViewBindingAdapter.setLayoutMarginTop(this.btnAddOption, btnAddOptionMarginTop);
            ViewBindingAdapter.changeVisibility(this.dividerOptions, displayActivatedOptions);
            ViewBindingAdapter.changeVisibility(this.iActiveOptionTitle.getRoot(), displayActivatedOptions);
        }
        if ((dirtyFlags & 0x60008L) != 0) {
            ViewBindingAdapter.changeVisibility(this.btnAddOption, displayOptionsButton);
        }
        if ((dirtyFlags & 0x60100L) != 0) {
            // Plan-dependent updates all run together under 0x60100; the plan adapters receive the
            // whole Plan, null included.
            PlanBindingAdapter.setEditablePlanLabel(this.chipAddLabel, viewModelPlanValue);
            TextViewBindingAdapter.setText(this.etLabel, viewModelPlanLabel);
            PlanBindingAdapter.setPlanDetailIcon(this.ivPlanIcon, viewModelPlanValue);
            ViewBindingAdapter.changeVisibility(this.lLabelEdit, planSubplansIsEmpty);
            ViewBindingAdapter.changeVisibility(this.lSimplePlan, planSubplansIsEmpty);
            ViewBindingAdapter.changeVisibility(this.lSubplans, planHasSubplans);
            ViewBindingAdapter.setLayoutMarginTop(this.lTitle, lTitleMarginTop);
            PlanBindingAdapter.setConvergentPlanContent(this.tvContent, viewModelPlanValue);
            ViewBindingAdapter.changeVisibility(this.tvContent, planHasSubplans);
            ViewBindingAdapter.changeVisibility(this.tvPlanMsisdn, planMsisdnVisible);
            TextViewBindingAdapter.setText(this.tvTitle, viewModelPlanName);
            ViewBindingAdapter.changeVisibility(this.tvTitle, planSubplansIsEmpty);
        }
        if ((dirtyFlags & 0x60080L) != 0) {
            // The chip and the text field follow the same editing flag through different helpers:
            // hide for the chip, setEnabled and changeVisibility for etLabel.
            ViewBindingAdapter.hide(this.chipAddLabel, editingLabelVisible);
            this.etLabel.setEnabled(editingLabel);
            ViewBindingAdapter.changeVisibility(this.etLabel, editingLabelVisible);
        }
        if ((dirtyFlags & 0x60000L) != 0) {
            // Applies the length computed above; runs only on a new view model or a full refresh.
            TextViewBindingAdapter.setMaxLength(this.etLabel, etLabelMaxLength);
        }
        if ((dirtyFlags & 0x60400L) != 0) {
            // Values passed into the included binding only set its variables; they reach its views
            // when executeBindingsOn runs at the end of this method.
            this.iActiveOptionTitle.setLastRefreshDate(viewModelOptionsRefreshDateValue);
        }
        if ((dirtyFlags & 0x40000L) != 0) {
            // The title is a constant string resource, so it is set only on a full refresh.
            this.iActiveOptionTitle.setTitle(getRoot().getResources().getString(R.string.consumption_plan_active_options_title));
        }
        if ((dirtyFlags & 0x64000L) != 0) {
            // Each error layout gets the error object and is flagged visible exactly when that
            // object is non-null.
            this.lActiveOptionsError.setError(viewModelSubscribedOptionsErrorValue);
            ViewBindingAdapter.changeVisibility(this.lActiveOptionsError, subscribedOptionsErrorVisible);
        }
        if ((dirtyFlags & 0x60010L) != 0) {
            ViewBindingAdapter.changeVisibility(this.lChangeMyPlanAccessContainer, displayChangeMyPlan);
        }
        if ((dirtyFlags & 0x60020L) != 0) {
            this.lError.setError(viewModelErrorValue);
            ViewBindingAdapter.changeVisibility(this.lError, errorVisible);
        }
        if ((dirtyFlags & 0x60040L) != 0) {
            // Uses the combined DONE or ON_GOING flag computed above.
            ViewBindingAdapter.changeVisibility(this.lOptionsContainer, optionsContainerVisible);
        }
        if ((dirtyFlags & 0x60001L) != 0) {
            // The margin and the menu visibility both derive from the menu size, so they change
            // together.
            ViewBindingAdapter.setLayoutMarginTop(this.lSimplePlan, lSimplePlanMarginTop);
            ViewBindingAdapter.changeVisibility(this.rvMyplanMenu, myPlanMenuItemsNotEmpty);
        }
        if ((dirtyFlags & 0x60002L) != 0) {
            ViewBindingAdapter.changeVisibility(this.progressBar, planLabelUpdating);
        }
        if ((dirtyFlags & 0x62000L) != 0) {
            // The raw value is shown untrimmed; only the visibility test used the trimmed copy.
            TextViewBindingAdapter.setText(this.tvDescription, viewModelPlanDescriptionValue);
            ViewBindingAdapter.changeVisibility(this.tvDescription, planDescriptionNotEmpty);
        }
        if ((dirtyFlags & 0x60800L) != 0) {
            TextViewBindingAdapter.setText(this.tvPlanMsisdn, viewModelMsisdnValue);
        }
        // Sets the spoken description from the talkback text, guarded by a build SDK check of at
        // least 4, the API level where View.setContentDescription first appeared.
        if ((dirtyFlags & 0x68000L) != 0 && ViewDataBinding.getBuildSdkInt() >= 4) {
            this.tvPlanMsisdn.setContentDescription(viewModelTalkBackMsisdnValue);
        }
        if ((dirtyFlags & 0x60004L) != 0) {
            // The date text follows the consumption plan bit, while its visibility in the next
            // block follows offer and plan together, so a date change updates both.
            ValidityBindingAdapter.setValidityDate(this.tvValidDate, validityDate);
        }
        if ((dirtyFlags & 0x60204L) != 0) {
            ViewBindingAdapter.changeVisibility(this.tvValidDate, validDateVisible);
        }
        // Runs the header's pending bindings on every pass, after its title and date were handed
        // over above; this is also where a header-only change, bit 0x10000, gets processed.
        ViewDataBinding.executeBindingsOn(this.iActiveOptionTitle);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
