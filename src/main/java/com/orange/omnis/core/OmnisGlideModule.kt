package com.orange.omnis.core

import com.bumptech.glide.module.AppGlideModule as a_2

/**
 * Has no body; all behaviour comes from a_2.
 */
class OmnisGlideModule : a_2()
