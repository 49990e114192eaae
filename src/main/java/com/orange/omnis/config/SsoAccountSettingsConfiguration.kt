package com.orange.omnis.config

/**
 * Presence enables the SSO account settings; it carries no settings of its own.
 */
class SsoAccountSettingsConfiguration
