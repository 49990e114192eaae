package callscreening;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.telecom.CallScreeningService;

/**
 * Turns the app's call screening service on or off: while it is off the system does not send it
 * the incoming calls, even when the app holds the call screening role.
 */
public final class CallScreeningRoleHelper {

    private CallScreeningRoleHelper() {
    }

    public static void enable(Context context) {
        setEnabled(context, PackageManager.COMPONENT_ENABLED_STATE_ENABLED);
    }

    public static void disable(Context context) {
        setEnabled(context, PackageManager.COMPONENT_ENABLED_STATE_DISABLED);
    }

    private static void setEnabled(Context context, int state) {
        PackageManager packageManager = context.getPackageManager();
        Intent intent = new Intent(CallScreeningService.SERVICE_INTERFACE).setPackage(context.getPackageName());
        for (ResolveInfo info : packageManager.queryIntentServices(intent, PackageManager.MATCH_DISABLED_COMPONENTS)) {
            packageManager.setComponentEnabledSetting(
                    new ComponentName(info.serviceInfo.packageName, info.serviceInfo.name), state, PackageManager.DONT_KILL_APP);
        }
    }
}
