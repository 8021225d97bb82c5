/*
 * Stand-in for the ad service's client: the ad network is not rebuilt here, so this shows no ad.
 * It has only the calls that the screens make.
 */
package unnamed;

import android.app.Activity;

public class AdsManager {

    public AdsManager(Activity activity) {
    }

    public void reloadNativeAd() {
    }

    public void reloadBannerAd() {
    }

    public void showRandomInterstitial() {
    }
}
