/*
 * Room entity for one stored consumption plan. Each row lives in the table named by the DAO
 * constant. Invoices, string lists and the balance-group map are not plain column types, so each
 * is read and written through its own converter.
 */
package com.orange.omnis.universe.care.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.orange.omnis.library.invoices.domain.Invoice
import com.orange.omnis.universe.care.database.ConsumptionPlanDao.Companion.CONSUMPTION_PLAN_TABLE_NAME
import com.orange.omnis.universe.care.domain.BalanceGroup
import java.util.EnumSet

/**
 * The primary key is id alone, so two users cannot each hold a plan with the same id. Saving one
 * under a second user replaces the row or is ignored, depending on the DAO call. Both msisdn
 * fields are stored under their V2 column names.
 */
@Entity(tableName = CONSUMPTION_PLAN_TABLE_NAME)
data class ConsumptionPlanDbo(
        @PrimaryKey(autoGenerate = false) var id: String = "",
        var userId: String = "",

        @TypeConverters(EnumSetConverter::class)
        var label: String? = null,

        @TypeConverters(ListInvoiceConverter::class)
        var invoices: List<Invoice> = emptyList(),

        @TypeConverters(HashMapBalanceIdToEnumBalanceGroupConverter::class)
        var balanceGroupsByBalanceId: Map<String, EnumSet<BalanceGroup>> = mutableMapOf(),

        @ColumnInfo(name = "preferredMsisdnV2")
        var preferredMsisdn: String? = null,

        @TypeConverters(ListStringConverter::class)
        @ColumnInfo(name = "orderedMsisdnsV2")
        var orderedMsisdns: List<String> = emptyList()
)
