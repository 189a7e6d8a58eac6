package com.evrofen.secretphoto;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * On a phone each start of the app is a new process; under Robolectric the JVM's default uncaught
 * exception handler outlives a test, and the next App's CrashHandler would chain to the last one.
 * Each test starts with none, as a new process would (surefire's listener).
 */
public class FreshProcessListener extends RunListener {
    @Override
    public void testStarted(Description description) {
        Thread.setDefaultUncaughtExceptionHandler(null);
    }
}
