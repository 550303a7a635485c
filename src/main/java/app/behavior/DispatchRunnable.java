/*
 * Runs one of many small deferred tasks, chosen by the kind number given at construction, and
 * casts the stored target to the type that case expects. Callers hand an instance to a view,
 * handler or executor, and run() later does the matching step. The steps include sheet settling,
 * icon and layout refreshes, showing the soft keyboard, moving an exercise to its results screen,
 * offering the leaderboard dialog, saving or summing statistics, loading emoji font metadata,
 * dispatching process lifecycle events and recreating an activity. The kind and target must agree,
 * or the cast fails with ClassCastException when run. Any kind outside 0 to 16 treats the target
 * as an Activity to recreate.
 */
package app.behavior;

import callbacks.DialogAction;

import drag.DragHelper;

import emoji.EmojiGlyphData;
import emoji.FontRequestMetadataLoader;

import flow.NextAction;

import fontsupport.FontFiles;
import fontsupport.FontResult;
import fontsupport.TypefaceSupport;

import recreation.RecreateHelper;
import recreation.RecreationCallbacks;

import tasks.PairedAction;

import tracing.TraceHelper;

import ui2.ClearTextIconDelegate;
import ui2.DropdownIconDelegate;

import app.exercise.ExerciseTimer;
import app.exercise.SingleThreadLaunchFunction;
import app.exercise.ExerciseActivity;
import app.exercise.ExerciseSession;
import app.exercise.DialogDismissListener;
import app.exercise.DontShowAgainListener;
import app.exercise.ConfirmAndHideListener;
import app.exercise.UiContext;

import util.ResourceUtils;

import jalroLia.Ejercicio;
import jalroLia.FinPartida;
import jalroLia.TablaLideres;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Trace;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import activity.BackPressFallback;
import activity.ReportFullyDrawnExecutor;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import lifecycle.ProcessLifecycleOwner;

import baseDeDatos.AppDatabase;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.minevan.mathemaclicks.R;

import timepicker.RunnableTarget;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run(); it is final, so one instance always performs the same task
     * however often it is posted.
     */
    public final int kind;

    /**
     * Object the chosen branch casts and acts on; its required type depends on kind, for example a
     * SheetAnimator for kind 0 or an Activity for the default branch.
     */
    public final Object target;

    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                SheetAnimator this$0 = (SheetAnimator) this.target;
                // Clearing posted first lets a later scheduleOffset call on the same SheetAnimator
                // post this runnable again.
                this$0.posted = false;
                SideSheetBehavior behavior = (SideSheetBehavior) this$0.behavior;
                DragHelper viewDragHelper = null;
                if (viewDragHelper != null && viewDragHelper.isSettling()) {
                    this$0.scheduleOffset(this$0.offset);
                } else if (behavior.getState() == 2) {
                    // When the side sheet's state is 2, it is moved to the offset stored by the
                    // most recent scheduleOffset call.
                    behavior.setState(this$0.offset);
                }
                return;
            }
            case 1: {
                ((ClearTextIconDelegate) this.target).animateIcon(true);
                return;
            }
            case 2: {
                DropdownIconDelegate async = (DropdownIconDelegate) this.target;
                // The popup state is read once and used both for the checked state and for
                // dropdownShowing, so the two cannot disagree.
                boolean showing = async.dropdownView.isPopupShowing();
                async.setChecked(showing);
                async.dropdownShowing = showing;
                return;
            }
            case 3: {
                ((TextInputLayout) this.target).requestLayout();
                return;
            }
            case 4: {
                View view = (View) this.target;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
            }
            case 5: {
                NextAction nextAction = (NextAction) this.target;
                Intrinsics.checkNotNullParameter(nextAction, "$siguienteActividad");
                nextAction.invoke();
                return;
            }
            case 6: {
                ExerciseTimer exerciseTimer = (ExerciseTimer) this.target;
                Intrinsics.checkNotNullParameter(exerciseTimer, "this$0");

                Ejercicio ejercicio = exerciseTimer.exercise;

                UiContext contextoUI = ejercicio.contextoUI;
                // contextoUI is a late-initialised property; reading it before assignment throws
                // instead of continuing with null.
                if (contextoUI == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("contextoUI");
                    throw null;
                }

                Context context = contextoUI.context;
                // The intent is limited to this app's package and carries the finished problem's
                // name under "nombre" for the results activity.
                Intent intent = new Intent(context, FinPartida.class);
                intent.setPackage(context.getPackageName());
                intent.putExtra("nombre", ejercicio.getPartida().problemName);
                context.startActivity(intent, null);
                // finish() comes after startActivity, so the exercise closes only once the results
                // screen has been requested.
                ejercicio.finish();
                return;
            }
            case 7: {
                ExerciseActivity exerciseActivity = (ExerciseActivity) this.target;
                Intrinsics.checkNotNullParameter(exerciseActivity, "this$0");

                UiContext uiContext = exerciseActivity.getUiContext();
                // onOk is handed to the confirm button's listener together with the shared
                // preferences editor and the dialog.
                DialogAction onOk = new DialogAction(uiContext, 14, new SingleThreadLaunchFunction(exerciseActivity));

                Context context = uiContext.context;
                // One preferences file holds both the dontshowagain flag and the date_lastlaunch
                // timestamp that decide whether the prompt appears.
                SharedPreferences preferences = context.getSharedPreferences("looktablalideres", 0);
                Intrinsics.checkNotNullExpressionValue(preferences, "getSharedPreferences(...)");

                // When dontshowagain is true, the whole prompt is skipped, including the timestamp
                // update further down.
                if (!preferences.getBoolean("dontshowagain", false)) {
                    SharedPreferences.Editor editor = preferences.edit();
                    long date_lastLaunch = preferences.getLong("date_lastlaunch", 0L);
                    // 86400000 ms is 24 hours: with a stored 1,000,000 the dialog appears only
                    // from 87,400,000 onward. A missing value reads as 0, so the first check
                    // passes.
                    if (System.currentTimeMillis() >= date_lastLaunch + 86400000) {
                        Intrinsics.checkNotNull(editor);
                        String title = context.getString(R.string.andoridinfolooktablalideres);
                        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");

                        Dialog dialogActiviad = new Dialog(context);
                        dialogActiviad.setTitle(title);

                        LinearLayout linearLayout = new LinearLayout(context);
                        linearLayout.setOrientation(LinearLayout.VERTICAL);

                        TextView textoDialogo = new TextView(context);
                        textoDialogo.setText(context.getString(R.string.android_info_looktablalideres_desc));
                        // The text area is sized from the screen: on a 1000 by 2000 pixel screen
                        // it is 800 wide and 500 tall, with 50 pixels of side padding.
                        textoDialogo.setWidth((int) (uiContext.getScreenWidth() * 0.8));
                        textoDialogo.setHeight((int) (uiContext.getScreenHeight() * 0.25));
                        textoDialogo.setTextSize(20f);
                        textoDialogo.setGravity(Gravity.CENTER);
                        textoDialogo.setTextColor(Color.BLACK);
                        int horizontalMargin = (int) (uiContext.getScreenWidth() * 0.05);
                        textoDialogo.setPadding(horizontalMargin, 0, horizontalMargin, 0);
                        linearLayout.addView(textoDialogo);

                        Button botonCargarLT = new Button(context);
                        botonCargarLT.setText(context.getString(R.string.mainActivityMostrarLT_texto));
                        // The confirm and "don't show again" listeners both receive the same
                        // editor, so whatever they write goes to the file checked above.
                        botonCargarLT.setOnClickListener(new ConfirmAndHideListener(onOk, editor, dialogActiviad));
                        linearLayout.addView(botonCargarLT);

                        Button botonCancelar = new Button(context);
                        botonCancelar.setText(context.getString(R.string.android_looktablalideres_cancel));
                        botonCancelar.setOnClickListener(new DialogDismissListener(dialogActiviad, 1));
                        linearLayout.addView(botonCancelar);

                        Button botonNoMostrarMas = new Button(context);
                        botonNoMostrarMas.setText(context.getString(R.string.android_looktablalideres_donotshow));
                        botonNoMostrarMas.setOnClickListener(new DontShowAgainListener(editor, dialogActiviad, 1));
                        linearLayout.addView(botonNoMostrarMas);

                        // Outer padding is 1% of each screen dimension, which is 10 and 20 pixels
                        // on the same 1000 by 2000 screen.
                        int marginBorder = (int) (uiContext.getScreenWidth() * 0.01);
                        linearLayout.setPadding(marginBorder, (int) (uiContext.getScreenHeight() * 0.01), marginBorder, (int) (uiContext.getScreenHeight() * 0.01));
                        linearLayout.setBackgroundColor(uiContext.getColor(R.color.lightBlue));

                        dialogActiviad.setContentView(linearLayout);
                        dialogActiviad.show();
                    }
                    // The timestamp is written whenever the prompt is not opted out, whether or
                    // not the dialog was shown. A run 12 hours after the last one therefore moves
                    // the 24-hour window forward again.
                    editor.putLong("date_lastlaunch", System.currentTimeMillis());
                    // apply() writes in the background without blocking this thread.
                    editor.apply();
                }
                return;
            }
            case 8: {
                ExerciseSession exerciseSession = (ExerciseSession) this.target;
                Intrinsics.checkNotNullParameter(exerciseSession, "this$0");
                AppDatabase db = exerciseSession.db;

                // The stored statistics row for this problem is fetched first, so statsBackup is
                // already set when saveResults runs.
                exerciseSession.statsBackup = db.statsDao().findByName(exerciseSession.problemName);
                exerciseSession.saveResults();
                return;
            }
            case 9: {
                TablaLideres tablaLideres = (TablaLideres) this.target;
                Intrinsics.checkNotNullParameter(tablaLideres, "this$0");
                List list = tablaLideres.leaderboardEntries;
                // Both leaderboardEntries and database are late-initialised, and either one unset
                // throws before any score is read.
                if (list == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ejercicios");
                    throw null;
                }
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    String name = (String) it.next();
                    AppDatabase appDatabase = tablaLideres.database;
                    if (appDatabase == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("db");
                        throw null;
                    }
                    // Each name's stored score is added to loadTime, which keeps whatever value it
                    // already had: from 0, scores 3 and 5 give 8.
                    tablaLideres.loadTime = appDatabase.statsDao().findByName(name).score + tablaLideres.loadTime;
                }
                // The accumulated total is then passed to the default policy callback.
                tablaLideres.getDefaultPolicy().invoke(tablaLideres.loadTime);
                return;
            }
            case 10: {
                ((ComponentActivity) this.target).invalidateOptionsMenu();
                return;
            }
            case 11: {
                ReportFullyDrawnExecutor runnableScheduler = (ReportFullyDrawnExecutor) this.target;
                // The pending runnable runs once and is then cleared, so a repeated dispatch finds
                // null and returns. If it throws, the field still holds it.
                Runnable runnable = runnableScheduler.i;
                if (runnable != null) {
                    runnable.run();
                    runnableScheduler.i = null;
                    return;
                }
                return;
            }
            case 12: {
                BackPressFallback.platformBack((BackPressFallback) this.target);
                return;
            }
            case 13: {
                FontRequestMetadataLoader emojiCompat = (FontRequestMetadataLoader) this.target;
                // The first check takes the same lock used below and returns before any font work
                // when h is null.
                synchronized (emojiCompat.d) {
                    if (emojiCompat.h == null) {
                        return;
                    }
                }
                try {
                    // Any failure from here on, including a non-zero result code or a file that
                    // cannot be opened, goes to the catch below. It is reported through onFailed
                    // instead of onLoaded.
                    FontResult result = emojiCompat.d();
                    int resultCode = result.resultCode;
                    if (resultCode == 2) {
                        synchronized (emojiCompat.d) {
                        }
                    }
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    EmojiGlyphData metadata;
                    try {
                        // The outer trace section wraps both typeface creation and metadata
                        // parsing; each section is closed in a finally, so an exception still ends
                        // it.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Context context2 = emojiCompat.a;
                        FontResult[] fontResults = {result};
                        TraceHelper.beginSection("TypefaceCompat.createFromFontInfo");
                        Typeface typeface;
                        try {
                            typeface = TypefaceSupport.impl.createFromFontInfo(context2, fontResults, 0);
                        } finally {
                            Trace.endSection();
                        }
                        // The font file at the result's uri is memory-mapped for metadata reading,
                        // and both the mapping and the typeface must exist or loading fails.
                        MappedByteBuffer buffer = FontFiles.map(emojiCompat.a, result.uri);
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            metadata = new EmojiGlyphData(typeface, ResourceUtils.readMetadata(buffer));
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }
                    // h is read again under the lock because the load ran without it; if it is now
                    // null, the parsed metadata is dropped.
                    synchronized (emojiCompat.d) {
                        ResourceUtils resourceUtils = emojiCompat.h;
                        if (resourceUtils != null) {
                            resourceUtils.onLoaded(metadata);
                        }
                    }
                    // b() is called on both the success and the failure path.
                    emojiCompat.b();
                    return;
                } catch (Throwable t) {
                    synchronized (emojiCompat.d) {
                        ResourceUtils resourceUtils2 = emojiCompat.h;
                        if (resourceUtils2 != null) {
                            resourceUtils2.onFailed(t);
                        }
                    }
                    emojiCompat.b();
                    return;
                }
            }
            case 14: {
                ProcessLifecycleOwner owner = (ProcessLifecycleOwner) this.target;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                int i = owner.i;
                LifecycleRegistry registry = owner.m;
                // When i is zero, j is set and ON_PAUSE is dispatched; this comes before the stop
                // check, which needs j to be true.
                if (i == 0) {
                    owner.j = true;
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                // ON_STOP follows only when h is also zero and j is set, after which k is set.
                // With i zero but h non-zero, only the pause is sent.
                if (owner.h == 0 && owner.j) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    owner.k = true;
                    return;
                }
                return;
            }
            case 15: {
                ((RunnableTarget) this.target).l();
                return;
            }
            case 16: {
                ((CarouselLayoutManager) this.target).requestLayout();
                return;
            }
            default: {
                Activity activity = (Activity) this.target;
                // A finishing activity is left alone, since recreating it would be pointless.
                if (activity.isFinishing()) {
                    return;
                }
                int sdk = Build.VERSION.SDK_INT;
                // From API 28 onward, the platform recreate() is used directly.
                if (sdk >= 28) {
                    activity.recreate();
                    return;
                }
                // API 26 and 27 need the explicit relaunch call
                boolean relaunchNeeded = sdk == 26 || sdk == 27;
                Method relaunchMethod = RecreateHelper.relaunchMethod;
                // The reflective path is tried only when the relaunch method exists where it is
                // needed and at least one stop method was found. For example, on API 25 with no
                // stop methods it goes straight to recreate().
                if ((!relaunchNeeded || relaunchMethod != null) && (RecreateHelper.stopMethod != null || RecreateHelper.fallbackStopMethod != null)) {
                    try {
                        // A null token or main thread skips to the plain recreate() at the end.
                        Object token = RecreateHelper.tokenField.get(activity);
                        if (token != null) {
                            Object thread = RecreateHelper.mainThreadField.get(activity);
                            if (thread != null) {
                                Application application = activity.getApplication();
                                RecreationCallbacks callbacks = new RecreationCallbacks(activity);
                                // The callbacks are registered before the relaunch starts, and a
                                // kind-15 action carrying them and the token is posted to the main
                                // handler ahead of it.
                                application.registerActivityLifecycleCallbacks(callbacks);

                                Handler mainHandler = RecreateHelper.mainHandler;
                                mainHandler.post(new PairedAction(callbacks, token, 15, false));

                                try {
                                    if (relaunchNeeded) {
                                        // The reflected relaunch call gets nine arguments: the
                                        // token, then nulls, zero and false flags.
                                        relaunchMethod.invoke(thread, token, null, null, 0, false, null, null, false, false);
                                    } else {
                                        activity.recreate();
                                    }
                                } catch (Throwable t2) {
                                    // The kind-16 action is posted after a failure as well as
                                    // after success. The rethrown error is then caught by the
                                    // outer catch, so the recreate() below still runs.
                                    mainHandler.post(new PairedAction(application, callbacks, 16, false));
                                    throw t2;
                                }
                                mainHandler.post(new PairedAction(application, callbacks, 16, false));
                                return;
                            }
                        }
                    } catch (Throwable ignored) {
                    }
                }
                // Reached when any check fails or anything in the reflective path throws.
                activity.recreate();
                return;
            }
        }
    }
}
