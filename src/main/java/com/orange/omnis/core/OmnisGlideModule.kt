package com.orange.omnis.core

import com.bumptech.glide.module.AppGlideModule

/**
 * Has no body; all behaviour comes from AppGlideModule.
 */
class OmnisGlideModule : AppGlideModule()
