/*
 * Custom view that shows a list of options in a RecyclerView, alongside a skeleton list used as a
 * loading placeholder. Values set from outside are forwarded: options and the click listener go to
 * ConsumptionOptionAdapter, and displaySkeleton goes to the data binding.
 */
package com.orange.omnis.universe.care.options.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.orange.omnis.ui.QuantityFormatter
import com.orange.omnis.ui.extension.inflateViewBinding
import com.orange.omnis.ui.recyclerview.adapter.SkeletonAdapter
import com.orange.omnis.universe.care.options.domain.Option
import com.orange.omnis.universe.care.options.ui.contract.OptionsLayout
import com.orange.omnis.universe.care.options.ui.databinding.OptionsLayoutBinding

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

class OptionsLayoutImpl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : OptionsLayout(context, attrs), KodeinAware {

    override val kodein: Kodein by closestKodein()

    private val binding by lazy {
        inflateViewBinding(
            OptionsLayoutBinding::class.java,
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            this,
            true
        )
    }

    private val quantityFormatter: QuantityFormatter by instance()

    /**
     * The adapter is built during construction, so reading quantityFormatter here resolves it from
     * the closest Kodein at that moment.
     */
    private val adapter = ConsumptionOptionAdapter(
        context,
        quantityFormatter
    )

    /**
     * The first access to binding inflates OptionsLayoutBinding into this view, and the skeleton
     * list holds a single placeholder row.
     */
    init {
        binding.rvOptions.adapter = adapter
        binding.rvOptionsSkeleton.adapter = SkeletonAdapter(
            size = 1,
            layoutRes = R.layout.consumption_option_active_item_skeleton
        )
    }

    override var options: List<Option> = listOf()
        set(value) {
            field = value
            adapter.options = value
        }

    override var displaySkeleton: Boolean = false
        set(value) {
            field = value
            binding.displaySkeleton = value
            // Bindings are flushed right away so the skeleton toggles immediately instead of
            // waiting for the next scheduled binding pass.
            binding.executePendingBindings()
        }

    override var onOptionClickListener: ((Option) -> Unit)? = null
        set(value) {
            field = value
            adapter.onOptionClickListener = value
        }

}
