package com.orange.omnis.primastarterpack

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.orange.omnis.primastarterpack.ui.common.Contact
import com.orange.omnis.primastarterpack.ui.manager.PrimaStarterPackContactsManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The starter pack's three numbers as sent with the option order: one characteristic a slot
 * (lnu_sn1 to lnu_sn3), the number in the Slovak local form, an empty slot as "".
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrimaStarterPackContactsManagerTest {

    @Test
    fun sendsEachSlotInTheLocalForm() {
        val manager = PrimaStarterPackContactsManager(ApplicationProvider.getApplicationContext())
        manager.initialize()
        manager.updateContact(1, Contact("+421 901 234 567"))
        manager.updateContact(2, Contact("00421902000111"))

        assertEquals(
            listOf("lnu_sn1" to "", "lnu_sn2" to "0901234567", "lnu_sn3" to "0902000111"),
            manager.getContactsMappedAsAdditionalCharacteristics().map { it.name to it.value }
        )

        manager.removeContact(1)
        assertEquals(listOf("", "", "0902000111"), manager.getContactsMappedAsAdditionalCharacteristics().map { it.value })
    }
}
