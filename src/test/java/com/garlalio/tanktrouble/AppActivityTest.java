/*
 * Starts AppActivity under Robolectric with the package's launch intent and checks that starting
 * it stores that same instance in TTNative.sContext. TTNativeTest reuses start() to set up each of
 * its tests.
 */
package com.garlalio.tanktrouble;

import static org.junit.Assert.assertSame;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    /** Starts the activity that the launcher intent names, up to resumed. */
    static AppActivity start() {
        Context app = RuntimeEnvironment.getApplication();
        // setup() takes the activity through create, start and resume before get() returns it, so
        // the bridge is already set when a test gets the activity.
        return Robolectric.buildActivity(AppActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
    }

    @Test
    public void startInitsTheBridge() {
        assertSame(start(), TTNative.sContext);
    }
}
