package config;

import android.content.Context;

/**
 * Where the antispam requests of this app come from: its account on the antispam server, made of
 * the app's name and suffix (the package name until the SDK is initialised).
 */
public final class AntispamLocator {

    private static AntispamLocator sInstance;

    private final String mPackageName;

    private AntispamLocator(Context context) {
        mPackageName = context.getPackageName();
    }

    public static synchronized AntispamLocator getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new AntispamLocator(context);
        }
        return sInstance;
    }

    public String getAccount() {
        AntispamConfig config = AntispamConfig.getInstance();
        if (config.getAppName() == null) {
            return mPackageName;
        }
        return config.getAppName() + (config.getAppSuffix() != null ? config.getAppSuffix() : "");
    }
}
