/*
 * Lists the phone numbers of one contact in an AdapterView and passes the tapped number string to
 * the listener. getView reuses the data binding of a recycled row when one is offered, then fills
 * in the number, its localized type label and an icon chosen from the type, and attaches the click
 * handler. Item ids are simply the positions.
 */
package com.orange.omnis.library.contact.ui

import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.annotation.DrawableRes
import androidx.databinding.DataBindingUtil
import com.orange.omnis.library.contact.domain.PhoneNumber
import com.orange.omnis.library.contact.ui.databinding.ChooseNumberFromListItemBinding
import logging.AppLog

class ChooseNumberAdapter(
    private val list: List<PhoneNumber>,
    private val listener: (String) -> Unit
) : BaseAdapter() {
    override fun getItem(position: Int): PhoneNumber = list[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val number = list[position]
        AppLog.log("Display $number")
        // A recycled view must have been inflated by this adapter through the binding, otherwise
        // getBinding finds nothing and an IllegalStateException is thrown.
        val view =
            if (convertView == null) {
                ChooseNumberFromListItemBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
            } else {
                DataBindingUtil.getBinding<ChooseNumberFromListItemBinding>(convertView)
                    ?: throw IllegalStateException("convert view wasn't bound")
            }
        view.numberPhone.text = number.number
        // The platform returns the custom label for a custom type and its own localized name for
        // the standard types.
        view.numberLabel.text =
            ContactsContract.CommonDataKinds.Phone.getTypeLabel(
                view.root.resources,
                number.type,
                number.label
            )
        view.numberIcon.setImageResource(getIcon(number.type))
        // The click handler is replaced on every bind, so a recycled row reports the number now
        // shown in it and not the number it showed before.
        view.root.setOnClickListener { listener.invoke(number.number) }
        return view.root
    }

    /**
     * Mobile and work-mobile numbers get the smartphone icon; home and every other type, e.g.
     * TYPE_WORK, fall back to the fixed-line icon.
     */
    @DrawableRes
    private fun getIcon(phoneType: Int) =
        when (phoneType) {
            ContactsContract.CommonDataKinds.Phone.TYPE_HOME -> AppResources.drawable.ic_phone_fixed_line
            ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE -> AppResources.drawable.ic_device_smartphone
            ContactsContract.CommonDataKinds.Phone.TYPE_WORK_MOBILE -> AppResources.drawable.ic_device_smartphone
            else -> AppResources.drawable.ic_phone_fixed_line
        }

    override fun getCount(): Int = list.size
}
