/*
 * Converts InvoiceItem to and from a JSON object with "label" and "price" keys, handing each value
 * to an adapter obtained from the Moshi instance. While reading, a bit mask records which keys
 * were seen. That mask selects either the plain constructor or Kotlin's default-argument
 * constructor, which is looked up reflectively once and then cached.
 */
package com.orange.omnis.library.invoices.domain

import com.orange.omnis.domain.Quantity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class InvoiceItemJsonAdapter(moshi: Moshi) : JsonAdapter<InvoiceItem>() {
    /**
     * Position here is the index selectName returns: 0 handles label and 1 handles price.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label", "price")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "label")

    private val quantityAdapter: JsonAdapter<Quantity> = moshi.adapter<Quantity>(Quantity::class.java,
      emptySet(), "price")

    /**
     * Filled on the first read that lacks a key. Concurrent first reads may each do the lookup,
     * but they store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<InvoiceItem>? = null

    /**
     * 33 is the exact length of the result: 21 prefix characters, 11 for the type name and 1 for
     * the parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("InvoiceItem").append(')')
    }

    override fun fromJson(reader: JsonReader): InvoiceItem {
        reader.beginObject()
        var label: String? = null
        var price: Quantity? = null
        // Starts with every bit set. Each key seen clears its bit, so a bit still set marks a
        // parameter left to its default.
        var constructorMask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null throws here instead of storing null. A repeated key overwrites
                    // the earlier value.
                    label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
                    constructorMask = constructorMask and 1.inv()
                }
                1 -> {
                    price = quantityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
                    constructorMask = constructorMask and 2.inv()
                }
            }
        }
        reader.endObject()

        // -1 with bits 1 and 2 cleared is -4, meaning both keys appeared.
        if (constructorMask == -4) {
            @Suppress("UNCHECKED_CAST")
            return InvoiceItem(label as String, price as Quantity)
        } else {
            // Missing fields: go through the synthetic constructor that fills in defaults
            val localConstructor: Constructor<InvoiceItem> = this.constructorRef
                ?: InvoiceItem::class.java.getDeclaredConstructor(String::class.java, Quantity::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker parameter. Kotlin substitutes defaults only for
            // parameters whose mask bit is still set.
            return localConstructor.newInstance(label, price, constructorMask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: InvoiceItem?) {
        @Suppress("NAME_SHADOWING") val value_ = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("price")
        quantityAdapter.toJson(writer, value_.price)
        writer.endObject()
    }
}
