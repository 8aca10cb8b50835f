/*
 * Receives the result of an interstitial ad request. A loaded ad goes into the static
 * InterstitialAdHelper.interstitialAd and is shown at once when the context is a live activity. A
 * failed load clears that field.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;

import app.clock.ui.InterstitialAdHelper;

// Keeps the loaded interstitial for InterstitialAdHelper and shows it on the activity that asked
public final class InterstitialLoadListener implements InterstitialAdLoadListener {
    public final Context context;

    public InterstitialLoadListener(Context context) {
        this.context = context;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        InterstitialAdHelper.interstitialAd = interstitialAd;
        // A context that is not an activity, or an activity already finishing, keeps the ad stored
        // without showing it.
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            interstitialAd.show((Activity) context);
        }
    }

    @Override
    public void onAdFailedToLoad(AdRequestError error) {
        InterstitialAdHelper.interstitialAd = null;
    }
}
