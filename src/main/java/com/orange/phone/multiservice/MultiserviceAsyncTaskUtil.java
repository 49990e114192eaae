package com.orange.phone.multiservice;

import spam.SpamStatus;

/**
 * The callbacks of the multiservice's asynchronous requests.
 */
public final class MultiserviceAsyncTaskUtil {

    private MultiserviceAsyncTaskUtil() {
    }

    /** Gets the spam status of a number, null when it could not be had. */
    public interface SpamStatusCallback {
        void onGetSpamStatus(SpamStatus spamStatus);
    }
}
