// Stand-in for Huawei's SMS user-consent API: there is no HMS Core here to show the consent sheet,
// so starting it fails with an ApiException (as HMS does when the service is missing).
package com.huawei.hms.support.sms

import android.app.Activity
import com.huawei.hmf.tasks.Task
import com.huawei.hms.common.ApiException
import com.huawei.hms.support.api.client.Status

object ReadSmsManager {

    @JvmStatic
    fun startConsent(activity: Activity, phoneNumber: String?): Task<Void> =
        Task.forException(ApiException(Status(907135000, "HMS Core is not available")))
}
