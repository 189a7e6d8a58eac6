/** Stand-in for SoLoader (loads native libraries; the Conceal stand-in needs none): init does nothing. */
package com.facebook.soloader;

import android.content.Context;

public class SoLoader {
    public static void init(Context context, boolean nativeExopackage) {
    }
}
