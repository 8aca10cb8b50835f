// Stand-in for the Yandex Mobile Ads SDK, which no registry here serves: a loaded interstitial (shows nothing).
package com.yandex.mobile.ads.interstitial;

public final class InterstitialAd {
    public final String adUnitId;

    public InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
