// Stand-in for the antispam SDK's callback interface (not served); the app implements none of its
// members.
package sdkcallback

interface AntispamSdkCallback
