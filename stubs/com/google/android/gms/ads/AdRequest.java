/*
 * A stand-in for Google Mobile Ads' AdRequest (play-services-ads), which no registry here serves.
 * A request carries nothing: no ad service answers it.
 */
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {
        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
