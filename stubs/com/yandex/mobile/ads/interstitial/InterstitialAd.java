// Stand-in for the Yandex Mobile Ads SDK, which no registry here serves: a loaded interstitial;
// show draws nothing and only keeps the activities it was shown on.
package com.yandex.mobile.ads.interstitial;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public final class InterstitialAd {
    public final String adUnitId;
    public final List<Activity> shownOn = new ArrayList<>();

    public InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void show(Activity activity) {
        shownOn.add(activity);
    }
}
