/*
 * Converts Invoice to and from a twelve-key JSON object, handing each value to an adapter obtained
 * from the Moshi instance. Fields of the same type share one adapter. Reading collects values into
 * locals and clears one mask bit per key seen. When every key was present it calls the constructor
 * directly; otherwise it uses Kotlin's default-argument constructor, found by reflection and
 * cached. Writing always emits the keys in the same order as the reader's options list.
 */
package com.orange.omnis.library.invoices.domain

import com.orange.omnis.domain.Quantity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

internal class InvoiceJsonAdapter(moshi: Moshi) : JsonAdapter<Invoice>() {
    /**
     * Each name's position is the index selectName returns, and branch n clears bit 2^n of the
     * mask.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("number", "name", "startPeriod",
        "price", "dueDate", "status", "invoiceUrl", "paymentUrl", "items", "invoiceDetailUrl", "id",
        "invoiceUrlTokensMap")

    /**
     * Shared by the non-null String fields number, name and id.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "number")

    /**
     * Shared by startPeriod and dueDate. A JSON null is stored as null rather than rejected.
     */
    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter<Date?>(Date::class.java,
      emptySet(), "startPeriod")

    private val quantityAdapter: JsonAdapter<Quantity> = moshi.adapter<Quantity>(Quantity::class.java,
      emptySet(), "price")

    private val statusAdapter: JsonAdapter<Invoice.Status> = moshi.adapter<Invoice.Status>(Invoice.Status::class.java,
      emptySet(), "status")

    /**
     * Shared by invoiceUrl and paymentUrl.
     */
    private val nullableUrlAdapter: JsonAdapter<Url?> = moshi.adapter<Url?>(Url::class.java,
      emptySet(), "invoiceUrl")

    /**
     * Built for the parameterized type List<InvoiceItem>, so each element goes through the adapter
     * Moshi resolves for InvoiceItem.
     */
    private val listOfInvoiceItemAdapter: JsonAdapter<List<InvoiceItem>> =
        moshi.adapter<List<InvoiceItem>>(Types.newParameterizedType(List::class.java,
      InvoiceItem::class.java), emptySet(), "items")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "invoiceDetailUrl")

    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter<Map<String, String>>(Types.newParameterizedType(Map::class.java,
      String::class.java, String::class.java), emptySet(), "invoiceUrlTokensMap")

    /**
     * Filled on the first read that lacks a key. Concurrent first reads may each do the lookup,
     * but they store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<Invoice>? = null

    /**
     * 29 is the exact length of the result: 21 prefix characters, 7 for the type name and 1 for
     * the parenthesis.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Invoice").append(')')
    }

    override fun fromJson(reader: JsonReader): Invoice {
        reader.beginObject()
        var number: String? = null
        var name: String? = null
        var startPeriod: Date? = null
        var price: Quantity? = null
        var dueDate: Date? = null
        var status: Invoice.Status? = null
        var invoiceUrl: Url? = null
        var paymentUrl: Url? = null
        var items: List<InvoiceItem>? = null
        var invoiceDetailUrl: String? = null
        var id: String? = null
        var invoiceUrlTokensMap: Map<String, String>? = null
        // All bits start set. After the loop, any set bit among the low twelve names a key that
        // never appeared.
        var constructorMask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside the twelve are consumed and ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Non-null fields reject an explicit JSON null by throwing, which aborts the
                    // whole invoice. A repeated key overwrites the earlier value.
                    number = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number", "number", reader)
                    constructorMask = constructorMask and 1.inv()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                    constructorMask = constructorMask and 2.inv()
                }
                2 -> {
                    // An explicit null still clears bit 4, so the constructor receives null here
                    // instead of the parameter's default.
                    startPeriod = nullableDateAdapter.fromJson(reader)
                    constructorMask = constructorMask and 4.inv()
                }
                3 -> {
                    price = quantityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
                    constructorMask = constructorMask and 8.inv()
                }
                4 -> {
                    dueDate = nullableDateAdapter.fromJson(reader)
                    constructorMask = constructorMask and 16.inv()
                }
                5 -> {
                    status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                    constructorMask = constructorMask and 32.inv()
                }
                6 -> {
                    invoiceUrl = nullableUrlAdapter.fromJson(reader)
                    constructorMask = constructorMask and 64.inv()
                }
                7 -> {
                    paymentUrl = nullableUrlAdapter.fromJson(reader)
                    constructorMask = constructorMask and 128.inv()
                }
                8 -> {
                    items = listOfInvoiceItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)
                    constructorMask = constructorMask and 256.inv()
                }
                9 -> {
                    invoiceDetailUrl = nullableStringAdapter.fromJson(reader)
                    constructorMask = constructorMask and 512.inv()
                }
                10 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    constructorMask = constructorMask and 1024.inv()
                }
                11 -> {
                    invoiceUrlTokensMap = mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("invoiceUrlTokensMap", "invoiceUrlTokensMap", reader)
                    constructorMask = constructorMask and 2048.inv()
                }
            }
        }
        reader.endObject()

        // -4096 is -1 with the low twelve bits cleared, meaning every key was present. For
        // example, if only invoiceUrlTokensMap is absent, the mask is -2048, bit 2048 stays set
        // and the else branch runs.
        if (constructorMask == -4096) {
            @Suppress("UNCHECKED_CAST")
            return Invoice(number as String, name as String, startPeriod, price as Quantity,
                dueDate, status as Invoice.Status, invoiceUrl, paymentUrl, items as List<InvoiceItem>,
                invoiceDetailUrl, id as String, invoiceUrlTokensMap as Map<String, String>)
        } else {
            // Missing fields: go through the synthetic constructor that fills in defaults
            val localConstructor: Constructor<Invoice> = this.constructorRef
                ?: Invoice::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    Date::class.java, Quantity::class.java, Date::class.java, Invoice.Status::class.java,
                    Url::class.java, Url::class.java, List::class.java, String::class.java, String::class.java,
                    Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Argument order must match the parameter types given to getDeclaredConstructor. The
            // mask comes next, then null for the marker parameter, and Kotlin applies defaults
            // only where a mask bit is set.
            return localConstructor.newInstance(number, name, startPeriod, price,
                dueDate, status, invoiceUrl, paymentUrl, items,
                invoiceDetailUrl, id, invoiceUrlTokensMap,
                constructorMask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Invoice?) {
        // A null Invoice throws here rather than being written as JSON null.
        @Suppress("NAME_SHADOWING") val value_ = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Whether the nullable values appear as nulls depends on the writer's null-serialization
        // setting.
        writer.beginObject()
        writer.name("number")
        stringAdapter.toJson(writer, value_.number)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("startPeriod")
        nullableDateAdapter.toJson(writer, value_.startPeriod)
        writer.name("price")
        quantityAdapter.toJson(writer, value_.price)
        writer.name("dueDate")
        nullableDateAdapter.toJson(writer, value_.dueDate)
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.name("invoiceUrl")
        nullableUrlAdapter.toJson(writer, value_.invoiceUrl)
        writer.name("paymentUrl")
        nullableUrlAdapter.toJson(writer, value_.paymentUrl)
        writer.name("items")
        listOfInvoiceItemAdapter.toJson(writer, value_.items)
        writer.name("invoiceDetailUrl")
        nullableStringAdapter.toJson(writer, value_.invoiceDetailUrl)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("invoiceUrlTokensMap")
        mapOfStringStringAdapter.toJson(writer, value_.invoiceUrlTokensMap)
        writer.endObject()
    }
}
