package com.orange.omnis.library.pausalik.ui.activity

import org.kodein.type.TypeReference

/**
 * The subclass keeps the generic type argument at runtime for Kodein lookups.
 */
internal class PausalikOverallActivitySpecialInstanceDefault : TypeReference<PausalikOverallViewModel>()
