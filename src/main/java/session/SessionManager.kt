package session

import android.content.Context
import com.orange.omnis.domain.user.UserService
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instanceOrNull

/**
 * The user's session as the phone library sees it: logged in while the app's [UserService] holds a
 * logged user.
 */
class SessionManager private constructor(private val context: Context) {

    val isLoggedIn: Boolean
        get() = (context as? KodeinAware)?.kodein?.direct?.instanceOrNull<UserService>()?.loggedUser?.value != null

    companion object {
        @JvmStatic
        fun getInstance(context: Context) = SessionManager(context.applicationContext)
    }
}
