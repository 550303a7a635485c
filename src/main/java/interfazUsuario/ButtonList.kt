/*
 * Makes ButtonList another name for the MenuButtonList type.
 */
package interfazUsuario

typealias ButtonList = app.chart.MenuButtonList
