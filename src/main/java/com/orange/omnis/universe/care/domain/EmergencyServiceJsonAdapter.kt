/*
 * Converts EmergencyService values to and from JSON objects with Moshi, using one field adapter
 * per property type. fromJson walks the keys through a fixed option table and stores each value in
 * a local. For each key it sees, it clears one bit of a mask. When all eight keys have arrived, it
 * calls the primary constructor. Otherwise it uses Kotlin's default-argument constructor, looked
 * up once by reflection and cached, and passes the mask so that absent fields take their defaults.
 * toJson writes the same eight keys in table order.
 */
package com.orange.omnis.universe.care.domain

import com.orange.omnis.domain.Quantity
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

class EmergencyServiceJsonAdapter(moshi: Moshi) : JsonAdapter<EmergencyService>() {

    // Cached synthetic constructor used when optional fields are missing
    @Volatile
    private var constructorRef: Constructor<EmergencyService>? = null

    /**
     * The key order here fixes the index that selectName returns, and both the when branches and
     * the mask bits in fromJson depend on it, so reordering one without the others sends values to
     * the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id","name", "type", "subtype", "volume", "price", "validity", "fees")

    /**
     * Shared by the id and name keys, both of which reject JSON null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Shared by subtype and validity, and keeps a JSON null as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "subtype")

    private val emergencyServiceTypeAdapter: JsonAdapter<EmergencyServiceType> = moshi.adapter(EmergencyServiceType::class.java, emptySet(), "type")

    /**
     * Serves both volume and price.
     */
    private val nullableQuantityAdapter: JsonAdapter<Quantity?> = moshi.adapter(Quantity::class.java, emptySet(), "volume")

    private val listOfEmergencyServiceFeeAdapter = moshi.adapter<List<EmergencyServiceFee>>(
        Types.newParameterizedType(List::class.java, EmergencyServiceFee::class.java),
        emptySet(),
        "fees")

    override fun toString(): String {
        return "GeneratedJsonAdapter(EmergencyService)"
    }

    override fun fromJson(reader: JsonReader): EmergencyService {
        var id: String? = null
        var name: String? = null
        var type: EmergencyServiceType? = null
        var subtype: String? = null // nullable
        var volume: Quantity? = null // nullable
        var price: Quantity? = null // nullable
        var validity: String? = null // nullable
        var fees: List<EmergencyServiceFee>? = null

        // Starts with all 32 bits set, and each key read clears its bit (id is bit 0, fees is bit
        // 7), so any bit still set marks a field never seen; a repeated key overwrites the local
        // and leaves the mask as it was.
        var mask0 = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // -1 means the key is not in the table, so both the name and its value are
                    // skipped and unknown keys are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a non-null property throws through Util.unexpectedNull
                    // rather than being stored.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    type = emergencyServiceTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    // Nullable properties accept JSON null and still clear their bit, so an
                    // explicit null counts as present and is not replaced by a default.
                    subtype = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    volume = nullableQuantityAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    price = nullableQuantityAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    validity = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    fees = listOfEmergencyServiceFeeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fees", "fees", reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
            }
        }

        reader.endObject()
        // This holds only when all eight low bits are cleared; for example, a body without
        // validity leaves bit 6 set, so mask0 is 0xffffff40 and the reflective branch runs.
        return if (mask0 == 0xffffff00.toInt()) {
            EmergencyService(
                id = id as String,
                name = name as String,
                type = type as EmergencyServiceType,
                subtype = subtype,
                volume = volume,
                price = price,
                validity = validity,
                fees = fees as List<EmergencyServiceFee>)
        } else {
            // The constructor takes the eight properties followed by the mask and a marker, and
            // each set mask bit selects the declared default for that parameter; concurrent first
            // calls may each look it up, but they store equivalent constructors.
            val constructor = this.constructorRef ?: EmergencyService::class.java.getDeclaredConstructor(
                String::class.java, // id
                String::class.java, // name
                EmergencyServiceType::class.java, // type
                String::class.java, // subtype
                Quantity::class.java, // volume
                Quantity::class.java, // price
                String::class.java, // validity
                List::class.java, // fees
                Int::class.javaPrimitiveType, // mask
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Absent fields are passed as null and replaced by the defaults chosen by mask0, and
            // the trailing null fills the marker slot.
            constructor.newInstance(
                id,
                name,
                type,
                subtype,
                volume,
                price,
                validity,
                fees,
                mask0,
                null)
        }
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value: EmergencyService?) {
        // A null value throws rather than writing JSON null, and nullSafe() wrapping is the way to
        // allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("type")
        emergencyServiceTypeAdapter.toJson(writer, value.type)
        // Null properties are still handed to their adapters, and whether the key then appears in
        // the output depends on the writer's serializeNulls setting.
        writer.name("subtype")
        nullableStringAdapter.toJson(writer, value.subtype)
        writer.name("volume")
        nullableQuantityAdapter.toJson(writer, value.volume)
        writer.name("price")
        nullableQuantityAdapter.toJson(writer, value.price)
        writer.name("validity")
        nullableStringAdapter.toJson(writer, value.validity)
        writer.name("fees")
        listOfEmergencyServiceFeeAdapter.toJson(writer, value.fees)
        writer.endObject()
    }
}
