package androidx.activity.result;

import android.content.Intent;

/** Stands for androidx.activity.result.ActivityResult under its obfuscated name: h resultCode, i data. */
public class a_2 {
    public final int h;
    public final Intent i;

    public a_2(int resultCode, Intent data) {
        this.h = resultCode;
        this.i = data;
    }
}
