// Stand-in for Unity's player class, which Unity hands the plug-in when it loads it.
package com.unity3d.player;

import android.app.Activity;

/**
 * currentActivity stays null here until a test sets it, whereas Unity sets it itself.
 */
public class UnityPlayer {
    /** Unity's running activity. */
    public static Activity currentActivity;
}
