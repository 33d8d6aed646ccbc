package unnamed;

import kotlin.Unit;

/** The runtime's Unit (Unit) under another name. */
public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;
}
