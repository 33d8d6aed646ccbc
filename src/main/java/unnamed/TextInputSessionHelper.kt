package unnamed

/** Entry points for starting a text input session from a node. */
object TextInputSessionHelper {
    /** Starts a text input session for [textInputSessionNode], which must be attached. */
    suspend fun establishTextInputSession(textInputSessionNode: TextInputNode, session: TextInputSessionBlock) {
        // check throws IllegalStateException when the node is unattached.
        check(textInputSessionNode.node.isAttached) { "establishTextInputSession called from an unattached node" }

        val pointerInputModifierNode = NodeUtils.requireHost(textInputSessionNode)
        val focusNode = NodeUtils.requireLayout(textInputSessionNode).localValues as LocalValueMap

        // startInputSession returns Nothing, so SessionErrors.raise() is reached only when the
        // lookup is non-null.
        if (LocalLookup.read(focusNode, defaultParams) == null) {
            startInputSession(pointerInputModifierNode, session)
        }
        SessionErrors.raise()
    }

    suspend fun startInputSession(pointerInputModifierNode: InputSessionHost, session: Function2<*, *, *>): Nothing =
        pointerInputModifierNode.runSession(session)

    val defaultParams = LocalKey(LocalDefaults.FACTORY)
}
