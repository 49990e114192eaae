package com.orange.omnis.config

/**
 * Presence enables plan change; it carries no settings of its own.
 */
class ChangeMyPlanConfiguration
