package overlay;

import android.content.Context;

import analytics.EventTag;

/**
 * What the app does for the overlay mode's events.
 */
public interface OverlayModeActions {

    void onAnalyticsEvent(Context context, EventTag eventTag);
}
