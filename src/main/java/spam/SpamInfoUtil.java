package spam;

import com.orange.phone.spam.SpamTypeEnum;

/**
 * Reads the spam information of the overlay.
 */
public final class SpamInfoUtil {

    private SpamInfoUtil() {
    }

    /**
     * The spam type of a server's type name: SCAM, TELEMARKETING or NO_DATA.
     */
    public static SpamTypeEnum getType(String spamTypeCode) {
        return SpamTypeMapper.toSpamType(spamTypeCode);
    }

    /**
     * The information of a spam status: there is some when the server gave a spam type.
     */
    public static SpamInfo fromSpamStatus(SpamStatus spamStatus) {
        return new SpamInfo(spamStatus.isSpam() && getType(spamStatus.getSpamType()) != SpamTypeEnum.NO_DATA,
                spamStatus.getSpamType());
    }
}
