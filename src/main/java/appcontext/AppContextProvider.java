package appcontext;

import android.content.Context;

/**
 * Gives the application context to code that has none at hand; the application sets it when it
 * starts (see {@link #init}).
 */
public final class AppContextProvider {

    private static final AppContextProvider sInstance = new AppContextProvider();

    private volatile Context mApplicationContext;

    private AppContextProvider() {
    }

    public static AppContextProvider getInstance() {
        return sInstance;
    }

    public void init(Context context) {
        mApplicationContext = context.getApplicationContext();
    }

    public Context getApplicationContext() {
        return mApplicationContext;
    }
}
