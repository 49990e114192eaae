package logging

import timber.log.Timber

/**
 * The app's logger. Every message goes to Timber, under the tag given to [tag] when there is one;
 * what is planted in Timber decides where it ends (nothing is planted, nothing is written).
 * [logger], [proxy] and [instance] are the default logger itself; [tag] gives a tagged one.
 */
open class AppLogger internal constructor(private val tagName: String?) {

    private fun tree(): Timber.Tree = if (tagName != null) Timber.tag(tagName) else Timber.asTree()

    fun log(message: String) = tree().d(message)

    fun aLog(message: String) = tree().d(message)

    fun verbose(message: String) = tree().v(message)

    fun debug(message: String) = tree().d(message)

    fun info(message: String) = tree().i(message)

    fun warn(message: String) = tree().w(message)

    fun error(message: String) = tree().e(message)

    fun error(throwable: Throwable) = tree().e(throwable)

    fun error(throwable: Throwable, message: String) = tree().e(throwable, message)

    fun d(message: String) = tree().d(message)

    fun d(throwable: Throwable) = tree().d(throwable)

    fun i(message: String) = tree().i(message)

    fun w(message: String) = tree().w(message)

    fun e(message: String) = tree().e(message)

    fun e(message: String, throwable: Throwable) = tree().e(throwable, message)

    fun logMessage(message: String) = tree().d(message)

    fun logError(message: String) = tree().e(message)

    fun logError(throwable: Throwable, message: String) = tree().e(throwable, message)

    fun logException(message: String, throwable: Throwable) = tree().e(throwable, message)

    /**
     * A logger whose messages carry [tagName].
     */
    fun tag(tagName: String): AppLogger = AppLogger(tagName)
}

object AppLog : AppLogger(null) {
    val logger: AppLogger get() = this
    val proxy: AppLogger get() = this
    val instance: AppLogger get() = this
}
