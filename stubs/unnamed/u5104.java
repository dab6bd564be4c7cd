// Stand-in for obfuscated third-party code that AppActivity calls at start; it does nothing.
package unnamed;

import android.app.Activity;

public class u5104 {

    public static void 三(Activity activity) {
    }
}
