/*
 * Renders the antispam incoming-call card as an overlay view. The view inflates its card layout
 * hidden, and the overlay presenter's calls fill it in. setSpamInfo maps the spam type to a title,
 * icon and tinted header colour, while showDisplayNameAndPhoneNumber writes the name and number.
 * showReverseInfo adds an address line, and buildAvatar loads a caller logo in the background and
 * posts it to the main thread. show, hide and the close button only toggle visibility.
 */
package com.orange.omnis.library.antispam.ui.call

import photo.Avatar

import contact.ContactInfo

import overlay.OverlayBaseView

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import timber.log.Timber

import com.orange.omnis.library.antispam.ui.R
import com.orange.phone.overlaymode.OverlayModePresenter
import com.orange.phone.reversedirectory.ReverseDirectoryInfo
import com.orange.phone.spam.SpamTypeEnum
import com.orange.phone.spam.rangetype.RangeTypeEnum
import com.orange.phone.util.LastCallInfo

import spam.SpamInfo
import spam.SpamInfoUtil

import com.orange.omnis.library.contact.data.ContactExecutors.MainThreadExecutor

import cost.CostInfo

class OverlayView : RelativeLayout, OverlayBaseView {

    private val presenter: OverlayModePresenter?

    private lateinit var closeButton: ImageView

    /**
     * Without a presenter argument the view is built with a null presenter. All public
     * constructors end in the private one, which stores the presenter before the inflating body
     * runs.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, presenter: OverlayModePresenter?) : this(context, null, presenter)

    constructor(context: Context, attrs: AttributeSet?, presenter: OverlayModePresenter?) : this(
        context, attrs, 0, presenter
    ) {

        // Inflates the card into this layout, then starts hidden so nothing shows until show is
        // called.
        View.inflate(context, R.layout.antispam_overlay_card, this)
        visibility = View.GONE

        closeButton = findViewById(R.id.iv_close_button)
        // Closing only hides this view; nothing else happens here.
        closeButton.setOnClickListener { hide() }
    }

    private constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, presenter: OverlayModePresenter?) : super(context, attrs, defStyleAttr) {
        this.presenter = presenter
    }

    override fun getView(): OverlayView {
        return this
    }

    /*
     * CATEGORY PART ---------------------------------------------
     **/
    override fun showCategory(categoryCode: Int, phoneNumberForTracking: String?, certificate: String?) {
    }

    override fun showCategory(shortNumberType: String?) {
    }

    fun showCategoryIcon(visible: Boolean) {
    }

    override fun hideCategory() {
    }
    /* END*/

    /*
     * REVERSE INFO ---------------------------------------------
     **/
    override fun showReverseInfo(context: Context?, reverseDirInfo: ReverseDirectoryInfo) {
        // Requires a non-null simplified address, since the !! throws otherwise; a blank one, such
        // as "  ", leaves tv_reason in its layout state.
        val simplifiedAddress = reverseDirInfo.getSimplifiedAddress()!!
        if (!simplifiedAddress.isBlank()) {
            val tvReason = findViewById<TextView>(R.id.tv_reason)
            tvReason.visibility = View.VISIBLE
            tvReason.text = simplifiedAddress
        }
    }
    /* END*/

    /*
     * SPAM INFO ---------------------------------------------
     **/
    override fun setSpamInfo(
        spamStatus: SpamInfo?,
        rangeType: RangeTypeEnum?,
        withAvatar: Boolean,
        withDetail: Boolean
    ) {
        // A null status, or one without info, leaves the card unchanged.
        if (spamStatus != null && spamStatus.hasInfo) {
            // The unified type drives the three lookups below, so the title, icon and header
            // colour always agree.
            val unifiedTypeCode = SpamInfoUtil.getType(spamStatus.spamTypeCode)

            // Spam Status
            val spamStatusTitle = findViewById<TextView>(R.id.tv_spam_status_title)
            spamStatusTitle.text = spamStatusTitle.resources.getString(retrieveStringBySpamStatus(unifiedTypeCode))
            findViewById<ImageView>(R.id.iv_overlay_icon).run {
                setImageResource(retrieveDrawableBySpamStatus(unifiedTypeCode))
            }

            // Identified by
            findViewById<TextView>(R.id.tv_identified_by).apply {
                text = resources.getString(R.string.antispam_overlay_banner_call_identified_by)
            }

            // Header color
            val headerDrawable = findViewById<View>(R.id.v_header_color)
            val statusColor = ContextCompat.getColor(context, retrieveColorByStatus(unifiedTypeCode))
            // mutate gives this view its own drawable state, so tinting does not change other
            // users of the same shape resource. If the drawable is missing, the header keeps its
            // background.
            ContextCompat.getDrawable(context, R.drawable.shape_overlay_header_top_round_corners)?.mutate()?.let {
                val shapeDrawable = DrawableCompat.wrap(it)
                DrawableCompat.setTint(shapeDrawable, statusColor)
                // SRC_IN keeps the shape's outline and rounded corners while replacing its colour
                // with the status colour.
                DrawableCompat.setTintMode(shapeDrawable, PorterDuff.Mode.SRC_IN)
                headerDrawable.background = shapeDrawable
            }

        }
    }

    /*TODO*/
    override fun getSpamString(spamInfo: SpamInfo, rangeType: RangeTypeEnum?): String {
        return ""
    }

    /*TODO*/
    override fun showWhoSpamsMe(message: String?) {
    }

    @StringRes
    private fun retrieveStringBySpamStatus(unifiedTypeCode: SpamTypeEnum): Int {
        // SCAM and TELEMARKETING have their own texts; every other type reads as approved. The
        // icon and colour lookups below follow the same split.
        return when (unifiedTypeCode) {
            SpamTypeEnum.SCAM ->
                R.string.antispam_overlay_banner_call_malicious
            SpamTypeEnum.TELEMARKETING ->
                R.string.antispam_overlay_banner_call_telemarketing
            else ->
                R.string.antispam_overlay_banner_call_approved
        }
    }

    @DrawableRes
    private fun retrieveDrawableBySpamStatus(unifiedTypeCode: SpamTypeEnum): Int {
        return when (unifiedTypeCode) {
            SpamTypeEnum.SCAM ->
                R.drawable.ic_malicious_warning
            SpamTypeEnum.TELEMARKETING ->
                R.drawable.ic_telemarketing_warning
            else ->
                R.drawable.ic_approved
        }
    }

    @ColorRes
    private fun retrieveColorByStatus(unifiedTypeCode: SpamTypeEnum): Int {
        // Colours: SCAM negative, TELEMARKETING warning, everything else positive.
        return when (unifiedTypeCode) {
            SpamTypeEnum.SCAM ->
                R.color.negative
            SpamTypeEnum.TELEMARKETING ->
                R.color.warning
            else ->
                R.color.positive
        }
    }

    /*TODO*/
    override fun hideSpamInfoFromServer() {
    }

    /*TODO*/
    override fun showErrorFromServer() {
    }

    /*TODO*/
    override fun showNoSpamInfoFromServer() {
    }

    /*TODO*/
    override fun showIncomingSpamPercentages(spamInfo: SpamInfo) {
    }

    /*TODO*/
    override fun showSpamInContactDetails(phoneNumber: String, spamInfo: SpamInfo?, rangeType: RangeTypeEnum?) {
    }
    /* END*/

    /*
     * COST INFO ---------------------------------------------
     **/
    /*TODO*/
    override fun hideCostInfo() {
    }

    /*TODO*/
    override fun showCostInfo(costInfo: CostInfo?) {
    }

    /*
     * STAT INFO ---------------------------------------------
     **/
    /*TODO*/
    override fun showLocalTimeOrLocation(displayedText: String, isLocalTime: Boolean) {
    }

    /*TODO*/
    override fun showRoamingWarning(roamingCountry: String) {
    }
    /* END*/

    /*
     * OVERLAY VISIBILITY ---------------------------------------------
     **/
    override fun show() {
        Timber.tag("AntispamFeature").d("Show antispam overlay view")
        // VISIBLE undoes the GONE set at construction or by hide.
        setVisibility(View.VISIBLE)
    }

    override fun hide() {
        Timber.tag("AntispamFeature").d("Hide antispam overlay view")
        // GONE, not INVISIBLE, so the hidden card takes no layout space.
        setVisibility(View.GONE)
    }

    override fun setBackgroundColor(contactInfo: ContactInfo) {

    }

    override fun displayEndCallScreenView(phoneNumber: String?) {
    }

    override fun displayNewMissedCallScreenView(phoneNumber: String, date: Long) {
    }

    /**
     * Show information about current number and associated name
     */
    override fun showDisplayNameAndPhoneNumber(
        phoneNumber: String,
        associatedName: String?,
        isEmergency: Boolean
    ) {

        // Status title: associated name or approved caller
        findViewById<TextView>(R.id.tv_spam_status_title).apply {
             // A null or empty name, for example "", shows the approved text instead. This title
             // and the icon below are the same views setSpamInfo writes, so whichever method runs
             // last decides what is shown.
             text = if (associatedName == null || associatedName.isEmpty()) {
                resources.getString(R.string.antispam_overlay_banner_call_approved)
            } else {
                associatedName
            }
        }

        // Identified by
        findViewById<TextView>(R.id.tv_identified_by).apply {
            text = resources.getString(R.string.antispam_overlay_banner_call_identified_by)
        }

        // Icon - verified
        findViewById<ImageView>(R.id.iv_overlay_icon).run {
            setImageResource(R.drawable.ic_approved)
        }

        // Phone number
        findViewById<TextView>(R.id.tv_phone_number).run {
             text = phoneNumber
        }
    }

    override fun hideCallSpamDetail() {}

    override fun showLastCall(lastCallInfo: LastCallInfo?) {
    }

    fun hideLastCall() {
    }

    override fun dismissPotentialPreviousOverlayView() {
    }

    override fun hideContent() {
    }

    /**
     * Each call creates a new AvatarBuilder, and with it a new four-thread pool.
     */
    override fun buildAvatar(contactInfo: ContactInfo?, displayName: String?) {
        val avatarBuilder = AvatarBuilder()
        avatarBuilder.buildAvatar(context, contactInfo, object : AvatarBuilder.AvatarListener {
            override fun onAvatarReady(avatar: Avatar?) {
                // The listener may fire twice, first with the immediate empty avatar and then from
                // a pool thread. Any call with a null avatar or no drawable is ignored.
                val avatarDrawable = avatar?.drawable
                if (avatar != null && avatarDrawable != null) {
                    // Views must be changed on the main thread, and the second callback comes from
                    // a pool thread, so the update is posted here. The logo view is only made
                    // visible once a drawable arrives.
                    MainThreadExecutor.getInstance().execute {
                        findViewById<ImageView>(R.id.iv_verified_caller_logo).apply {
                            visibility = View.VISIBLE
                            setImageDrawable(avatarDrawable)
                        }
                    }
                }
            }
        })
    }

    /*TODO*/
    fun blockNumberOrCountry(number: String, spamTypeEnum: SpamTypeEnum) {

    }
    /* END*/
}
