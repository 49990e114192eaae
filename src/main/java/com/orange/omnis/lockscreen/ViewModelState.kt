/*
 * Models the lock flow's current state; only Confirm and Success carry data, namely the PIN to
 * confirm and the kind of success.
 */
package com.orange.omnis.lockscreen

sealed class ViewModelState {
    object Welcome : ViewModelState()
    object EnterOld : ViewModelState()
    object EnterNew : ViewModelState()
    object Biometry : ViewModelState()
    object Unsecured : ViewModelState()
    class Confirm(val pinToConfirm: String) : ViewModelState()
    class Success(val successState: SuccessState) : ViewModelState()
}
