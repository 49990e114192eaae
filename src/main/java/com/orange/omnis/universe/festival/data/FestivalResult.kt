/*
 * Closed set of festival loading states; only Success carries FestivalData.
 */
package com.orange.omnis.universe.festival.data

sealed class FestivalResult {
    object Loading : FestivalResult()
    object Error : FestivalResult()
    class Success(val festivalData: FestivalData) : FestivalResult()
}
