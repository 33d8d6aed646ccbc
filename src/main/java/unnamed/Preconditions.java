package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Builds the lists a channel replies. */
public final class Preconditions {
    /** Replies the error as its title, message and details. */
    public static void fail(ResultCallback callback, RendererError error) {
        callback.invoke(listOf(new Object[] {error.title, error.message, error.details}));
    }

    /** A success reply: the one value. */
    public static List unwrap(Object value) {
        return listOf(new Object[] {value});
    }

    public static List listOf(Object[] values) {
        return new ArrayList<>(Arrays.asList(values));
    }
}
