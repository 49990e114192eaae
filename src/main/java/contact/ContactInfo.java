package contact;

import com.orange.phone.reversedirectory.ReverseDirectoryInfo;

/**
 * What is known of a caller: the number, the name it goes by (null when none is known) and what
 * the reverse directory says of it (null when it is not in the directory).
 */
public final class ContactInfo {

    private final String mNumber;
    private final String mName;
    private final ReverseDirectoryInfo mReverseDirectoryInfo;

    public ContactInfo(String number, String name, ReverseDirectoryInfo reverseDirectoryInfo) {
        mNumber = number;
        mName = name;
        mReverseDirectoryInfo = reverseDirectoryInfo;
    }

    public String getNumber() {
        return mNumber;
    }

    public String getName() {
        return mName;
    }

    public ReverseDirectoryInfo getReverseDirectoryInfo() {
        return mReverseDirectoryInfo;
    }
}
