/*
 * Acts as one Kotlin function object whose behaviour is picked by the variant field given at
 * construction. Variant 0 invalidates the node of a NodeEvent. Variant 1 passes a Throwable to the
 * receiver's onFailure. Any other variant handles a hardware key press for a text field held as
 * the receiver. That key path first tries to turn the press into typed text, including dead-key
 * accents. Failing that, it maps modifier and key combinations to a numeric editing command, runs
 * the command against a TextCommandState and reports changed text or selection through
 * onValueChange. It returns whether the key was consumed.
 */
package unnamed;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * The receiver object stored by FunctionReferenceImpl is cast differently per variant:
 * FailureHandler for 1 and TextFieldKeyInput for the key-handling variant.
 */
public final class ReceiverFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * Chooses the branch in invoke. Values other than 0 and 1 all take the key-handling path.
     */
    public final int variant;

    /**
     * Passes the function-reference metadata to the superclass unchanged and stores only the
     * variant here.
     */
    public ReceiverFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int variant) {
        super(arity, receiver, owner, name, signature, flags);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.variant;
        Unit unitValue = Unit.INSTANCE;
        switch (kind) {
            case 0:
                NodeEvent event = (NodeEvent) obj;
                EventTargetNode node = event.node;
                // Nodes that are not InvalidatableNode are ignored silently rather than treated as
                // an error.
                InvalidatableNode target = node instanceof InvalidatableNode ? (InvalidatableNode) node : null;
                if (target != null) {
                    LayoutRequests.invalidate(target);
                }
                return unitValue;
            case 1:
                // The receiver must be a FailureHandler, or the cast throws ClassCastException.
                Throwable th = (Throwable) obj;
                ((FailureHandler) this.receiver).onFailure(th);
                return unitValue;
            default:
                // Key path: the argument must be a ComposeKeyEvent whose wrapped Android KeyEvent
                // drives every decision below.
                ComposeKeyEvent keyPress = (ComposeKeyEvent) obj;
                KeyEvent keyEvent = keyPress.nativeKeyEvent;
                TextFieldKeyInput keyInput = (TextFieldKeyInput) this.receiver;
                // Shared caret cache. Typing text resets its position, and it is handed to
                // TextCommandState so commands can read and update it.
                CaretPositionCache editState = keyInput.caretCache;
                // Read-only fields still allow selection-only commands, but typed text and editing
                // commands are reported as not handled.
                boolean editable = keyInput.editable;
                // Starts as true and is cleared on each path that declines the key, so only a
                // commit or a consumed command leaves it true.
                boolean handled = true;
                CommitTextCommand typedText;
                // Only ACTION_DOWN (action 0) with a printable character can produce text. Key-up
                // events and control characters such as tab or enter fall through to the command
                // mapping.
                if (keyEvent.getAction() != 0 || Character.isISOControl(keyEvent.getUnicodeChar())) {
                    typedText = null;
                } else {
                    DeadKeyState deadKeys = keyInput.deadKey;
                    int unicodeChar = keyEvent.getUnicodeChar();
                    Integer codePoint;
                    // KeyCharacterMap flags a combining accent by setting the top bit of the
                    // unicode char, which Integer.MIN_VALUE isolates.
                    if ((Integer.MIN_VALUE & unicodeChar) != 0) {
                        // Dead key: remember the accent so it can be combined with the next key
                        deadKeys.accent = Integer.valueOf(unicodeChar & Integer.MAX_VALUE);
                        codePoint = null;
                    } else {
                        // A pending accent is consumed by the very next printable key, whether or
                        // not the two combine.
                        Integer pendingDeadChar = deadKeys.accent;
                        if (pendingDeadChar != null) {
                            deadKeys.accent = null;
                            // getDeadChar returns the composed character, or 0 when the accent and
                            // key do not combine. In that case the plain key is typed and the
                            // accent is dropped.
                            int deadChar = KeyCharacterMap.getDeadChar(pendingDeadChar.intValue(), unicodeChar);
                            if (deadChar == 0) {
                                deadChar = unicodeChar;
                            }
                            codePoint = Integer.valueOf(deadChar);
                        } else {
                            codePoint = Integer.valueOf(unicodeChar);
                        }
                    }
                    if (codePoint != null) {
                        int intValue = codePoint.intValue();
                        StringBuilder sb = new StringBuilder();
                        // appendCodePoint writes a surrogate pair for code points above the Basic
                        // Multilingual Plane, so the committed string may be two chars long.
                        sb.appendCodePoint(intValue);
                        // The resulting command is applied as a single-item list through
                        // keyInput.apply.
                        typedText = new CommitTextCommand(1, sb.toString());
                    } else {
                        typedText = null;
                    }
                }
                if (typedText != null) {
                    if (editable) {
                        keyInput.apply(CollectionsKt.listOf(typedText));
                        // Clearing the cached position after typing means the next vertical move
                        // starts from the new caret rather than an old column.
                        editState.position = null;
                    } else {
                        // Typed text in a read-only field is left unhandled so that other handlers
                        // can see the key.
                        handled = false;
                    }
                } else {
                    // Command mapping only runs when KeyEvents.type classifies the event as 2.
                    // Other events are reported as not handled.
                    if (KeyEvents.type(keyEvent) == 2) {
                        boolean isShiftPressed = keyEvent.isShiftPressed();
                        // 0 means no command found yet. Every lookup below runs only while it is
                        // still 0.
                        int command = 0;
                        // shortcutCommand starts at 42, so the Shift-only branch below keeps 42
                        // for MOVE_END by leaving it untouched. Shift plus MOVE_END therefore
                        // yields command 42, the same as Shift plus Alt plus DPAD_RIGHT.
                        int shortcutCommand = 42;
                        // First table: Shift plus Alt with an arrow. Its branch is taken even when
                        // the key is not an arrow, leaving command 0 for the later tables.
                        if (isShiftPressed && keyEvent.isAltPressed()) {
                            long key = TextFieldKeys.of(keyEvent.getKeyCode());
                            if (TextFieldKeys.equal(key, TextFieldKeys.DPAD_LEFT)) {
                                command = 41;
                            } else {
                                if (TextFieldKeys.equal(key, TextFieldKeys.DPAD_RIGHT)) {
                                    command = 42;
                                } else if (TextFieldKeys.equal(key, TextFieldKeys.DPAD_UP)) {
                                    command = 33;
                                } else if (TextFieldKeys.equal(key, TextFieldKeys.DPAD_DOWN)) {
                                    command = 34;
                                }
                            }
                        } else {
                            // Alt alone with an arrow. An Alt plus delete key does not match here
                            // and is looked up in the shortcut table below.
                            if (keyEvent.isAltPressed()) {
                                long key = TextFieldKeys.of(keyEvent.getKeyCode());
                                if (TextFieldKeys.equal(key, TextFieldKeys.DPAD_LEFT)) {
                                    command = 9;
                                } else if (TextFieldKeys.equal(key, TextFieldKeys.DPAD_RIGHT)) {
                                    command = 10;
                                } else if (TextFieldKeys.equal(key, TextFieldKeys.DPAD_UP)) {
                                    command = 15;
                                } else if (TextFieldKeys.equal(key, TextFieldKeys.DPAD_DOWN)) {
                                    command = 16;
                                }
                            }
                        }
                        // Second stage: modifier shortcuts with Ctrl, Shift or Alt, stored in
                        // shortcutCommand. A non-zero result wins over the default mapping.
                        if (command == 0) {
                            KeyMapping keyMapping = KeyMappings.DEFAULT;
                            // Shift plus Ctrl is tested before Ctrl alone so that the combination
                            // is not caught by the Ctrl-only arrows.
                            if (keyEvent.isShiftPressed() && keyEvent.isCtrlPressed()) {
                                long key = TextFieldKeys.of(keyEvent.getKeyCode());
                                if (TextFieldKeys.equal(key, TextFieldKeys.DPAD_LEFT)) {
                                    shortcutCommand = 35;
                                } else if (TextFieldKeys.equal(key, TextFieldKeys.DPAD_RIGHT)) {
                                    shortcutCommand = 36;
                                } else if (TextFieldKeys.equal(key, TextFieldKeys.DPAD_UP)) {
                                    shortcutCommand = 38;
                                } else if (TextFieldKeys.equal(key, TextFieldKeys.DPAD_DOWN)) {
                                    shortcutCommand = 37;
                                } else {
                                    shortcutCommand = 0;
                                }
                            } else {
                                // Ctrl alone: word-wise arrows, delete variants and backslash. Any
                                // other key resets the shortcut to 0.
                                if (keyEvent.isCtrlPressed()) {
                                    long key = TextFieldKeys.of(keyEvent.getKeyCode());
                                    if (TextFieldKeys.equal(key, TextFieldKeys.DPAD_LEFT)) {
                                        shortcutCommand = 4;
                                    } else if (TextFieldKeys.equal(key, TextFieldKeys.DPAD_RIGHT)) {
                                        shortcutCommand = 3;
                                    } else if (TextFieldKeys.equal(key, TextFieldKeys.DPAD_UP)) {
                                        shortcutCommand = 6;
                                    } else if (TextFieldKeys.equal(key, TextFieldKeys.DPAD_DOWN)) {
                                        shortcutCommand = 5;
                                    } else if (TextFieldKeys.equal(key, TextFieldKeys.H)) {
                                        shortcutCommand = 20;
                                    } else if (TextFieldKeys.equal(key, TextFieldKeys.FORWARD_DEL)) {
                                        shortcutCommand = 23;
                                    } else if (TextFieldKeys.equal(key, TextFieldKeys.DEL)) {
                                        shortcutCommand = 22;
                                    } else {
                                        if (TextFieldKeys.equal(key, TextFieldKeys.BACKSLASH)) {
                                            shortcutCommand = 43;
                                        } else {
                                            shortcutCommand = 0;
                                        }
                                    }
                                } else {
                                    // Shift alone maps only MOVE_HOME (41) and MOVE_END (the
                                    // preset 42). Every other key resets to 0 so that Shift plus
                                    // arrows reach the default mapping.
                                    if (keyEvent.isShiftPressed()) {
                                        long key = TextFieldKeys.of(keyEvent.getKeyCode());
                                        if (TextFieldKeys.equal(key, TextFieldKeys.MOVE_HOME)) {
                                            shortcutCommand = 41;
                                        } else if (!TextFieldKeys.equal(key, TextFieldKeys.MOVE_END)) {
                                            shortcutCommand = 0;
                                        }
                                    } else if (keyEvent.isAltPressed()) {
                                        long key = TextFieldKeys.of(keyEvent.getKeyCode());
                                        if (TextFieldKeys.equal(key, TextFieldKeys.DEL)) {
                                            shortcutCommand = 24;
                                        } else if (TextFieldKeys.equal(key, TextFieldKeys.FORWARD_DEL)) {
                                            shortcutCommand = 25;
                                        } else {
                                            shortcutCommand = 0;
                                        }
                                    } else {
                                        shortcutCommand = 0;
                                    }
                                }
                            }
                            // Third stage runs only when no shortcut matched. It covers the undo
                            // and redo chords, Ctrl clipboard letters, Shift selection keys and
                            // plain navigation or editing keys.
                            if (shortcutCommand == 0) {
                                Object mappingValue = keyMapping.b;
                                int mappingFlags = KeyMappingFlags.value;
                                // Ctrl plus Shift plus Z gives 47, the same code as Ctrl plus Y
                                // below.
                                if (keyEvent.isCtrlPressed() && keyEvent.isShiftPressed()) {
                                    if (TextFieldKeys.equal(TextFieldKeys.of(keyEvent.getKeyCode()), TextFieldKeys.Z)) {
                                        command = 47;
                                    }
                                } else if (keyEvent.isCtrlPressed()) {
                                    // The Ctrl letter keys are resolved through KeyEvents.key
                                    // instead of TextFieldKeys.of, so the letter lookup follows
                                    // that helper's key mapping.
                                    long key = KeyEvents.key(keyEvent);
                                    if (TextFieldKeys.equal(key, TextFieldKeys.C)) {
                                        command = 17;
                                    } else if (TextFieldKeys.equal(key, TextFieldKeys.INSERT)) {
                                        // Ctrl plus INSERT shares code 17 with Ctrl plus C.
                                        command = 17;
                                    } else if (TextFieldKeys.equal(key, TextFieldKeys.V)) {
                                        command = 18;
                                    } else if (TextFieldKeys.equal(key, TextFieldKeys.X)) {
                                        command = 19;
                                    } else if (TextFieldKeys.equal(key, TextFieldKeys.A)) {
                                        command = 26;
                                    } else if (TextFieldKeys.equal(key, TextFieldKeys.Y)) {
                                        command = 47;
                                    } else if (TextFieldKeys.equal(key, TextFieldKeys.Z)) {
                                        command = 46;
                                    }
                                } else if (!keyEvent.isCtrlPressed()) {
                                    // Shift without Ctrl: arrows, paging, home and end select.
                                    // Shift plus INSERT maps to 18, like Ctrl plus V and the PASTE
                                    // key.
                                    if (keyEvent.isShiftPressed()) {
                                        long key = TextFieldKeys.of(keyEvent.getKeyCode());
                                        if (TextFieldKeys.equal(key, TextFieldKeys.DPAD_LEFT)) {
                                            command = 27;
                                        } else if (TextFieldKeys.equal(key, TextFieldKeys.DPAD_RIGHT)) {
                                            command = 28;
                                        } else if (TextFieldKeys.equal(key, TextFieldKeys.DPAD_UP)) {
                                            command = 29;
                                        } else if (TextFieldKeys.equal(key, TextFieldKeys.DPAD_DOWN)) {
                                            command = 30;
                                        } else if (TextFieldKeys.equal(key, TextFieldKeys.PAGE_UP)) {
                                            command = 31;
                                        } else if (TextFieldKeys.equal(key, TextFieldKeys.PAGE_DOWN)) {
                                            command = 32;
                                        } else if (TextFieldKeys.equal(key, TextFieldKeys.MOVE_HOME)) {
                                            command = 39;
                                        } else if (TextFieldKeys.equal(key, TextFieldKeys.MOVE_END)) {
                                            command = 40;
                                        } else if (TextFieldKeys.equal(key, TextFieldKeys.INSERT)) {
                                            command = 18;
                                        }
                                    } else {
                                        // No modifiers: caret movement, enter, tab, the delete
                                        // keys and the dedicated PASTE, CUT and COPY keys.
                                        long key = TextFieldKeys.of(keyEvent.getKeyCode());
                                        if (TextFieldKeys.equal(key, TextFieldKeys.DPAD_LEFT)) {
                                            command = 1;
                                        } else if (TextFieldKeys.equal(key, TextFieldKeys.DPAD_RIGHT)) {
                                            command = 2;
                                        } else if (TextFieldKeys.equal(key, TextFieldKeys.DPAD_UP)) {
                                            command = 11;
                                        } else if (TextFieldKeys.equal(key, TextFieldKeys.DPAD_DOWN)) {
                                            command = 12;
                                        } else if (TextFieldKeys.equal(key, TextFieldKeys.PAGE_UP)) {
                                            command = 13;
                                        } else if (TextFieldKeys.equal(key, TextFieldKeys.PAGE_DOWN)) {
                                            command = 14;
                                        } else if (TextFieldKeys.equal(key, TextFieldKeys.MOVE_HOME)) {
                                            command = 7;
                                        } else if (TextFieldKeys.equal(key, TextFieldKeys.MOVE_END)) {
                                            command = 8;
                                        } else if (TextFieldKeys.equal(key, TextFieldKeys.ENTER)) {
                                            command = 44;
                                        } else if (TextFieldKeys.equal(key, TextFieldKeys.DEL)) {
                                            command = 20;
                                        } else if (TextFieldKeys.equal(key, TextFieldKeys.FORWARD_DEL)) {
                                            command = 21;
                                        } else if (TextFieldKeys.equal(key, TextFieldKeys.PASTE)) {
                                            command = 18;
                                        } else if (TextFieldKeys.equal(key, TextFieldKeys.CUT)) {
                                            command = 19;
                                        } else if (TextFieldKeys.equal(key, TextFieldKeys.COPY)) {
                                            command = 17;
                                        } else if (TextFieldKeys.equal(key, TextFieldKeys.TAB)) {
                                            command = 45;
                                        }
                                    }
                                }
                            } else {
                                // A matched shortcut is used as the command directly and the
                                // default mapping is skipped.
                                command = shortcutCommand;
                            }
                        }
                        // A key with no mapping in any table is reported as not handled.
                        if (command != 0) {
                            // 0: command only moves the selection, 1: command edits the text
                            int commandKind;
                            // Every code the tables above can assign appears in one of the two
                            // lists. Any other value reaches throw null, which throws
                            // NullPointerException.
                            switch (command) {
                                case 1:
                                case 2:
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                case 7:
                                case 8:
                                case 9:
                                case 10:
                                case 11:
                                case 12:
                                case 13:
                                case 14:
                                case 15:
                                case 16:
                                case 17:
                                case 26:
                                case 27:
                                case 28:
                                case 29:
                                case 30:
                                case 31:
                                case 32:
                                case 33:
                                case 34:
                                case 35:
                                case 36:
                                case 37:
                                case 38:
                                case 39:
                                case 40:
                                case 41:
                                case 42:
                                case 43:
                                    commandKind = 0;
                                    break;
                                case 18:
                                case 19:
                                case 20:
                                case 21:
                                case 22:
                                case 23:
                                case 24:
                                case 25:
                                case 44:
                                case 45:
                                case 46:
                                case 47:
                                case 48:
                                    commandKind = 1;
                                    break;
                                default:
                                    throw null;
                            }
                            // Selection-only commands run even in a read-only field, while editing
                            // commands need editable.
                            if (commandKind == 0 || editable) {
                                CommandConsumed consumed = new CommandConsumed();
                                // The flag starts true. The runner gets the same object and may
                                // set it false to leave the key unconsumed.
                                consumed.consumed = true;
                                KeyCommandRunner action = new KeyCommandRunner(command, keyInput, consumed);
                                TextFieldValue value = keyInput.value;
                                // Captures the current value, offset mapping, text layout and
                                // caret cache so the command works on a snapshot and not on live
                                // field state.
                                TextCommandState selection = new TextCommandState(value, keyInput.offsetMapping, keyInput.state.layout(), editState);
                                // Runs the command, which updates selection.text and
                                // selection.selection in place.
                                action.invoke(selection);
                                // Compares after the command against the value captured before it,
                                // so only real changes are reported.
                                boolean sameSelection = TextRanges.equal(selection.selection, value.selection);
                                AnnotatedString text = selection.text;
                                if (!sameSelection || !Intrinsics.areEqual(text, value.text)) {
                                    // Reports a new TextFieldValue built from the old value with
                                    // the command's text and selection. Nothing is reported when
                                    // both are unchanged.
                                    keyInput.onValueChange.invoke(TextFieldValue.text(value, text, selection.selection, 4));
                                }
                                // Undo history, when present, is asked to take a snapshot after
                                // every command, including commands that changed nothing.
                                UndoHistory undoState = keyInput.undo;
                                if (undoState != null) {
                                    undoState.forceSnapshot = true;
                                }
                                // The key counts as handled only if the runner left the consumed
                                // flag true.
                                handled = consumed.consumed;
                            } else {
                                // An editing command in a read-only field is declined.
                                handled = false;
                            }
                        } else {
                            handled = false;
                        }
                    }
                    else {
                        handled = false;
                    }
                }
                // Boxed result for the Function1 contract. False lets the event propagate to other
                // handlers.
                return Boolean.valueOf(handled);
        }

        }

    }
