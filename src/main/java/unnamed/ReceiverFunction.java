package unnamed;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;

public final class ReceiverFunction extends jn0 implements um0 {
    public final int variant;

    public ReceiverFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int variant) {
        super(arity, receiver, owner, name, signature, flags);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.variant;
        go2 unitValue = go2.a;
        switch (kind) {
            case 0:
                rj0 event = (rj0) obj;
                zc1 node = event.node;
                v62 target = node instanceof v62 ? (v62) node : null;
                if (target != null) {
                    u83.y(target);
                }
                return unitValue;
            case 1:
                Throwable th = (Throwable) obj;
                ((g01) this.receiver).k(th);
                return unitValue;
            default:
                h21 keyPress = (h21) obj;
                KeyEvent keyEvent = keyPress.a;
                rh2 keyInput = (rh2) this.receiver;
                ej2 editState = keyInput.f;
                boolean editable = keyInput.d;
                boolean handled = true;
                zp typedText;
                if (keyEvent.getAction() != 0 || Character.isISOControl(keyEvent.getUnicodeChar())) {
                    typedText = null;
                } else {
                    v00 deadKeys = keyInput.i;
                    int unicodeChar = keyEvent.getUnicodeChar();
                    Integer codePoint;
                    if ((Integer.MIN_VALUE & unicodeChar) != 0) {
                        // Dead key: remember the accent so it can be combined with the next key
                        deadKeys.a = Integer.valueOf(unicodeChar & Integer.MAX_VALUE);
                        codePoint = null;
                    } else {
                        Integer pendingDeadChar = deadKeys.a;
                        if (pendingDeadChar != null) {
                            deadKeys.a = null;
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
                        sb.appendCodePoint(intValue);
                        typedText = new zp(1, sb.toString());
                    } else {
                        typedText = null;
                    }
                }
                if (typedText != null) {
                    if (editable) {
                        keyInput.a(i21.S(typedText));
                        editState.a = null;
                    } else {
                        handled = false;
                    }
                } else {
                    if (i21.P(keyEvent) == 2) {
                        boolean isShiftPressed = keyEvent.isShiftPressed();
                        int command = 0;
                        int shortcutCommand = 42;
                        if (isShiftPressed && keyEvent.isAltPressed()) {
                            long key = x00.a(keyEvent.getKeyCode());
                            if (y11.a(key, ea1.i)) {
                                command = 41;
                            } else {
                                if (y11.a(key, ea1.j)) {
                                    command = 42;
                                } else if (y11.a(key, ea1.k)) {
                                    command = 33;
                                } else if (y11.a(key, ea1.l)) {
                                    command = 34;
                                }
                            }
                        } else {
                            if (keyEvent.isAltPressed()) {
                                long key = x00.a(keyEvent.getKeyCode());
                                if (y11.a(key, ea1.i)) {
                                    command = 9;
                                } else if (y11.a(key, ea1.j)) {
                                    command = 10;
                                } else if (y11.a(key, ea1.k)) {
                                    command = 15;
                                } else if (y11.a(key, ea1.l)) {
                                    command = 16;
                                }
                            }
                        }
                        if (command == 0) {
                            mp0 keyMapping = n21.a;
                            if (keyEvent.isShiftPressed() && keyEvent.isCtrlPressed()) {
                                long key = x00.a(keyEvent.getKeyCode());
                                if (y11.a(key, ea1.i)) {
                                    shortcutCommand = 35;
                                } else if (y11.a(key, ea1.j)) {
                                    shortcutCommand = 36;
                                } else if (y11.a(key, ea1.k)) {
                                    shortcutCommand = 38;
                                } else if (y11.a(key, ea1.l)) {
                                    shortcutCommand = 37;
                                } else {
                                    shortcutCommand = 0;
                                }
                            } else {
                                if (keyEvent.isCtrlPressed()) {
                                    long key = x00.a(keyEvent.getKeyCode());
                                    if (y11.a(key, ea1.i)) {
                                        shortcutCommand = 4;
                                    } else if (y11.a(key, ea1.j)) {
                                        shortcutCommand = 3;
                                    } else if (y11.a(key, ea1.k)) {
                                        shortcutCommand = 6;
                                    } else if (y11.a(key, ea1.l)) {
                                        shortcutCommand = 5;
                                    } else if (y11.a(key, ea1.c)) {
                                        shortcutCommand = 20;
                                    } else if (y11.a(key, ea1.t)) {
                                        shortcutCommand = 23;
                                    } else if (y11.a(key, ea1.s)) {
                                        shortcutCommand = 22;
                                    } else {
                                        if (y11.a(key, ea1.h)) {
                                            shortcutCommand = 43;
                                        } else {
                                            shortcutCommand = 0;
                                        }
                                    }
                                } else {
                                    if (keyEvent.isShiftPressed()) {
                                        long key = x00.a(keyEvent.getKeyCode());
                                        if (y11.a(key, ea1.o)) {
                                            shortcutCommand = 41;
                                        } else if (!y11.a(key, ea1.p)) {
                                            shortcutCommand = 0;
                                        }
                                    } else if (keyEvent.isAltPressed()) {
                                        long key = x00.a(keyEvent.getKeyCode());
                                        if (y11.a(key, ea1.s)) {
                                            shortcutCommand = 24;
                                        } else if (y11.a(key, ea1.t)) {
                                            shortcutCommand = 25;
                                        } else {
                                            shortcutCommand = 0;
                                        }
                                    } else {
                                        shortcutCommand = 0;
                                    }
                                }
                            }
                            if (shortcutCommand == 0) {
                                Object mappingValue = keyMapping.b;
                                int mappingFlags = m21.b;
                                if (keyEvent.isCtrlPressed() && keyEvent.isShiftPressed()) {
                                    if (y11.a(x00.a(keyEvent.getKeyCode()), ea1.g)) {
                                        command = 47;
                                    }
                                } else if (keyEvent.isCtrlPressed()) {
                                    long key = i21.N(keyEvent);
                                    if (y11.a(key, ea1.b)) {
                                        command = 17;
                                    } else if (y11.a(key, ea1.q)) {
                                        command = 17;
                                    } else if (y11.a(key, ea1.d)) {
                                        command = 18;
                                    } else if (y11.a(key, ea1.f)) {
                                        command = 19;
                                    } else if (y11.a(key, ea1.a)) {
                                        command = 26;
                                    } else if (y11.a(key, ea1.e)) {
                                        command = 47;
                                    } else if (y11.a(key, ea1.g)) {
                                        command = 46;
                                    }
                                } else if (!keyEvent.isCtrlPressed()) {
                                    if (keyEvent.isShiftPressed()) {
                                        long key = x00.a(keyEvent.getKeyCode());
                                        if (y11.a(key, ea1.i)) {
                                            command = 27;
                                        } else if (y11.a(key, ea1.j)) {
                                            command = 28;
                                        } else if (y11.a(key, ea1.k)) {
                                            command = 29;
                                        } else if (y11.a(key, ea1.l)) {
                                            command = 30;
                                        } else if (y11.a(key, ea1.m)) {
                                            command = 31;
                                        } else if (y11.a(key, ea1.n)) {
                                            command = 32;
                                        } else if (y11.a(key, ea1.o)) {
                                            command = 39;
                                        } else if (y11.a(key, ea1.p)) {
                                            command = 40;
                                        } else if (y11.a(key, ea1.q)) {
                                            command = 18;
                                        }
                                    } else {
                                        long key = x00.a(keyEvent.getKeyCode());
                                        if (y11.a(key, ea1.i)) {
                                            command = 1;
                                        } else if (y11.a(key, ea1.j)) {
                                            command = 2;
                                        } else if (y11.a(key, ea1.k)) {
                                            command = 11;
                                        } else if (y11.a(key, ea1.l)) {
                                            command = 12;
                                        } else if (y11.a(key, ea1.m)) {
                                            command = 13;
                                        } else if (y11.a(key, ea1.n)) {
                                            command = 14;
                                        } else if (y11.a(key, ea1.o)) {
                                            command = 7;
                                        } else if (y11.a(key, ea1.p)) {
                                            command = 8;
                                        } else if (y11.a(key, ea1.r)) {
                                            command = 44;
                                        } else if (y11.a(key, ea1.s)) {
                                            command = 20;
                                        } else if (y11.a(key, ea1.t)) {
                                            command = 21;
                                        } else if (y11.a(key, ea1.u)) {
                                            command = 18;
                                        } else if (y11.a(key, ea1.v)) {
                                            command = 19;
                                        } else if (y11.a(key, ea1.w)) {
                                            command = 17;
                                        } else if (y11.a(key, ea1.x)) {
                                            command = 45;
                                        }
                                    }
                                }
                            } else {
                                command = shortcutCommand;
                            }
                        }
                        if (command != 0) {
                            // 0: command only moves the selection, 1: command edits the text
                            int commandKind;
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
                            if (commandKind == 0 || editable) {
                                ey1 consumed = new ey1();
                                consumed.a = true;
                                x42 action = new x42(command, keyInput, consumed);
                                ii2 value = keyInput.c;
                                th2 selection = new th2(value, keyInput.g, keyInput.a.d(), editState);
                                action.invoke(selection);
                                boolean sameSelection = fj2.a(selection.f, value.b);
                                ua text = selection.g;
                                if (!sameSelection || !uy0.g(text, value.a)) {
                                    keyInput.k.invoke(ii2.a(value, text, selection.f, 4));
                                }
                                eo2 undoState = keyInput.h;
                                if (undoState != null) {
                                    undoState.e = true;
                                }
                                handled = consumed.a;
                            } else {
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
                return Boolean.valueOf(handled);
        }

        }

    }
