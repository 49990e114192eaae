/*
 * Contract for reading and changing the stored delay choice that decides whether the B2B info
 * screen appears.
 */
package com.orange.omnis.library.b2binfo.data

import kotlinx.coroutines.flow.Flow

interface B2BInfoRepository {

    fun isShowWithDelayOptionSelected(): Flow<Boolean>

    fun onShowWithDelayOptionChanged(selected: Boolean)

    fun shouldShowB2BInfoScreen(): Flow<Boolean>
}
