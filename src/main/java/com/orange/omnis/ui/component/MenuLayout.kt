/*
 * A menu row view that builds its content through a lazily created view binding and fills in an
 * icon, a name, an optional info line and a chevron from XML attributes or setters. The binding is
 * inflated on first access. With attributes this happens during construction; without them it
 * happens on the first setter call. A null icon or blank info hides that view, while the name
 * setters only replace text or content description.
 */
package com.orange.omnis.ui.component

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.orange.omnis.ui.R
import com.orange.omnis.ui.databinding.MenuComponentBinding
import com.orange.omnis.ui.extension.inflateViewBinding

class MenuLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    private val bindingDelegate: Lazy<MenuComponentBinding>

    private val binding: MenuComponentBinding
        get() = bindingDelegate.value

    init {
        // This must be assigned before anything reads binding, because the binding getter reads
        // this delegate.
        bindingDelegate = lazy {
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE).let {
                inflateViewBinding(MenuComponentBinding::class.java, it as LayoutInflater, this, true)
            }
        }
        attrs?.let {
            val a = context.obtainStyledAttributes(it, R.styleable.MenuLayout, 0, 0)

            setMenuIcon(a.getDrawable(R.styleable.MenuLayout_menuIcon))
            // Tint defaults to on when the attribute is absent. The chevron likewise defaults to
            // visible, and big height defaults to off.
            binding.lMenuIcon.setApplyTint(a.getBoolean(R.styleable.MenuLayout_menuIconApplyTint, true))
            setMenuName(a.getString(R.styleable.MenuLayout_menuName))
            setMenuInfo(a.getString(R.styleable.MenuLayout_menuInfo))
            setMenuNameContentDesc(a.getString(R.styleable.MenuLayout_menuNameContentDesc))
            setMenuInfoContentDesc(a.getString(R.styleable.MenuLayout_menuInfoContentDesc))
            val withBigHeight = a.getBoolean(R.styleable.MenuLayout_menuWithBigHeight, false)
            // One of two list-item dimensions is chosen: menuWithBigHeight true selects the
            // thumbnail item height, otherwise the icon item height is used.
            val menuHeight = context.resources.getDimensionPixelSize(
                if (withBigHeight) R.dimen.list_single_line_with_thumbnail_item_height
                else R.dimen.list_single_line_with_icon_item_height
            )
            binding.root.layoutParams.height = menuHeight
            val withChevron = a.getBoolean(R.styleable.MenuLayout_menuWithChevron, true)
            binding.ivChevron.visibility = if (withChevron) View.VISIBLE else View.GONE
            a.recycle()
        }
    }

    fun setMenuIcon(@DrawableRes @RawRes iconResId: Int?) {
        with(binding.lMenuIcon) {
            setIconDrawable(iconResId)
            visibility = if (iconResId == null) View.GONE else View.VISIBLE
        }
    }

    fun setMenuIcon(icon: Drawable?) {
        with(binding.lMenuIcon) {
            setIconDrawable(icon)
            visibility = if (icon == null) View.GONE else View.VISIBLE
        }
    }

    fun setMenuName(menuName: String?) {
        binding.tvMenuName.text = menuName
    }

    fun setMenuNameContentDesc(menuNameContentDesc: String?) {
        binding.tvMenuName.contentDescription = menuNameContentDesc
    }

    /**
     * A null or non-positive id is ignored rather than hiding the info view, so any earlier info
     * text stays; for example, 0 leaves the view unchanged.
     */
    fun setMenuInfo(@StringRes menuInfo: Int?) {
        menuInfo?.let {
            if (it > 0) setMenuInfo(context.getString(it))
        }
    }

    fun setMenuInfo(menuInfo: String?) {
        with(binding.tvMenuInfo) {
            // Blank text only hides the view, leaving its previous text in place but invisible.
            if (menuInfo.isNullOrBlank()) {
                visibility = View.GONE
            } else {
                text = menuInfo
                visibility = View.VISIBLE
            }
        }
    }

    fun setMenuInfoContentDesc(menuInfoContentDesc: String?) {
        binding.tvMenuInfo.contentDescription = menuInfoContentDesc
    }
}
