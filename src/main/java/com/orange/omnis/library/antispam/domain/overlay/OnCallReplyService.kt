/*
 * Receives the three outcomes IncomingCallManager can reach for an incoming call: answer, reject
 * with a cause, or undecided.
 */
package com.orange.omnis.library.antispam.domain.overlay

import android.telecom.Call
import com.orange.phone.endcall.EndCallManager

interface OnCallReplyService {

    fun cannotRespondToCall(number: String)

    fun rejectCall(callDetails: Call.Details?, number: String?, rejectCause: EndCallManager.RejectCause?)

    fun respondToCall(callDetails: Call.Details?, number: String?)
}
