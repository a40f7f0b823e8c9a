/*
 * Stand-in for Compose UI's AwaitPointerEventScope under an obfuscated name: a(pass) suspends
 * until the next pointer event reaches this handler in that pass. A suspend member can only be
 * declared in Kotlin, so this stub is Kotlin.
 */
package unnamed

interface pk2 {
    suspend fun a(pass: tq1): Any?
}
