/*
 * Builds the remote view for one balance row of the care widget. updateBalance is the entry point
 * and runs four steps in order: the unit-type icon, the value area, the gauge and the constant
 * label text. Each step clears and refills its own container, so the same instance can be updated
 * again with another balance. A null balance leaves the icon and value containers empty and hides
 * the value, unlimited and value-type views.
 */
package com.orange.omnis.universe.care.widget.ui

import android.content.Context
import android.view.View
import android.widget.RemoteViews
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.domain.extension.getKodein
import com.orange.omnis.ui.component.BalanceValueLayout
import com.orange.omnis.universe.care.domain.Balance
import com.orange.omnis.universe.care.ui.utilities.BalanceValueType
import com.orange.omnis.universe.care.ui.utilities.binding.BalanceBindingAdapter
import com.orange.omnis.universe.care.ui.utilities.component.ConsumptionUnitTypeIcon
import com.orange.omnis.universe.care.ui.utilities.extension.getValueType
import com.orange.omnis.universe.care.ui.utilities.extension.shouldDisplayValueType
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.generic.instance

class CareWidgetBalanceItemRemoteViews(private val context: Context) : RemoteViews(context.packageName, R.layout.care_widget_balance_item), KodeinAware {

    /**
     * Taken from the context so that the `by instance()` properties resolve against the app's
     * Kodein container.
     */
    override val kodein: Kodein = context.getKodein()

    private val omnisConfiguration: OmnisConfiguration by instance()

    private fun updateConstantTexts() {
        setTextViewText(R.id.tv_unlimited, context.getString(R.string.consumption_balance_unlimited))
    }

    private fun updateUnitType(balance: Balance?) {
        // Clearing first stops icons from piling up across repeated updates; a null balance,
        // category or unit type leaves the container empty.
        removeAllViews(R.id.l_unit_type_icon_container)
        balance
                ?.balanceCategory
                ?.unitType
                ?.also {
                    addView(R.id.l_unit_type_icon_container, ConsumptionUnitTypeIcon(context).apply { unitType = it }.getRemoteViews())
                }
    }

    private fun updateValue(balance: Balance?) {
        removeAllViews(R.id.l_balance_value_container)
        // Only a limited balance gets a value layout, drawn at the smallest font size; an
        // unlimited one shows tv_unlimited instead, so a non-null balance shows exactly one of the
        // two and a null balance shows neither.
        if (balance != null && !balance.unlimited)
            addView(R.id.l_balance_value_container, BalanceValueLayout(context, fixedSize = true).also { with(BalanceBindingAdapter) { it.setBalance(balance) } }.also { it.setBalanceValueFontSize(BalanceValueLayout.ValueFontSize.SMALLEST) }.getRemoteViews())
        setViewVisibility(R.id.l_balance_value_container, if (balance != null && !balance.unlimited) View.VISIBLE else View.GONE)
        setViewVisibility(R.id.tv_unlimited, if (balance != null && balance.unlimited) View.VISIBLE else View.GONE)

        // A null balance short-circuits to false, hiding the value-type label.
        val shouldDisplayBalanceType = balance != null && balance.shouldDisplayValueType(isMainBalance = false, context = context)
        setViewVisibility(R.id.tv_balance_value_type, if (shouldDisplayBalanceType) View.VISIBLE else View.GONE)
        // The label text is set even when hidden; any value type other than CONSUMED, including a
        // null balance, gives the remaining-value string.
        setTextViewText(
                R.id.tv_balance_value_type,
                context.getString(
                        when (balance?.getValueType(context)) {
                            BalanceValueType.CONSUMED -> R.string.balance_consumed_value
                            else -> R.string.balance_remaining_value
                        }
                )
        )
    }

    fun updateBalance(balance: Balance?) {
        updateUnitType(balance)
        updateValue(balance)
        // The gauge is drawn by the shared helper into this RemoteViews, passed as the target.
        CareWidgetRemoteViewUtils.updateGauge(balance, R.id.l_horizontal_gauge_container, context, this)
        updateConstantTexts()
    }
}
