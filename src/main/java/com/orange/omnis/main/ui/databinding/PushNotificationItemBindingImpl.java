/*
 * Renders one push notification row. Each setter stores its value, sets its own dirty bit and
 * requests a rebind; executeBindings takes and clears the flags under the lock, then rewrites all
 * four views when any bit is set. The date is formatted with the short date format of the root
 * view's context, and the date view and the deep link button show only when their values exist.
 */
package com.orange.omnis.main.ui.databinding;

import android.text.format.DateFormat;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.main.ui.BR;
import com.orange.omnis.main.ui.R;
import com.orange.omnis.notifications.database.NotificationDbo;
import com.orange.omnis.ui.binding.ViewBindingAdapter;

/**
 * Shows a push notification: its day (when the row starts a day), title and message; the deep
 * link button only when the notification carries a deep link.
 */
public class PushNotificationItemBindingImpl extends PushNotificationItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the button has an id entry, at slot 1; the three text views fill slots 2 to 4
        // through their binding tags, with title at 3 and message at 4.
        sViewsWithIds.put(R.id.bt_open_deep_link, 1);
    }

    // bit 0: pushNotification, bit 1: isDateVisible, bit 2: initial bindings
    private long mDirtyFlags = -1L;

    public PushNotificationItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PushNotificationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        this.tvPushNotificationDate.setTag(null);
        this.tvPushNotificationMessage.setTag(null);
        this.tvPushNotificationTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 marks the initial pass; the first executeBindings sees 0x4, which falls
                // inside the 0x7 mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.pushNotification == variableId) {
            setPushNotification((NotificationDbo) variable);
            return true;
        } else if (BR.isDateVisible == variableId) {
            setIsDateVisible((Boolean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setPushNotification(NotificationDbo PushNotification) {
        this.mPushNotification = PushNotification;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pushNotification);
        super.requestRebind();
    }

    @Override
    public void setIsDateVisible(Boolean IsDateVisible) {
        this.mIsDateVisible = IsDateVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isDateVisible);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NotificationDbo pushNotification = mPushNotification;
        // safeUnbox turns a null Boolean into false, so an unset flag hides the date.
        boolean isDateVisible = safeUnbox(mIsDateVisible);
        // Any of the three bits rewrites every view, not only those fed by the changed variable.
        if ((dirtyFlags & 0x7L) != 0) {
            String date = null;
            // A null notification or a null date leaves date null, and setText(null) then shows
            // empty text.
            if (pushNotification != null && pushNotification.getDate() != null) {
                date = DateFormat.getDateFormat(getRoot().getContext()).format(pushNotification.getDate());
            }
            this.tvPushNotificationDate.setText(date);
            // Both must hold: isDateVisible true and a formatted date present; for example true
            // with a null date still hides the view.
            ViewBindingAdapter.changeVisibility(this.tvPushNotificationDate, isDateVisible && date != null);
            this.tvPushNotificationTitle.setText(pushNotification != null ? pushNotification.getTitle() : null);
            this.tvPushNotificationMessage.setText(pushNotification != null ? pushNotification.getMessage() : null);
            // Only whether a URL is present decides visibility; its content is not checked here.
            ViewBindingAdapter.changeVisibility(this.btOpenDeepLink, pushNotification != null && pushNotification.getDeepLinkUrl() != null);
        }
    }
}
