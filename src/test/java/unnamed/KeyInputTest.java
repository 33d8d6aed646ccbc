package unnamed;

import static org.junit.Assert.*;

import android.view.KeyEvent;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KeyInputTest {
	final List<ii2> edits = new ArrayList<>();

	rh2 input(boolean editable) {
		return new rh2(new TextFieldValueState(), new ii2(new ua("ab"), fj2.of(1, 1)), editable, null, new eo2(), v -> edits.add((ii2) v));
	}

	static boolean key(rh2 input, KeyEvent event) {
		return (Boolean) new ReceiverFunction(1, input, rh2.class, "key", "key", 0, 2).invoke(new h21(event));
	}

	/** As the platform's key map, no character with ctrl held; a dead acute key gives its flagged accent. */
	static KeyEvent down(int code, int meta) {
		return new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, code, 0, meta) {
			@Override
			public int getUnicodeChar() {
				return code == KeyEvent.KEYCODE_APOSTROPHE ? 0x80000000 | 0xB4 : isCtrlPressed() ? 0 : super.getUnicodeChar();
			}
		};
	}

	void assertEdit(String text, int start, int end) {
		ii2 edit = edits.remove(0);
		assertEquals(text, edit.a.text);
		assertEquals(fj2.of(start, end), edit.b);
	}

	@Test
	public void typedAndDeadKeysCommitTextWhenEditable() {
		rh2 input = input(true);
		assertTrue(key(input, down(KeyEvent.KEYCODE_X, 0)));
		assertEdit("axb", 2, 2);
		assertFalse(key(input, down(KeyEvent.KEYCODE_APOSTROPHE, 0)));
		assertTrue(edits.isEmpty());
		assertTrue(key(input, down(KeyEvent.KEYCODE_E, 0)));
		assertEdit("a\u00e9b", 2, 2);
		assertFalse(key(input(false), down(KeyEvent.KEYCODE_X, 0)));
	}

	@Test
	public void keysMapToCommandsAndEditsNeedAnEditableField() {
		rh2 input = input(true);
		assertTrue(key(input, down(KeyEvent.KEYCODE_DPAD_LEFT, 0)));
		assertEdit("ab", 0, 0);
		assertTrue(key(input, down(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.META_SHIFT_ON)));
		assertEdit("ab", 1, 2);
		assertTrue(key(input, down(KeyEvent.KEYCODE_A, KeyEvent.META_CTRL_ON)));
		assertEdit("ab", 0, 2);
		assertTrue(key(input, down(KeyEvent.KEYCODE_DEL, 0)));
		assertEdit("b", 0, 0);
		assertTrue(input.h.e);
		rh2 readOnly = input(false);
		assertFalse(key(readOnly, down(KeyEvent.KEYCODE_DEL, 0)));
		assertTrue(key(readOnly, down(KeyEvent.KEYCODE_MOVE_END, 0)));
		assertEdit("ab", 2, 2);
	}
}
