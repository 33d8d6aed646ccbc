package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ox {
    /** The stdlib's own marker, so that real suspend functions and this runtime agree. */
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
