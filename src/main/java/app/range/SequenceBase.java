/*
 * Abstract and package-private with no members, so only classes in app.range can extend it.
 */
package app.range;

abstract class SequenceBase {
}
