package com.orange.phone.endcall;

import android.content.Context;
import android.os.Handler;

/**
 * Ends a call the app refused: the handler given (if any) is told, on its own thread, of the
 * number and the cause.
 */
public final class EndCallManager {

    /** What ends the call: the app itself (SDK) or the dialer it runs in. */
    public enum Mode {
        SDK,
        DIALER
    }

    /** Why a call was refused. */
    public enum RejectCause {
        MANUAL,
        RANGE_OF_NUMBER,
        MALICIOUS_COMMUNITY,
        TELEMARKETING_COMMUNITY
    }

    /** The "what" of the message sent to the end-call handler; its obj is the number. */
    public static final int MSG_CALL_ENDED = 1;

    private EndCallManager() {
    }

    public static void endCall(Context context, String number, RejectCause rejectCause, Handler handler) {
        if (handler != null) {
            handler.sendMessage(handler.obtainMessage(MSG_CALL_ENDED, rejectCause.ordinal(), 0, number));
        }
    }
}
