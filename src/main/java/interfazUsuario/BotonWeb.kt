/*
 * Makes BotonWeb another name for the MathJaxTextView type.
 */
package interfazUsuario

typealias BotonWeb = app.chart.MathJaxTextView
