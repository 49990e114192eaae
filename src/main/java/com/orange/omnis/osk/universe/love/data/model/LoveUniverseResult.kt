/*
 * Models a load as Loading, Error or Success, and only Success carries the LoveUniverseData.
 */
package com.orange.omnis.osk.universe.love.data.model

sealed class LoveUniverseResult {
    object Loading : LoveUniverseResult()
    object Error : LoveUniverseResult()
    class Success(
        val loveUniverseData: LoveUniverseData
    ) : LoveUniverseResult()
}
