/*
 * Declares an empty abstract base type with no members.
 */
package base

abstract class BaseRepository
