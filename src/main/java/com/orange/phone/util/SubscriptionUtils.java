/*
 * Reads the active SIM subscriptions and narrows them to those whose SIM is ready.
 * getSubscriptionInfoList separates "cannot read" (null) from "none active" (empty list).
 * getReadySubscriptions takes such a list and asks a subscription-bound TelephonyManager for each
 * SIM's state.
 */
package com.orange.phone.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the device's active SIM subscriptions.
 */
public final class SubscriptionUtils {

    private SubscriptionUtils() {
    }

    /**
     * The active subscriptions, or null when they cannot be read (no service or no permission).
     */
    @SuppressLint("MissingPermission")
    public static List<SubscriptionInfo> getSubscriptionInfoList(Context context) {
        SubscriptionManager subscriptionManager = context.getSystemService(SubscriptionManager.class);
        if (subscriptionManager == null) {
            return null;
        }
        try {
            List<SubscriptionInfo> list = subscriptionManager.getActiveSubscriptionInfoList();
            // The system can give null when no SIM is active. Turning that into an empty list
            // keeps null for the failure cases only.
            return list != null ? list : new ArrayList<>();
        } catch (SecurityException e) {
            // Thrown without the phone-state permission. Catching it here is why the lint warning
            // above is suppressed.
            return null;
        }
    }

    /**
     * The subscriptions of [subscriptions] whose SIM is in the ready state.
     */
    public static List<SubscriptionInfo> getReadySubscriptions(Context context, List<SubscriptionInfo> subscriptions) {
        List<SubscriptionInfo> ready = new ArrayList<>();
        TelephonyManager telephonyManager = context.getSystemService(TelephonyManager.class);
        if (telephonyManager == null) {
            // Without a TelephonyManager, no subscription counts as ready.
            return ready;
        }
        for (SubscriptionInfo subscription : subscriptions) {
            // Needs a non-null list. The bound manager reports the state of this subscription's
            // own SIM, and ready entries keep their input order.
            TelephonyManager forSubscription = telephonyManager.createForSubscriptionId(subscription.getSubscriptionId());
            if (forSubscription.getSimState() == TelephonyManager.SIM_STATE_READY) {
                ready.add(subscription);
            }
        }
        return ready;
    }
}
