package com.orange.omnis.powo.data.api

import Xi.b_2
import aj.f_2
import aj.w_2
import aj.y_2
import okhttp3.ResponseBody

/**
 * Provides the method used to download data
 */
interface PowoClient {

    /**
     * The body comes back as a raw ResponseBody, left unparsed for the caller.
     */
    @f_2
    @w_2
    fun downloadFileWithDynamicUrl(@y_2 fileUrl: String): b_2<ResponseBody>
}
