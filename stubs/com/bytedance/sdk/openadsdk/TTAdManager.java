/** Stand-in for the CSJ/Pangle ad SDK (not served, native): no ad is ever served; makes the ad loaders. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }
}
