/*
 * Requests a Yandex interstitial ad with the unit id from string resources, first clearing the
 * shared static interstitialAd; the load outcome goes to an InterstitialLoadListener built with
 * the same context.
 */
package app.clock.ui;

import android.content.Context;

import app.ads.InterstitialLoadListener;

import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

import style_7.universalclock_7.R;

public abstract class InterstitialAdHelper {

    public static InterstitialAd interstitialAd;

    public static void loadInterstitialAd(Context context) {

        // Cleared before loading so the previous ad is not left in the field while the new request
        // is pending.
        interstitialAd = null;

        InterstitialAdLoader interstitialAdLoader = new InterstitialAdLoader(context);

        final AdRequestConfiguration adRequestConfiguration = new AdRequestConfiguration.Builder(context.getString(R.string.yandex_interstitial_id)).build();

        interstitialAdLoader.setAdLoadListener(new InterstitialLoadListener(context));

        interstitialAdLoader.loadAd(adRequestConfiguration);
    }

}
