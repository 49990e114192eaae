// Stand-in for the antispam SDK's configuration interface (not served): what the app tells the SDK.
package antispamsdk

interface AntispamSdkConfiguration {
    fun getAntiSpamSdkAppName(): String
    fun getAntiSpamSdkAppSuffix(): String
    fun getAntiSpamSdkServerAddress(): String
    fun getAntiSpamSdkServerToken(): String
    fun getForcedSimMccMnc(): String?
}
