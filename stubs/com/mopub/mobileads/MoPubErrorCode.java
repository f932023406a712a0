// Stand-in for the MoPub SDK's error codes (com.mopub), which no registry serves.
package com.mopub.mobileads;

public enum MoPubErrorCode { EXPIRED }
