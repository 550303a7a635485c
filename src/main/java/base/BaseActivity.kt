package base

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity

/**
 * Actividad base de las pantallas que no son menús de ejercicios.
 */
open class BaseActivity : AppCompatActivity() {
    fun topBar(): ActionBar? = supportActionBar
}
