package com.minevan.mathemaclicks

import ui2.ClickListener
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.widget.ImageView
import base.BaseActivity

class DescargaActivity : BaseActivity() {
    companion object {
        const val ZERO_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Conectar con el layout XML
        setContentView(R.layout.welcome_page)
        // Boton de retroceso
        val imBoton = findViewById<ImageView>(R.id.boton_retroceso_atras)
        // ClickListener gets this activity together with the code 3; what the code selects is
        // decided inside ClickListener.
        imBoton.setOnClickListener(ClickListener(3, this))
        topBar()?.hide()
        // Fondo de ventana a partir de un bitmap del color de la app
        val bitmap = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888)
        // A 24x24 bitmap is enough because BitmapDrawable's default fill gravity stretches it over
        // the whole window.
        bitmap.eraseColor(getColor(R.color.app_background))
        val colorDrawable = BitmapDrawable(resources, bitmap)
        window.setBackgroundDrawable(colorDrawable)
    }
}
