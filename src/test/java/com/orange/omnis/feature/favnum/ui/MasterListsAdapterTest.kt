package com.orange.omnis.feature.favnum.ui

import android.app.Application
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.orange.omnis.feature.favnum.domain.Slot
import com.orange.omnis.feature.favnum.ui.data.EnrichedSlot
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A master list row reused for another slot (as the list does when it is refreshed): a number that
 * is still being activated takes no tap, even where the row showed the first free place before.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MasterListsAdapterTest {

    @Test
    fun aRowReusedForANumberBeingActivatedTakesNoTap() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val clicked = mutableListOf<EnrichedSlot>()
        val adapter = MasterListsAdapter(activity) { clicked += it }
        val parent = FrameLayout(ContextThemeWrapper(activity, com.orange.myorange.R.style.AppTheme))
        val holder = adapter.createItemViewHolder(parent) as MasterListsAdapter.MasterListsItemHolder

        holder.bind(EnrichedSlot(Slot.EmptySlot(price = null), "1", firstEmptyPosition = true))
        holder.bind(EnrichedSlot(Slot.NumberSlot(MutableLiveData(null), "0901234567", null, Slot.NumberSlot.State.ACTIVATING), "1"))
        holder.itemView.performClick()

        assertEquals(emptyList<EnrichedSlot>(), clicked)
    }
}
