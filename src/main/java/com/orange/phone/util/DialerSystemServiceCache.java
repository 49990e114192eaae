package com.orange.phone.util;

import android.app.role.RoleManager;
import android.content.Context;
import android.os.Build;

import java.util.concurrent.ConcurrentHashMap;
import java.util.Map;

/**
 * What the system services said last of the app's roles, so that screens can read it without
 * asking again; each check refreshes it.
 */
public final class DialerSystemServiceCache {

    /** The values kept. */
    public enum EntryType {
        CALL_SCREENING_ROLE
    }

    private static final Map<EntryType, Boolean> sValues = new ConcurrentHashMap<>();

    private DialerSystemServiceCache() {
    }

    /**
     * Whether the app holds the call screening role (Android 10 and newer; false before).
     */
    public static boolean isCallScreeningRoleHeld(Context context) {
        boolean held = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            RoleManager roleManager = context.getSystemService(RoleManager.class);
            held = roleManager != null && roleManager.isRoleHeld(RoleManager.ROLE_CALL_SCREENING);
        }
        sValues.put(EntryType.CALL_SCREENING_ROLE, held);
        return held;
    }

    /**
     * The value last seen, false when never checked.
     */
    public static boolean getDeviceCachedValue(EntryType entryType) {
        Boolean value = sValues.get(entryType);
        return value != null && value;
    }
}
