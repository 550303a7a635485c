package androidx.lifecycle;

/** Stands for androidx.lifecycle.Lifecycle.Event under its obfuscated name. */
public enum l_2 {
    ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY
}
