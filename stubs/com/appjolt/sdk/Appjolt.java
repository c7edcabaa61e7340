// Stand-in for the Appjolt SDK: init is the app's only call, and the stand-in records nothing.
package com.appjolt.sdk;

import android.content.Context;

public class Appjolt {

    public static void init(Context context) {
    }
}
