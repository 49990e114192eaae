package analytics;

/**
 * The overlay mode's analytics events, with the name they are logged under.
 */
public enum EventTag {
    OVERLAY_DISPLAYED("overlay_displayed");

    private final String mName;

    EventTag(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }
}
