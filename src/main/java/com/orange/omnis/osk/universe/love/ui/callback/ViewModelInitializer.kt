package com.orange.omnis.osk.universe.love.ui.callback

import org.kodein.di.TT
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.Instance
import org.kodein.di.InstanceOrNull

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelInitializer(private val activity: FragmentActivity) : () -> ViewModel {
  /**
   * The cast throws unless the activity implements KodeinAware. The provider returns the ViewModel already
   * stored for the activity.
   */
  override fun invoke(): ViewModel = ViewModelProvider(
    activity,
    (activity as KodeinAware).direct.dkodein.Instance(TT(ViewModelFactoryCapture()), null)
  ).get(LoveCallbackInitializationViewModel::class.java)
}
