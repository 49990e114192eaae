package com.orange.phone.spam.rangetype;

/**
 * The kind of number range a number belongs to; some ranges are the ones telemarketers are given.
 */
public enum RangeTypeEnum {
    STANDARD(false),
    TELEMARKETING(true);

    private final boolean mAuthorizedForTelemarketing;

    RangeTypeEnum(boolean authorizedForTelemarketing) {
        mAuthorizedForTelemarketing = authorizedForTelemarketing;
    }

    public boolean isAuthorizedForTelemarketing() {
        return mAuthorizedForTelemarketing;
    }

    /**
     * The range named by the antispam server, or null for a name it does not know.
     */
    public static RangeTypeEnum fromName(String name) {
        for (RangeTypeEnum value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return null;
    }
}
