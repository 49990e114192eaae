/*
 * Wraps a request for device specifics, whose class holds no fields.
 */
package com.orange.omnis.library.microapp.domain

data class DeviceActionData(
    val requestDeviceSpecifics: RequestDeviceSpecifics
) {
    class RequestDeviceSpecifics
}
