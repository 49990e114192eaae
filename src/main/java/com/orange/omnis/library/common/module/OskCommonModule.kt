/*
 * Builds a Kodein module named oskCommonModule that brings the web view utils and common utils
 * bindings together under one import.
 */
package com.orange.omnis.library.common.module

import com.orange.omnis.library.common.utils.module.commonUtilsModule
import com.orange.omnis.library.common.webviewutils.module.webViewUtilsModule
import org.kodein.di.Kodein

fun getOskCommonModule() = Kodein.Module("oskCommonModule") {
    import(webViewUtilsModule)
    import(commonUtilsModule)
}
