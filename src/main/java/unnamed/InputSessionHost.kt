package unnamed

/** The owner that runs text input sessions; a session runs until it is cancelled. */
interface InputSessionHost {
    suspend fun runSession(session: Function2<*, *, *>): Nothing
}
