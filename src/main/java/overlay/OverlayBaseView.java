/*
 * Declares what an overlay card must offer. OverlayModeReceiver builds the card with its
 * OverlayModePresenter and hands the card to that presenter through setView. It then places the
 * card's View in the window before onIncomingCall, so the presenter can fill the card from the
 * start. Most parts come in show and hide pairs, so the presenter can switch each part separately.
 */
package overlay;

import android.content.Context;
import android.view.View;

import com.orange.phone.reversedirectory.ReverseDirectoryInfo;
import com.orange.phone.spam.rangetype.RangeTypeEnum;
import com.orange.phone.util.LastCallInfo;

import contact.ContactInfo;
import cost.CostInfo;
import spam.SpamInfo;

/**
 * The overlay mode's card, as the presenter drives it: the caller's name and number, category,
 * reverse directory and spam information, cost, last call and avatar; show() and hide() switch it.
 */
public interface OverlayBaseView {

    /**
     * OverlayModeReceiver adds the result of one call to the window manager and later removes the
     * result of a second call, so both calls must give the same View.
     */
    View getView();

    void showCategory(int categoryCode, String phoneNumberForTracking, String certificate);

    void showCategory(String shortNumberType);

    void hideCategory();

    void showReverseInfo(Context context, ReverseDirectoryInfo reverseDirInfo);

    void setSpamInfo(SpamInfo spamStatus, RangeTypeEnum rangeType, boolean withAvatar, boolean withDetail);

    String getSpamString(SpamInfo spamInfo, RangeTypeEnum rangeType);

    void showWhoSpamsMe(String message);

    void hideSpamInfoFromServer();

    void showErrorFromServer();

    void showNoSpamInfoFromServer();

    void showIncomingSpamPercentages(SpamInfo spamInfo);

    void showSpamInContactDetails(String phoneNumber, SpamInfo spamInfo, RangeTypeEnum rangeType);

    void hideCostInfo();

    void showCostInfo(CostInfo costInfo);

    void showLocalTimeOrLocation(String displayedText, boolean isLocalTime);

    void showRoamingWarning(String roamingCountry);

    void show();

    void hide();

    /**
     * Takes the whole ContactInfo, whose name and reverse directory information may each be null
     * for an unknown caller.
     */
    void setBackgroundColor(ContactInfo contactInfo);

    void displayEndCallScreenView(String phoneNumber);

    void displayNewMissedCallScreenView(String phoneNumber, long date);

    void showDisplayNameAndPhoneNumber(String phoneNumber, String associatedName, boolean isEmergency);

    void hideCallSpamDetail();

    void showLastCall(LastCallInfo lastCallInfo);

    void dismissPotentialPreviousOverlayView();

    void hideContent();

    void buildAvatar(ContactInfo contactInfo, String displayName);
}
