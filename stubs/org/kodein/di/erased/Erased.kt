// Stand-in for kodein-di-erased (not served at Kodein 6.5.5): the erased instance() the app calls
// on a DKodein, retrieving by the class alone.
package org.kodein.di.erased

import org.kodein.di.DKodein
import org.kodein.di.erased

inline fun <reified T : Any> DKodein.instance(tag: Any? = null): T = Instance(erased<T>(), tag)
