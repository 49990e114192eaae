/*
 * Decides whether a number should be blocked from its spam classification and the user's antispam
 * block settings, and blocks or unblocks cached spam numbers in bulk when a setting changes. Both
 * public methods lead to the private blockNumber, which normalizes the number, converts it to
 * international format and writes the state on the IO dispatcher before calling an optional
 * listener on the main dispatcher. Block causes link the two paths: community blocks are stored as
 * malicious or telemarketing, and bulk unblocking removes only entries whose stored cause matches
 * the spam type.
 */
package com.orange.omnis.library.antispam.domain.overlay

import appcontext.AppContextProvider

import android.content.Context
import android.telephony.PhoneNumberUtils

import timber.log.Timber

import com.orange.omnis.library.antispam.domain.AntispamService
import com.orange.phone.database.BlockedHelper
import com.orange.phone.multiservice.CommonNumbers
import com.orange.phone.spam.SpamTypeEnum
import com.orange.phone.spam.rangetype.RangeTypeEnum
import com.orange.phone.util.BlockedNumbers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CallBlockManager(private val antispamService: AntispamService) {

    /**
     * When no block is applied, isNowBlocked is false and the cause is null.
     */
    fun interface BlockResultListener {

        fun onBlocked(isNowBlocked: Boolean, blockedCause: BlockedHelper.BlockedCause?)
    }

    // updates the blocked state on the IO dispatcher, then notifies the listener
    // on the main dispatcher
    private fun blockNumber(
        context: Context,
        number: String,
        blockedCause: BlockedHelper.BlockedCause,
        listener: BlockResultListener?
    ) {
        blockNumber(context, number, true, blockedCause, listener)
    }

    private fun blockNumber(
        context: Context,
        number: String,
        blockState: Boolean,
        blockedCause: BlockedHelper.BlockedCause,
        listener: BlockResultListener?,
    ) {
        // Nothing keeps the scope or its job, so callers cannot wait for or cancel the write.
        CoroutineScope(Dispatchers.Main).launch {
            withContext(Dispatchers.IO) {
                Timber.tag(ANTISPAM_TAG_NAME).d("block number=$number: $blockState")
                val blockedHelper = BlockedNumbers.getInstance(context)
                // Normalizing strips formatting characters first, so "+1 555-0100" and "+15550100"
                // reach the same stored entry.
                val commonNumber = CommonNumbers.getInstance(context).getInternationalFormat(PhoneNumberUtils.normalizeNumber(number))
                blockedHelper.setBlocked(commonNumber, blockState, blockedCause)
            }
            // Runs only after withContext returns, so the write is finished and the listener is
            // called on the main thread.
            listener?.onBlocked(blockState, blockedCause)
        }
    }

    /**
     * Any type other than SCAM maps to the telemarketing cause.
     */
    private fun getBlockedCause(spamType: SpamTypeEnum): BlockedHelper.BlockedCause {
        return if (spamType == SpamTypeEnum.SCAM) {
            BlockedHelper.BlockedCause.MALICIOUS_COMMUNITY
        } else {
            BlockedHelper.BlockedCause.TELEMARKETING_COMMUNITY
        }
    }

    private fun unblockNumber(context: Context, number: String) {
        // Unblocking writes false with the MANUAL cause and no listener.
        blockNumber(context, number, false, BlockedHelper.BlockedCause.MANUAL, null)
    }

    // blocks the number when its spam type is one the user chose to block,
    // otherwise reports it as not blocked
    fun blockCommunityReviewIfNecessary(
        context: Context,
        spamType: SpamTypeEnum,
        rangeTypeEnum: RangeTypeEnum?,
        number: String,
        resultListener: BlockResultListener?,
    ) {
        CommonNumbers.getInstance(context).getInternationalFormat(number)
        val malicious = spamType == SpamTypeEnum.SCAM
        // A number counts as telemarketing by its spam type or by a range type authorized for
        // telemarketing; a null range type leaves only the spam type.
        val telemarketing = (spamType == SpamTypeEnum.TELEMARKETING) || (rangeTypeEnum != null && rangeTypeEnum.isAuthorizedForTelemarketing)
        // SCAM is checked first: with malicious blocking off, a scam number still reaches the
        // telemarketing branch only if its range type is authorized for telemarketing.
        if (malicious && antispamService.areAntispamMaliciousCallsBlocked()) {
            blockNumber(context, number, BlockedHelper.BlockedCause.MALICIOUS_COMMUNITY, resultListener)
        } else if (telemarketing && antispamService.areAntispamTelemarketingCallsBlocked()) {
            blockNumber(context, number, BlockedHelper.BlockedCause.TELEMARKETING_COMMUNITY, resultListener)
        } else {
            // Reported at once on the caller's thread, while the blocking branches report later on
            // main.
            resultListener?.onBlocked(false, null)
        }
    }

    // when enabling or disabling community related flags, block or unblock all
    // numbers already known in the spam cache.
    fun blockUnblockNumbersReportedByCommunity(
        shouldBlock: Boolean, spamTypeToUnblock: SpamTypeEnum,
    ) {
        // Uses the application context because this method receives none.
        val context = AppContextProvider.getInstance().getApplicationContext()
        val commonNumbers = CommonNumbers.getInstance(context)
        val blockedHelper = BlockedNumbers.getInstance(context)
        val commonNumbersTelemarketingOrScam = commonNumbers.getSpamCache()
        for ((key, contactData) in commonNumbersTelemarketingOrScam) {
            // The given type selects entries for blocking and for unblocking alike.
            if (spamTypeToUnblock == contactData.getSpamType()) {
                val commonNumber = commonNumbers.getInternationalFormat(key)
                // This read happens now, while each block or unblock below is only scheduled and
                // finishes later on the IO dispatcher.
                val isBlocked = blockedHelper.isBlocked(context, commonNumber)
                if (shouldBlock) {
                    if (isBlocked) {
                        // nothing to do, already blocked
                    } else {
                        val blockedCause = getBlockedCause(spamTypeToUnblock)
                        // Passes the raw cache key; blockNumber normalizes and converts it again.
                        blockNumber(context, key, blockedCause, null)
                    }
                } else if (isBlocked) {
                    val blockedCause = blockedHelper.getBlockedCause(commonNumber)
                    // Turning off malicious blocking with SCAM unblocks numbers stored as
                    // MALICIOUS_COMMUNITY, but a scam number with a MANUAL cause stays blocked.
                    if (getBlockedCause(spamTypeToUnblock) == blockedCause) {
                        unblockNumber(context, key)
                    }
                }
            }
        }
    }

    companion object {
        private const val ANTISPAM_TAG_NAME = "AntispamFeature"
    }
}
