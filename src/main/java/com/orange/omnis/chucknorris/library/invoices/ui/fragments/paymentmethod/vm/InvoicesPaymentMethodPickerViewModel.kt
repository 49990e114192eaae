/*
 * Adapts the inherited payment-method loading state into a numeric status flow and an error
 * message for the UI, and fills the adapter. The init block collects state in mainCoroutineScope
 * for the lifetime of that scope. When the user picks a row, the adapter writes the chosen method
 * into selectedPaymentMethod.
 */
package com.orange.omnis.chucknorris.library.invoices.ui.fragments.paymentmethod.vm

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import android.app.Application

import com.orange.omnis.chucknorris.library.invoices.analytics.KmAnalytics
import com.orange.omnis.chucknorris.library.invoices.analytics.NonFatalErrorReporter
import com.orange.omnis.chucknorris.library.invoices.common.PaymentCoordinator
import com.orange.omnis.chucknorris.library.invoices.common.PlanTypeProvider
import com.orange.omnis.chucknorris.library.invoices.common.Result
import com.orange.omnis.chucknorris.library.invoices.data.paymentMethod.PaymentMethod
import com.orange.omnis.chucknorris.library.invoices.repository.PaymentMethodsRepository
import com.orange.omnis.chucknorris.library.invoices.ui.R
import com.orange.omnis.chucknorris.library.invoices.ui.fragments.paymentmethod.adapter.InvoicesPaymentMethodAdapter
import com.orange.omnis.chucknorris.library.invoices.viewmodel.LoadingState
import com.orange.omnis.chucknorris.library.invoices.viewmodel.PaymentMethodPickerViewModel

class InvoicesPaymentMethodPickerViewModel(
  application: Application,
  paymentMethodsRepository: PaymentMethodsRepository,
  analytics: KmAnalytics,
  crashlytics: NonFatalErrorReporter,
  public val paymentCoordinator: PaymentCoordinator,
  planTypeProvider: PlanTypeProvider,
) : PaymentMethodPickerViewModel(paymentMethodsRepository, analytics, paymentCoordinator, crashlytics, planTypeProvider) {


  /**
   * Only the ordinals are published: LOADING is 0, SUCCESS is 1 and ERROR is 2.
   */
  enum class State {
    LOADING,
    SUCCESS,
    ERROR
  }

  /**
   * The initial value 0 equals LOADING.ordinal, so observers see loading before the first state
   * arrives.
   */
  val paymentMethodsLoadingState = MutableStateFlow(0)
  /**
   * This stays empty until a load fails.
   */
  val errorMessage = MutableStateFlow("")

  /**
   * The adapter is held by the view model, so its items and selection last as long as the view
   * model does.
   */
  val adapter = InvoicesPaymentMethodAdapter { paymentMethod: PaymentMethod ->
    selectedPaymentMethod.value = paymentMethod
  }

  init {
    state.onEach { loadingState ->
      when (loadingState) {
        is LoadingState.Loading -> {
          paymentMethodsLoadingState.value = State.LOADING.ordinal
        }
        is LoadingState.Loaded -> {
          // Receive result for PaymentMethodsResult
          when (val result = loadingState.result) {
            is Result.Success -> {
              // Items are filled before the status turns to SUCCESS, so the list is ready when
              // observers react.
              adapter.updateItems(result.value.paymentMethods)
              paymentMethodsLoadingState.value = State.SUCCESS.ordinal
            }
            is Result.Failure -> {
              // The message is set before the status turns to ERROR, so it is available when
              // observers react.
              errorMessage.value = application.getString(R.string.invoices_invoice_osk_unpaid_section_empty_error)
              paymentMethodsLoadingState.value = State.ERROR.ordinal
            }
          }
        }
      }
    }.launchIn(mainCoroutineScope)
  }

}
