/*
 * Forwards each long click to the Listener with the source id fixed at construction.
 */
package com.orange.omnis.lockscreen.generated.callback;

import android.view.View;

public final class OnLongClickListener implements android.view.View.OnLongClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnLongClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public boolean onLongClick(View arg0) {
        // The Listener's boolean goes straight back to Android as the long-click result, so the
        // Listener decides whether the event is consumed.
        return mListener._internalCallbackOnLongClick(mSourceId , arg0);
    }
    public interface Listener {
        boolean _internalCallbackOnLongClick(int sourceId , View callbackArg_0);
    }
}
