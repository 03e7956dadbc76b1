// Stand-in for Google Mobile Ads' AdListener: the callbacks the app overrides, all empty by default.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {}

    public void onAdFailedToLoad(LoadAdError adError) {}

    public void onAdClicked() {}

    public void onAdClosed() {}
}
