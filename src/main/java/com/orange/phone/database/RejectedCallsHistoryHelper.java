package com.orange.phone.database;

import com.orange.phone.endcall.EndCallManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The calls refused since the process started, newest last.
 */
public final class RejectedCallsHistoryHelper {

    /** One refused call: its number, its cause (null when not known) and when it came. */
    public static final class RejectedCall {
        public final String number;
        public final EndCallManager.RejectCause cause;
        public final long timestamp;

        RejectedCall(String number, EndCallManager.RejectCause cause, long timestamp) {
            this.number = number;
            this.cause = cause;
            this.timestamp = timestamp;
        }
    }

    private static final RejectedCallsHistoryHelper sInstance = new RejectedCallsHistoryHelper();

    private final List<RejectedCall> mRejectedCalls = Collections.synchronizedList(new ArrayList<>());

    private RejectedCallsHistoryHelper() {
    }

    public static RejectedCallsHistoryHelper getInstance() {
        return sInstance;
    }

    public void addRejectedCall(String number) {
        addRejectedCall(number, null);
    }

    public void addRejectedCall(String number, EndCallManager.RejectCause cause) {
        mRejectedCalls.add(new RejectedCall(number, cause, System.currentTimeMillis()));
    }

    public List<RejectedCall> getRejectedCalls() {
        synchronized (mRejectedCalls) {
            return new ArrayList<>(mRejectedCalls);
        }
    }

    public void clear() {
        mRejectedCalls.clear();
    }
}
