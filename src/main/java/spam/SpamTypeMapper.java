package spam;

import com.orange.phone.spam.SpamTypeEnum;

/**
 * Reads the server's spam type names.
 */
public final class SpamTypeMapper {

    private SpamTypeMapper() {
    }

    /**
     * SCAM or TELEMARKETING for those names (in any case), NO_DATA for anything else.
     */
    public static SpamTypeEnum toSpamType(String spamType) {
        if (spamType != null) {
            for (SpamTypeEnum value : SpamTypeEnum.values()) {
                if (value.name().equalsIgnoreCase(spamType)) {
                    return value;
                }
            }
        }
        return SpamTypeEnum.NO_DATA;
    }
}
