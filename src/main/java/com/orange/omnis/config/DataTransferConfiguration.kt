package com.orange.omnis.config

/**
 * Presence enables data transfer; it carries no settings of its own.
 */
class DataTransferConfiguration
