/*
 * Outcomes of the push registration work. Outcome is what a registrar step reports: RegisterSuccess
 * (also named Success) when the push endpoint and the Space accepted it or nothing was left to do, and
 * a RegisterFailure otherwise, with the delay the endpoint asked for before a retry (retryAfter, in
 * milliseconds) when it named one. Failure is the failure that carries its cause; code that catches
 * a Throwable in place of a value stores it as a Failure, and ResultUtils.exceptionOrNull reads it
 * back.
 */
package unnamed

abstract class Outcome

abstract class RegisterResult : Outcome()

object RegisterSuccess : RegisterResult() {
    override fun toString() = "Success"
}

typealias Success = RegisterSuccess

open class RegisterFailure(@JvmField val retryAfter: Long?) : RegisterResult() {
    override fun equals(other: Any?) =
        other != null && other.javaClass == javaClass && retryAfter == (other as RegisterFailure).retryAfter

    override fun hashCode() = retryAfter.hashCode()

    override fun toString() = "Failure(retryAfter=$retryAfter)"
}

class Failure(@JvmField val exception: Throwable?) : RegisterFailure(null) {
    override fun equals(other: Any?) = other is Failure && exception == other.exception

    override fun hashCode() = exception.hashCode()

    override fun toString() = "Failure($exception)"
}
