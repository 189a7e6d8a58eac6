/*
 * Receives broadcasts and ignores them: onReceive has an empty body, so any delivered intent is
 * dropped.
 */
package com.evrofen.secretphoto.main.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class QuickSucessCallbackReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

    }
}
