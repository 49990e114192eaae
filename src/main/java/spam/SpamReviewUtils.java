package spam;

import com.orange.phone.spam.rangetype.RangeTypeEnum;

/**
 * What the community review of a number rests on besides its spam type.
 */
public final class SpamReviewUtils {

    private SpamReviewUtils() {
    }

    /**
     * The number's range type when it is known, else null.
     */
    public static RangeTypeEnum toReviewType(SpamStatus spamStatus, RangeTypeEnum rangeType) {
        return rangeType;
    }
}
