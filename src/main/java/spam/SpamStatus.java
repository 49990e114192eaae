package spam;

/**
 * The antispam server's word on a number: whether it is spam, its spam type as the server names
 * it ("SCAM", "TELEMARKETING", or null) and when it was had (milliseconds since the epoch).
 */
public final class SpamStatus {

    private final boolean mIsSpam;
    private final String mSpamType;
    private final long mTimestamp;

    public SpamStatus(boolean isSpam, String spamType, long timestamp) {
        mIsSpam = isSpam;
        mSpamType = spamType;
        mTimestamp = timestamp;
    }

    public boolean isSpam() {
        return mIsSpam;
    }

    public String getSpamType() {
        return mSpamType;
    }

    public long getTimestamp() {
        return mTimestamp;
    }

    @Override
    public String toString() {
        return "SpamStatus(isSpam=" + mIsSpam + ", spamType=" + mSpamType + ")";
    }
}
