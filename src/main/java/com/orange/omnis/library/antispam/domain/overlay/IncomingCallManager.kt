/*
 * Decides, for each incoming call, whether the registered OnCallReplyService is told to answer it,
 * reject it, or that no decision could be made. manageIncomingCall runs the checks in a fixed
 * order: a local contact is answered at once, and a stored block rejects the call unless it has
 * lapsed or the community bypass applies. Otherwise a fresh spam status is requested while a
 * main-looper timeout runs alongside it. Whichever of the async result and the timeout comes first
 * settles the call, and the queued TIMEOUT_MSG is the only state the two paths share. Every reply
 * goes through the nullable listener, so it must be set before calls arrive.
 */
package com.orange.omnis.library.antispam.domain.overlay

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.telecom.Call
import config.AntispamConfig
import config.AntispamLocator
import logging.AppLog
import com.orange.omnis.library.antispam.domain.AntispamService
import com.orange.phone.database.BlockedHelper
import com.orange.phone.database.RejectedCallsHistoryHelper
import com.orange.phone.endcall.EndCallManager
import com.orange.phone.multiservice.MultiserviceAsyncTaskUtil
import com.orange.phone.multiservice.MultiserviceCache
import com.orange.phone.settings.multiservice.MultiserviceSettings
import com.orange.phone.spam.SpamTypeEnum
import com.orange.phone.spam.rangetype.RangeTypeEnum
import com.orange.phone.util.BlockChecker
import com.orange.phone.util.RequestOptions
import com.orange.incallui.InCallUtils
import spam.SpamReviewUtils
import spam.SpamStatus
import spam.SpamTypeMapper

class IncomingCallManager(
    context: Context,
    private val antispamService: AntispamService,
    private val blockManager: CallBlockManager
) {
    companion object {
        private const val ANTISPAM_TAG_NAME = "AntispamFeature"
        /**
         * Message code for the spam-status timeout; it only has to match between
         * sendEmptyMessageDelayed and hasMessages.
         */
        private const val TIMEOUT_MSG = 123
    }

    /**
     * Receiver of every decision; while it is null, replies are only logged and dropped, so
     * setListener must run before manageIncomingCall.
     */
    private var listener: OnCallReplyService? = null
    private val multiserviceCache = MultiserviceCache.getInstance(context)

    /**
     * Unlike the stored-block path in manageIncomingCall, this does not add the number to the
     * rejected-calls history.
     */
    private fun blockCall(callDetails: Call.Details?, number: String, rejectCause: EndCallManager.RejectCause) {
        AppLog.tag(ANTISPAM_TAG_NAME).debug("block incoming call number=$number, cause = ${rejectCause.name}")
        rejectCall(callDetails, number, rejectCause)
    }

    private fun blockOrRespondToCall(context: Context, number: String, spamStatus: SpamStatus?, rangeType: RangeTypeEnum?, callback: CallBlockManager.BlockResultListener) {
        // A null status maps to NO_DATA, which happens when only the range type marks the number
        // as telemarketing.
        val spamTypeEnum = (if (spamStatus != null) SpamTypeMapper.toSpamType(spamStatus.spamType) else SpamTypeEnum.NO_DATA)!!
        if (isSpam(spamStatus, rangeType)) {
            // The block manager reports its decision through the callback, so callers act only
            // inside that callback and never on the return of this method.
            blockManager.blockCommunityReviewIfNecessary(context, spamTypeEnum, SpamReviewUtils.toReviewType(spamStatus, rangeType), number, callback)
        } else {
            callback.onBlocked(false, null)
        }
    }

    private fun cannotRespondToCall(number: String) {
        listener?.cannotRespondToCall(number) ?: AppLog.tag(ANTISPAM_TAG_NAME).debug("Listener is null, can not invoke 'cannotRespondToCall' method")
    }

    /**
     * True once TIMEOUT_MSG is no longer queued, which covers both the message having fired and
     * removeCallbacksAndMessages having cleared it.
     */
    private fun hasTimeoutExpired(handler: Handler): Boolean = !handler.hasMessages(TIMEOUT_MSG)

    private fun isSpam(spamStatus: SpamStatus?, rangeType: RangeTypeEnum?) : Boolean {
        // Either signal is enough: a status with isSpam false but a range type authorized for
        // telemarketing gives true, and a null status with a null range type gives false.
        return (spamStatus?.isSpam == true) || rangeType?.isAuthorizedForTelemarketing() == true
    }

    /**
     * Handler callback for the case where the fresh status did not arrive in time; it decides from
     * cached data instead, and returning true marks the message as handled.
     */
    private fun onSpamStatusTimeout(context: Context, callDetails: Call.Details, number: String): Boolean {
        val logger = AppLog
        logger.tag(ANTISPAM_TAG_NAME).debug("Timeout has expired for SpamStatus request")
        val internationalNumber = multiserviceCache.getInternationalFormat(number)
        // 2 * 24 * 3600 * 1000 = 172,800,000 ms (two days), which is small enough to compute as an
        // Int before widening to Long.
        val spamStatus = multiserviceCache.getCachedSpamStatus(internationalNumber, (2 * 24 * 3600 * 1000).toLong())
        val rangeType = if (MultiserviceSettings.getInstance().isRangeTypeEnabled()) multiserviceCache.getRangeType(internationalNumber) else null
        if (isSpam(spamStatus, rangeType)) {
            blockOrRespondToCall(context, number, spamStatus, rangeType) { blocked, rejectCause ->
                if (blocked && rejectCause != null) {
                    logger.tag(ANTISPAM_TAG_NAME).debug(" --> The call is automatically blocked because of spam information from TopSpamList for $number")
                    val rejectCauseCall = rejectCause.toRejectCause()
                    blockCall(callDetails, number, rejectCauseCall)
                } else {
                    respondToCall(callDetails, number)
                }
            }
        } else {
            logger.tag(ANTISPAM_TAG_NAME).debug(" --> No spam information for $number from TopSpamList, cannotRespondToCall")
            // Without cached spam data, the call is handed back to the listener as undecided
            // rather than answered.
            cannotRespondToCall(number)
        }
        return true
    }

    private fun rejectCall(callDetails: Call.Details?, number: String, rejectCause: EndCallManager.RejectCause) {
        listener?.rejectCall(callDetails, number, rejectCause) ?: AppLog.tag(ANTISPAM_TAG_NAME).debug("Listener is null, can not invoke 'rejectCall' method")
    }

    private fun respondToCall(callDetails: Call.Details?, number: String) {
        listener?.respondToCall(callDetails, number) ?: AppLog.tag(ANTISPAM_TAG_NAME).debug("Listener is null, can not invoke 'respondToCall' method")
    }

    /**
     * The number is the scheme-specific part of the handle URI, so tel:0123 gives 0123; a null
     * handle gives an empty string.
     */
    fun getNumberFromCallDetails(details: Call.Details): String =
        if (details.handle == null) "" else details.handle.schemeSpecificPart

    fun manageIncomingCall(context: Context, callDetails: Call.Details) {
        val number = getNumberFromCallDetails(callDetails)
        val isLocalContact = InCallUtils.isLocalContact(context, number)
        val internationalNumber = multiserviceCache.getInternationalFormat(number)
        val logger = AppLog
        logger.tag(ANTISPAM_TAG_NAME).debug("manageIncomingCall number=$number isLocalContact=$isLocalContact")
        val noNumber = number.isEmpty()
        val blockChecker = BlockChecker.getInstance(context)
        // This check comes first, so a local contact is answered even if its number is in the
        // block list.
        if (isLocalContact) {
            logger.tag(ANTISPAM_TAG_NAME).debug("onIncomingCall($number): number is in local contacts, responding to call")
            respondToCall(callDetails, number)
            return
        }
        if (blockChecker.isBlocked(context, internationalNumber, isLocalContact)) {
            val blockedCause = blockChecker.getBlockedCause(internationalNumber)
            logger.tag(ANTISPAM_TAG_NAME).debug("Current blocked cause : ${blockedCause.name}")
            // ELAPSED means the stored block is too old: it is cleared, the cached data for the
            // number is invalidated, and the call goes on to the fresh spam check.
            if (blockedCause != BlockedHelper.BlockedCause.ELAPSED) {
                logger.tag(ANTISPAM_TAG_NAME).debug("onIncomingCall($number): number is blocked because of ${blockedCause.name}")
                val rejectCauseCall: EndCallManager.RejectCause
                // Community-based blocks are skipped for numbers with privileged info in the
                // cache; such a call then falls through to the antispam check like an unblocked
                // one.
                if (MultiserviceSettings.getInstance().isCommunityBypassEnabled() && (blockedCause == BlockedHelper.BlockedCause.MALICIOUS_COMMUNITY || blockedCause == BlockedHelper.BlockedCause.TELEMARKETING_COMMUNITY)
                            && multiserviceCache.getPrivilegedNumberInfo(internationalNumber) != null) {
                    logger.tag(ANTISPAM_TAG_NAME).debug("Bypassing the number's community blocking rule because it is a reverse directory or LRD privileged number")
                } else {
                    logger.tag(ANTISPAM_TAG_NAME).debug("onIncomingCall($number): number is blocked!")
                    // Any block that is not manual is reported as RANGE_OF_NUMBER.
                    rejectCauseCall = if (blockChecker.isManuallyBlocked(context, internationalNumber)) {
                        EndCallManager.RejectCause.MANUAL
                    } else {
                        EndCallManager.RejectCause.RANGE_OF_NUMBER
                    }
                    blockCall(callDetails, number, rejectCauseCall)
                    RejectedCallsHistoryHelper.getInstance().addRejectedCall(number)
                    return
                }
            } else {
                logger.tag(ANTISPAM_TAG_NAME).debug("$number should not be blocked any more, the info we used to block it is now too old")
                blockChecker.setBlocked(internationalNumber, false, BlockedHelper.BlockedCause.NOT_BLOCKED)
                multiserviceCache.invalidate(internationalNumber)
            }
        }
        // An empty number (from a null handle) or disabled antispam skips the lookup and answers
        // the call.
        if (!noNumber && antispamService.isAntispamEnabled()) {
            // If the fresh spam status doesn't arrive in time, onSpamStatusTimeout decides instead
            val handler = Handler(Looper.getMainLooper()) { msg ->
                onSpamStatusTimeout(context, callDetails, number)
            }
            // The delayed message doubles as the race flag: while it is still queued, the async
            // answer has arrived in time.
            handler.sendEmptyMessageDelayed(TIMEOUT_MSG, AntispamConfig.getInstance().getSpamStatusTimeout().toLong())
            val getSpamListener = object : MultiserviceAsyncTaskUtil.SpamStatusCallback {
                override fun onGetSpamStatus(spamStatus: SpamStatus?) {
                    // Read once on arrival; the not-spam branch uses it to stay silent when the
                    // timeout has already decided.
                    val timedOut = hasTimeoutExpired(handler)
                    val rangeType = if (MultiserviceSettings.getInstance().isRangeTypeEnabled()) multiserviceCache.getRangeType(internationalNumber) else null
                    logger.tag(ANTISPAM_TAG_NAME).debug("manageIncomingCall getSpamListener spamStatus=$spamStatus rangeType=$rangeType")
                    if (isSpam(spamStatus, rangeType)) {
                        blockOrRespondToCall(context, number, spamStatus, rangeType) { blocked, rejectCause ->
                            val timedOutPostCondition = hasTimeoutExpired(handler)
                            handler.removeCallbacksAndMessages(null)
                            // A block is applied even after the timeout fired, but answering is
                            // skipped then because the timeout path has already replied.
                            if (blocked && rejectCause != null) {
                                logger.tag(ANTISPAM_TAG_NAME).debug("The call was automatically blocked")
                                val rejectCauseCall = rejectCause.toRejectCause()
                                blockCall(callDetails, number, rejectCauseCall)
                            } else if (!timedOutPostCondition) {
                                respondToCall(callDetails, number)
                            }
                        }
                    } else {
                        // After the timeout nothing happens here, because onSpamStatusTimeout has
                        // already replied for this call.
                        if (!timedOut) {
                            handler.removeCallbacksAndMessages(null)
                            respondToCall(callDetails, number)
                        }
                    }
                }
            }
            logger.tag(ANTISPAM_TAG_NAME).debug("manageIncomingCall number=$number getFreshSpamStatusAsynchronously")
            val requestOptions = RequestOptions.create(context, null)
            multiserviceCache.getFreshSpamStatusAsynchronously(
                AntispamLocator.getInstance(context).getAccount(),
                internationalNumber,
                getSpamListener,
                requestOptions,
                true,
                true
            )
        } else {
            logger.tag(ANTISPAM_TAG_NAME).debug("manageIncomingCall number=$number respondToCall")
            respondToCall(callDetails, number)
        }
    }

    /**
     * From now on, decisions are only logged until setListener is called again.
     */
    fun resetListener() {
        AppLog.tag(ANTISPAM_TAG_NAME).debug("Removing existing listener")
        listener = null
    }

    fun setListener(callback: OnCallReplyService) {
        this.listener = callback
    }
}
