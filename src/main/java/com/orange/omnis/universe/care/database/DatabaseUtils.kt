package com.orange.omnis.universe.care.database

/**
 * Constants of the care database.
 */
internal object DatabaseUtils {
    /**
     * The schema version: the last migration (6 to 7) leads to it.
     */
    const val CARE_UNIVERSE_DATABASE_VERSION = 7
}
