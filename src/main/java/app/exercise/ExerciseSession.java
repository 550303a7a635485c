package app.exercise;

import jalroLia.Ejercicio;
import algebra.Exponent;
import algebra.ModularInteger;
import app.ButtonUtils;
import app.behavior.DispatchRunnable;
import baseDeDatos.AppDatabase;
import kotlin.jvm.internal.Intrinsics;
import resultados.Resultado;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sesion relacionada a un problema.
 */
public final class ExerciseSession {

    /**
     * Duración de un ejercicio.
     */
    private static final int EXERCISE_DURATION = 60 * 1000;
    /**
     * BD de la actividad.
     */
    public final AppDatabase db;
    /**
     * Problema enfocado.
     */
    public final Problem problem;
    /**
     * Actividad y vista en la que se realiza el ejercicio.
     */
    public final Ejercicio activity;
    /**
     * Nombre del problema enfocado
     */
    public final String problemName;
    /**
     * Pipeline compartido.
     */
    public final ViewTintHelper pipeline;
    /**
     * Resultado que se va completando.
     */
    public Resultado stats;
    /**
     * Cronómetro.
     */
    public ExerciseTimer timer;
    /**
     * Última versión guardada en la BD.
     */
    public Resultado statsBackup;
    /**
     * Puntaje que se le dió a una respuesta.
     */
    public final int scoreStep;
    /**
     * Puntaje obtenido actualmente.
     */
    public Exponent score;

    /**
     * Genera un objeto que contiene datos generales del problema enfocado.
     *
     * @param uiContext Contexto de la UI
     * @param problem   Información del problema.
     * @param db        BD de la actividad.
     * @param activity  Actividad y vista del ejercicio.
     */
    public ExerciseSession(UiContext uiContext, Problem problem, AppDatabase db, Ejercicio activity) {

        // These checks throw before any field is assigned. uiContext is not checked.
        Intrinsics.checkNotNullParameter(problem, "problemaEstructura");
        Intrinsics.checkNotNullParameter(db, "db");
        Intrinsics.checkNotNullParameter(activity, "actividadActivity");

        this.problem = problem;

        this.db = db;
        this.activity = activity;

        // The name is filled in only once, on the shared Problem, so later sessions for the same
        // problem reuse it.
        if (problem.displayName == null) {

            problem.displayName = uiContext.context.getResources().getResourceEntryName(problem.titleResId);

        }

        this.problemName = problem.displayName;

        // Both results start empty under the same name. saveResults adds statsBackup to stats when
        // it builds the accumulated row.
        this.stats = new Resultado(problemName);
        this.statsBackup = new Resultado(problemName);

        // The timer runs for EXERCISE_DURATION, 60 * 1000 = 60000 ms, which is one minute.
        this.timer = new ExerciseTimer(this.activity, null, EXERCISE_DURATION);
        // AnswerTouchAction scores a correct answer as 100 + scoreStep * streak; with a streak of 3
        // that is 100 + 20 * 3 = 160.
        this.scoreStep = 20;
        this.score = new Exponent(0);

        // Dos pantallas de preguntas que comparten contexto, sesión y problema.
        ViewTintHelper helper = new ViewTintHelper();
        helper.size = 2;
        helper.uiContext = uiContext;
        helper.session = this;
        helper.problem = problem;

        // Both screens get the same context, session and problem from the helper, so they share
        // score and stats.
        QuizScreen[] screens = new QuizScreen[2];
        for (int i = 0; i < 2; i++) {
            UiContext screenContext = (UiContext) helper.uiContext;
            ExerciseSession screenSession = (ExerciseSession) helper.session;
            Problem screenProblem = (Problem) helper.problem;
            screens[i] = new QuizScreen(screenContext, screenSession, screenProblem, false, helper);
        }
        helper.screens = screens;

        int size = helper.size;
        ModularInteger counter = new ModularInteger();
        // The counter covers helper.size screens (2) and starts at the first one.
        counter.modulus = size;
        counter.value = 0;
        helper.counter = counter;

        pipeline = helper;

        // Tarea en segundo plano de la sesión.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        // The task runs on its own thread, and the constructor returns without waiting for it.
        executorService.execute(new DispatchRunnable(8, this));
        executorService.shutdown();

    }

    public Ejercicio getExercise() {
        return activity;
    }

    /**
     * Puntos y preguntas de la partida que muestran las pantallas; null sin estadísticas (práctica).
     */
    public GameState getGameState() {
        return stats == null ? null : new GameState((int) stats.getScore(), stats.getTime());
    }

    /**
     * Puntos de la última respuesta.
     */
    public AnswerPoints getAnswerPoints() {
        return new AnswerPoints(score.value);
    }

    public static final class GameState {
        public final int score;
        public final long time;

        public GameState(int score, long time) {
            this.score = score;
            this.time = time;
        }
    }

    /**
     * Genera y guarda el avance de la última intentona y el acumulado del ejercicio.
     */
    public void saveResults() {

        // With no stats, nothing is written.
        if (stats != null) {

            // Guardar datos del ejercicio actual en la tabla de última intentona
            final String nombreEjercicio = ButtonUtils.appendSuffix(
                    new StringBuilder(), this.problemName, "_ultima"
            );

            // The last-attempt row copies every stats value unchanged, stored under problemName
            // plus "_ultima".
            final Resultado progresoActivitdad = stats;

            final String nombre = nombreEjercicio;
            Resultado datos = new Resultado(nombre, progresoActivitdad.answered,
                    progresoActivitdad.bestAnswered, progresoActivitdad.correctAnswers,
                    progresoActivitdad.bestCorrectAnswers, progresoActivitdad.score,
                    progresoActivitdad.bestScore, progresoActivitdad.ratio,
                    progresoActivitdad.streak, progresoActivitdad.bestStreak);

            // Each write goes to its own executor, so the two writes do not wait for each other;
            // each executor is shut down once it has its write, so its thread ends with it.
            ExecutorService lastWrite = Executors.newSingleThreadExecutor();
            lastWrite.execute(new app.ui.DispatchRunnable(db, 4, datos));
            lastWrite.shutdown();

            // Guardar el acumulado con la última versión guardada.
            final Resultado datosActuales = stats;

            final Resultado datosBackup = statsBackup;

            // These throw if statsBackup has been set to null.
            Intrinsics.checkNotNull(datosActuales);
            Intrinsics.checkNotNull(datosBackup);

            // Counts, scores and streaks are added together, best values take the larger side, and
            // ratio comes from the current stats only. For example, answered 3 + 5 = 8, and best
            // answered max(4, 6) = 6.
            final long respondidas = datosActuales.answered + datosBackup.answered;
            final long mejorRespondidas = Math.max(datosActuales.bestAnswered, datosBackup.bestAnswered);
            final long aciertos = datosActuales.correctAnswers + datosBackup.correctAnswers;
            final long mejorAciertos = Math.max(datosActuales.bestCorrectAnswers, datosBackup.bestCorrectAnswers);
            final long puntos = datosActuales.score + datosBackup.score;
            final long mejorPuntos = Math.max(datosActuales.bestScore, datosBackup.bestScore);
            final float ratio = datosActuales.ratio;
            final int racha = datosActuales.streak + datosBackup.streak;
            final int mejorRacha = Math.max(datosActuales.bestStreak, datosBackup.bestStreak);
            final String nombreActual = datosActuales.name;
            Resultado datos2 = new Resultado(nombreActual, respondidas, mejorRespondidas, aciertos, mejorAciertos, puntos, mejorPuntos, ratio, racha, mejorRacha);

            ExecutorService accumulatedWrite = Executors.newSingleThreadExecutor();
            accumulatedWrite.execute(new app.ui.DispatchRunnable(db, 4, datos2));
            accumulatedWrite.shutdown();

        }

    }
}
