/*
 * Adapts the platform's checked-change callback to one shared Listener. Each instance stores a
 * listener and a source id fixed at construction, and onCheckedChanged passes that id on with the
 * button and its new state, so one Listener can tell many buttons apart.
 */
package com.orange.omnis.favoritebundles.ui.generated.callback;

public final class OnCheckedChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    final Listener mListener;
    final int mSourceId;
    public OnCheckedChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onCheckedChanged(android.widget.CompoundButton sourceView, boolean isChecked) {
        mListener._internalCallbackOnCheckedChanged(mSourceId , sourceView, isChecked);
    }
    public static interface Listener {
        public void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton button, boolean isChecked);
    }
}
