/** Stand-in for the CSJ/Pangle ad SDK (not served, native): no ad is ever served; the "dislike" menu of an ad. */
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
