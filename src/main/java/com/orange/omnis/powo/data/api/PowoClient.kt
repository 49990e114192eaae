package com.orange.omnis.powo.data.api

import retrofit2.Call as b_2
import retrofit2.http.GET as f_2
import retrofit2.http.Streaming as w_2
import retrofit2.http.Url as y_2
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
