package com.orange.phone.database;

import com.orange.phone.endcall.EndCallManager;

/**
 * The causes a number is blocked for, as the blocked numbers store keeps them.
 */
public final class BlockedHelper {

    private BlockedHelper() {
    }

    public enum BlockedCause {
        NOT_BLOCKED,
        MANUAL,
        MALICIOUS_COMMUNITY,
        TELEMARKETING_COMMUNITY,
        /** A community block whose information is too old to be used any more. */
        ELAPSED;

        /**
         * The cause a call of a number blocked for this reason is refused with.
         */
        public EndCallManager.RejectCause toRejectCause() {
            switch (this) {
                case MANUAL:
                    return EndCallManager.RejectCause.MANUAL;
                case MALICIOUS_COMMUNITY:
                    return EndCallManager.RejectCause.MALICIOUS_COMMUNITY;
                case TELEMARKETING_COMMUNITY:
                    return EndCallManager.RejectCause.TELEMARKETING_COMMUNITY;
                default:
                    return EndCallManager.RejectCause.RANGE_OF_NUMBER;
            }
        }
    }
}
