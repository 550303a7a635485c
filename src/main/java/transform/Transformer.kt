/*
 * Names the type of functions from a Long to any nullable value.
 */
package transform

typealias Transformer = Function1<Long, Any?>
