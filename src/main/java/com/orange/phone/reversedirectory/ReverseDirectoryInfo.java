package com.orange.phone.reversedirectory;

/**
 * A number's entry in the reverse directory: where it comes from ("lrd" for the operator's own
 * directory, whose photo has a fallback), the name and simplified address it gives, and the
 * pictures of it (empty when there is none).
 */
public final class ReverseDirectoryInfo {

    private final String mSource;
    private final String mName;
    private final String mSimplifiedAddress;
    private final String mPhotoUrl;
    private final String mFallbackPhotoUrl;
    private final String mImageUrlLowDef;
    private final String mImageUrlHighDef;

    public ReverseDirectoryInfo(String source, String name, String simplifiedAddress, String photoUrl,
            String fallbackPhotoUrl, String imageUrlLowDef, String imageUrlHighDef) {
        mSource = source;
        mName = name;
        mSimplifiedAddress = simplifiedAddress;
        mPhotoUrl = photoUrl;
        mFallbackPhotoUrl = fallbackPhotoUrl;
        mImageUrlLowDef = imageUrlLowDef;
        mImageUrlHighDef = imageUrlHighDef;
    }

    public String getSource() {
        return mSource;
    }

    public String getName() {
        return mName;
    }

    public String getSimplifiedAddress() {
        return mSimplifiedAddress;
    }

    public String getPhotoUrl() {
        return mPhotoUrl;
    }

    public String getFallbackPhotoUrl() {
        return mFallbackPhotoUrl;
    }

    public String getImageUrlLowDef() {
        return mImageUrlLowDef;
    }

    public String getImageUrlHighDef() {
        return mImageUrlHighDef;
    }
}
