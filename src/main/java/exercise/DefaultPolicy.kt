/*
 * Makes DefaultPolicy another name for ListSelectorFunction in the exercise package.
 */
package exercise

typealias DefaultPolicy = app.exercise.ListSelectorFunction
