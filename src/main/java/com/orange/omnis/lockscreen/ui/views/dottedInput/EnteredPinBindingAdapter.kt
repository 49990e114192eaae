/*
 * Connects the "enteredPin" layout attribute to DottedInputView for two-way data binding. Values
 * bound from the layout go through onPinUpdated. Changes to enteredPinInternal notify the binding
 * listener, which then reads the value back through getEnteredPin.
 */
package com.orange.omnis.lockscreen.ui.views.dottedInput

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.databinding.InverseBindingMethod
import androidx.databinding.InverseBindingMethods
import androidx.databinding.Observable

@InverseBindingMethods(
    InverseBindingMethod(type = DottedInputView::class, attribute = "enteredPin", method = "getEnteredPin")
)
object EnteredPinBindingAdapter {
    @InverseBindingAdapter(attribute = "enteredPin")
    @JvmStatic
    fun getEnteredPin(view: DottedInputView): String? {
        return view.enteredPinInternal.get()
    }

    @BindingAdapter("enteredPin")
    @JvmStatic
    fun setEnteredPin(view: DottedInputView, enteredPin: String) {
       // When binding writes back the value it just read, onPinUpdated's equality check returns
       // early and stops the cycle.
       view.onPinUpdated(enteredPin)
    }

    @BindingAdapter("enteredPinAttrChanged")
    @JvmStatic
    fun setListeners(view: DottedInputView, attrChange: InverseBindingListener?) {
        // Every call registers another callback on the field, and nothing here removes earlier
        // ones.
        view.enteredPinInternal.addOnPropertyChangedCallback(
            object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // A null listener means no inverse binding is attached, so the change is
                    // ignored.
                    if (attrChange != null) {
                        attrChange.onChange()
                    }
                }
            })
    }
}
