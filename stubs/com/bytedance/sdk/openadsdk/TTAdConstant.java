/** Stand-in for the CSJ/Pangle ad SDK (not served, native): no ad is ever served; the constants the app uses. */
package com.bytedance.sdk.openadsdk;

public interface TTAdConstant {
    int VERTICAL = 1;

    enum RitScenes { GAME_GIFT_BONUS }
}
