package config;

/**
 * The antispam settings of the process: the server and its token (given when the antispam SDK is
 * initialised), the app's name and suffix, how long an incoming call waits for a fresh spam
 * status, and how long a spam status stays valid.
 */
public final class AntispamConfig {

    private static final AntispamConfig sInstance = new AntispamConfig();

    private volatile String mServerAddress;
    private volatile String mServerToken;
    private volatile String mAppName;
    private volatile String mAppSuffix;
    private volatile int mSpamStatusTimeout = 3000;
    private volatile long mCacheValidity = 2L * 24 * 3600 * 1000;

    private AntispamConfig() {
    }

    public static AntispamConfig getInstance() {
        return sInstance;
    }

    public void configure(String appName, String appSuffix, String serverAddress, String serverToken) {
        mAppName = appName;
        mAppSuffix = appSuffix;
        mServerAddress = serverAddress;
        mServerToken = serverToken;
    }

    public String getServerAddress() {
        return mServerAddress;
    }

    public String getServerToken() {
        return mServerToken;
    }

    public String getAppName() {
        return mAppName;
    }

    public String getAppSuffix() {
        return mAppSuffix;
    }

    /** Milliseconds. */
    public int getSpamStatusTimeout() {
        return mSpamStatusTimeout;
    }

    public void setSpamStatusTimeout(int timeoutMs) {
        mSpamStatusTimeout = timeoutMs;
    }

    /** Milliseconds. */
    public long getCacheValidity() {
        return mCacheValidity;
    }
}
