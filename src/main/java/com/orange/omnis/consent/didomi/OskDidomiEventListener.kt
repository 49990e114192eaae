/*
 * Adapts the SDK's event listener interface so that subclasses handle only three events.
 * consentChanged, hideNotice and hidePreferences forward to the abstract onConsentChanged,
 * onHideNotice and onHidePreferences; every other callback has an empty body. Event objects are
 * never passed on, so a subclass learns only that one of the three events happened, not its
 * details. A concrete subclass must implement all three abstract methods, and it receives nothing
 * until an instance is registered with the SDK.
 */
package com.orange.omnis.consent.didomi

import annotations.UnstableFeatureMarker
import io.didomi.sdk.events.ConsentChangedEvent
import io.didomi.sdk.events.DcsSignatureErrorEvent
import io.didomi.sdk.events.DcsSignatureReadyEvent
import io.didomi.sdk.events.ErrorEvent
import io.didomi.sdk.events.HideNoticeEvent
import io.didomi.sdk.events.HidePreferencesEvent
import io.didomi.sdk.events.LanguageUpdateFailedEvent
import io.didomi.sdk.events.LanguageUpdatedEvent
import io.didomi.sdk.events.NoticeClickAgreeEvent
import io.didomi.sdk.events.NoticeClickDisagreeEvent
import io.didomi.sdk.events.NoticeClickMoreInfoEvent
import io.didomi.sdk.events.NoticeClickPrivacyPolicyEvent
import io.didomi.sdk.events.NoticeClickViewSPIPurposesEvent
import io.didomi.sdk.events.NoticeClickViewVendorsEvent
import io.didomi.sdk.events.PreferencesClickAgreeToAllEvent
import io.didomi.sdk.events.PreferencesClickAgreeToAllPurposesEvent
import io.didomi.sdk.events.PreferencesClickAgreeToAllVendorsEvent
import io.didomi.sdk.events.PreferencesClickCategoryAgreeEvent
import io.didomi.sdk.events.PreferencesClickCategoryDisagreeEvent
import io.didomi.sdk.events.PreferencesClickDisagreeToAllEvent
import io.didomi.sdk.events.PreferencesClickDisagreeToAllPurposesEvent
import io.didomi.sdk.events.PreferencesClickDisagreeToAllVendorsEvent
import io.didomi.sdk.events.PreferencesClickPurposeAgreeEvent
import io.didomi.sdk.events.PreferencesClickPurposeDisagreeEvent
import io.didomi.sdk.events.PreferencesClickResetAllPurposesEvent
import io.didomi.sdk.events.PreferencesClickSPICategoryAgreeEvent
import io.didomi.sdk.events.PreferencesClickSPICategoryDisagreeEvent
import io.didomi.sdk.events.PreferencesClickSPIPurposeAgreeEvent
import io.didomi.sdk.events.PreferencesClickSPIPurposeDisagreeEvent
import io.didomi.sdk.events.PreferencesClickSPIPurposeSaveChoicesEvent
import io.didomi.sdk.events.PreferencesClickSaveChoicesEvent
import io.didomi.sdk.events.PreferencesClickVendorAgreeEvent
import io.didomi.sdk.events.PreferencesClickVendorDisagreeEvent
import io.didomi.sdk.events.PreferencesClickVendorSaveChoicesEvent
import io.didomi.sdk.events.PreferencesClickViewPurposesEvent
import io.didomi.sdk.events.PreferencesClickViewSPIPurposesEvent
import io.didomi.sdk.events.PreferencesClickViewVendorsEvent
import io.didomi.sdk.events.ReadyEvent
import io.didomi.sdk.events.ShowNoticeEvent
import io.didomi.sdk.events.ShowPreferencesEvent
import io.didomi.sdk.events.SyncDoneEvent
import io.didomi.sdk.events.SyncErrorEvent
import io.didomi.sdk.events.SyncReadyEvent
import io.didomi.sdk.events.SyncUserChangedEvent
import io.didomi.sdk.functionalinterfaces.DidomiEventListener

/**
 * Listener with only 'empty' functions except for:
 * - ConsentChangedEvent
 * - HideNoticeEvent
 * - HidePreferencesEvent
 *
 * This way implementations can override only the relevant event.
 */
internal abstract class OskDidomiEventListener : DidomiEventListener {

    /**
     * The ConsentChangedEvent is dropped, so the subclass has to read the current consent state
     * from the SDK itself, as DidomiPreferencesActivity does through shouldEnableAnalytics.
     */
    override fun consentChanged(event: ConsentChangedEvent) {
        onConsentChanged()
    }

    /**
     * In DidomiPreferencesActivity this rechecks analytics only and keeps the screen open, unlike
     * the two hide callbacks.
     */
    abstract fun onConsentChanged()

    /**
     * Signature events are ignored, so neither a ready signature nor a signature error reaches
     * subclasses.
     */
    override fun dcsSignatureError(event: DcsSignatureErrorEvent) {
        // do nothing
    }

    override fun dcsSignatureReady(event: DcsSignatureReadyEvent) {
        // do nothing
    }

    /**
     * SDK errors sent through this listener are swallowed; DidomiPreferencesActivity reacts to
     * errors only through the onError callback it sets up in checkForPreferences.
     */
    override fun error(event: ErrorEvent) {
        // do nothing
    }

    /**
     * Forwarded with the event dropped; DidomiPreferencesActivity treats this exactly like
     * onHidePreferences, so either screen closing ends it.
     */
    override fun hideNotice(event: HideNoticeEvent) {
        onHideNotice()
    }

    abstract fun onHideNotice()

    /**
     * Forwarded with the event dropped; since DidomiPreferencesActivity's onPause calls
     * hidePreferences, pausing can lead here and finish the activity while the listener is still
     * registered.
     */
    override fun hidePreferences(event: HidePreferencesEvent) {
        onHidePreferences()
    }

    abstract fun onHidePreferences()

    /**
     * Language updates and failed updates are both ignored; nothing here reacts to a language
     * change.
     */
    override fun languageUpdateFailed(event: LanguageUpdateFailedEvent) {
        // do nothing
    }

    override fun languageUpdated(event: LanguageUpdatedEvent) {
        // do nothing
    }

    /**
     * Notice button clicks are ignored one by one; subclasses see their effect only through
     * consentChanged or hideNotice, if those are raised.
     */
    override fun noticeClickAgree(event: NoticeClickAgreeEvent) {
        // do nothing
    }

    override fun noticeClickDisagree(event: NoticeClickDisagreeEvent) {
        // do nothing
    }

    override fun noticeClickMoreInfo(event: NoticeClickMoreInfoEvent) {
        // do nothing
    }

    override fun noticeClickPrivacyPolicy(event: NoticeClickPrivacyPolicyEvent) {
        // do nothing
    }

    override fun noticeClickViewSPIPurposes(event: NoticeClickViewSPIPurposesEvent) {
        // do nothing
    }

    override fun noticeClickViewVendors(event: NoticeClickViewVendorsEvent) {
        // do nothing
    }

    /**
     * Clicks inside the preferences screen are not handled; only the consent change or the screen
     * being hidden reaches subclasses.
     */
    override fun preferencesClickAgreeToAll(event: PreferencesClickAgreeToAllEvent) {
        // do nothing
    }

    override fun preferencesClickAgreeToAllPurposes(event: PreferencesClickAgreeToAllPurposesEvent) {
        // do nothing
    }

    override fun preferencesClickAgreeToAllVendors(event: PreferencesClickAgreeToAllVendorsEvent) {
        // do nothing
    }

    override fun preferencesClickCategoryAgree(event: PreferencesClickCategoryAgreeEvent) {
        // do nothing
    }

    override fun preferencesClickCategoryDisagree(event: PreferencesClickCategoryDisagreeEvent) {
        // do nothing
    }

    override fun preferencesClickDisagreeToAll(event: PreferencesClickDisagreeToAllEvent) {
        // do nothing
    }

    override fun preferencesClickDisagreeToAllPurposes(event: PreferencesClickDisagreeToAllPurposesEvent) {
        // do nothing
    }

    override fun preferencesClickDisagreeToAllVendors(event: PreferencesClickDisagreeToAllVendorsEvent) {
        // do nothing
    }

    override fun preferencesClickPurposeAgree(event: PreferencesClickPurposeAgreeEvent) {
        // do nothing
    }

    override fun preferencesClickPurposeDisagree(event: PreferencesClickPurposeDisagreeEvent) {
        // do nothing
    }

    /**
     * A reset of all purposes is ignored as a click; any resulting change in consent is seen only
     * if consentChanged is raised.
     */
    override fun preferencesClickResetAllPurposes(event: PreferencesClickResetAllPurposesEvent) {
        // do nothing
    }

    override fun preferencesClickSPICategoryAgree(event: PreferencesClickSPICategoryAgreeEvent) {
        // do nothing
    }

    override fun preferencesClickSPICategoryDisagree(event: PreferencesClickSPICategoryDisagreeEvent) {
        // do nothing
    }

    override fun preferencesClickSPIPurposeAgree(event: PreferencesClickSPIPurposeAgreeEvent) {
        // do nothing
    }

    override fun preferencesClickSPIPurposeDisagree(event: PreferencesClickSPIPurposeDisagreeEvent) {
        // do nothing
    }

    override fun preferencesClickSPIPurposeSaveChoices(event: PreferencesClickSPIPurposeSaveChoicesEvent) {
        // do nothing
    }

    /**
     * Saving choices is ignored as a click, so any analytics update depends on consentChanged or
     * hidePreferences following it.
     */
    override fun preferencesClickSaveChoices(event: PreferencesClickSaveChoicesEvent) {
        // do nothing
    }

    override fun preferencesClickVendorAgree(event: PreferencesClickVendorAgreeEvent) {
        // do nothing
    }

    override fun preferencesClickVendorDisagree(event: PreferencesClickVendorDisagreeEvent) {
        // do nothing
    }

    override fun preferencesClickVendorSaveChoices(event: PreferencesClickVendorSaveChoicesEvent) {
        // do nothing
    }

    override fun preferencesClickViewPurposes(event: PreferencesClickViewPurposesEvent) {
        // do nothing
    }

    override fun preferencesClickViewSPIPurposes(event: PreferencesClickViewSPIPurposesEvent) {
        // do nothing
    }

    override fun preferencesClickViewVendors(event: PreferencesClickViewVendorsEvent) {
        // do nothing
    }

    /**
     * Readiness is ignored here; DidomiPreferencesActivity waits for it through onReady instead of
     * this callback.
     */
    override fun ready(event: ReadyEvent) {
        // do nothing
    }

    /**
     * Showing the notice is ignored; only hiding it is forwarded.
     */
    override fun showNotice(event: ShowNoticeEvent) {
        // do nothing
    }

    /**
     * Showing preferences is ignored; DidomiPreferencesActivity starts the display itself and only
     * needs to know when it is hidden.
     */
    override fun showPreferences(event: ShowPreferencesEvent) {
        // do nothing
    }

    /**
     * The override keeps the UnstableFeatureMarker annotation and, like the other sync callbacks,
     * does nothing.
     */
    @UnstableFeatureMarker
    override fun syncDone(event: SyncDoneEvent) {
        // do nothing
    }

    /**
     * Sync errors are ignored, so a failed sync never closes DidomiPreferencesActivity or changes
     * analytics.
     */
    override fun syncError(event: SyncErrorEvent) {
        // do nothing
    }

    override fun syncReady(event: SyncReadyEvent) {
        // do nothing
    }

    /**
     * A user change during sync is ignored; no consent recheck happens unless consentChanged is
     * raised as well.
     */
    override fun syncUserChanged(event: SyncUserChangedEvent) {
        // do nothing
    }

}
