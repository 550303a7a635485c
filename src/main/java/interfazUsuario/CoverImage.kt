/*
 * Makes CoverImage another name for the ImageCard type.
 */
package interfazUsuario

typealias CoverImage = app.chart.ImageCard
