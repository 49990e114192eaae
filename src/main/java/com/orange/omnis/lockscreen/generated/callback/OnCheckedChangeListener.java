/*
 * Adapts Android's checked-change callback to the Listener interface and passes along the source
 * id fixed at construction, so one Listener that receives events from several instances can tell
 * them apart by that id.
 */
package com.orange.omnis.lockscreen.generated.callback;

import android.widget.CompoundButton;

public final class OnCheckedChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    final Listener mListener;
    final int mSourceId;
    public OnCheckedChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
        mListener._internalCallbackOnCheckedChanged(mSourceId , arg0, arg1);
    }
    public interface Listener {
        void _internalCallbackOnCheckedChanged(int sourceId , CompoundButton callbackArg_0, boolean callbackArg_1);
    }
}
