/*
 * Each subclass fixes one license's display name and text link; toString returns the name, so a
 * License prints as its name wherever it is turned into text.
 */
package com.orange.omnis.thirdpartylibraries

/**
 * The license a [ThirdPartyLibrary] is distributed under.
 */
sealed class License(val name: String, val url: String) {

    class Apache2 : License("Apache License 2.0", "https://www.apache.org/licenses/LICENSE-2.0")

    class MIT : License("MIT License", "https://opensource.org/licenses/MIT")

    class BSD : License("BSD License", "https://opensource.org/licenses/BSD-3-Clause")

    class EPL : License("Eclipse Public License 1.0", "https://www.eclipse.org/legal/epl-v10.html")

    override fun toString(): String = name
}
