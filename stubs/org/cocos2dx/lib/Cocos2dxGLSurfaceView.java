// Stand-in for the cocos2d-x engine's GL view: it keeps the password mode that the engine's
// text input would switch to.
package org.cocos2dx.lib;

/**
 * This is a plain class here, unlike cocos2d-x, where it extends GLSurfaceView.
 */
public class Cocos2dxGLSurfaceView {

    public static boolean passwordTextInput;

    public static void setPasswordTextInput(boolean value) {
        passwordTextInput = value;
    }
}
