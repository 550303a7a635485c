/*
 * Makes BotonDelMenu another name for the TextActionButton type.
 */
package interfazUsuario

typealias BotonDelMenu = app.chart.TextActionButton
