/*
 * Makes ContextoUI another name for the UiContext type.
 */
package jalroLia

typealias ContextoUI = app.exercise.UiContext
