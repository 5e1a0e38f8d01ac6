/*
 * Writes each message to standard output as "tag: message".
 */
package util

object Logger {
    fun log(tag: String, message: String) = println("$tag: $message")
}
