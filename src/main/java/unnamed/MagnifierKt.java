/*
 * Two composable functions driven directly through a Composer. Magnifier adds semantics to a
 * modifier and shows content through ComposeHelper. MagnifierWithModifier lays out a modifier
 * sized to magnifierSize. Each starts a restart group and builds a dirty mask from which arguments
 * changed. It skips its body when nothing changed and the composer allows skipping. On exit it
 * registers a scope object that can rerun it with the same arguments.
 */
package unnamed;

import androidx.compose.ui.semantics.AppendedSemanticsElement;

import java.util.concurrent.atomic.AtomicInteger;
import kotlin.jvm.functions.Function1;

public abstract class MagnifierKt {
    
    /**
     * 25 * 2 / 2.4142137 evaluates to about 20.71.
     */
    public static final float magnifierSize = 25.0f * 2.0f / 2.4142137f;
    
    public static final void Magnifier(final MagnifierSource magnifierItemSource, final Modifier modifier, long size, final Composer composerImpl, final int n) {
        composerImpl.start(1776202187);
        int n2;
        int groupEnd$iv;
        // 4 marks the source as changed and 2 as unchanged. For the modifier, 32 and 16 play the
        // same roles one slot higher.
        if (composerImpl.changed(magnifierItemSource)) {
            n2 = 4;
        }
        else {
            n2 = 2;
        }
        if (composerImpl.changed(modifier)) {
            groupEnd$iv = 32;
        }
        else {
            groupEnd$iv = 16;
        }
        // 0x80 is always set. The skip test needs 0x92 under mask 0x93, which holds only when both
        // arguments are unchanged and bit 0 of n is clear.
        final int n4 = n2 | n | groupEnd$iv | 0x80;
        if ((n4 & 0x93) == 0x92 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        }
        else {
            composerImpl.startDefaults();
            int defaultsDirty;
            // When bit 0 of n is set and defaults are still valid, the passed size is kept.
            // Otherwise size is replaced by the constant below.
            if ((n & 0x1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                // 0xFFFFFC7F clears bits 0x380, which happens the same way in both branches.
                defaultsDirty = n4 & 0xFFFFFC7F;
            }
            else {
                defaultsDirty = n4 & 0xFFFFFC7F;
                size = 9205357640488583168L;
            }
            composerImpl.endDefaults();
            final int n6 = defaultsDirty & 0xE;
            Object rememberedValue = composerImpl.rememberedValue();
            // A new MagnifierCallback is remembered when the source bits read 4 (changed) or
            // nothing is stored yet, so the semantics lambda follows the current source.
            if (n6 == 4 || rememberedValue == RememberSentinel.EMPTY) {
                rememberedValue = new MagnifierCallback(magnifierItemSource, 4);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            final Function1 semantics = (Function1)rememberedValue;
            final AtomicInteger semanticsIds = SemanticsIds.nextId;
            final Modifier semanticsModifier = modifier.then(new AppendedSemanticsElement(false, semantics));
            // n6 | 0x1B0 passes on the source's change bits together with fixed bits for the other
            // arguments.
            ComposeHelper.show(magnifierItemSource, EventPayload.DEFAULT, ComposableLambdaImpl.composableLambda(-1653527038, new MagnifierContent(size, semanticsModifier), composerImpl), composerImpl, n6 | 0x1B0);
        }
        final RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        // A null scope means no restart is wanted. Otherwise the scope captures the arguments,
        // including a size that may have been reset, for recomposition.
        if (endRestartGroup != null) {
            endRestartGroup.block = new MagnifierScope(magnifierItemSource, modifier, size, n);
        }
    }
    
    public static final void MagnifierWithModifier(Modifier modifier, final Composer composerImpl, final int n, final int n2) {
        composerImpl.start(694251107);
        // Bit 0 of n2 means the modifier was omitted. Its slot is then marked with 0x6, and the
        // modifier is replaced by EmptyModifier below.
        final int defaultMask = n2 & 0x1;
        int dirty;
        if (defaultMask != 0x0) {
            dirty = (n | 0x6);
        }
        else if ((n & 0x6) == 0x0) {
            int n3;
            if (composerImpl.changed(modifier)) {
                n3 = 4;
            }
            else {
                n3 = 2;
            }
            dirty = (n | n3);
        }
        else {
            dirty = n;
        }
        // Skips only when bits 0x3 read 2, meaning the modifier is unchanged and bit 0 of n is
        // clear, and the composer allows skipping.
        if ((dirty & 0x3) == 0x2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        }
        else {
            if (defaultMask != 0x0) {
                modifier = EmptyModifier.INSTANCE;
            }
            // Sizes the modifier to magnifierSize, combines it with the default style and lays out
            // the result.
            ModifierLayout.layout(composerImpl, BasicTextFieldKt.combine(androidx.compose.foundation.layout.a.e(modifier, MagnifierKt.magnifierSize), MagnifierStyles.DEFAULT_STYLE));
        }
        final RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures the original n and n2, so a rerun applies the same default rules again.
            endRestartGroup.block = new MagnifierWithModifierScope(modifier, n, n2);
        }
    }
}
