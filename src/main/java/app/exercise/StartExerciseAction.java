/*
 * Starts the exercise pipeline after dismissing the intro panel. Kind 0 first clears the session's
 * stats, stats backup and timer and hides every screen's elements, so the run begins from empty
 * state; other kinds start the pipeline right away.
 */
package app.exercise;

import jalroLia.Ejercicio;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ui.PanelState;

public final class StartExerciseAction extends p2.Lambda implements Function0 {
    public final int kind;
    public final PanelState intro;
    public final Ejercicio exercise;

    public StartExerciseAction(PanelState intro, Ejercicio ejercicio, int id) {
        super();
        this.kind = id;
        this.intro = intro;
        this.exercise = ejercicio;
    }

    @Override
    public final Object invoke() {
        QuizScreen stage;
        switch (this.kind) {
            case 0:
                this.intro.dismiss();
                Ejercicio exercise = this.exercise;
                ExerciseSession partida = exercise.getPartida();
                partida.stats = null;
                partida.statsBackup = null;
                // With timer null, CloseHandler's close skips cancelling until a new timer is set.
                partida.timer = null;
                QuizScreen[] stages = (QuizScreen[]) partida.pipeline.screens;
                int count = stages.length;
                for (int index = 0; index < count; ++index) {
                    stage = stages[index];
                    stage.hideElements();
                }
                ExerciseSession exerciseSession = exercise.getPartida();
                // start runs only after every screen has been hidden, on the session fetched again
                // from the exercise.
                exerciseSession.pipeline.start();
                break;
            default:
                this.intro.dismiss();
                Ejercicio owner = this.exercise;
                ExerciseSession partida2 = owner.getPartida();
                partida2.pipeline.start();
        }
        return Unit.INSTANCE;
    }
}
