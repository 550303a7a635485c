package com.google.android.gms.games.internal.v2.appshortcuts;

import android.app.Activity;

/** Plain stand-in for Play Games' shortcuts activity (Play Games Services is not served). */
public class PlayGamesAppShortcutsActivity extends Activity {
}
