// Stand-in for the Exponea SDK's in-app content block models (part of the Exponea stand-in).
package com.exponea.sdk.models

/**
 * Only an id and a name here, unlike the SDK's content block, which also carries its content and
 * display rules.
 */
data class InAppContentBlock(val id: String, val name: String)

enum class InAppContentBlockActionType { DEEPLINK, BROWSER, CLOSE }

data class InAppContentBlockAction(val type: InAppContentBlockActionType, val name: String? = null, val url: String? = null)

interface ContentBlockCarouselCallback {
    fun onMessageShown(placeholderId: String, contentBlock: InAppContentBlock, index: Int, count: Int)
    fun onCloseClicked(placeholderId: String, contentBlock: InAppContentBlock)
    fun onActionClicked(placeholderId: String, contentBlock: InAppContentBlock, action: InAppContentBlockAction)
    fun onError(placeholderId: String, contentBlock: InAppContentBlock?, errorMessage: String)
    fun onNoMessageFound(placeholderId: String)
    fun onHeightUpdate(placeholderId: String, height: Int)
    fun onMessagesChanged(count: Int, messages: MutableList<InAppContentBlock>)
    val overrideDefaultBehavior: Boolean
    val trackActions: Boolean
}
