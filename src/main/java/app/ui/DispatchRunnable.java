/*
 * Runs one deferred action chosen by kind, casting target and argument to the types that branch
 * expects, so each kind must be created with matching objects or the casts throw
 * ClassCastException. Kind 0 applies a typeface and kind 1 schedules a startup task on the main
 * looper. Kind 2 opens the screen for a button's exercise, kind 3 runs a task for a TaskQueue, and
 * any other kind writes an ExerciseStats row inside a write transaction.
 */
package app.ui;

import app.exercise.ListProblem;
import app.exercise.Problem;
import app.exercise.UiContext;

import database.DatabaseBuilder;

import exec.TaskQueue;

import kotlin.Lazy;

import common.ExerciseStatement;

import profile.AsyncHandlers;
import profile.InitTask;

import sqlite.SqlConnection;
import sqlite.SqlStatement;

import stats.ExerciseStats;
import stats.StatsDao;

import strings.Strings;

import app.chart.ExerciseButton;

import jalroLia.Ejercicio;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import baseDeDatos.AppDatabase;

import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DispatchRunnable implements Runnable
{
	public final Object target, argument;
	public final int kind;


	public DispatchRunnable(Object target, int kind, Object arg)
	{
		this.kind = kind;
		this.target = target;
		this.argument = arg;
	}


	@Override
	public final void run()
	{
		switch (this.kind)
		{
			case 0:
			{
				((Constant)this.target).setTypeface((Typeface)this.argument);
				break;
			}

			case 1:
			{
				// Posts the task on the main thread after a random delay of 5 to 6 seconds
				final Handler mainHandler;

				// The handler class depends on the API level, but both target the main looper, so
				// InitTask runs on the UI thread.
				mainHandler
						= (Build.VERSION.SDK_INT >= 28
							? AsyncHandlers.create(Looper.getMainLooper())
								: new Handler(Looper.getMainLooper()));

				// nextInt(1000) yields 0..999, so the delay falls between 5000 and 5999 ms.
				int jitter = new Random().nextInt(Math.max(1000, 1));

				mainHandler.postDelayed(new InitTask((Context)this.argument, 0)
						, 5000 + jitter);
				break;
			}

			case 2:
			{
				// Opens the screen for the element held by the button
				final ExerciseButton boton = (ExerciseButton)this.target;
				final UiContext contexto = (UiContext)this.argument;

				final Object ejercicio = boton.exercise;
				final Context ctx = contexto.context;

				// Each branch sets the package so the intent resolves only within this app; an
				// exercise of none of the three types starts nothing.
				if (ejercicio instanceof ExerciseStatement)
				{
					final Intent intent = new Intent(ctx
							, ((ExerciseStatement)ejercicio).getActivityClass());
					intent.setPackage(ctx.getPackageName());
					ctx.startActivity(intent, null);
				}

				else if (ejercicio instanceof ListProblem)
				{
					final Intent intent = new Intent(ctx
							, Ejercicio.class);
					intent.setPackage(ctx.getPackageName());
					intent.putExtra("nombre", ((ListProblem)ejercicio).titleResId);

					final ArrayList problemas = ((ListProblem)ejercicio).problems;
					// After the list title under "nombre", each problem's title id goes under its
					// own key built by Strings.withIndex from "problema_" and n.
					for (int n = 0, len = problemas.size(); n < len; n++)
					{
						intent.putExtra(Strings.withIndex("problema_", n)
								, ((Problem)problemas.get(n)).titleResId);
					}

					ctx.startActivity(intent, null);
				}

				else if (ejercicio instanceof Problem)
				{
					final Intent intent = new Intent(ctx
							, Ejercicio.class);
					intent.setPackage(ctx.getPackageName());
					intent.putExtra("nombre", ((Problem)ejercicio).titleResId);
					ctx.startActivity(intent, null);
				}
				break;
			}

			case 3:
			{
				// Runs the task and then lets the queue move on to the next one
				final Runnable r = (Runnable)this.argument;
				final TaskQueue queue = (TaskQueue)this.target;

				// The finally block lets the queue advance even when the task throws, so one
				// failing task cannot stall the ones behind it.
				try
				{
					r.run();
				}

				finally
				{
					queue.scheduleNext();
				}
				break;
			}

			default:
			{
				// Inserts or replaces the statistics of an exercise inside a transaction
				final AppDatabase db = (AppDatabase)this.target;
				final ExerciseStats stats = (ExerciseStats)this.argument;
				final StatsDao adaptador = db.statsDao();

				final AppDatabase database = (AppDatabase)adaptador.database;

				database.ensureNoSuspendedTransaction();
				database.ensureAccess();
				database.ensureAccess();

				// The writable connection is synced with database.tracker before the transaction
				// begins, and the transaction is non-exclusive where supported.
				final SqlConnection conexion = database.getHelper().writable();
				database.tracker.sync(conexion);

				if (conexion.supportsNonExclusive())
				{
					conexion.beginNonExclusive();
				}

				else
				{
					conexion.begin();
				}

				try
				{
					final DatabaseBuilder constructor = (DatabaseBuilder)adaptador.insertStatement;
					((AppDatabase)constructor.database).ensureAccess();

					final AtomicBoolean inUse = (AtomicBoolean)constructor.locked;
					// compareAndSet claims the shared, lazily built insert statement; if another
					// caller holds it, a freshly compiled statement is used for this insert
					// instead.
					final boolean res = inUse.compareAndSet(false, true);
					final Lazy perezoso = (Lazy)constructor.statement;
					final SqlStatement iteracion;

					if (res)
					{
						iteracion = (SqlStatement)perezoso.getValue();
					}

					else
					{
						final AppDatabase owner = (AppDatabase)constructor.database;
						owner.ensureAccess();
						owner.ensureNoSuspendedTransaction();
						iteracion = owner.getHelper()
								.writable()
										.compile("INSERT OR REPLACE INTO `EstadisticasEjercicio` (`nombreEjercicio`,`preguntas_respondidas_suma`,`preguntas_respondidas_maxima`,`preguntas_acertadas_suma`,`preguntas_acertadas_maxima`,`puntuacion_suma`,`puntuacion_maxima`,`porcentaje_aciertos`,`racha`,`racha_maxima`) VALUES (?,?,?,?,?,?,?,?,?,?)");
					}

					try
					{
						DatabaseBuilder.bind(iteracion, stats);
						iteracion.execute();
					}

					finally
					{
						// Releases the shared statement
						if (iteracion == (SqlStatement)perezoso.getValue())
						{
							// The flag is cleared only when the shared statement was the one used,
							// so a freshly compiled statement leaves another caller's claim
							// intact.
							inUse.set(false);
						}
					}

					// Reached only after bind and execute return; endTransaction in the outer
					// finally runs on both paths.
					database.getHelper().writable().setSuccessful();
				}

				finally
				{
					database.endTransaction();
				}
				break;
			}
		}
	}
}
