/*
 * Converts UserSegmentsRequestPayload to and from a JSON object with the keys customer_ids and
 * attributes, passing each value to an adapter taken from the Moshi instance. Reading collects the
 * fields in a loop and uses a bit mask to track whether attributes appeared. When it did, the
 * plain constructor is called; otherwise a constructor found by reflection receives the mask so
 * that Kotlin fills in the default for attributes, and that constructor is cached for later reads.
 * Writing emits the two keys in a fixed order.
 */
package com.orange.omnis.osk.library.bloomreach.eligibility.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserSegmentsRequestPayloadJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserSegmentsRequestPayload>() {
    /**
     * The order matters: selectName returns 0 for customer_ids and 1 for attributes, which matches
     * the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("customer_ids", "attributes")

    private val nullableCustomerIdsAdapter: JsonAdapter<CustomerIds?> =
        moshi.adapter(CustomerIds::class.java, emptySet(), "customerIds")

    private val listOfAttributesAdapter: JsonAdapter<List<Attributes>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Attributes::class.java),
            emptySet(), "attributes")

    @Volatile
    private var constructorRef: Constructor<UserSegmentsRequestPayload>? = null

    override fun fromJson(reader: JsonReader): UserSegmentsRequestPayload {
        var customerIds: CustomerIds? = null
        var attributes: List<Attributes>? = null
        // All 32 bits start set; bit 1 is cleared once attributes is read, so a set bit 1 after
        // the loop means the attributes default must be used.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> customerIds = nullableCustomerIdsAdapter.fromJson(reader)
                1 -> {
                    attributes = listOfAttributesAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("attributes", "attributes", reader)
                    // Example: -1 (0xffffffff) and 0xfffffffd gives 0xfffffffd, which is -3. A
                    // duplicate key repeats the same clear and overwrites the earlier value.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This mask means attributes was read and is non-null, since a null throws above, so the
        // non-null assertion holds.
        if (mask0 == 0xfffffffd.toInt()) {
            return UserSegmentsRequestPayload(customerIds, attributes!!)
        } else {
            // The constructor takes the fields, the mask and a marker; concurrent first reads may
            // each look it up and store it, which only repeats the lookup.
            val localConstructor: Constructor<UserSegmentsRequestPayload> =
                    this.constructorRef ?: UserSegmentsRequestPayload::class.java.getDeclaredConstructor(
                CustomerIds::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // With mask -1, bit 1 is set, so the constructor substitutes the default for
            // attributes and ignores the null passed here.
            return localConstructor.newInstance(
                customerIds,
                attributes,
                mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: UserSegmentsRequestPayload?) {
        // A null payload is rejected rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("customer_ids")
        this.nullableCustomerIdsAdapter.toJson(writer, value_.customerIds)
        writer.name("attributes")
        this.listOfAttributesAdapter.toJson(writer, value_.attributes)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(48) {
            append("GeneratedJsonAdapter(")
            append("UserSegmentsRequestPayload")
            append(')')
        }
    }
}
