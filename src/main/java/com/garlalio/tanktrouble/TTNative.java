/*
 * Static bridge between the Cocos2d-x game and Android. init stores the activity, context and a
 * Handler, and the other static methods use them for display density, Wi-Fi checks, URLs,
 * vibration, dialogs and password input. Dialog and input work is posted through the Handler, and
 * a button press travels back through alertCallback to the native alertViewButtonPressed. init
 * must run before the other methods, which read the static fields it sets.
 */
package com.garlalio.tanktrouble;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.view.ContextThemeWrapper;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxHelper;

public class TTNative {

    private static Cocos2dxHelper.Cocos2dxHelperListener sCocos2dxHelperListener;
    static Context sContext;
    private static Cocos2dxActivity sActivity;
	/**
	 * Created in init with the no-argument constructor, so it binds to the Looper of the thread
	 * calling init; from AppActivity.onCreate that is the main thread, where dialogs and view
	 * changes must run.
	 */
	private static Handler sHandler = null;

    public static void init(
        Context context,
        Cocos2dxHelper.Cocos2dxHelperListener cocos2dxHelperListener,
        Cocos2dxActivity activity) {
        sContext = context;
		sActivity = activity;
        sCocos2dxHelperListener = cocos2dxHelperListener;
		sHandler = new Handler();
    }
	
    public static float getPixelDensity()
    {
        final DisplayMetrics dm = new DisplayMetrics();
        sActivity.getWindowManager()
            .getDefaultDisplay()
            .getMetrics(dm);
        // density is the screen's dots per inch divided by 160, so a 320 dpi screen returns 2.0.
        return dm.density;
    }

	@SuppressWarnings("deprecation")
	public static boolean networkState() {
		boolean bResult = false;

		ConnectivityManager conman = (ConnectivityManager) sContext
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = conman.getActiveNetworkInfo();
		// Only an active Wi-Fi connection counts; mobile data, or no active network at all (info
		// is null), returns false.
		if (info != null && info.getType() == ConnectivityManager.TYPE_WIFI) {
			bResult = true;
		}

		return bResult;
	}
	
	public static void openUrl(String url){
		// If no installed app can handle the parsed URI, nothing opens.
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		try {
			sActivity.startActivity(intent);
		} catch (ActivityNotFoundException e) {
		}
	}
    
    public static void alert(final String title,final String message,final String strPositive,final String strNegative) {
    	sHandler.post(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(sContext, android.R.style.Theme_Holo_Dialog))
                        .setTitle(title).setMessage(message)
                        .setNegativeButton(strNegative,
                                new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog,
                                            int which) {
                                        alertCallback(title, 0);
                                    }
                                });
                // The negative button is always added and reports index 0; the positive one
                // reports index 1 and is added only when its label is non-empty, so passing ""
                // gives a one-button dialog.
                if (!"".equals(strPositive)) {
                    builder.setPositiveButton(strPositive,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog,
                                        int which) {
                                    alertCallback(title, 1);
                                }
                            });
                }
                builder.show();
            }
        });

    }
    
    public static void alertCallback(final String title, final  int index){
    	// Posting again means the native call runs after the click listener has returned, on the
    	// Handler's thread.
    	sHandler.post(new Runnable() {
            @Override
            public void run() {
            	// The index comes first and the title second here, the reverse of alertCallback's
            	// parameter order.
            	alertViewButtonPressed(index, title);
            }
        });
    }
    
    static private native void alertViewButtonPressed(final int button, final String title);
    
    public static void vibrate(int milliseconds) {
        Vibrator v = (Vibrator) sContext.getSystemService(Context.VIBRATOR_SERVICE);
        // Uses the duration-only vibrate call, so milliseconds is the length of one pulse.
        v.vibrate(milliseconds);
    }
    
	public static void setPasswordField(final boolean value) {
		// Posted so the GL view's text input mode changes on the Handler's thread rather than the
		// caller's.
		sHandler.post(new Runnable() {
			@Override
			public void run() {
				Cocos2dxGLSurfaceView.setPasswordTextInput(value);
			}
		});
	}
	
	public static void testFlightLog(String message) {

	}
    
    public static void testFlightPassCheckpoint(String message) {

	}
    
    public static void testFlightSendFeedback(String message) {
    	
    }

}
