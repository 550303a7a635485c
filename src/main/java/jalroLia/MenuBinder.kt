/*
 * Makes MenuBinder another name for the ChainConstraintSet type.
 */
package jalroLia

typealias MenuBinder = app.exercise.ChainConstraintSet
