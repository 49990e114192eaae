/*
 * Forwards platform clicks to one shared Listener, adding the source id fixed at construction so
 * that a single implementation can tell many clickable views apart.
 */
package com.orange.omnis.favoritebundles.ui.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View view) {
        mListener._internalCallbackOnClick(mSourceId , view);
    }
    public static interface Listener {
        public void _internalCallbackOnClick(int sourceId , android.view.View view);
    }
}
