package com.orange.omnis.universe.care.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ConsumptionPlanDao {
    // Replaces the stored row: the repository updates a plan by reading it, changing it and inserting it
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(vararg consumptionPlan: ConsumptionPlanDbo)

    /**
     * Rows whose id already exists are skipped and left unchanged. The plain insert above replaces
     * them instead.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertIfNotExists(vararg consumptionPlan: ConsumptionPlanDbo)

    @Delete
    suspend fun delete(vararg consumptionPlan: ConsumptionPlanDbo)

    /**
     * Clears the rows of every user, not just one.
     */
    @Query("DELETE FROM $CONSUMPTION_PLAN_TABLE_NAME")
    suspend fun deleteAll()

    /**
     * id alone is the primary key, so this returns null when the stored row with that id belongs
     * to another userId.
     */
    @Query("SELECT * FROM $CONSUMPTION_PLAN_TABLE_NAME WHERE id = :id AND userId = :userId LIMIT 1")
    suspend fun findById(id: String, userId: String): ConsumptionPlanDbo?

    @Query("SELECT * FROM $CONSUMPTION_PLAN_TABLE_NAME WHERE userId = :userId")
    suspend fun findConsumptionPlansForUser(userId: String): List<ConsumptionPlanDbo>

    companion object {
        const val CONSUMPTION_PLAN_TABLE_NAME = "consumptionPlan"
    }
}
