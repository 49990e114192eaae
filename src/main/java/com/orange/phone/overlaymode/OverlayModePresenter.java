package com.orange.phone.overlaymode;

import android.content.Context;

import com.orange.phone.multiservice.MultiserviceCache;
import com.orange.phone.reversedirectory.ReverseDirectoryInfo;
import com.orange.phone.util.RequestOptions;

import analytics.EventTag;
import config.AntispamLocator;
import contact.ContactInfo;
import overlay.OverlayBaseView;
import overlay.OverlayModeActions;
import spam.SpamInfo;
import spam.SpamInfoUtil;
import spam.SpamStatus;

/**
 * Drives the overlay card of a ringing call: it shows the number at once, then what the antispam
 * server says of it (its spam information, and the name the reverse directory gives a privileged
 * number) when the answer comes, unless the overlay was dismissed meanwhile.
 */
public final class OverlayModePresenter {

    /** The source of the reverse directory entries that the antispam server names. */
    static final String SOURCE_MULTISERVICE = "multiservice";

    private final Context mContext;
    private final OverlayModeActions mActions;
    private final MultiserviceCache mCache;
    private OverlayBaseView mView;

    public OverlayModePresenter(Context context, OverlayModeActions actions) {
        mContext = context;
        mActions = actions;
        mCache = MultiserviceCache.getInstance(context);
    }

    public void setView(OverlayBaseView view) {
        mView = view;
    }

    public void onIncomingCall(String number) {
        if (mView == null) {
            return;
        }
        mView.showDisplayNameAndPhoneNumber(number, null, false);
        mView.hideCostInfo();
        mView.show();
        mActions.onAnalyticsEvent(mContext, EventTag.OVERLAY_DISPLAYED);
        String internationalNumber = mCache.getInternationalFormat(number);
        mCache.getFreshSpamStatusAsynchronously(AntispamLocator.getInstance(mContext).getAccount(), internationalNumber,
                spamStatus -> onSpamStatus(number, internationalNumber, spamStatus),
                RequestOptions.create(mContext, null), true, true);
    }

    private void onSpamStatus(String number, String internationalNumber, SpamStatus spamStatus) {
        if (mView == null) {
            return;
        }
        String name = mCache.getPrivilegedNumberInfo(internationalNumber);
        ReverseDirectoryInfo reverseDirectoryInfo = name == null ? null
                : new ReverseDirectoryInfo(SOURCE_MULTISERVICE, name, "", "", "", "", "");
        ContactInfo contactInfo = new ContactInfo(number, name, reverseDirectoryInfo);
        if (reverseDirectoryInfo != null) {
            mView.showDisplayNameAndPhoneNumber(number, name, false);
            mView.showReverseInfo(mContext, reverseDirectoryInfo);
        }
        mView.buildAvatar(contactInfo, name);
        if (spamStatus == null) {
            mView.showErrorFromServer();
            return;
        }
        SpamInfo spamInfo = SpamInfoUtil.fromSpamStatus(spamStatus);
        if (spamInfo.getHasInfo()) {
            mView.setSpamInfo(spamInfo, mCache.getRangeType(internationalNumber), true, true);
        } else {
            mView.showNoSpamInfoFromServer();
        }
    }

    /** The overlay is taken away: a late answer of the server changes nothing. */
    public void dismiss() {
        mView = null;
    }
}
