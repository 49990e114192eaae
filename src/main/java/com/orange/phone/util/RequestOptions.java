package com.orange.phone.util;

import android.content.Context;

/**
 * Options of a request to the antispam server: the app's package (sent as the caller) and the
 * request's tag, null for none.
 */
public final class RequestOptions {

    private final String mCallerPackage;
    private final String mTag;

    private RequestOptions(String callerPackage, String tag) {
        mCallerPackage = callerPackage;
        mTag = tag;
    }

    public static RequestOptions create(Context context, String tag) {
        return new RequestOptions(context.getPackageName(), tag);
    }

    public String getCallerPackage() {
        return mCallerPackage;
    }

    public String getTag() {
        return mTag;
    }
}
