package androidx.activity;

/** Stands for androidx.activity.ComponentActivity (invalidateMenu) under its obfuscated name. */
public abstract class l_2 extends ComponentActivity {
}
