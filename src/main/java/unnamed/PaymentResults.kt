/*
 * ApiOutcome is either an ApiSuccess carrying data or an ApiFailure carrying an ApiError.
 * ApiFailure extends ApiOutcome<Nothing>, so through out-variance it fits any ApiOutcome<T>.
 */
package unnamed

// The payment SDK's call outcomes.
sealed class ApiOutcome<out T>

class ApiSuccess<out T>(val data: T) : ApiOutcome<T>()

class ApiFailure(val error: ApiError) : ApiOutcome<Nothing>()

typealias ApiResult = ApiOutcome<*>

sealed class ApiError(val errorMessage: String) {
    val description: String get() = errorMessage
}

class HttpError(errorMessage: String) : ApiError(errorMessage)

open class NetworkError(errorMessage: String) : ApiError(errorMessage)

/**
 * It is also a NetworkError, so checks for NetworkError match it too.
 */
class ValidationError(errorMessage: String) : NetworkError(errorMessage)
