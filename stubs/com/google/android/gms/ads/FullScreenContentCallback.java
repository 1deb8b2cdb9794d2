/*
 * A stand-in for Google Mobile Ads' FullScreenContentCallback (play-services-ads), which no
 * registry here serves: what a full-screen ad reports while it is shown. Each call does nothing
 * unless overridden.
 */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
