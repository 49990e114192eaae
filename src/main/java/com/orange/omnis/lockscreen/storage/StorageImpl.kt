/*
 * Implements Storage by mapping each property to a fixed preference key in PersistentStorage, so
 * every read and write goes straight to the unencrypted preferences file with no caching here.
 * Reads made before any write return a fixed default: the constructor's defaultLoginAttempts for
 * login attempts, 0 for both timestamps, and false for every flag.
 */
package com.orange.omnis.lockscreen.storage

internal open class StorageImpl(
    private val persistentStorage: PersistentStorage,
    private val defaultLoginAttempts: Int
) : Storage {
    /**
     * For example, with defaultLoginAttempts of 3, a fresh install reads 3 until a value is first
     * set. After that, the stored value wins even if the constructor argument changes.
     */
    override var availableLoginAttempts: Int
        get() = persistentStorage.getInt(Keys.KEY_AVAILABLE_LOGIN_ATTEMPTS.keyValue, defaultLoginAttempts)
        set(value) = persistentStorage.setInt(Keys.KEY_AVAILABLE_LOGIN_ATTEMPTS.keyValue, value)

    override var timerExpirationTimestamp: Long
        get() = persistentStorage.getLong(Keys.KEY_TIMER_EXPIRATION_TIME.keyValue, 0L)
        set(value) = persistentStorage.setLong(Keys.KEY_TIMER_EXPIRATION_TIME.keyValue, value)

    override var wasFaceBiometryAllowed: Boolean
        get() = persistentStorage.getBoolean(Keys.KEY_BIOMETRY_FACE_ALLOWED.keyValue, false)
        set(value) = persistentStorage.setBoolean(Keys.KEY_BIOMETRY_FACE_ALLOWED.keyValue, value)

    override var welcomeScreenAcceptedOrDismissed: Boolean
        get() = persistentStorage.getBoolean(Keys.KEY_WELCOME_SCREEN_ACCEPTED_OR_DISMISSED.keyValue, false)
        set(value) = persistentStorage.setBoolean(Keys.KEY_WELCOME_SCREEN_ACCEPTED_OR_DISMISSED.keyValue, value)

    override var isBiometryLoginAllowed: Boolean
        get() = persistentStorage.getBoolean(Keys.KEY_BIOMETRY_LOGIN_ALLOWED.keyValue, false)
        set(value) = persistentStorage.setBoolean(Keys.KEY_BIOMETRY_LOGIN_ALLOWED.keyValue, value)

    override var isImmediateAppLock: Boolean
        get() = persistentStorage.getBoolean(Keys.KEY_IS_IMMEDIATE_APP_LOCK.keyValue, false)
        set(value) = persistentStorage.setBoolean(Keys.KEY_IS_IMMEDIATE_APP_LOCK.keyValue, value)

    override var appBackgroundTimestamp: Long
        get() = persistentStorage.getLong(Keys.KEY_APP_BACKGROUND_TIMESTAMP.keyValue, 0L)
        set(value) = persistentStorage.setLong(Keys.KEY_APP_BACKGROUND_TIMESTAMP.keyValue, value)

    /**
     * These strings are the stored key names. Renaming one makes previously saved values
     * unreachable, and that property reverts to its default.
     */
    internal enum class Keys(val keyValue: String) {
        KEY_AVAILABLE_LOGIN_ATTEMPTS("key_available_login_attempts"),
        KEY_TIMER_EXPIRATION_TIME("key_timer_expiration_time"),
        KEY_BIOMETRY_LOGIN_ALLOWED("biometry_login_allowed"),
        KEY_WELCOME_SCREEN_ACCEPTED_OR_DISMISSED("welcome_screen_accepted_or_dismissed"),
        KEY_BIOMETRY_FACE_ALLOWED("biometry_face_allowed"),
        KEY_IS_IMMEDIATE_APP_LOCK("is_immediate_app_lock"),
        KEY_APP_BACKGROUND_TIMESTAMP("app_background_timestamp")
    }
}
