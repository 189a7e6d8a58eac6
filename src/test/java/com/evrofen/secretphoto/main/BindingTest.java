/*
 * Checks that inflating the launcher splash layout through DataBindingUtil yields
 * LauncherSplashBindingImpl, and that the skip view's countdown ends exactly once. The inflater is
 * themed with AppTheme over the Robolectric application, so the layout's theme attributes resolve.
 */
package com.evrofen.secretphoto.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.animation.LinearInterpolator;

import androidx.databinding.DataBindingUtil;

import com.evrofen.secretphoto.launcher.databinding.LauncherSplashBinding;
import com.evrofen.secretphoto.launcher.databinding.LauncherSplashBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The hand-written binding layer: layouts reach their Impl classes through the merged mapper. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingTest {
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void splashSkipEndsTheCountdownOnce() {
        LauncherSplashBinding b = DataBindingUtil.inflate(inflater,
                com.evrofen.secretphoto.launcher.R.layout.launcher_splash, null, false);
        assertTrue(b instanceof LauncherSplashBindingImpl);
        // A one-element array lets the anonymous listener count end callbacks, because a captured
        // local must be effectively final.
        int[] ends = {0};
        b.skipView.startAnimation(3500, new LinearInterpolator(), new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ends[0]++;
            }
        });
        // Starting the 3500 ms countdown does not end it; the first clearAnimation fires
        // onAnimationEnd, and the second adds nothing.
        assertEquals(0, ends[0]);
        b.skipView.clearAnimation();
        b.skipView.clearAnimation();
        assertEquals(1, ends[0]);
    }
}
