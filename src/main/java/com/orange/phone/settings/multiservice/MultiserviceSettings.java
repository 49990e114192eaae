package com.orange.phone.settings.multiservice;

/**
 * The switches of the multiservice (spam information) features: the number range types, and
 * the bypass of a community block for a privileged number. Both are on by default.
 */
public final class MultiserviceSettings {

    private static final MultiserviceSettings sInstance = new MultiserviceSettings();

    private volatile boolean mRangeTypeEnabled = true;
    private volatile boolean mCommunityBypassEnabled = true;

    private MultiserviceSettings() {
    }

    public static MultiserviceSettings getInstance() {
        return sInstance;
    }

    public boolean isRangeTypeEnabled() {
        return mRangeTypeEnabled;
    }

    public void setRangeTypeEnabled(boolean enabled) {
        mRangeTypeEnabled = enabled;
    }

    public boolean isCommunityBypassEnabled() {
        return mCommunityBypassEnabled;
    }

    public void setCommunityBypassEnabled(boolean enabled) {
        mCommunityBypassEnabled = enabled;
    }
}
