package com.orange.phone.multiservice;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.orange.phone.spam.SpamTypeEnum;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import spam.SpamStatus;
import spam.SpamTypeMapper;

/**
 * The numbers the phone library knows: their international (E.164) form, read in the country of
 * the SIM (or of the device's locale), and the spam information the multiservice cache holds.
 */
public final class CommonNumbers {

    /** What is known of a number of the spam cache. */
    public static final class ContactData {
        private final SpamTypeEnum mSpamType;

        ContactData(SpamTypeEnum spamType) {
            mSpamType = spamType;
        }

        public SpamTypeEnum getSpamType() {
            return mSpamType;
        }
    }

    private static CommonNumbers sInstance;

    private final Context mContext;

    private CommonNumbers(Context context) {
        mContext = context.getApplicationContext();
    }

    public static synchronized CommonNumbers getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new CommonNumbers(context);
        }
        return sInstance;
    }

    /**
     * The number in E.164 form, or the number as given when it cannot be read as a phone number.
     */
    public String getInternationalFormat(String number) {
        if (number == null || number.isEmpty()) {
            return number;
        }
        PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        try {
            return util.format(util.parse(number, regionCode()), PhoneNumberUtil.PhoneNumberFormat.E164);
        } catch (NumberParseException e) {
            return number;
        }
    }

    /**
     * The numbers of the multiservice cache that the community reported as a scam or as
     * telemarketing, by number.
     */
    public Map<String, ContactData> getSpamCache() {
        Map<String, ContactData> spamCache = new LinkedHashMap<>();
        for (Map.Entry<String, SpamStatus> entry : MultiserviceCache.getInstance(mContext).getSpamStatuses().entrySet()) {
            SpamTypeEnum spamType = SpamTypeMapper.toSpamType(entry.getValue().getSpamType());
            if (spamType != SpamTypeEnum.NO_DATA) {
                spamCache.put(entry.getKey(), new ContactData(spamType));
            }
        }
        return spamCache;
    }

    private String regionCode() {
        TelephonyManager telephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        String country = telephonyManager != null ? telephonyManager.getSimCountryIso() : null;
        if (country == null || country.isEmpty()) {
            country = Locale.getDefault().getCountry();
        }
        return country.toUpperCase(Locale.ROOT);
    }
}
