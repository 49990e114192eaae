package appfeature

import com.orange.omnis.main.ui.BranchSessionManager
import com.orange.omnis.osk.branch.OSKBranchSessionManager
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

/**
 * The app's own module (OSKApplication imports it with the parts' modules): the bindings that the
 * start needs and that no part's module gives.
 */
fun getAppFeatureModule(): Kodein.Module = Kodein.Module(name = "appFeature") {
    // MainActivity hands its start and new intents to the session manager of the deep-link SDK;
    // the Branch module binds the OSK one under its own class.
    bind<BranchSessionManager>() with singleton { instance<OSKBranchSessionManager>() }
}
