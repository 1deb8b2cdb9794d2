/*
 * A stand-in for Google Mobile Ads' LoadAdError (play-services-ads), which no registry here
 * serves: the error an ad load reports.
 */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    /**
     * The SDK's code for a request that got no ad.
     */
    public static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
