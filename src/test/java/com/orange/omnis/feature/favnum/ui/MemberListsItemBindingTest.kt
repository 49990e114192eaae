package com.orange.omnis.feature.favnum.ui

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.lifecycle.MutableLiveData
import androidx.test.core.app.ApplicationProvider
import com.orange.omnis.feature.favnum.domain.Slot
import com.orange.omnis.feature.favnum.ui.databinding.FavnumMemberListsItemBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A member list row, bound through the favourite numbers module's data-binding mapper: a master
 * number with no contact name shows the number as its name, with no second number line and the
 * placeholder in place of the avatar.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MemberListsItemBindingTest {

    @Test
    fun rowWithoutContactNameShowsTheNumber() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext<Application>(), com.orange.myorange.R.style.AppTheme)
        val parent = FrameLayout(context)
        val view = LayoutInflater.from(context).inflate(R.layout.favnum_member_lists_item, parent, false)
        val binding = DataBinderMapperImpl().getDataBinder(null, view, R.layout.favnum_member_lists_item) as FavnumMemberListsItemBinding

        binding.viewModel = FavoriteNumbersSlotViewModel(Slot.NumberSlot(MutableLiveData(null), "0901234567", null, Slot.NumberSlot.State.VALID))
        binding.executePendingBindings()

        assertEquals("0901234567", binding.name.text.toString())
        assertEquals(View.GONE, binding.msisdn.visibility)
        assertEquals(View.GONE, binding.myCardView.visibility)
        assertEquals(View.VISIBLE, ((binding.root as ViewGroup).getChildAt(2)).visibility)
    }
}
