/*
 * Describes a media attachment and its thumbnail, each with a URL, content type and size, plus a
 * display height.
 */
package com.orange.omnis.library.microapp.domain

data class Media(
    val mediaUrl: String,
    val mediaContentType: String,
    val mediaFileSize: Int,
    val thumbnailUrl: String,
    val thumbnailContentType: String,
    val thumbnailFileSize: Int,
    val height: MediaHeight = MediaHeight.MEDIUM_HEIGHT
) {

    /**
     * Media built without a height gets MEDIUM_HEIGHT.
     */
    enum class MediaHeight {
        SHORT_HEIGHT,
        MEDIUM_HEIGHT,
        TALL_HEIGHT
    }
}
