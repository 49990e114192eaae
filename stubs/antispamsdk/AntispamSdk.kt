// Stand-in for the antispam SDK of the operator's phone library (not served): initialised with the
// app's configuration, it hands the server, token and names to the phone library's settings
// (config.AntispamConfig), which asks that server for the numbers' spam status; its status is
// ACTIVATED once initialised with a complete configuration, DEACTIVATED with the reason otherwise.
package antispamsdk

import android.content.Context
import appcontext.AppContextProvider
import config.AntispamConfig
import sdkcallback.AntispamSdkCallback

object AntispamSdk {

    const val STATUS_ACTIVATED = "ACTIVATED"
    const val STATUS_DEACTIVATED = "DEACTIVATED"

    @Volatile
    private var deactivationReason: String? = "NOT_INITIALIZED"

    @JvmStatic
    fun initialize(context: Context, callback: AntispamSdkCallback, configuration: AntispamSdkConfiguration) {
        AppContextProvider.getInstance().init(context)
        deactivationReason = try {
            AntispamConfig.getInstance().configure(
                configuration.getAntiSpamSdkAppName(),
                configuration.getAntiSpamSdkAppSuffix(),
                configuration.getAntiSpamSdkServerAddress(),
                configuration.getAntiSpamSdkServerToken()
            )
            null
        } catch (e: Exception) {
            e.message ?: e.toString()
        }
    }

    @JvmStatic
    fun getCurrentStatus(context: Context): String = if (deactivationReason == null) STATUS_ACTIVATED else STATUS_DEACTIVATED

    /**
     * Why the SDK is deactivated, null when it is activated.
     */
    @JvmStatic
    fun getDeactivationReason(context: Context): String? = deactivationReason
}
