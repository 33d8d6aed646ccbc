package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.jvm.functions.Function1;

/** The magnifier's semantics: its position key points at the source. Only kind 4 occurs. */
public final class MagnifierCallback extends FunctionImpl implements Function1 {
    public final MagnifierSource source;

    public MagnifierCallback(MagnifierSource source, int kind) {
        super(1);
        this.source = source;
    }

    @Override
    public Object invoke(Object receiver) {
        ((SemanticsPropertyReceiver) receiver).set(MagnifierSupport.MAGNIFIER_POSITION_TAG.key, source);
        return kotlin.Unit.INSTANCE;
    }
}
