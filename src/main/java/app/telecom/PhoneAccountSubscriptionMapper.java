package app.telecom;

import android.content.Context;
import android.telecom.PhoneAccount;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import android.telephony.SubscriptionInfo;
import android.text.TextUtils;
import android.util.Log;

import com.orange.phone.util.DeviceFeatures;
import com.orange.phone.util.PhoneStatePermissions;
import com.orange.phone.util.SubscriptionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Caches links between call-capable phone accounts, subscriptions and SIM slots in static maps.
 * Refreshes replace each map wholesale instead of editing it in place.
 */
public class PhoneAccountSubscriptionMapper {
    public static final String TAG = "a";
    public static PhoneAccountHandle defaultAccountHandle;
    public static Map<PhoneAccountHandle, SubscriptionInfo> handleSubscriptionMap = new HashMap<>();
    public static Map<Integer, PhoneAccountHandle> slotHandleMap = new HashMap<>();
    public static Map<Integer, SubscriptionInfo> slotSubscriptionMap = new HashMap<>();

    /**
     * Pairs by index, so the i-th subscription goes with the i-th handle. accountHandles must hold at least
     * subscriptions.size() handles; the refresh only calls this when both sizes match.
     */
    public static Map<PhoneAccountHandle, SubscriptionInfo> mapHandlesToSubscriptions(List<SubscriptionInfo> subscriptions, List<PhoneAccountHandle> accountHandles) {
        HashMap hashMap = new HashMap();
        for (int i = 0; i < subscriptions.size(); i++) {
            PhoneAccountHandle phoneAccountHandle = accountHandles.get(i);
            SubscriptionInfo subscriptionInfo = subscriptions.get(i);
            hashMap.put(phoneAccountHandle, subscriptionInfo);
            Log.d(TAG, "PhoneAccountHandle : " + phoneAccountHandle.getId() + " linked to subscription: " + subscriptionInfo);
        }
        return hashMap;
    }

    public static void updateSlotHandleMap(Map<PhoneAccountHandle, SubscriptionInfo> map) {
        HashMap hashMap = new HashMap();
        // Slots 0 and 1 are always present as keys, null when empty. Other slot indices appear
        // only if a subscription reports them. If two entries share a slot, the later one in
        // iteration order wins.
        hashMap.put(0, null);
        hashMap.put(1, null);
        for (Map.Entry<PhoneAccountHandle, SubscriptionInfo> entry : map.entrySet()) {
            hashMap.put(Integer.valueOf(entry.getValue().getSimSlotIndex()), entry.getKey());
        }
        slotHandleMap = hashMap;
    }

    public static void updateSlotSubscriptionMap(List<SubscriptionInfo> subscriptions) {
        HashMap hashMap = new HashMap();
        // As in updateSlotHandleMap, slots 0 and 1 stay present with null when no subscription
        // uses them.
        hashMap.put(0, null);
        hashMap.put(1, null);
        for (SubscriptionInfo subscriptionInfo : subscriptions) {
            hashMap.put(Integer.valueOf(subscriptionInfo.getSimSlotIndex()), subscriptionInfo);
        }
        slotSubscriptionMap = hashMap;
    }

    /**
     * The list is narrowed to ready subscriptions only when there are fewer handles than
     * subscriptions. Otherwise the input list is returned unchanged.
     */
    public static List<SubscriptionInfo> filterReadySubscriptions(Context context, List<PhoneAccountHandle> accountHandles, List<SubscriptionInfo> subscriptions) {
        if (accountHandles.size() < subscriptions.size()) {
            Log.i(TAG, "Checking subscriptions in ready state ...");
            return SubscriptionUtils.getReadySubscriptions(context, subscriptions);
        }
        return subscriptions;
    }

    /**
     * Returns an empty list if the telecom service is missing, if the account query throws, or if
     * permission is lacking while reading accounts.
     */
    public static List<PhoneAccountHandle> getCallCapablePhoneAccounts(Context context) {
        TelecomManager telecomManager = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
        if (telecomManager == null) {
            return new ArrayList<>();
        }
        List<PhoneAccountHandle> callCapablePhoneAccounts;
        try {
            callCapablePhoneAccounts = telecomManager.getCallCapablePhoneAccounts();
        } catch (RuntimeException e) {
            callCapablePhoneAccounts = new ArrayList<>();
        }
        try {
            // Keep only valid handles whose account is a SIM subscription
            Iterator<PhoneAccountHandle> iterator = callCapablePhoneAccounts.iterator();
            while (iterator.hasNext()) {
                PhoneAccountHandle phoneAccountHandle = iterator.next();
                if (!isInvalidHandle(phoneAccountHandle) && isSimSubscriptionAccount(telecomManager.getPhoneAccount(phoneAccountHandle))) {
                    continue;
                }
                iterator.remove();
            }
            return callCapablePhoneAccounts;
        } catch (SecurityException e) {
            Log.e(TAG, "Unable to get phoneAccount because of missing permission (continuing anyway) ", e);
            return new ArrayList<>();
        }
    }

    /**
     * A null stored for slot 0 or 1 still counts as cached, so an empty slot never triggers a
     * refresh. Only an unknown slot or an empty cache does.
     */
    public static SubscriptionInfo getSubscriptionForSlot(Context context, int slot) {
        if (slotSubscriptionMap.containsKey(Integer.valueOf(slot))) {
            return slotSubscriptionMap.get(Integer.valueOf(slot));
        }
        refreshSubscriptionInfoCache(context);
        return slotSubscriptionMap.get(Integer.valueOf(slot));
    }

    /**
     * A missing or null entry triggers one refresh. Returns null if the handle is still unlinked
     * afterwards.
     */
    public static SubscriptionInfo getSubscriptionForHandle(Context context, PhoneAccountHandle phoneAccountHandle) {
        SubscriptionInfo subscriptionInfo = handleSubscriptionMap.get(phoneAccountHandle);
        if (subscriptionInfo != null) {
            return subscriptionInfo;
        }
        refreshSubscriptionInfoCache(context);
        return handleSubscriptionMap.get(phoneAccountHandle);
    }

    public static boolean isInvalidHandle(PhoneAccountHandle phoneAccountHandle) {
        String id = phoneAccountHandle.getId();
        // An id containing the text null anywhere counts as invalid, not only the exact word.
        return TextUtils.isEmpty(id) || id.contains("null");
    }

    public static boolean isSimSubscriptionAccount(PhoneAccount phoneAccount) {
        return phoneAccount != null && phoneAccount.hasCapabilities(PhoneAccount.CAPABILITY_SIM_SUBSCRIPTION);
    }

    /**
     * Returns null when READ_PHONE_STATE is missing or subscriptions cannot be read. In that case
     * no map changes.
     */
    public static List<SubscriptionInfo> refreshSubscriptionInfoCache(Context context) {
        if (!PhoneStatePermissions.hasReadPhoneStatePermission(context)) {
            Log.e(TAG, "refreshSubscriptionInfoCache: no READ_PHONE_STATE permission!");
            return null;
        }
        List<SubscriptionInfo> subscriptions = SubscriptionUtils.getSubscriptionInfoList(context);
        if (subscriptions == null) {
            Log.w(TAG, "Cannot get subscription info");
            return null;
        }
        Log.d(TAG, "refreshSubscriptionInfoCache");
        // The slot map is updated before the consistency check. It therefore reflects all
        // subscriptions even when the handle maps below stay unchanged.
        updateSlotSubscriptionMap(subscriptions);
        List<PhoneAccountHandle> callCapablePhoneAccounts = getCallCapablePhoneAccounts(context);
        List<SubscriptionInfo> filterReadySubscriptions = filterReadySubscriptions(context, callCapablePhoneAccounts, subscriptions);
        int size = filterReadySubscriptions.size();
        // Handles and subscriptions must match one-to-one. Otherwise the handle maps keep their
        // previous contents and the unfiltered list is returned.
        if (size == 0 || size != callCapablePhoneAccounts.size()) {
            Log.w(TAG, "PhoneAccount list and Subscription list are not consistent");
            return subscriptions;
        }
        Map<PhoneAccountHandle, SubscriptionInfo> mapHandlesToSubscriptions;
        if (DeviceFeatures.mapsAccountsByPosition()) {
            mapHandlesToSubscriptions = mapHandlesToSubscriptions(filterReadySubscriptions, callCapablePhoneAccounts);
        } else {
            // Falls back to index pairing when no handle matches by ICC ID or subscription id.
            mapHandlesToSubscriptions = mapHandlesByIccId(filterReadySubscriptions, callCapablePhoneAccounts);
            if (mapHandlesToSubscriptions.isEmpty()) {
                mapHandlesToSubscriptions = mapHandlesToSubscriptions(filterReadySubscriptions, callCapablePhoneAccounts);
            }
        }
        updateSlotHandleMap(mapHandlesToSubscriptions);
        // The default handle keeps its link from the previous map, overriding any new link for it.
        PhoneAccountHandle phoneAccountHandle = defaultAccountHandle;
        if (phoneAccountHandle != null) {
            SubscriptionInfo subscriptionInfo = handleSubscriptionMap.get(phoneAccountHandle);
            if (subscriptionInfo != null) {
                Log.d(TAG, "PhoneAccountHandle : " + defaultAccountHandle.getId() + " linked to subscription: " + subscriptionInfo);
                mapHandlesToSubscriptions.put(defaultAccountHandle, subscriptionInfo);
            }
        }
        handleSubscriptionMap = mapHandlesToSubscriptions;
        return filterReadySubscriptions;
    }

    /**
     * For each subscription, takes the first handle whose id equals or contains the ICC ID, or
     * parses to the subscription id. A handle matched by several subscriptions keeps the last one.
     */
    public static Map<PhoneAccountHandle, SubscriptionInfo> mapHandlesByIccId(List<SubscriptionInfo> subscriptions, List<PhoneAccountHandle> accountHandles) {
        HashMap hashMap = new HashMap();
        for (SubscriptionInfo subscriptionInfo : subscriptions) {
            for (PhoneAccountHandle phoneAccountHandle : accountHandles) {
                String id = phoneAccountHandle.getId();
                String iccId = subscriptionInfo.getIccId();
                // An empty or null ICC ID skips text matching; the numeric check below still runs.
                if (!TextUtils.isEmpty(iccId) && (id.equals(iccId) || id.contains(iccId))) {
                    Log.d(TAG, "PhoneAccountHandle : " + id + " linked to subscription: " + subscriptionInfo);
                    hashMap.put(phoneAccountHandle, subscriptionInfo);
                    break;
                }
                try {
                    if (Integer.parseInt(id) == subscriptionInfo.getSubscriptionId()) {
                        hashMap.put(phoneAccountHandle, subscriptionInfo);
                        break;
                    }
                } catch (NumberFormatException e) {
                    // the handle id is not a subscription id
                }
            }
        }
        return hashMap;
    }
}
