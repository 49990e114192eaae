package com.orange.omnis.osk.universe.love.ui.callback

import Ei.K_2
import Ei.n_2
import Ei.p_2

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelInitializer(private val activity: FragmentActivity) : () -> ViewModel {
  /**
   * The cast throws unless the activity implements n_2. The provider returns the ViewModel already
   * stored for the activity.
   */
  override fun invoke(): ViewModel = ViewModelProvider(
    activity,
    p_2.f(activity as n_2).d().c(K_2.a(ViewModelFactoryCapture()), null)
  ).get(LoveCallbackInitializationViewModel::class.java)
}
