/** Stand-in for the CSJ/Pangle ad SDK (not served, native): no ad is ever served; a splash ad (never created). */
package com.bytedance.sdk.openadsdk;

import android.view.View;

public interface TTSplashAd {
    int getInteractionType();

    void setNotAllowSdkCountdown();

    void setSplashInteractionListener(AdInteractionListener listener);

    View getSplashView();

    interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }
}
