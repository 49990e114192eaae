package com.orange.omnis.library.microapp.domain

import com.orange.omnis.library.microapp.data.JsonRichCard
import com.squareup.moshi.Moshi
import java.io.IOException

/**
 * Convert [RichCard] to its [String] representation.
 */
fun RichCard.toJson(): String = Moshi.Builder()
    .add(JsonRichCard.RichCardAdapter())
    .build()
    .adapter(RichCard::class.java)
    .toJson(this)

/**
 * Parse a JSON [String] and return its [RichCard] representation.
 *
 * @throws JsonDataException if the JSON is not valid, see [JsonAdapter.fromJson]
 * @throws IOException, see [JsonReader.of]
 * @throws IllegalStateException if is not possible to parse the JSON as a [RichCard]
 */
@Throws(IOException::class)
fun String.toRichCard() = Moshi.Builder()
    .add(JsonRichCard.RichCardAdapter())
    .build()
    .adapter(RichCard::class.java).fromJson(this)
    ?: throw IllegalStateException("RichCard: Can't parse $this")
