// Stand-in for the ad SDK's AdListener: the ad service is not rebuilt here. Every callback does
// nothing until overridden.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
