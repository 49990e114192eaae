// Stand-in for the Orange Trust Badge library (com.orange.essentials.otb, not served): the trust
// badge screen, a list of the badge elements (with a switch for the toggable ones) and the terms.
package com.orange.essentials.otb

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.orange.essentials.otb.manager.TrustBadgeListener
import com.orange.essentials.otb.manager.TrustBadgeManager
import com.orange.essentials.otb.model.TrustBadgeElement
import com.orange.essentials.otb.model.type.UserPermissionStatus

open class OtbActivity : AppCompatActivity(), TrustBadgeListener {

    private lateinit var list: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        list = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        setContentView(ScrollView(this).apply { addView(list) })
        showBadges()
    }

    private fun showBadges() {
        list.removeAllViews()
        TrustBadgeManager.badgeElements.forEach { element ->
            val granted = element.userPermissionStatus == UserPermissionStatus.GRANTED
            list.addView(if (element.isToggable) {
                Switch(this).apply {
                    text = element.groupType.name
                    isChecked = granted
                    setOnCheckedChangeListener { _, value -> TrustBadgeManager.badgeChanged(element, value, this@OtbActivity) }
                }
            } else {
                TextView(this).apply { text = "${element.groupType.name}: ${element.userPermissionStatus.name}" }
            })
        }
        TrustBadgeManager.badgeTerms.forEach { term ->
            list.addView(TextView(this).apply { setText(term.titleId) })
            list.addView(TextView(this).apply { setText(term.contentId) })
        }
    }

    override fun onBadgeChange(trustBadgeElement: TrustBadgeElement, value: Boolean, callingActivity: AppCompatActivity) {
        if (!isFinishing) showBadges()
    }
}
