/*
 * Binds a push-notifications screen made of a RecyclerView list and an empty-state NoResultLayout,
 * showing exactly one of the two depending on whether the view model's LiveData list has items.
 * setViewModel and LiveData change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock, reads
 * viewModel.getPushNotifications() again, registers that LiveData as local field 0 and switches
 * both views' visibility. The empty-state image and message are set only on a pass that carries
 * bit 2, which invalidateAll sets.
 */
package com.orange.omnis.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.orange.omnis.main.ui.R;
import com.orange.omnis.main.ui.BR;
import com.orange.omnis.main.ui.messages.MessagesViewModel;
import com.orange.omnis.notifications.database.NotificationDbo;
import com.orange.omnis.ui.binding.ViewBindingAdapter;
import com.orange.omnis.ui.component.NoResultLayout;

import java.util.List;

import androidx.appcompat.content.res.AppCompatResources;

public class PushNotificationsFragmentBindingImpl extends PushNotificationsFragmentBinding  {

    /**
     * Both tables are null, so there are no included layouts and no views found by id; all three
     * views come from the bindings array built by mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // bit 0: viewModel.pushNotifications, bit 1: viewModel, bit 2: initial bindings
    private long mDirtyFlags = -1L;

    private final FrameLayout mboundView0;
    /**
     * Empty-state view, shown only while the list has no items.
     */
    private final NoResultLayout mboundView2;

    public PushNotificationsFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills three slots from the root: 0 is the root FrameLayout, 1 the
        // RecyclerView passed to the superclass, 2 the NoResultLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PushNotificationsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because one observable is tracked: the
        // pushNotifications LiveData at id 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.orange.omnis.ui.component.NoResultLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rvPushNotifications.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, which runs with bit 2 set so the static empty-state
        // content gets applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by 0x4 alone;
                // executeBindings' 0x7 mask still matches it, so the next pass recomputes
                // everything.
                mDirtyFlags = 0x4L;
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
        // Only the viewModel id is handled; any other id returns false so the caller knows this
        // binding did not take the variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.orange.omnis.main.ui.messages.MessagesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.orange.omnis.main.ui.messages.MessagesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 marks the view model as replaced, so the next pass re-reads its LiveData and
            // re-registers it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered in executeBindings; any other id is
                // ignored and returns false.
                return onChangeViewModelPushNotifications((androidx.lifecycle.LiveData<java.util.List<com.orange.omnis.notifications.database.NotificationDbo>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPushNotifications(androidx.lifecycle.LiveData<java.util.List<com.orange.omnis.notifications.database.NotificationDbo>> ViewModelPushNotifications, int fieldId) {
        // Only BR._all, a whole-value change, marks bit 0; returning true tells the base class the
        // binding became dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives during the pass sets new
            // bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<NotificationDbo> ViewModelPushNotificationsGetValue = null;
        LiveData<List<NotificationDbo>> ViewModelPushNotifications = null;
        MessagesViewModel viewModel = mViewModel;
        int ViewModelPushNotificationsGetValueSize = 0;
        boolean hasPushNotifications = false;
        boolean noPushNotifications = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.pushNotifications
                    ViewModelPushNotifications = viewModel.getPushNotifications();
                }
                // Runs even when the LiveData is null; registering null drops the earlier
                // observation, so a cleared view model stops driving updates.
                updateLiveDataRegistration(0, ViewModelPushNotifications);


                if (ViewModelPushNotifications != null) {
                    // read viewModel.pushNotifications.getValue()
                    ViewModelPushNotificationsGetValue = ViewModelPushNotifications.getValue();
                }


                // A null view model, a null LiveData or a null value all leave the size at 0, so
                // the empty state is shown. With three items, hasPushNotifications is true and
                // noPushNotifications is false.
                if (ViewModelPushNotificationsGetValue != null) {
                    // read viewModel.pushNotifications.getValue().size()
                    ViewModelPushNotificationsGetValueSize = ViewModelPushNotificationsGetValue.size();
                }


                // read viewModel.pushNotifications.getValue().size() > 0
                hasPushNotifications = ViewModelPushNotificationsGetValueSize > 0;
                // read viewModel.pushNotifications.getValue().size() == 0
                noPushNotifications = ViewModelPushNotificationsGetValueSize == 0;
        }
        // Bit 2 is set only by invalidateAll, so the drawable and string are loaded once, not on
        // every data change.
        if ((dirtyFlags & 0x4L) != 0) {

                this.mboundView2.setNoResultImage(AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.il_push_notifications_empty));
                this.mboundView2.setNoResultMessage(mboundView2.getResources().getString(R.string.push_notifications_empty));
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // The two flags are complements of each other, so exactly one of the empty state
                // and the list is visible.
                ViewBindingAdapter.changeVisibility(this.mboundView2, noPushNotifications);
                ViewBindingAdapter.changeVisibility(this.rvPushNotifications, hasPushNotifications);
        }
    }
}
