package com.orange.phone.util;

/**
 * The last call with a number, as the overlay shows it: when it was (milliseconds since the epoch).
 */
public final class LastCallInfo {

    private final long mDate;

    public LastCallInfo(long date) {
        mDate = date;
    }

    public long getDate() {
        return mDate;
    }
}
