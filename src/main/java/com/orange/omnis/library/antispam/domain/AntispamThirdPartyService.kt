/*
 * Starts the antispam SDK with settings taken from an optional configuration object, passed
 * through an anonymous configuration implementation whose getters read that object on each call.
 * The four required getters throw MissingConfigurationException when the configuration or the
 * field is null, so a missing value fails only when the SDK calls that getter.
 */
package com.orange.omnis.library.antispam.domain

import antispamsdk.AntispamSdk
import antispamsdk.AntispamSdkConfiguration
import sdkcallback.AntispamSdkCallback

import android.content.Context

import com.orange.omnis.config.AntispamConfiguration
import com.orange.omnis.domain.ThirdPartyService

class AntispamThirdPartyService(private val antispamConfiguration: AntispamConfiguration?) : ThirdPartyService {

    override fun init(context: Context) {
        // The callback object overrides nothing, so it relies on the interface's default members.
        AntispamSdk.initialize(context, object : AntispamSdkCallback {}, object : AntispamSdkConfiguration {
            override fun getAntiSpamSdkAppName(): String {
                // A null configuration and a null field end in the same exception; the message
                // names only the field.
                return antispamConfiguration?.antispamAppName ?: throw MissingConfigurationException("antispamAppName configuration is missing")
            }

            override fun getAntiSpamSdkAppSuffix(): String {
                return antispamConfiguration?.antispamAppSuffix ?: throw MissingConfigurationException("antispamAppSuffix configuration is missing")
            }

            override fun getAntiSpamSdkServerAddress(): String {
                return antispamConfiguration?.antispamServerAddress ?: throw MissingConfigurationException("antispamServerAddress configuration is missing")
            }

            override fun getAntiSpamSdkServerToken(): String {
                return antispamConfiguration?.antispamServerToken ?: throw MissingConfigurationException("antispamServerToken configuration is missing")
            }

            // Unlike the four getters above, this value is optional: a missing configuration or
            // field yields null instead of an exception.
            override fun getForcedSimMccMnc(): String? = antispamConfiguration?.antispamForcedSimMccMnc
        })
    }

    class MissingConfigurationException(message : String) : Exception(message)

}
