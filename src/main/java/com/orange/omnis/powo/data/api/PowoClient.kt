package com.orange.omnis.powo.data.api

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url
import okhttp3.ResponseBody

/**
 * Provides the method used to download data
 */
interface PowoClient {

    /**
     * The body comes back as a raw ResponseBody, left unparsed for the caller.
     */
    @GET
    @Streaming
    fun downloadFileWithDynamicUrl(@Url fileUrl: String): Call<ResponseBody>
}
