// Stand-in for obfuscated third-party code that AppActivity calls at start; it does nothing.
package com.WUNSRKUNMMIF;

import android.app.Activity;

public class IYFYGABKDHKHD {

    public static void OEIEEREOJCWQNIVHIGVYPSHUVAFAW(Activity activity) {
    }
}
