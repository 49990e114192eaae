/*
 * Binds a settings screen layout to a SettingsViewModel. The constructor locates the views and
 * three included preference-switch rows. invalidateAll and setViewModel mark bits in mDirtyFlags
 * and request a rebind, and executeBindings later turns the marked bits into view updates. The
 * included rows and the view model's flows and LiveData are observed under local ids 0 to 9. A
 * whole-object change on any of them reaches onFieldChange, sets that id's own dirty bit and
 * triggers a pass that touches only the views depending on it. Row callbacks are small reusable
 * stub objects pointed at the current view model.
 */
package com.orange.omnis.lockscreen.databinding;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LiveData;

import com.orange.omnis.lockscreen.BR;
import com.orange.omnis.lockscreen.SettingsViewModelInternal;
import com.orange.omnis.lockscreen.ui.binding.BindingAdaptersKt;

/**
 * Holds the bound views and the dirty-bit state. It also receives clicks from mCallback10 through
 * _internalCallbackOnClick, because it implements the callback Listener interface.
 */
public class ActivitySettingsBindingImpl extends ActivitySettingsBinding implements com.orange.omnis.lockscreen.generated.callback.OnClickListener.Listener {

    /**
     * Describes which included layouts sit inside which parent view so that mapBindings can create
     * bindings for them; one instance is shared by every binding of this class.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slot in the bindings array, so
     * mapBindings finds those views by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven is the size of the array mapBindings fills. Slots 0 to 3 hold the root and
        // containers, 4 the toolbar, 5 to 7 the included rows, and 8 to 10 the id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // All three includes reuse the same preference-switch layout and sit inside the view in
        // slot 1; their bindings land in slots 5, 6 and 7 in that order.
        sIncludes.setIncludes(1, 
            new String[] {"layout_preference_switch", "layout_preference_switch", "layout_preference_switch"},
            new int[] {5, 6, 7},
            new int[] {com.orange.omnis.lockscreen.R.layout.layout_preference_switch, com.orange.omnis.lockscreen.R.layout.layout_preference_switch, com.orange.omnis.lockscreen.R.layout.layout_preference_switch});
        // Slots 8 to 10 are filled by id lookup; their views are handed to the superclass, and
        // executeBindings never updates them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.orange.omnis.lockscreen.R.id.settingsCodeDeactivatedImageView, 8);
        sViewsWithIds.put(com.orange.omnis.lockscreen.R.id.settingsCodeDeactivatedTextView, 9);
        sViewsWithIds.put(com.orange.omnis.lockscreen.R.id.appBarLayout, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Contains the three included rows; it is resolved here but not bound further.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    /**
     * Takes its visibility from isChangePinVisible and carries the single-click listener
     * mCallback10, which calls onChangePinCodeClick.
     */
    @NonNull
    private final com.orange.omnis.ui.component.MenuLayout mboundView2;
    /**
     * Shown or hidden according to isLockScreenFeatureEnabled, and only on a full rebind or a new
     * view model.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    // variables
    private ActivitySettingsBindingImpl.Function0Impl mViewModelOnBiometryClickKotlinJvmFunctionsFunction0;
    /**
     * This field and the stub fields around it start null, get created on the first bind with a
     * non-null view model and are reused afterwards; setValue repoints them at the current view
     * model instead of allocating new ones.
     */
    private ActivitySettingsBindingImpl.Function0Impl1 mViewModelOnSecurityCodeClickKotlinJvmFunctionsFunction0;
    private ActivitySettingsBindingImpl.Function1Impl mViewModelOnSecurityCodeSettingsChangedKotlinJvmFunctionsFunction1;
    private ActivitySettingsBindingImpl.Function0Impl2 mViewModelOnImmediateAppLockClickKotlinJvmFunctionsFunction0;
    private ActivitySettingsBindingImpl.Function1Impl1 mViewModelOnBiometrySettingsChangedKotlinJvmFunctionsFunction1;
    private ActivitySettingsBindingImpl.Function1Impl2 mViewModelOnImmediateAppLockSwitchChangedKotlinJvmFunctionsFunction1;
    // callback impls
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    /**
     * Bits 0x1, 0x2 and 0x200 are for the included rows, 0x4 to 0x100 for the observed view-model
     * values, 0x400 for a new view model and 0x800 for a full rebind. The field starts with every
     * bit set, then the constructor's invalidateAll replaces it with 0x800.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root once and fills the eleven-slot array that the private
     * constructor unpacks.
     */
    public ActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of local field ids this binding observes, matching cases 0 to 9 in
        // onFieldChange.
        super(bindingComponent, root, 10
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (com.orange.omnis.lockscreen.databinding.LayoutPreferenceSwitchBinding) bindings[6]
            , (com.orange.omnis.lockscreen.databinding.LayoutPreferenceSwitchBinding) bindings[5]
            , (ImageView) bindings[8]
            , (TextView) bindings[9]
            , (com.orange.omnis.lockscreen.databinding.LayoutPreferenceSwitchBinding) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // Each bound view's tag is cleared once its slot is known, so the tag used to find it
        // during mapBindings does not stay on the view.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.orange.omnis.ui.component.MenuLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.settingBiometry);
        setContainedBinding(this.settingSecurity);
        setContainedBinding(this.settingsImmediateLock);
        this.toolbar.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback10 = new com.orange.omnis.lockscreen.generated.callback.OnClickListener(this, 1);
        // Runs last, after every view and listener is in place, so the first executeBindings
        // applies static text, listeners and all view-model values.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags with 0x800. Every section mask in executeBindings
     * includes 0x800, so dropping other bits loses nothing. The included rows are invalidated too
     * before the one rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        settingSecurity.invalidateAll();
        settingBiometry.invalidateAll();
        settingsImmediateLock.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's own flags are non-zero or any included row still has
     * unexecuted bindings. The own flags are read under the same lock that onFieldChange and
     * setViewModel use to write them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (settingSecurity.hasPendingBindings()) {
            return true;
        }
        if (settingBiometry.hasPendingBindings()) {
            return true;
        }
        if (settingsImmediateLock.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Lets generic code set variables by BR id. Only BR.viewModel is accepted; any other id
     * returns false and changes nothing. A value of another type under that id fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.orange.omnis.lockscreen.ui.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x400 so every view-model section in executeBindings re-reads the model, then notifies
     * observers of this binding and schedules a rebind. With null, the next pass hides the three
     * flow-driven views and hands null callbacks to the rows.
     */
    @Override
    public void setViewModel(@Nullable com.orange.omnis.lockscreen.ui.settings.SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the same owner to the included rows, so the LiveData handed to them through
     * setIsChecked follows the same lifecycle as this binding's own observations.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.settingSecurity.setLifecycleOwner(lifecycleOwner);
        this.settingBiometry.setLifecycleOwner(lifecycleOwner);
        this.settingsImmediateLock.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the id used when the object was registered (0 to 9). A true result makes the
     * superclass schedule a rebind, and unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSettingBiometry((com.orange.omnis.lockscreen.databinding.LayoutPreferenceSwitchBinding) object, fieldId);
            case 1 :
                return onChangeSettingsImmediateLock((com.orange.omnis.lockscreen.databinding.LayoutPreferenceSwitchBinding) object, fieldId);
            case 2 :
                return onChangeViewModelIsBiometrySwitchEnabled((MutableStateFlow<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsChangePinVisible((MutableStateFlow<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsSecurityEnabledLiveData((LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsImmediateAppLockVisible((MutableStateFlow<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsBiometryVisible((MutableStateFlow<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelIsBiometryEnabledLiveData((LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelIsImmediateAppLockEnabledLivedata((LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeSettingSecurity((com.orange.omnis.lockscreen.databinding.LayoutPreferenceSwitchBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks the row, with 0x1; a change to a single property
     * returns false and schedules nothing here. 0x1 is in no section mask, so the pass it causes
     * only reaches executeBindingsOn.
     */
    private boolean onChangeSettingBiometry(com.orange.omnis.lockscreen.databinding.LayoutPreferenceSwitchBinding SettingBiometry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for the biometry row, using bit 0x2.
     */
    private boolean onChangeSettingsImmediateLock(com.orange.omnis.lockscreen.databinding.LayoutPreferenceSwitchBinding SettingsImmediateLock, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Emissions from the flow registered under id 2 set 0x4. That matches only the 0xc04 sections,
     * ending in settingBiometry.setIsEnabled.
     */
    private boolean onChangeViewModelIsBiometrySwitchEnabled(MutableStateFlow<java.lang.Boolean> ViewModelIsBiometrySwitchEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 3 maps to 0x8, which re-evaluates only the visibility of mboundView2.
     */
    private boolean onChangeViewModelIsChangePinVisible(MutableStateFlow<java.lang.Boolean> ViewModelIsChangePinVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 4 maps to 0x10, which hands the security LiveData to settingSecurity.setIsChecked again.
     */
    private boolean onChangeViewModelIsSecurityEnabledLiveData(LiveData<java.lang.Boolean> ViewModelIsSecurityEnabledLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 5 maps to 0x20, which recomputes the immediate-lock row's visibility.
     */
    private boolean onChangeViewModelIsImmediateAppLockVisible(MutableStateFlow<java.lang.Boolean> ViewModelIsImmediateAppLockVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 6 maps to 0x40, which recomputes the biometry row's visibility.
     */
    private boolean onChangeViewModelIsBiometryVisible(MutableStateFlow<java.lang.Boolean> ViewModelIsBiometryVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 7 maps to 0x80, which re-passes the biometry LiveData to the row's setIsChecked.
     */
    private boolean onChangeViewModelIsBiometryEnabledLiveData(LiveData<java.lang.Boolean> ViewModelIsBiometryEnabledLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 8 maps to 0x100, covered by mask 0xd00 (0x800 | 0x400 | 0x100).
     */
    private boolean onChangeViewModelIsImmediateAppLockEnabledLivedata(LiveData<java.lang.Boolean> ViewModelIsImmediateAppLockEnabledLivedata, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 9 maps to 0x200 for the security row; like 0x1 and 0x2, it is acted on only through
     * executeBindingsOn.
     */
    private boolean onChangeSettingSecurity(com.orange.omnis.lockscreen.databinding.LayoutPreferenceSwitchBinding SettingSecurity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are taken and cleared in one locked step, so a change arriving while views are
        // updated sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so the whole pass uses one instance even if
        // setViewModel runs meanwhile.
        com.orange.omnis.lockscreen.ui.settings.SettingsViewModel viewModel = mViewModel;
        int viewModelIsChangePinVisibleViewVISIBLEViewGONE = 0;
        int viewModelIsImmediateAppLockVisibleViewVISIBLEViewGONE = 0;
        int viewModelIsBiometryVisibleViewVISIBLEViewGONE = 0;
        MutableStateFlow<java.lang.Boolean> viewModelIsBiometrySwitchEnabled = null;
        ActivitySettingsBindingImpl.Function1Impl viewModelOnSecurityCodeSettingsChangedKotlinJvmFunctionsFunction1 = null;
        LiveData<java.lang.Boolean> viewModelIsBiometryEnabledLiveData = null;
        ActivitySettingsBindingImpl.Function1Impl1 viewModelOnBiometrySettingsChangedKotlinJvmFunctionsFunction1 = null;
        int viewModelIsLockScreenFeatureEnabledViewGONEViewVISIBLE = 0;
        LiveData<java.lang.Boolean> viewModelIsImmediateAppLockEnabledLivedata = null;
        ActivitySettingsBindingImpl.Function1Impl2 viewModelOnImmediateAppLockSwitchChangedKotlinJvmFunctionsFunction1 = null;
        ActivitySettingsBindingImpl.Function0Impl2 viewModelOnImmediateAppLockClickKotlinJvmFunctionsFunction0 = null;
        ActivitySettingsBindingImpl.Function0Impl1 viewModelOnSecurityCodeClickKotlinJvmFunctionsFunction0 = null;
        LiveData<java.lang.Boolean> viewModelIsSecurityEnabledLiveData = null;
        ActivitySettingsBindingImpl.Function0Impl viewModelOnBiometryClickKotlinJvmFunctionsFunction0 = null;

        // 0xdfc covers 0x4 to 0x100 plus 0x400 and 0x800, leaving out the row bits 0x1, 0x2 and
        // 0x200. For example, after setViewModel the flags hold 0x400, which matches every inner
        // mask, so every value is re-read.
        if ((dirtyFlags & 0xdfcL) != 0) {


            // Mask 0xc04 means a full rebind (0x800), a new view model (0x400) or an emission from
            // the switch-enabled flow (0x4).
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isBiometrySwitchEnabled()
                        viewModelIsBiometrySwitchEnabled = viewModel.isBiometrySwitchEnabled();
                    }
                    // Registering on every pass moves the observer under id 2 to the current view
                    // model's flow after setViewModel swaps models.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelIsBiometrySwitchEnabled);


                    if (viewModelIsBiometrySwitchEnabled != null) {
                        // read viewModel.isBiometrySwitchEnabled().getValue()
                        viewModelIsBiometrySwitchEnabled.getValue();
                    }
            }
            // Mask 0xc08 guards the change-PIN visibility; the flow is observed under id 3.
            if ((dirtyFlags & 0xc08L) != 0) {
                    MutableStateFlow<java.lang.Boolean> viewModelIsChangePinVisible = null;

                    if (viewModel != null) {
                        // read viewModel.isChangePinVisible()
                        viewModelIsChangePinVisible = viewModel.isChangePinVisible();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelIsChangePinVisible);


                    // read viewModel.isChangePinVisible().getValue()
                    // try to unbox nullable
                    boolean viewModelIsChangePinVisibleFlagUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsChangePinVisible != null ? viewModelIsChangePinVisible.getValue() : null);
                    if((dirtyFlags & 0xc08l) != 0) {
                        if(viewModelIsChangePinVisibleFlagUnboxed) {
                                dirtyFlags |= 0x20000l;
                        }
                        else {
                                dirtyFlags |= 0x10000l;
                        }
                    }
                // safeUnbox turns a null flow or null value into false. The view then gets 8
                // (View.GONE) until the flow holds true, which gives 0 (View.VISIBLE).
                if(!viewModelIsChangePinVisibleFlagUnboxed) {
                    viewModelIsChangePinVisibleViewVISIBLEViewGONE = 8;
                }
                else {
                    viewModelIsChangePinVisibleViewVISIBLEViewGONE = 0;
                }
            }

            // Mask 0xc00 is a new view model or a full rebind only. isLockScreenFeatureEnabled is
            // a plain boolean read, not observed, so a later change to it does not reach the view
            // until one of those happens.
            if ((dirtyFlags & 0xc00L) != 0) {

                // read viewModel.isLockScreenFeatureEnabled()
                boolean viewModelIsLockScreenFeatureEnabled = false;
                // With a null view model the local callbacks stay null, so the rows receive null
                // listeners. Otherwise each cached stub is created once and repointed by setValue.
                if (viewModel != null) {
                    mViewModelOnBiometryClickKotlinJvmFunctionsFunction0 = (mViewModelOnBiometryClickKotlinJvmFunctionsFunction0 == null) ? new Function0Impl() : mViewModelOnBiometryClickKotlinJvmFunctionsFunction0;
                    viewModelOnBiometryClickKotlinJvmFunctionsFunction0 = mViewModelOnBiometryClickKotlinJvmFunctionsFunction0.setValue(viewModel);

                    // read viewModel.isLockScreenFeatureEnabled()
                    viewModelIsLockScreenFeatureEnabled = viewModel.isLockScreenFeatureEnabled();
                    mViewModelOnSecurityCodeSettingsChangedKotlinJvmFunctionsFunction1 = (mViewModelOnSecurityCodeSettingsChangedKotlinJvmFunctionsFunction1 == null) ? new Function1Impl() : mViewModelOnSecurityCodeSettingsChangedKotlinJvmFunctionsFunction1;
                    viewModelOnSecurityCodeSettingsChangedKotlinJvmFunctionsFunction1 = mViewModelOnSecurityCodeSettingsChangedKotlinJvmFunctionsFunction1.setValue(viewModel);
                        mViewModelOnSecurityCodeClickKotlinJvmFunctionsFunction0 = (mViewModelOnSecurityCodeClickKotlinJvmFunctionsFunction0 == null) ? new Function0Impl1() : mViewModelOnSecurityCodeClickKotlinJvmFunctionsFunction0;
                        viewModelOnSecurityCodeClickKotlinJvmFunctionsFunction0 = mViewModelOnSecurityCodeClickKotlinJvmFunctionsFunction0.setValue(viewModel);
                        mViewModelOnBiometrySettingsChangedKotlinJvmFunctionsFunction1 = (mViewModelOnBiometrySettingsChangedKotlinJvmFunctionsFunction1 == null) ? new Function1Impl1() : mViewModelOnBiometrySettingsChangedKotlinJvmFunctionsFunction1;
                        viewModelOnBiometrySettingsChangedKotlinJvmFunctionsFunction1 = mViewModelOnBiometrySettingsChangedKotlinJvmFunctionsFunction1.setValue(viewModel);
                        mViewModelOnImmediateAppLockSwitchChangedKotlinJvmFunctionsFunction1 = (mViewModelOnImmediateAppLockSwitchChangedKotlinJvmFunctionsFunction1 == null) ? new Function1Impl2() : mViewModelOnImmediateAppLockSwitchChangedKotlinJvmFunctionsFunction1;
                        viewModelOnImmediateAppLockSwitchChangedKotlinJvmFunctionsFunction1 = mViewModelOnImmediateAppLockSwitchChangedKotlinJvmFunctionsFunction1.setValue(viewModel);
                        mViewModelOnImmediateAppLockClickKotlinJvmFunctionsFunction0 = (mViewModelOnImmediateAppLockClickKotlinJvmFunctionsFunction0 == null) ? new Function0Impl2() : mViewModelOnImmediateAppLockClickKotlinJvmFunctionsFunction0;
                        viewModelOnImmediateAppLockClickKotlinJvmFunctionsFunction0 = mViewModelOnImmediateAppLockClickKotlinJvmFunctionsFunction0.setValue(viewModel);
                }
                if((dirtyFlags & 0xc00l) != 0) {
                    if(viewModelIsLockScreenFeatureEnabled) {
                            dirtyFlags |= 0x80000l;
                    }
                    else {
                            dirtyFlags |= 0x40000l;
                    }
                }
                        // the "code deactivated" block is only shown while the lock screen feature is off
                        viewModelIsLockScreenFeatureEnabledViewGONEViewVISIBLE = viewModelIsLockScreenFeatureEnabled ? View.GONE : View.VISIBLE;
            }
            // Mask 0xc10 guards the security LiveData, observed under id 4 through the lifecycle
            // owner given to setLifecycleOwner.
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSecurityEnabledLiveData()
                        viewModelIsSecurityEnabledLiveData = viewModel.isSecurityEnabledLiveData();
                    }
                    updateLiveDataRegistration(4, viewModelIsSecurityEnabledLiveData);

                    if (viewModelIsSecurityEnabledLiveData != null) {
                        // read viewModel.isSecurityEnabledLiveData().getValue()
                        viewModelIsSecurityEnabledLiveData.getValue();
                    }
            }
            // Mask 0xc20 guards the immediate-lock visibility flow, observed under id 5.
            if ((dirtyFlags & 0xc20L) != 0) {
                    MutableStateFlow<java.lang.Boolean> viewModelIsImmediateAppLockVisible = null;

                    if (viewModel != null) {
                        // read viewModel.isImmediateAppLockVisible()
                        viewModelIsImmediateAppLockVisible = viewModel.isImmediateAppLockVisible();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelIsImmediateAppLockVisible);


                    // read viewModel.isImmediateAppLockVisible().getValue()
                    // try to unbox nullable
                    boolean viewModelIsImmediateAppLockVisibleFlagUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsImmediateAppLockVisible != null ? viewModelIsImmediateAppLockVisible.getValue() : null);
                    if((dirtyFlags & 0xc20l) != 0) {
                        if(viewModelIsImmediateAppLockVisibleFlagUnboxed) {
                                dirtyFlags |= 0x8000l;
                        }
                        else {
                                dirtyFlags |= 0x4000l;
                        }
                    }
                // For example, a flow value of Boolean.TRUE unboxes to true and gives 0
                // (View.VISIBLE), while null unboxes to false and gives 8 (View.GONE).
                if(!viewModelIsImmediateAppLockVisibleFlagUnboxed) {
                    viewModelIsImmediateAppLockVisibleViewVISIBLEViewGONE = 8;
                }
                else {
                    viewModelIsImmediateAppLockVisibleViewVISIBLEViewGONE = 0;
                }
            }
            // Mask 0xc40 guards the biometry visibility flow, observed under id 6.
            if ((dirtyFlags & 0xc40L) != 0) {
                    MutableStateFlow<java.lang.Boolean> viewModelIsBiometryVisible = null;

                    if (viewModel != null) {
                        // read viewModel.isBiometryVisible()
                        viewModelIsBiometryVisible = viewModel.isBiometryVisible();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 6, viewModelIsBiometryVisible);


                    // read viewModel.isBiometryVisible().getValue()
                    // try to unbox nullable
                    boolean viewModelIsBiometryVisibleFlagUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBiometryVisible != null ? viewModelIsBiometryVisible.getValue() : null);
                    if((dirtyFlags & 0xc40l) != 0) {
                        if(viewModelIsBiometryVisibleFlagUnboxed) {
                                dirtyFlags |= 0x2000l;
                        }
                        else {
                                dirtyFlags |= 0x1000l;
                        }
                    }
                if(!viewModelIsBiometryVisibleFlagUnboxed) {
                    viewModelIsBiometryVisibleViewVISIBLEViewGONE = 8;
                }
                else {
                    viewModelIsBiometryVisibleViewVISIBLEViewGONE = 0;
                }
            }
            // Mask 0xc80 guards the biometry LiveData, observed under id 7.
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isBiometryEnabledLiveData()
                        viewModelIsBiometryEnabledLiveData = viewModel.isBiometryEnabledLiveData();
                    }
                    updateLiveDataRegistration(7, viewModelIsBiometryEnabledLiveData);

                    if (viewModelIsBiometryEnabledLiveData != null) {
                        // read viewModel.isBiometryEnabledLiveData().getValue()
                        viewModelIsBiometryEnabledLiveData.getValue();
                    }
            }
            // Mask 0xd00 guards the immediate-lock LiveData, observed under id 8; it is handed to
            // the row as is, not unwrapped.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isImmediateAppLockEnabledLivedata()
                        viewModelIsImmediateAppLockEnabledLivedata = viewModel.isImmediateAppLockEnabledLivedata();
                    }
                    updateLiveDataRegistration(8, viewModelIsImmediateAppLockEnabledLivedata);

                    if (viewModelIsImmediateAppLockEnabledLivedata != null) {
                        // read viewModel.isImmediateAppLockEnabledLivedata().getValue()
                        viewModelIsImmediateAppLockEnabledLivedata.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x800L) != 0) {

            // Applied only on a full rebind (0x800). The titles, descriptions, this listener and
            // the toolbar setup do not read the view model, so setViewModel alone leaves them
            // untouched.
            BindingAdaptersKt.setOnSingleClickListener(this.mboundView2, mCallback10);
            this.settingBiometry.setDescription(getRoot().getResources().getString(com.orange.lockscreen.R.string.security_settings_options_android_available_after_setting_the_security_code));
            this.settingBiometry.setTitle(getRoot().getResources().getString(com.orange.lockscreen.R.string.security_settings_options_android_biometric_login));
            this.settingSecurity.setTitle(getRoot().getResources().getString(com.orange.lockscreen.R.string.security_settings_options_android_security_code));
            this.settingsImmediateLock.setDescription(getRoot().getResources().getString(com.orange.lockscreen.R.string.security_settings_options_android_application_will_be_locked_immediately_after));
            this.settingsImmediateLock.setTitle(getRoot().getResources().getString(com.orange.lockscreen.R.string.security_settings_options_android_immediate_application_lock));
            BindingAdaptersKt.setNavigateUpListenerEnabled(this.toolbar, true);
            BindingAdaptersKt.setDisplayHomeAsUpEnabled(this.toolbar, true, true, this.toolbar.getResources().getString(com.orange.lockscreen.R.string.security_settings_options_android_security));
        }
        // The apply blocks reuse the masks of the compute blocks, so each view is set only when
        // its input may have changed.
        if ((dirtyFlags & 0xc08L) != 0) {

            this.mboundView2.setVisibility((viewModelIsChangePinVisibleViewVISIBLEViewGONE));
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // The row callbacks are null here when the view model is null, which replaces any
            // listeners set on the rows earlier.
            this.mboundView3.setVisibility((viewModelIsLockScreenFeatureEnabledViewGONEViewVISIBLE));
            this.settingBiometry.setOnChanged((viewModelOnBiometrySettingsChangedKotlinJvmFunctionsFunction1));
            this.settingBiometry.setOnClick((viewModelOnBiometryClickKotlinJvmFunctionsFunction0));
            this.settingSecurity.setOnChanged((viewModelOnSecurityCodeSettingsChangedKotlinJvmFunctionsFunction1));
            this.settingSecurity.setOnClick((viewModelOnSecurityCodeClickKotlinJvmFunctionsFunction0));
            this.settingsImmediateLock.setOnChanged((viewModelOnImmediateAppLockSwitchChangedKotlinJvmFunctionsFunction1));
            this.settingsImmediateLock.setOnClick((viewModelOnImmediateAppLockClickKotlinJvmFunctionsFunction0));
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // Visibility goes on the included row's root view, so the whole row is hidden or
            // shown.
            this.settingBiometry.getRoot().setVisibility((viewModelIsBiometryVisibleViewVISIBLEViewGONE));
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // The LiveData object itself goes to the row, and unwrapping its value is left to the
            // row's own binding.
            this.settingBiometry.setIsChecked((viewModelIsBiometryEnabledLiveData));
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            this.settingBiometry.setIsEnabled((viewModelIsBiometrySwitchEnabled));
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            this.settingSecurity.setIsChecked((viewModelIsSecurityEnabledLiveData));
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            this.settingsImmediateLock.getRoot().setVisibility((viewModelIsImmediateAppLockVisibleViewVISIBLEViewGONE));
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            this.settingsImmediateLock.setIsChecked((viewModelIsImmediateAppLockEnabledLivedata));
        }
        // Runs the included rows' pending bindings right away, so the values set on them above
        // reach their views in this same pass.
        executeBindingsOn(settingSecurity);
        executeBindingsOn(settingBiometry);
        executeBindingsOn(settingsImmediateLock);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        SettingsViewModelInternal viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because mCallback10 (id 1) is the only click callback. The view
        // model is copied to a local first, so the null check and the call use the same reference.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click that arrives before any view model is set does nothing.
        if (viewModelJavaLangObjectNull) {
            viewModel.onChangePinCodeClick();
        }
    }
    // Listener Stub Implementations
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit>
    {
        /**
         * The view model this stub forwards to; it is replaced on each bind. The stub is handed to
         * settingBiometry.setOnClick.
         */
        private com.orange.omnis.lockscreen.ui.settings.SettingsViewModel value;
        /**
         * Returns null for a null view model, so the binding passes null instead of a stub whose
         * invoke would dereference null; otherwise it returns this.
         */
        public Function0Impl setValue(com.orange.omnis.lockscreen.ui.settings.SettingsViewModel value) {
            this.value = value;
            return ((value == null) ? (null) : (this));
        }
        @Override
        public kotlin.Unit invoke() {
            // No null check: this relies on setValue having returned this stub only for a non-null
            // value.
            this.value.onBiometryClick();
            return null;
        }
    }
    /**
     * Zero-argument stub handed to settingSecurity.setOnClick, forwarding to onSecurityCodeClick.
     */
    public static class Function0Impl1 implements kotlin.jvm.functions.Function0<kotlin.Unit>
    {
        private com.orange.omnis.lockscreen.ui.settings.SettingsViewModel value;
        /**
         * Same null-returning rule as the other stubs: only a non-null view model yields a usable
         * stub.
         */
        public Function0Impl1 setValue(com.orange.omnis.lockscreen.ui.settings.SettingsViewModel value) {
            this.value = value;
            return ((value == null) ? (null) : (this));
        }
        @Override
        public kotlin.Unit invoke() {
            this.value.onSecurityCodeClick();
            return null;
        }
    }
    /**
     * One-argument stub handed to settingSecurity.setOnChanged; the Boolean from the row is passed
     * unchanged to onSecurityCodeSettingsChanged.
     */
    public static class Function1Impl implements kotlin.jvm.functions.Function1<java.lang.Boolean,kotlin.Unit>
    {
        private com.orange.omnis.lockscreen.ui.settings.SettingsViewModel value;
        public Function1Impl setValue(com.orange.omnis.lockscreen.ui.settings.SettingsViewModel value) {
            this.value = value;
            return ((value == null) ? (null) : (this));
        }
        @Override
        public kotlin.Unit invoke(java.lang.Boolean p0) {
            this.value.onSecurityCodeSettingsChanged(p0);
            return null;
        }
    }
    /**
     * Handed to settingsImmediateLock.setOnClick, forwarding to onImmediateAppLockClick.
     */
    public static class Function0Impl2 implements kotlin.jvm.functions.Function0<kotlin.Unit>
    {
        private com.orange.omnis.lockscreen.ui.settings.SettingsViewModel value;
        public Function0Impl2 setValue(com.orange.omnis.lockscreen.ui.settings.SettingsViewModel value) {
            this.value = value;
            return ((value == null) ? (null) : (this));
        }
        @Override
        public kotlin.Unit invoke() {
            this.value.onImmediateAppLockClick();
            return null;
        }
    }
    /**
     * Handed to settingBiometry.setOnChanged; the row's Boolean goes straight to
     * onBiometrySettingsChanged.
     */
    public static class Function1Impl1 implements kotlin.jvm.functions.Function1<java.lang.Boolean,kotlin.Unit>
    {
        private com.orange.omnis.lockscreen.ui.settings.SettingsViewModel value;
        public Function1Impl1 setValue(com.orange.omnis.lockscreen.ui.settings.SettingsViewModel value) {
            this.value = value;
            return ((value == null) ? (null) : (this));
        }
        @Override
        public kotlin.Unit invoke(java.lang.Boolean p0) {
            this.value.onBiometrySettingsChanged(p0);
            return null;
        }
    }
    /**
     * Handed to settingsImmediateLock.setOnChanged; the row's Boolean goes straight to
     * onImmediateAppLockSwitchChanged.
     */
    public static class Function1Impl2 implements kotlin.jvm.functions.Function1<java.lang.Boolean,kotlin.Unit>
    {
        private com.orange.omnis.lockscreen.ui.settings.SettingsViewModel value;
        public Function1Impl2 setValue(com.orange.omnis.lockscreen.ui.settings.SettingsViewModel value) {
            this.value = value;
            // Returning null for a null view model is what clears this row's change listener when
            // setViewModel(null) is followed by a rebind.
            return ((value == null) ? (null) : (this));
        }
        @Override
        public kotlin.Unit invoke(java.lang.Boolean p0) {
            this.value.onImmediateAppLockSwitchChanged(p0);
            return null;
        }
    }
}
