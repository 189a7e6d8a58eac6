/** Stand-in for support-v4's ActivityOptionsCompat (ARouter 1.5.2's Postcard.withOptionsCompat names it): no options. */
package android.support.v4.app;

import android.os.Bundle;

public class ActivityOptionsCompat {
    public Bundle toBundle() {
        return null;
    }
}
