package androidx.activity;

import java.util.concurrent.ConcurrentLinkedQueue;

/** Stands for the gms Tasks listener queue under its obfuscated name (g adds an entry; f1.l_2.j hands them on). */
public final class n_2 extends ConcurrentLinkedQueue<f1.i_2> {
    public void g(f1.i_2 entry) {
        add(entry);
    }
}
