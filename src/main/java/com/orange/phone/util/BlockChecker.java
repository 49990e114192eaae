/*
 * Answers block questions for incoming numbers on top of BlockedNumbers and adds two rules. A
 * local contact never counts as blocked, and a block caused by the community is reported as
 * ELAPSED once it is older than the validity period. Only getBlockedCause applies that age rule:
 * isBlocked and isManuallyBlocked read the stored entry as it is, and the stored entry is never
 * rewritten here.
 */
package com.orange.phone.util;

import android.content.Context;

import com.orange.phone.database.BlockedHelper;

/**
 * Whether an incoming number is blocked. A block the community's information caused lasts
 * {@link #COMMUNITY_BLOCK_VALIDITY_MS}; after that its cause reads ELAPSED.
 */
public final class BlockChecker {

    /**
     * 30 × 24 × 3600 × 1000 = 2592000000 ms, which is more than an int can hold, so the L keeps
     * the product in long arithmetic.
     */
    public static final long COMMUNITY_BLOCK_VALIDITY_MS = 30L * 24 * 3600 * 1000;

    private static BlockChecker sInstance;

    private final BlockedNumbers mBlockedNumbers;

    private BlockChecker(Context context) {
        mBlockedNumbers = BlockedNumbers.getInstance(context);
    }

    public static synchronized BlockChecker getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new BlockChecker(context);
        }
        return sInstance;
    }

    /**
     * A number of the local contacts is never blocked.
     */
    public boolean isBlocked(Context context, String number, boolean isLocalContact) {
        // Short-circuits for a local contact, so the store is not read at all.
        return !isLocalContact && mBlockedNumbers.isBlocked(context, number);
    }

    public boolean isManuallyBlocked(Context context, String number) {
        return mBlockedNumbers.getBlockedCause(number) == BlockedHelper.BlockedCause.MANUAL;
    }

    public BlockedHelper.BlockedCause getBlockedCause(String number) {
        BlockedHelper.BlockedCause cause = mBlockedNumbers.getBlockedCause(number);
        boolean community = cause == BlockedHelper.BlockedCause.MALICIOUS_COMMUNITY
                || cause == BlockedHelper.BlockedCause.TELEMARKETING_COMMUNITY;
        // Blocked at T and checked at T + 2592000001 gives ELAPSED; at exactly T + 2592000000 the
        // stored cause is still returned. MANUAL blocks never elapse.
        if (community && System.currentTimeMillis() - mBlockedNumbers.getBlockedTimestamp(number) > COMMUNITY_BLOCK_VALIDITY_MS) {
            return BlockedHelper.BlockedCause.ELAPSED;
        }
        return cause;
    }

    public void setBlocked(String number, boolean blocked, BlockedHelper.BlockedCause cause) {
        mBlockedNumbers.setBlocked(number, blocked, cause);
    }
}
