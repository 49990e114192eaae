package com.orange.phone.spam;

/**
 * What the community says of a number: a scam, telemarketing, or nothing known.
 */
public enum SpamTypeEnum {
    SCAM,
    TELEMARKETING,
    NO_DATA
}
