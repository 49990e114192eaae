/*
 * Keeps each number's spam status, range type and privileged name in three concurrent maps keyed
 * by the number string exactly as passed, so two formats of one number are separate entries. Only
 * request() writes these maps, and only after the server answers 200 with readable JSON.
 * getFreshSpamStatusAsynchronously queues work on one worker thread, reads the cache first when
 * asked to, falls back to the server, then hands the result to the callback on the main thread or
 * on the worker. The getters read the maps from any thread, and invalidate drops all three entries
 * of a number.
 */
package com.orange.phone.multiservice;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.orange.phone.spam.rangetype.RangeTypeEnum;
import com.orange.phone.util.RequestOptions;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import config.AntispamConfig;
import spam.SpamStatus;

/**
 * The spam information of numbers, asked of the antispam server (GET
 * {server}/antispam/v1/spam-status?number=...) and kept with the time it was had; the range type
 * and the privileged (reverse directory) name the server gives go with it.
 */
public final class MultiserviceCache {

    /**
     * Created lazily under the class lock in getInstance; the first caller's context is the one
     * kept.
     */
    private static MultiserviceCache sInstance;

    private final Context mContext;
    private final Map<String, SpamStatus> mSpamStatuses = new ConcurrentHashMap<>();
    private final Map<String, RangeTypeEnum> mRangeTypes = new ConcurrentHashMap<>();
    private final Map<String, String> mPrivilegedNames = new ConcurrentHashMap<>();
    /**
     * One thread, so requests run one after another in submission order, and a slow server delays
     * every queued callback.
     */
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();

    private MultiserviceCache(Context context) {
        // The application context is kept because the singleton lives longer than any screen that
        // asks for it.
        mContext = context.getApplicationContext();
    }

    public static synchronized MultiserviceCache getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new MultiserviceCache(context);
        }
        return sInstance;
    }

    public String getInternationalFormat(String number) {
        return CommonNumbers.getInstance(mContext).getInternationalFormat(number);
    }

    /**
     * The spam status had for the number no more than maxAgeMs ago, or null.
     */
    public SpamStatus getCachedSpamStatus(String number, long maxAgeMs) {
        SpamStatus status = number == null ? null : mSpamStatuses.get(number);
        // An age equal to maxAgeMs still counts as fresh: a status had at 10000 and read at 70000
        // with maxAgeMs 60000 is returned, but read at 70001 gives null.
        if (status == null || System.currentTimeMillis() - status.getTimestamp() > maxAgeMs) {
            return null;
        }
        return status;
    }

    public RangeTypeEnum getRangeType(String number) {
        return number == null ? null : mRangeTypes.get(number);
    }

    /**
     * The name the reverse directory gives the number, or null when it is no privileged number.
     */
    public String getPrivilegedNumberInfo(String number) {
        return number == null ? null : mPrivilegedNames.get(number);
    }

    /**
     * All three entries go together, so the next request with useCache has to ask the server
     * again.
     */
    public void invalidate(String number) {
        mSpamStatuses.remove(number);
        mRangeTypes.remove(number);
        mPrivilegedNames.remove(number);
    }

    Map<String, SpamStatus> getSpamStatuses() {
        // A snapshot, so callers can iterate it while the worker keeps writing; its order is
        // whatever the concurrent map's iteration gives.
        return new LinkedHashMap<>(mSpamStatuses);
    }

    /**
     * Asks the server for the number's spam status and gives it to the callback (on the main
     * thread when notifyOnMainThread), null when the server could not answer. With useCache, a
     * status had in the last {@link AntispamConfig#getCacheValidity()} is given without asking.
     */
    public void getFreshSpamStatusAsynchronously(String account, String number,
            MultiserviceAsyncTaskUtil.SpamStatusCallback callback, RequestOptions requestOptions,
            boolean useCache, boolean notifyOnMainThread) {
        mExecutor.execute(() -> {
            // A missing or stale entry yields null here, which sends the call on to the server.
            SpamStatus status = useCache ? getCachedSpamStatus(number, AntispamConfig.getInstance().getCacheValidity()) : null;
            if (status == null) {
                status = request(account, number, requestOptions);
            }
            // Copied into an effectively final local so the lambdas below can capture it.
            SpamStatus result = status;
            if (notifyOnMainThread) {
                new Handler(Looper.getMainLooper()).post(() -> callback.onGetSpamStatus(result));
            } else {
                // Runs on the worker thread, so such a callback must not touch views.
                callback.onGetSpamStatus(result);
            }
        });
    }

    private SpamStatus request(String account, String number, RequestOptions requestOptions) {
        AntispamConfig config = AntispamConfig.getInstance();
        String server = config.getServerAddress();
        // With no server configured or no number, no request is made and the callback gets null,
        // the same as a server failure.
        if (server == null || number == null) {
            return null;
        }
        HttpURLConnection connection = null;
        try {
            // The server address gets a single slash either way ("host" and "host/" both give
            // "host/antispam/..."), and the number is percent-encoded, so "+331" is sent as
            // "%2B331".
            String url = (server.endsWith("/") ? server : server + "/") + "antispam/v1/spam-status?number=" + Uri.encode(number);
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Connect and read share one timeout, so a slow server can hold the worker for up to
            // about twice this value.
            connection.setConnectTimeout(config.getSpamStatusTimeout());
            connection.setReadTimeout(config.getSpamStatusTimeout());
            if (config.getServerToken() != null) {
                connection.setRequestProperty("Authorization", "Bearer " + config.getServerToken());
            }
            if (account != null) {
                connection.setRequestProperty("X-Antispam-Account", account);
            }
            if (requestOptions != null) {
                connection.setRequestProperty("X-Caller-Package", requestOptions.getCallerPackage());
            }
            // Any non-200 answer returns null and leaves the cached entries as they were.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            JSONObject json;
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                // Reads until read() stops returning bytes, buffering the whole body before
                // parsing.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                json = new JSONObject(out.toString("UTF-8"));
            }
            // A missing isSpam reads as false, and spamType is null when absent or JSON null; the
            // timestamp is the current time, which getCachedSpamStatus later ages against.
            SpamStatus status = new SpamStatus(json.optBoolean("isSpam"),
                    json.isNull("spamType") ? null : json.optString("spamType"), System.currentTimeMillis());
            mSpamStatuses.put(number, status);
            // A missing or unknown range name removes the old entry, so no earlier range type
            // outlives a newer answer.
            RangeTypeEnum rangeType = json.isNull("rangeType") ? null : RangeTypeEnum.fromName(json.optString("rangeType"));
            if (rangeType != null) {
                mRangeTypes.put(number, rangeType);
            } else {
                mRangeTypes.remove(number);
            }
            // isNull is also true for an absent key, so an answer without privilegedName clears
            // the stored name.
            if (json.isNull("privilegedName")) {
                mPrivilegedNames.remove(number);
            } else {
                mPrivilegedNames.put(number, json.optString("privilegedName"));
            }
            return status;
        } catch (Exception e) {
            // Malformed URLs, network errors, timeouts and bad JSON all end up here as null, which
            // the callback receives.
            return null;
        } finally {
            // Runs on every path, including the early non-200 return.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
