/*
 * Runs one of two background jobs picked by kind, reading its inputs from three untyped fields
 * whose meaning depends on kind. Kind 0 looks up a FinPartida's stats by player name in the
 * database, storing the main row in resultado and the row for the name with _ultima appended in a
 * shared Ref. Any other kind builds an EmojiCompat config and starts loading its font metadata on
 * the given ThreadPoolExecutor, reporting any failure to the callback.
 */
package app.exercise;

import jalroLia.FinPartida;

import baseDeDatos.AppDatabase;

import emoji.BackgroundDefaultConfig;
import emoji.EmojiCompatConfig;
import emoji.FontRequestMetadataLoader;
import emoji.InitializerLoaderCallback;
import emoji.MetadataRepoLoader;
import emoji.MetadataRepoLoaderCallback;

import java.util.concurrent.ThreadPoolExecutor;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class BackgroundTaskRunnable implements Runnable {
    /**
     * Selects the branch in run: 0 for the stats lookup, anything else for the emoji load; the
     * three object fields must hold the types that branch casts them to.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object executor;

    public BackgroundTaskRunnable(Object first, Object second, Object executor, int id) {
        this.kind = id;
        this.first = first;
        this.second = second;
        this.executor = executor;
    }

    @Override
    public final void run() {
        switch(this.kind) {
            case 0:
                FinPartida finPartida = (FinPartida) this.first;
                Intrinsics.checkNotNullParameter(finPartida, "this$0");
                Ref.ObjectRef name = (Ref.ObjectRef) this.second;
                Intrinsics.checkNotNullParameter(name, "$name");
                Ref.ObjectRef estadisticasUltima = (Ref.ObjectRef) this.executor;
                Intrinsics.checkNotNullParameter(estadisticasUltima, "$estadisticasUltima");
                // database is a late-initialized property, so a null here raises Kotlin's
                // uninitialized-property error naming db rather than a plain NullPointerException.
                AppDatabase db = finPartida.database;
                if (db == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("db");
                    throw null;
                }

                finPartida.resultado = db.statsDao().findByName((String) name.element);
                db = finPartida.database;
                if (db == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("db");
                    throw null;
                }

                // The second query appends _ultima to the name, so name p1 reads row p1_ultima;
                // the result goes back through the shared Ref, not a field.
                estadisticasUltima.element = db.statsDao().findByName(name.element + "_ultima");
                return;
            default:
                BackgroundDefaultConfig emojiConfig = (BackgroundDefaultConfig)this.first;
                MetadataRepoLoaderCallback callback = (MetadataRepoLoaderCallback)this.second;
                ThreadPoolExecutor loaderExecutor = (ThreadPoolExecutor)this.executor;
                emojiConfig.getClass();
                try {
                    EmojiCompatConfig config = EmojiCompatConfig.create(emojiConfig.a);
                    if (config == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }

                    FontRequestMetadataLoader metadataLoader = (FontRequestMetadataLoader) (MetadataRepoLoader) config.b;
                    // loaderExecutor is written to f while synchronized on d, and only then is a
                    // called with an InitializerLoaderCallback wrapping both the callback and
                    // loaderExecutor.
                    synchronized(metadataLoader.d) {
                        metadataLoader.f = loaderExecutor;
                    }
                    ((MetadataRepoLoader) config.b).a(new InitializerLoaderCallback(callback, loaderExecutor));
                } catch (Throwable error) {
                    // Any failure, including a null config when no font provider is available,
                    // goes to callback.x, and the executor is shut down so it takes no further
                    // tasks.
                    callback.x(error);
                    loaderExecutor.shutdown();
                }
                return;
        }
    }
}
