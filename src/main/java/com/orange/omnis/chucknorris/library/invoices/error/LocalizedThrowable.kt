package com.orange.omnis.chucknorris.library.invoices.error

import dev.icerock.moko.resources.desc.StringDesc

/**
 * Throwable carrying a localised, presentable reason.
 */
class LocalizedThrowable(val resourceStringDesc: StringDesc) : Throwable()
