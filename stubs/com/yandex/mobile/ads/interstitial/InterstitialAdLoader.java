// Stand-in for the Yandex Mobile Ads SDK, which no registry here serves. No network: a request
// with an ad unit id loads a blank ad, one without fails; the answer comes on the main looper.
package com.yandex.mobile.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;

public final class InterstitialAdLoader {
    private InterstitialAdLoadListener listener;

    public InterstitialAdLoader(Context context) {
    }

    public void setAdLoadListener(InterstitialAdLoadListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequestConfiguration configuration) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (configuration.adUnitId == null || configuration.adUnitId.isEmpty()) {
                listener.onAdFailedToLoad(new AdRequestError("no ad unit id"));
            } else {
                listener.onAdLoaded(new InterstitialAd(configuration.adUnitId));
            }
        });
    }
}
