/*
 * Plan, line and call-blocking attribute keys, stored as literal strings that mix camelCase and
 * snake_case styles.
 */
package com.orange.omnis.library.analytics

@UserAttribute
enum class TelcoUserAttribute(val key: String) {

    PLANS_NAMES(key = "plansNames"), // Plan names
    PLANS_TYPES(key = "plansTypes"), // Plan types
    NB_LINES(key = "nbLines"), // Number of lines

    PLAN_NAME(key = "plan_name"),
    PLAN_TYPE(key = "plan_type"),
    ANTISPAM_ON(key = "antispam_on"),
    MALICIOUS_CALLS_BLOCKED(key = "maliciouscalls_blocked"),
    MARKETING_CALLS_BLOCKED(key = "marketingcalls_blocked"),

}
