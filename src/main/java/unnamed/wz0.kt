package unnamed

/** A coroutine job. */
typealias wz0 = kotlinx.coroutines.Job
