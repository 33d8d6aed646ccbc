/*
 * Robolectric tests, with native graphics for real pixels, of custom view, paint, drawing, window
 * and text-input parts. Key tests route a ComposeKeyEvent through TextFieldKeyInput's key handler
 * and read back the edited TextFieldValue. JUnit makes a new instance for each test, so the
 * activity and log start fresh every time.
 */
package unnamed

import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.*
import android.view.*
import android.view.KeyEvent.*
import android.widget.Magnifier
import android.window.*
import androidx.window.sidecar.SidecarDisplayFeature
import java.lang.reflect.Proxy
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AndroidPartsTest {
	val activity = Robolectric.setupActivity(Activity::class.java)
	val log = mutableListOf<Any?>()

	fun <T : View> shown(view: T) = view.also { activity.setContentView(it) }

	@Test
	fun textFieldRendersFromItsFields() {
		val node = TextFieldNode(activity)
		// Reading the state of a bare node throws IllegalStateException. Once the node is styled,
		// read-only and attached, it reports not editable and keeps the same style object.
		assertThrows(IllegalStateException::class.java) { node.getState() }
		node.textStyle = TextStyle()
		node.readOnly = true
		shown(node)
		assertFalse(node.getState().editable)
		assertSame(node.textStyle, node.getState().textStyle)
	}

	@Test
	fun paintSettersApplyOnceAndRefuseUnsupported() {
		val p = PaintStyleHolder(0)
		val red = 0xFFFF0000L shl 32
		p.setBrush(ColorBrush(red), 0, 0.5f)
		// The packed color sits in the top 32 bits. Alpha 0.5 becomes 0x80 (0.5 × 255 = 127.5,
		// rounded up), replacing the color's own full alpha.
		assertEquals(0x80FF0000.toInt(), p.color)
		p.color = 0
		p.setBrush(ColorBrush(red), 0, 0.5f)
		// The same brush and alpha applied again change nothing, so the color set to 0 by hand
		// survives.
		assertEquals(0, p.color)
		val brush = object : ShaderBrush() {
			override fun createShader(size: Long) = Shader().also { log += size }
		}
		p.setBrush(brush, 7L, 1f)
		p.setBrush(brush, 7L, 0.5f)
		// The shader is created once for size 7 and reused when only alpha changes, which then
		// sets the paint alpha to 128.
		assertEquals(listOf(7L), log)
		assertTrue(p.shader != null && p.alpha == 128)
		val stroke = StrokeStyle(3f)
		p.setDrawStyle(stroke)
		p.strokeWidth = 1f
		p.setDrawStyle(stroke)
		assertTrue(p.style == Paint.Style.STROKE && p.strokeWidth == 1f)
		val decoration = TextDecoration(3)
		p.setTextDecoration(decoration)
		p.isUnderlineText = false
		p.setTextDecoration(decoration)
		assertTrue(!p.isUnderlineText && p.isStrikeThruText)
		p.setShadow(Shadow(red, 0L, 0f))
		// A zero blur is raised to the smallest positive float, since Paint.setShadowLayer with
		// radius 0 removes the shadow layer instead.
		assertEquals(Float.MIN_VALUE, p.shadowLayerRadius, 0f)
		assertThrows(UnsupportedOperationException::class.java) { p.setBrush(object : Brush() {}, 0, 1f) }
		assertThrows(UnsupportedOperationException::class.java) { p.setDrawStyle(object : DrawStyle() {}) }
	}

	@Test
	fun onDrawOnceRunsOnceThenRemovesItself() {
		val view = shown(View(activity))
		val listener = OnDrawOnce(view, TaggedRunnable(Runnable { log += 1 }, 0))
		val observer = view.viewTreeObserver
		observer.addOnDrawListener(listener)
		observer.dispatchOnDraw()
		observer.dispatchOnDraw()
		// Two draws before idling still ran the action once. After the idle lets the listener's
		// removal settle, a new pending action is never run.
		Shadows.shadowOf(activity.mainLooper).idle()
		listener.pendingAction = TaggedRunnable(Runnable { log += 2 }, 0)
		observer.dispatchOnDraw()
		assertEquals(listOf(1), log)
	}

	@Test
	fun animationStartsFromTheViewState() {
		val view = View(activity)
		val animator = ValueAnimator.ofFloat(0f, 1f)
		AnimationStarter(view, ViewState().apply { alpha = 0.5f }, AnimationParams(), animator).run()
		assertTrue(view.alpha == 0.5f && animator.isStarted)
	}

	@Test
	fun edgeEffectResetsStretch() {
		val e = ScaledEdgeEffect(activity)
		assertEquals(activity.resources.displayMetrics.density, e.scale, 0f)
		for (pull in listOf({ e.onPull(0.1f) }, { e.onPull(0.1f, 0.5f) }, { e.onAbsorb(10) }, e::onRelease)) {
			e.stretch = 1f
			pull()
			assertEquals(0f, e.stretch, 0f)
		}
	}

	@Test
	fun hostFollowsTouchMode() {
		val host = shown(HostView(activity))
		// The observer's touch-mode dispatch is not public, so reflection fires it; entering touch
		// mode stores 1 in the host's store, and leaving it stores 2.
		val dispatch = ViewTreeObserver::class.java.getDeclaredMethod("dispatchOnTouchModeChanged", Boolean::class.java)
		dispatch.isAccessible = true
		for (touch in listOf(true, false)) {
			dispatch.invoke(host.viewTreeObserver, touch)
			assertEquals(if (touch) 1 else 2, (host.touchModeStore.state.value as TouchModeState).value)
		}
	}

	@Test
	fun offsetDrawUsesAQuarterOfTheSmallerSide() {
		// Size packs width 100 into the high 32 bits and height 60 into the low ones; the smaller
		// side is 60, so the clip radius is 60 / 4 = 15.
		val scope = ContentDrawScope(LayoutNode().apply { size = 100f.toRawBits().toLong() shl 32 or 60f.toRawBits().toLong() })
		val content = { null }
		OffsetDrawFunction(300L, content, true).invoke(scope)
		val drawn = scope.drawn[0] as ClipDrawable
		assertTrue(drawn.shape.radius == 15f && drawn.animation.durationMillis == 300L && drawn.clip && drawn.content === content)
	}

	@Test
	fun shaderStopsRunAlongXForKind0AndYOtherwise() {
		val stops = arrayOf(GradientStop(0f, Color.RED), GradientStop(1f, Color.BLUE))
		for (kind in 0..1) {
			val target = ShaderTarget()
			assertSame(ShaderStopsFunction(stops, kind).invoke(target, 10), target.shader)
			val bitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)
			Canvas(bitmap).drawPaint(Paint().apply { shader = target.shader })
			// Pixel (9, 0) is the top-right corner for size 10 and the 10 by 10 bitmap. With stops
			// along x it lies at the blue end; with stops along y it sits in the red top row.
			assertEquals(kind == 0, Color.blue(bitmap.getPixel(9, 0)) > 200)
		}
	}

	@Test
	fun actionInvokerIndexes() {
		val owner = HostController()
		assertSame(UnitValue.INSTANCE, ActionInvoker(owner, 0).invoke())
		owner.pendingCallback = Callback { log += it }
		ActionInvoker(owner, 0).invoke()
		assertEquals(listOf(Signal.CLOSE), log)
		// Index 0 returns Unit with no pending callback and otherwise sends CLOSE. Index 1 is
		// false at first, true once flags gains 1, and false again when the source is closed.
		val canAct = ActionInvoker(owner, 1)
		assertEquals(false, canAct.invoke())
		owner.controller.flags += 1
		assertEquals(true, canAct.invoke())
		owner.controller.source = HostController.Source().apply { closed = true }
		assertEquals(false, canAct.invoke())
		owner.localValues[Keys.KEY] = LocalValue()
		ActionInvoker(owner, 2).invoke()
		assertSame(owner.localValues[Keys.KEY], (owner.result.callback as WrapperAction).wrapper.value)
	}

	@Test
	fun backRegistryRegistersTwoInputs() {
		val calls = mutableListOf<Array<Any?>>()
		val dispatcher = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(OnBackInvokedDispatcher::class.java)) { _, _, args -> calls.add(args) }
		val registry = BackCallbackRegistry { log += "back" }
		registry.register(dispatcher as OnBackInvokedDispatcher)
		// The proxy records each dispatcher call's arguments: there are two registrations, in this
		// priority order, and the registry object is created once and then reused.
		assertEquals(listOf(0, 1000000), calls.map { it[0] })
		assertSame(registry.registry, registry.registry)
		(calls[1][1] as OnBackInvokedCallback).onBackInvoked()
		assertEquals(listOf("back"), log)
	}

	@Test
	fun sidecarPredicates() {
		val feature = SidecarDisplayFeature().apply { rect = Rect(0, 5, 10, 20); type = 2 }
		assertTrue(DisplayFeatureAtEdgePredicate.INSTANCE.invoke(feature) && FoldFeatureFilter.INSTANCE.isSupportedFeature(feature))
		feature.apply { rect = Rect(3, 5, 10, 20); type = 3 }
		assertFalse(DisplayFeatureAtEdgePredicate.INSTANCE.invoke(feature) || FoldFeatureFilter.INSTANCE.isSupportedFeature(feature))
	}

	@Test
	fun platformMagnifier() {
		assertTrue(MagnifierSupport.isMagnifierSupported())
		assertEquals("MagnifierPositionInRoot", MagnifierSupport.MAGNIFIER_POSITION_TAG.key.name)
		val magnifier = MagnifierWrapper(Magnifier.Builder(shown(View(activity))).setSize(120, 48).build())
		assertEquals(PackedSize.of(120, 48), magnifier.size)
		magnifier.show(4f.toRawBits().toLong() shl 32, 0L)
	}

	val edits = mutableListOf<TextFieldValue>()

	/**
	 * Each input starts from ab with the cursor at 1 and only records edits, so the handler never
	 * sees its own changes.
	 */
	fun input(editable: Boolean) = TextFieldKeyInput(TextFieldValueState(), TextFieldValue(AnnotatedString("ab"), TextRanges.of(1, 1)), editable, null, UndoHistory()) { edits.add(it as TextFieldValue) }

	/** No character with ctrl held, as on the platform; the apostrophe key is a dead acute. */
	fun key(input: TextFieldKeyInput, code: Int, meta: Int = 0) = ReceiverFunction(1, input, TextFieldKeyInput::class.java, "key", "key", 0, 2)
		.invoke(ComposeKeyEvent(object : KeyEvent(0, 0, ACTION_DOWN, code, 0, meta) {
			override fun getUnicodeChar() = if (code == KEYCODE_APOSTROPHE) 0x800000B4.toInt() else if (isCtrlPressed) 0 else super.getUnicodeChar()
		})) as Boolean

	fun assertEdit(text: String, start: Int, end: Int) = edits.removeAt(0).let {
		assertEquals(text, it.text.text)
		assertEquals(TextRanges.of(start, end), it.selection)
	}

	@Test
	fun typedAndDeadKeysCommitTextWhenEditable() {
		val input = input(true)
		// The value stays ab with the cursor at 1, so x lands between a and b and the cursor moves
		// to 2. The dead key edits nothing and returns false, and the following e is composed into
		// é at the same spot.
		assertTrue(key(input, KEYCODE_X))
		assertEdit("axb", 2, 2)
		assertFalse(key(input, KEYCODE_APOSTROPHE))
		assertTrue(edits.isEmpty())
		assertTrue(key(input, KEYCODE_E))
		assertEdit("a\u00e9b", 2, 2)
		assertFalse(key(input(false), KEYCODE_X))
	}

	@Test
	fun keysMapToCommandsAndEditsNeedAnEditableField() {
		val input = input(true)
		assertTrue(key(input, KEYCODE_DPAD_LEFT))
		assertEdit("ab", 0, 0)
		assertTrue(key(input, KEYCODE_DPAD_RIGHT, META_SHIFT_ON))
		assertEdit("ab", 1, 2)
		assertTrue(key(input, KEYCODE_A, META_CTRL_ON))
		assertEdit("ab", 0, 2)
		// Backspace at cursor 1 deletes a, leaving b with the cursor at 0, and forces an undo
		// snapshot; a read-only field refuses the delete but still moves the cursor.
		assertTrue(key(input, KEYCODE_DEL))
		assertEdit("b", 0, 0)
		assertTrue(input.undo.forceSnapshot)
		val readOnly = input(false)
		assertFalse(key(readOnly, KEYCODE_DEL))
		assertTrue(key(readOnly, KEYCODE_MOVE_END))
		assertEdit("ab", 2, 2)
	}

	@Test
	fun clipboardUndoWordsAndSelectLineRight() {
		AppGlobals.appContext = activity
		val history = UndoHistory()
		var value = TextFieldValue(AnnotatedString("ab cd ef"), TextRanges.of(3, 5))
		fun press(code: Int, meta: Int, text: String, start: Int, end: Int) {
			// Each press builds a fresh handler over the latest value and the shared history, so
			// edits chain and undo sees the paste.
			assertTrue(key(TextFieldKeyInput(TextFieldValueState(), value, true, null, history) { it.also { value = it as TextFieldValue } }, code, meta))
			assertEquals(text, value.text.text)
			assertEquals(TextRanges.of(start, end), value.selection)
		}
		press(KEYCODE_C, META_CTRL_ON, "ab cd ef", 3, 5)
		press(KEYCODE_DPAD_RIGHT, 0, "ab cd ef", 5, 5)
		// Copy leaves cd selected from 3 to 5, and right collapses the selection to 5; paste
		// inserts cd there, giving ab cdcd ef with the cursor at 7.
		press(KEYCODE_V, META_CTRL_ON, "ab cdcd ef", 7, 7)
		press(KEYCODE_Z, META_CTRL_ON, "ab cd ef", 5, 5)
		press(KEYCODE_DPAD_LEFT, META_CTRL_ON, "ab cd ef", 3, 3)
		press(KEYCODE_MOVE_END, META_SHIFT_ON, "ab cd ef", 3, 8)
	}
}
