// Stand-in for the cocos2d-x engine's activity, which is not rebuilt here.
package org.cocos2dx.lib;

import android.app.Activity;

/**
 * Empty here, unlike the cocos2d-x activity, which sets up its GL view in onCreate.
 */
public class Cocos2dxActivity extends Activity implements Cocos2dxHelper.Cocos2dxHelperListener {
}
