// Stand-in for the cocos2d-x engine's helper: only its listener type is used.
package org.cocos2dx.lib;

public class Cocos2dxHelper {

    /**
     * Empty here, unlike cocos2d-x, whose listener declares callbacks such as runOnGLThread.
     */
    public interface Cocos2dxHelperListener {
    }
}
