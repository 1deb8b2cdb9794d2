/*
 * A stand-in for Google Mobile Ads' AdError (play-services-ads), which no registry here serves:
 * an error code, its message and the domain that reported it.
 */
package com.google.android.gms.ads;

public class AdError {
    public final int code;
    public final String message;
    public final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }
}
