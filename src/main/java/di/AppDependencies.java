/*
 * Keeps one process-wide instance, made on the first getInstance call (the context is not used),
 * that holds a main-thread Handler logging each call-ended message it receives.
 */
package di;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.orange.phone.endcall.EndCallManager;

import logging.AppLog;

/**
 * The objects the call handling shares: the handler told of each call the app ended.
 */
public final class AppDependencies {

    private static AppDependencies sInstance;

    private final Handler mEndCallHandler = new Handler(Looper.getMainLooper(), message -> {
        if (message.what == EndCallManager.MSG_CALL_ENDED) {
            // The message carries the number in obj and the reject cause as an ordinal in arg1,
            // which is read back through RejectCause.values().
            AppLog.INSTANCE.tag("AntispamFeature").debug("Call ended: number = " + message.obj
                    + ", cause = " + EndCallManager.RejectCause.values()[message.arg1]);
        }
        return true;
    });

    private AppDependencies() {
    }

    public static synchronized AppDependencies getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new AppDependencies();
        }
        return sInstance;
    }

    public Handler getEndCallHandler() {
        return mEndCallHandler;
    }
}
