package app.exercise;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import p2.Lambda;
import sqlite.FrameworkSQLiteProgram;

import java.util.ArrayList;

/**
 * Lambda que elige al azar uno de los problemas de una lista y genera con él la pregunta.
 * También sirve como fábrica de cursores SQLite que enlaza los argumentos de la consulta.
 */
public final class ProblemDispatcher extends Lambda implements Function3, Function4 {

    /**
     * Lista de plantillas de problemas, o la consulta a enlazar.
     */
    public final Object source;

    /**
     * Crea una instancia de {@code ProblemDispatcher} con los datos indicados.
     *
     * @param source Lista de problemas o consulta a enlazar.
     */
    public ProblemDispatcher(Object source) {

        super();

        this.source = source;

    }

    @Override
    public Object invoke(Object first, Object second, Object third, Object fourth) {
        // The four-argument form works only when source is the query object. If source is a
        // problem list, the cast on the source throws ClassCastException.
        SQLiteDatabase database = (SQLiteDatabase) first;
        SQLiteCursorDriver driver = (SQLiteCursorDriver) second;
        String query = (String) third;
        SQLiteQuery cancellationSignal = (SQLiteQuery) fourth;
        // A null fourth argument throws here, before any cursor is built.
        Intrinsics.checkNotNull(cancellationSignal);
        FrameworkSQLiteProgram program = new FrameworkSQLiteProgram(cancellationSignal);
        ((SupportSQLiteQuery) this.source).bindTo(program);
        // The cursor uses the same driver, query and SQLiteQuery that the program object was built
        // from.
        return new SQLiteCursor(driver, query, cancellationSignal);
    }

    /**
     * Elige al azar un problema de la lista y genera con él la pregunta en el contexto indicado.
     *
     * @param first  Pregunta.
     * @param second Variaciones de la respuesta.
     * @param third  Contexto de la UI.
     */
    @Override
    public Object invoke(Object first, Object second, Object third) {

        Question pregunta = (Question) first;
        AnswerSet listenerResults = (AnswerSet) second;
        UiContext contexto = (UiContext) third;
        // listenerResults is not checked and is passed through as it is.
        Intrinsics.checkNotNullParameter(pregunta, "pregunta");
        Intrinsics.checkNotNullParameter(contexto, "contexto");

        // Seleccionar aleatoriamente un problema de la lista.
        ArrayList patterns = (ArrayList) source;
        int index = patterns.size();
        // The list size is passed as the bound for the random pick.
        int randomIndex = Random.Default.nextInt(0, index);

        // Generar el problema y la respuesta correcta.
        ((Problem) patterns.get(randomIndex)).generator.invoke(pregunta, listenerResults, contexto);

        // The generator's result is discarded.
        return Unit.INSTANCE;

    }
}
