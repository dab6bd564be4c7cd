/*
 * Tests TTNative's static bridge methods on a real AppActivity, which each test starts first so
 * that the bridge has the activity to act on. The Engine shadow stands in for
 * TTNative.alertViewButtonPressed and records each call, which lets a test see what a dialog
 * reports back. After alert and setPasswordField, a test runs the main looper's pending tasks
 * before it checks their effects.
 */
package com.garlalio.tanktrouble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = TTNativeTest.Engine.class)
public class TTNativeTest {

    /** The engine's side of alertViewButtonPressed: records what it receives. */
    @Implements(TTNative.class)
    public static class Engine {
        /**
         * The list is static and outlives each test, so a test that reads it clears it first. Each
         * entry is the button number and the title, joined by a space.
         */
        static final List<String> pressed = new ArrayList<>();

        @Implementation
        protected static void alertViewButtonPressed(int button, String title) {
            pressed.add(button + " " + title);
        }
    }

    private AppActivity activity;

    @Before
    public void start() {
        activity = AppActivityTest.start();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    @Config(qualifiers = "hdpi")
    public void pixelDensity() {
        // The hdpi qualifier sets 240 dpi, and 240 / 160 gives 1.5. A delta of 0 requires an exact
        // match.
        assertEquals(1.5f, TTNative.getPixelDensity(), 0);
    }

    private boolean networkState(NetworkInfo info) {
        // A null value leaves the activity's ConnectivityManager with no active network.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(info);
        return TTNative.networkState();
    }

    private static NetworkInfo network(int type) {
        // Every case is connected and available, so only the network type differs between the
        // cases.
        return ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED);
    }

    @Test
    public void networkStateIsWifiOnly() {
        assertTrue(networkState(network(ConnectivityManager.TYPE_WIFI)));
        assertFalse(networkState(network(ConnectivityManager.TYPE_MOBILE)));
        // Only wifi gives true. Mobile data and having no network both give false.
        assertFalse(networkState(null));
    }

    @Test
    public void openUrlStartsView() {
        TTNative.openUrl("http://example.com/a");
        // This takes the intent that openUrl started from the activity's queue of started intents.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("http://example.com/a"), intent.getData());
    }

    private static AlertDialog show(String positive) {
        // The title "T" and the negative label "No" are fixed, so only the positive label changes
        // between calls.
        TTNative.alert("T", "M", positive, "No");
        idle();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void alertReportsTheButton() {
        Engine.pressed.clear();
        AlertDialog dialog = show("Yes");
        ShadowAlertDialog shadow = shadowOf(dialog);
        assertEquals("T", shadow.getTitle().toString());
        assertEquals("M", shadow.getMessage().toString());
        assertEquals("Yes", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertEquals("No", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        // A positive click must reach the engine as button 1 with the dialog's title.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();

        dialog = show("");
        // An empty positive label must hide the positive button rather than show it with no text.
        assertEquals(View.GONE, dialog.getButton(AlertDialog.BUTTON_POSITIVE).getVisibility());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        // The first dialog's positive click gave 1 and the second dialog's negative click gave 0,
        // both with the title "T".
        assertEquals(List.of("1 T", "0 T"), Engine.pressed);
    }

    @Test
    public void vibrateRunsTheVibrator() {
        TTNative.vibrate(70);
        // The shadow Vibrator keeps the duration of the last vibration.
        assertEquals(70, shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
    }

    @Test
    public void setPasswordFieldReachesTheView() {
        TTNative.setPasswordField(true);
        idle();
        // This reads the static flag that the stub's setPasswordTextInput stores.
        assertTrue(Cocos2dxGLSurfaceView.passwordTextInput);
    }
}
