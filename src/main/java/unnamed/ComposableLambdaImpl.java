package unnamed;

public final class ComposableLambdaImpl {

    /** The composable block; a block is keyed by its caller's group, so it is handed on as it is. */
    public static Object composableLambda(int key, Object block, Composer composer) {
        return block;
    }
}
