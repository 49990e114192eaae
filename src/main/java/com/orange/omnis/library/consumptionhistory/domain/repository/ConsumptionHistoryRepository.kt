/*
 * Fetches six months of balance history for a line and reshapes it into usage lists by type and by
 * month. getConsumptionHistoryApi builds the date range and hands the API call to the base
 * repository's enqueueMap, together with an HTTP exception mapper, the caller's callback and
 * mapToView. mapToView is the transform applied to the response list. It groups entries by
 * consumption type, then by validity period, and turns each entry into a usage amount with its
 * unit.
 */
package com.orange.omnis.library.consumptionhistory.domain.repository

import com.orange.omnis.data.BaseRepository
import com.orange.omnis.data.mapper.DefaultHttpExceptionMapper
import com.orange.omnis.library.common.utils.extensions.minusMonths
import com.orange.omnis.library.consumptionhistory.data.model.ConsumptionHistoryApiData
import com.orange.omnis.library.consumptionhistory.data.model.ConsumptionHistoryMappedData
import com.orange.omnis.library.consumptionhistory.data.model.ConsumptionType
import com.orange.omnis.library.consumptionhistory.data.model.MonthlyConsumption
import com.orange.omnis.library.consumptionhistory.data.model.UsageForMonth
import com.orange.omnis.library.consumptionhistory.data.model.ValidFor
import com.orange.omnis.library.consumptionhistory.data.model.getConsumptionType
import com.orange.omnis.library.consumptionhistory.data.model.getUsedResourceType
import com.orange.omnis.library.consumptionhistory.domain.api.ConsumptionHistoryApi

import java.text.SimpleDateFormat
import java.util.Date

class ConsumptionHistoryRepository(
    private val consumptionHistoryApi: ConsumptionHistoryApi
) : BaseRepository() {
    private val exceptionMapper = DefaultHttpExceptionMapper()

    fun getConsumptionHistoryApi(
        msisdn: String,
        onComplete: (Result<List<ConsumptionHistoryMappedData>>) -> Unit
    ) {
        // A new formatter on each call means no SimpleDateFormat instance is shared between
        // threads, and both dates are sent in yyyy-MM-dd form.
        val format = SimpleDateFormat("yyyy-MM-dd")
        // Only dateFrom and dateTo are named here, so msisdn fills identifierValue and
        // Identifier-Type keeps its default of msisdn.
        return consumptionHistoryApi.getConsumptionHistory(
            msisdn,
            dateFrom = format.format(Date().minusMonths(6)),
            dateTo = format.format(Date())
        ).enqueueMap(exceptionMapper, onComplete, ::mapToView)
    }

    private fun mapToView(
        allData: List<ConsumptionHistoryApiData>,
    ): List<ConsumptionHistoryMappedData> {
        /**
         * Step to split the entries into usage types.
         */
        val groupedByUsageType: Map<ConsumptionType, List<ConsumptionHistoryApiData>> =
            allData.groupBy { it.getConsumptionType() }
        // groupBy keeps keys in the order they first appear, so types come out in response order,
        // and an empty response yields an empty list.
        return groupedByUsageType.keys.map { usageType ->
            /**
             *  Step to group consumption for each month, keeping at most the first four months.
             */
            val months: Map<ValidFor, List<ConsumptionHistoryApiData>> =
                groupedByUsageType[usageType].orEmpty().groupBy { it.validFor }.toList().take(4).toMap()
            // The months map keeps the first four distinct validFor groups in the order met, not
            // the latest ones: periods A, B, A, C, D, E give A, B, C, D and drop E. A null
            // usedValue becomes 0.0.
            val monthlyConsumptionList = months.map { (date, consumptionList) ->
                // Step to cast each usage per month.
                val usedResourcePerMonthList: List<UsageForMonth> = consumptionList.map { data ->
                    UsageForMonth(
                        usedResourceType = data.getUsedResourceType(),
                        amount = data.usedValue ?: 0.0,
                        unit = data.unit,
                    )
                }
                MonthlyConsumption(
                    startDateTime = date.startDateTime,
                    endDateTime = date.endDateTime,
                    usedResources = usedResourcePerMonthList,
                )
            }
            ConsumptionHistoryMappedData(
                consumptionType = usageType,
                monthlyConsumptionInfo = monthlyConsumptionList
            )
        }
    }
}
