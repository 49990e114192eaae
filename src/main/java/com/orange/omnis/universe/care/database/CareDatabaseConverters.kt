/*
 * Converts the list and map fields of stored consumption plans to JSON text and back for Room, all
 * through one Moshi instance. Each read and write pair shares a parameterized type built once as a
 * field, so a column is written and read with the same adapter shape. A stored JSON null is read
 * back as an empty collection, while malformed text makes Moshi throw.
 */
package com.orange.omnis.universe.care.database

import androidx.room.TypeConverter
import com.orange.omnis.domain.DomainUnit
import com.orange.omnis.domain.moshi.EnumSetAdapter
import com.orange.omnis.domain.moshi.EpochDateAdapter
import com.orange.omnis.library.invoices.domain.Invoice
import com.orange.omnis.universe.care.domain.BalanceGroup
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.io.IOException
import java.util.EnumSet

internal class CareDatabaseConverters {
    /**
     * Moshi tries adapters in the order added, so the explicit ones take precedence over the
     * reflective KotlinJsonAdapterFactory; the EnumSet adapter is bound to the exact
     * EnumSet<BalanceGroup> type only.
     */
    private val moshi: Moshi = Moshi.Builder()
        .add(EpochDateAdapter())
        .add(Types.newParameterizedType(EnumSet::class.java, BalanceGroup::class.java), EnumSetAdapter(BalanceGroup::class.java))
        .add(DomainUnit.adapterFactory)
        .add(KotlinJsonAdapterFactory())
        .build()
    /**
     * Boolean uses the boxed Java class because a generic type argument cannot be the primitive
     * boolean.
     */
    private val stringBooleanMapType = Types.newParameterizedType(Map::class.java, String::class.java, Boolean::class.javaObjectType)
    /**
     * The nested EnumSet type makes each map value go through the EnumSet adapter registered
     * above.
     */
    private val stringBalanceGroupEnumSetMapType = Types.newParameterizedType(Map::class.java, String::class.java, Types.newParameterizedType(EnumSet::class.java, BalanceGroup::class.java))
    private val invoiceListType = Types.newParameterizedType(List::class.java, Invoice::class.java)
    private val stringListType = Types.newParameterizedType(List::class.java, String::class.java)

    @TypeConverter
    fun fromInvoiceListToJson(invoices: List<Invoice>): String = moshi.adapter<Any>(invoiceListType).toJson(invoices)

    /**
     * The unchecked cast holds only because the adapter was built for invoiceListType; a
     * mismatched type here would fail later at use.
     */
    @TypeConverter
    @Throws(IOException::class)
    fun fromJsonToInvoiceList(value: String): List<Invoice> = (moshi.adapter<Any>(invoiceListType).fromJson(value) as List<Invoice>?).orEmpty()

    @TypeConverter
    @Throws(IOException::class)
    fun fromJsonToStringBalanceGroupEnumSetMap(value: String): Map<String, EnumSet<BalanceGroup>> = (moshi.adapter<Any>(stringBalanceGroupEnumSetMapType).fromJson(value) as Map<String, EnumSet<BalanceGroup>>?).orEmpty()

    @TypeConverter
    @Throws(IOException::class)
    fun fromJsonToStringBooleanMap(value: String): Map<String, Boolean> = (moshi.adapter<Any>(stringBooleanMapType).fromJson(value) as Map<String, Boolean>?).orEmpty()

    @TypeConverter
    @Throws(IOException::class)
    fun fromJsonToStringList(value: String): List<String> = (moshi.adapter<Any>(stringListType).fromJson(value) as List<String>?).orEmpty()

    @TypeConverter
    fun fromStringBalanceGroupEnumSetMapToJson(map: Map<String, EnumSet<BalanceGroup>>): String = moshi.adapter<Any>(stringBalanceGroupEnumSetMapType).toJson(map)

    @TypeConverter
    fun fromStringBooleanMapToJson(map: Map<String, Boolean>): String = moshi.adapter<Any>(stringBooleanMapType).toJson(map)

    @TypeConverter
    fun fromStringListToJson(values: List<String>): String = moshi.adapter<Any>(stringListType).toJson(values)
}
