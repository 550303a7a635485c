package params

import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Medidas de la imagen de portada: el ancho dado, alto según su contenido.
 */
class CoverLayoutParams(width: Int) : ConstraintLayout.LayoutParams(width, WRAP_CONTENT)
