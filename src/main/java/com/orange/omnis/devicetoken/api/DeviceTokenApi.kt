/*
 * Declares two JSON calls that both POST a DeviceTokenBody to the one DEVICE_TOKEN path; register
 * expects a String back, delete expects no content.
 */
package com.orange.omnis.devicetoken.api

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface DeviceTokenApi {
  @Headers("Accept: application/json")
  @POST(DEVICE_TOKEN)
  fun registerDeviceToken(@Body deviceTokenBody: DeviceTokenBody): Call<String>

  @Headers("Accept: application/json")
  @POST(DEVICE_TOKEN)
  fun deleteDeviceToken(@Body deviceTokenBody: DeviceTokenBody): Call<Unit>

  companion object {
    const val DEVICE_TOKEN = "/eden/v2/sk/devicetoken/v1/deviceToken"
  }
}
