/*
 * Builds the app's main menu screen. An ExerciseBinding layout is wrapped in a ContextoUI, and
 * that context then feeds a ButtonList of topic entries and a CoverImage header. Six
 * ExerciseStatement entries each name a submenu activity through activityClass, and a seventh
 * entry is a function reference, BotonDelMenu.Companion::politicaDatos. Once the list and cover
 * exist, the window gets a solid background, MenuBinder receives both, and ProblemFactory.attach
 * gets the same context last.
 */
package com.minevan.mathemaclicks

import jalroLia.ContextoUI
import jalroLia.MenuBinder
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import base.BaseActivity
import databinding.ExerciseBinding
import com.minevan.mathemaclicks.algebra.MenuAlgebra
import com.minevan.mathemaclicks.aritmetica.MenuAritmetica
import com.minevan.mathemaclicks.derivadas.MenuDerivadas
import com.minevan.mathemaclicks.ecuacion.MenuEcuacion
import com.minevan.mathemaclicks.integrales.MenuIntegrales
import com.minevan.mathemaclicks.porcentajes.MenuPorcentajes
import common.ExerciseStatement
import interfazUsuario.BotonDelMenu
import interfazUsuario.ButtonList
import interfazUsuario.CoverImage
import params.CoverLayoutParams
import app.inputmethod.ProblemFactory

class MenuPrincipal : BaseActivity() {
    lateinit var binding: ExerciseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding has to be inflated before setContentView and before ContextoUI is built, because
        // the context takes its constraintLayout and coordinatorLayout.
        binding = ExerciseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val context = ContextoUI(
            this,
            binding.constraintLayout,
            binding.coordinatorLayout,
            null
        )
        // 1. Preparamos la lista
        val lista = arrayOf(
            ExerciseStatement(R.string.aritmetica, 4).apply {
                activityClass = MenuAritmetica.Actividad::class.java
            },
            ExerciseStatement(R.string.algebra, 1).apply {
                activityClass = MenuAlgebra.Actividad::class.java
            },
            ExerciseStatement(R.string.porcentajes, 15).apply {
                activityClass = MenuPorcentajes.Actividad::class.java
            },
            ExerciseStatement(R.string.ecuaciones, 11).apply {
                activityClass = MenuEcuacion.Actividad::class.java
            },
            ExerciseStatement(R.string.derivadas, 8).apply {
                activityClass = MenuDerivadas.Actividad::class.java
            },
            ExerciseStatement(R.string.integrales, 12).apply {
                activityClass = MenuIntegrales.Actividad::class.java
            },
            BotonDelMenu.Companion::politicaDatos
        )
        // prepare is called once, after the entry array exists and before ButtonList or CoverImage
        // receive the context.
        context.prepare()
        // Cargar los elementos de la lista
        val rlb = ButtonList(context)
        rlb.setItems(lista)
        // Formatear imagen de portada
        val portada = CoverImage(context, R.drawable.covers_mm)
        // Adds one to the context's base size, so a base size of 16 would give 17 for
        // CoverLayoutParams.
        val margenDp = context.baseSize().plus(1)
        portada.image.layoutParams = CoverLayoutParams(margenDp)
        portada.image.setBackgroundColor(
            context.color(R.color.deep_purple_static)
        )
        // Ocultar la barra superior
        val actionBar = topBar()
        actionBar?.hide()
        // Fondo de ventana a partir de un bitmap del color de la app
        val bitmap = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888)
        // Every pixel gets the same colour, so BitmapDrawable stretching the 24x24 bitmap over the
        // window reads as a solid background.
        bitmap.eraseColor(getColor(R.color.app_background))
        val colorDrawable = BitmapDrawable(resources, bitmap)
        window.setBackgroundDrawable(colorDrawable)
        // Unir la portada con la lista
        MenuBinder(portada, rlb)
        ProblemFactory.attach(context)
    }
}
