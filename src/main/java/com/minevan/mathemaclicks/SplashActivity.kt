/*
 * Shows the launch screen and then hands control to SplashAction. On API 31 and later,
 * SplashAction(this, 1).perform() is called directly. On older versions the activity inflates
 * activity_splash itself, checks it and wraps it in a SplashBinding. It then starts a Countdown on
 * a second SplashAction and posts a DispatchRunnable holding the first one to the main thread
 * after delayMillis.
 */
package com.minevan.mathemaclicks

import binders.SplashBinding
import common.SplashAction
import jalroLia.ContextoUI
import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.behavior.DispatchRunnable
import views.ViewFinder
import base.BaseActivity
import timers.Countdown

/**
 * La estructura XML del Splash debe coincidir con esta que se crea a continuación.
 * */
@SuppressLint("CustomSplashScreen")
class SplashActivity: BaseActivity() {
    companion object {
        const val ZERO_VALUE = 0
    }
    /**
     * Assigned only on the pre-31 path; reading it on API 31 or later throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: SplashBinding
    /**
     * One second passes between posting the DispatchRunnable and its run.
     */
    val delayMillis = 1_000L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SplashAction(this, 1).also { splashScreen ->
            if (Build.VERSION.SDK_INT >= 31) {
                splashScreen.perform()
            } else {
                // Visualizar splash screen personalizado
                val view = layoutInflater.inflate(R.layout.activity_splash, null, false)
                // The cast throws ClassCastException if the layout's root is not a
                // ConstraintLayout, and the check below throws if splash_logo is absent, so
                // activity_splash must keep both.
                val layout = view as ConstraintLayout
                if (ViewFinder.findChild(view, R.id.splash_logo) == null) {
                    throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.splash_logo)
                    )
                }
                binding = SplashBinding(layout, 11, layout)
                setContentView(layout)
                // Ocultar la barra superior
                val actionBar = topBar()
                actionBar?.hide()
                // Configurar el contexto de UI
                val layoutSplash = binding.activitySplash as ConstraintLayout
                val coordinatorSplash = CoordinatorLayout(this, null)
                ContextoUI(this, layoutSplash, coordinatorSplash, null)
                // Iniciar el conteo en el Splash Screen
                val conteo = SplashAction(this, 0)
                Countdown(conteo).start()
                // Ejecutar la acción del splash tras el retardo
                val runnable = DispatchRunnable(5, splashScreen)
                val handler = Handler(Looper.getMainLooper())
                // A Handler on the main looper runs the runnable on the UI thread.
                handler.postDelayed(runnable, delayMillis)
            }
        }
    }
}
