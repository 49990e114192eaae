/*
 * Implements the preference-switch binding by recording changed inputs in a bit mask and, when the
 * binding framework calls executeBindings, applying only the matching view updates. Each setter
 * stores its value, sets its bit and requests a rebind. The enabled StateFlow and checked LiveData
 * are also registered as observed slots 0 and 1, so their later emissions come back through
 * onFieldChange and set the same bits. executeBindings snapshots and clears the mask under the
 * lock, then derives text colors, clickability, description visibility and checked state and
 * pushes them to the views. Taps reach the click and change callbacks through two listener objects
 * created once in the constructor, which read the current callback fields at event time.
 */
package com.orange.omnis.lockscreen.databinding;

import kotlinx.coroutines.flow.StateFlow;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import kotlin.Unit;

import com.orange.omnis.lockscreen.BR;
import com.orange.omnis.lockscreen.generated.callback.OnCheckedChangeListener;
import com.orange.omnis.lockscreen.generated.callback.OnClickListener;
import com.orange.omnis.ui.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class LayoutPreferenceSwitchBindingImpl extends LayoutPreferenceSwitchBinding implements OnCheckedChangeListener.Listener, OnClickListener.Listener {

    /**
     * Both are null, so mapBindings locates the bound views only through the binding tags in the
     * layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final ConstraintLayout mboundView0;
    // listeners
    private final CompoundButton.OnCheckedChangeListener mCallback4;
    private final View.OnClickListener mCallback3;
    // Dirty flag value
    private long mDirtyFlags = -1L;

    public LayoutPreferenceSwitchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four views are mapped: index 0 is the root, 1 the title, 2 the description and 3 the
        // switch, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutPreferenceSwitchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot count 2: slot 0 watches isEnabled and slot 1 watches isChecked.
        super(bindingComponent, root, 2
            , (AppCompatTextView) bindings[2]
            , (SwitchCompat) bindings[3]
            , (AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // mapBindings has already used these tags to find the views, so they are cleared here.
        this.mboundView0.setTag(null);
        this.preferenceDescription.setTag(null);
        this.preferenceSwitch.setTag(null);
        this.preferenceTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnCheckedChangeListener(this, 2);
        mCallback3 = new OnClickListener(this, 1);
        // The first full rebind is the only pass that installs the switch listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed; 0x40 alone matches every block mask in
                // executeBindings (0x41, 0x42, 0x48, 0x40, 0x50), so every view update runs.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the onChanged and onClick bits, which drive no view
            // update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Unknown ids return false so the caller can try other bindings; a value of the wrong type
        // fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.onChanged == variableId) {
            setOnChanged((Function1<Boolean, Unit>) variable);
        }
        else if (BR.isEnabled == variableId) {
            setIsEnabled((StateFlow<Boolean>) variable);
        }
        else if (BR.isChecked == variableId) {
            setIsChecked((LiveData<Boolean>) variable);
        }
        else if (BR.description == variableId) {
            setDescription((String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.onClick == variableId) {
            setOnClick((Function0<Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnChanged(Function1<Boolean, Unit> OnChanged) {
        this.mOnChanged = OnChanged;
        synchronized(this) {
            // No block in executeBindings tests 0x4; the switch listener reads mOnChanged when it
            // fires, so a new callback takes effect without any view update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onChanged);
        super.requestRebind();
    }
    @Override
    public void setIsEnabled(StateFlow<Boolean> IsEnabled) {
        // Moves slot 0's observation from the old flow to the new one. A null flow leaves the
        // value null, which the row treats as enabled.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, IsEnabled);
        this.mIsEnabled = IsEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isEnabled);
        super.requestRebind();
    }
    @Override
    public void setIsChecked(LiveData<Boolean> IsChecked) {
        // Same for slot 1. A null LiveData leaves the switch unchecked, because safeUnbox turns
        // null into false.
        updateLiveDataRegistration(1, IsChecked);
        this.mIsChecked = IsChecked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isChecked);
        super.requestRebind();
    }
    @Override
    public void setDescription(String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }
    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setOnClick(Function0<Unit> OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Like onChanged, 0x20 matches no view block; the click listener reads mOnClick at
            // click time.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots other than 0 and 1 report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIsEnabled((StateFlow<Boolean>) object, fieldId);
            case 1 :
                return onChangeIsChecked((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsEnabled(StateFlow<Boolean> IsEnabled, int fieldId) {
        // Only a whole-value change (BR._all) counts; returning true tells the framework to
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsChecked(LiveData<Boolean> IsChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock, so a setter running during this pass sets bits for
        // the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StateFlow<Boolean> isEnabled = null;
        LiveData<Boolean> isChecked = null;
        String description = null;
        String title = null;
        Boolean isEnabledValue = null;
        boolean isEnabledNull = false;
        boolean isEnabledEqualsFalse = false;
        int titleTextColor = 0;
        int descriptionTextColor = 0;
        boolean isCheckedValue = false;
        boolean descriptionNull = false;
        int descriptionVisibility = 0;
        boolean clickable = false;

        isEnabled = mIsEnabled;
        isChecked = mIsChecked;
        description = mDescription;
        title = mTitle;
        // Runs when the enabled input changed or on a full rebind. Example: value FALSE gives
        // text_disabled colors and clickable false; value null or a null flow gives text_default
        // and clickable true.
        if ((dirtyFlags & 0x41L) != 0) {

                // read isEnabled.getValue()
                isEnabledValue = isEnabled != null ? isEnabled.getValue() : null;
                // read isEnabled.getValue() == null
                isEnabledNull = isEnabledValue == null;
                if((dirtyFlags & 0x41L) != 0) {
                    if(isEnabledNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // read isEnabled.getValue() == false
                isEnabledEqualsFalse = isEnabledValue != null ? isEnabledValue.equals(Boolean.FALSE) : false;
                if((dirtyFlags & 0x41L) != 0) {
                    if(isEnabledEqualsFalse) {
                            dirtyFlags |= 0x1100L;
                    }
                    else {
                            dirtyFlags |= 0x880L;
                    }
                }
                // read isEnabled.getValue() == false ? @color/text_disabled : @color/text_default
                titleTextColor = ((isEnabledEqualsFalse) ? (getColorFromResource(preferenceTitle, R.color.text_disabled)) : (getColorFromResource(preferenceTitle, R.color.text_default)));
                // read isEnabled.getValue() == false ? @color/text_disabled : @color/text_default
                descriptionTextColor = ((isEnabledEqualsFalse) ? (getColorFromResource(preferenceDescription, R.color.text_disabled)) : (getColorFromResource(preferenceDescription, R.color.text_default)));
        }
        // safeUnbox maps a null LiveData or a null value to false.
        if ((dirtyFlags & 0x42L) != 0) {

                // read isChecked.getValue()
                isCheckedValue = ViewDataBinding.safeUnbox(isChecked != null ? isChecked.getValue() : null);
        }
        // Only null hides the description (GONE); any non-null text, even empty, stays VISIBLE.
        if ((dirtyFlags & 0x48L) != 0) {

                // read description == null
                descriptionNull = description == null;
                if((dirtyFlags & 0x48L) != 0) {
                    if(descriptionNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // read description == null ? View.GONE : View.VISIBLE
                descriptionVisibility = ((descriptionNull) ? (View.GONE) : (View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x41L) != 0) {

                // read isEnabled.getValue() == null ? true : isEnabled.getValue()
                clickable = isEnabledNull ? true : isEnabledValue;
        }

        // The root's click listener and the switch's clickable flag share one value, so a disabled
        // row ignores row taps and its texts turn text_disabled together.
        if ((dirtyFlags & 0x41L) != 0) {
            // api target 1

            ViewBindingAdapter.setOnClick(this.mboundView0, mCallback3, clickable);
            this.preferenceDescription.setTextColor(descriptionTextColor);
            this.preferenceSwitch.setClickable(clickable);
            this.preferenceTitle.setTextColor(titleTextColor);
        }
        // Text and visibility update together, so a description that becomes null is both cleared
        // and hidden.
        if ((dirtyFlags & 0x48L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.preferenceDescription, description);
            this.preferenceDescription.setVisibility(descriptionVisibility);
        }
        // This runs before the 0x40 block, so on the first pass the switch gets its value before
        // any listener exists and onChanged is not called. On later passes, a value that flips the
        // switch fires the installed listener and so calls onChanged.
        if ((dirtyFlags & 0x42L) != 0) {
            // api target 1

            this.preferenceSwitch.setChecked(isCheckedValue);
        }
        // Only a full rebind installs the listener; mCallback4 never changes, so once is enough.
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1

            CompoundButtonBindingAdapter.setListeners(this.preferenceSwitch, mCallback4, null);
        }
        // Runs when the title changed or on a full rebind.
        if ((dirtyFlags & 0x50L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.preferenceTitle, title);
        }
    }

    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // onChanged
        Function1<Boolean, Unit> onChanged = mOnChanged;
        // onChanged != null
        boolean onChangedJavaLangObjectNull = false;



        // A null callback skips the call, but the switch keeps its new state until isChecked next
        // emits or a full rebind runs.
        onChangedJavaLangObjectNull = (onChanged) != (null);
        if (onChangedJavaLangObjectNull) {



            // callbackArg_1 is the switch's new checked state.
            onChanged.invoke(callbackArg_1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // onClick
        Function0<Unit> onClick = mOnClick;
        // onClick != null
        boolean onClickJavaLangObjectNull = false;



        // Row taps arrive here only while the root is clickable, which executeBindings ties to the
        // enabled state; a null callback makes the click a no-op.
        onClickJavaLangObjectNull = (onClick) != (null);
        if (onClickJavaLangObjectNull) {




            onClick.invoke();
        }
    }
}
