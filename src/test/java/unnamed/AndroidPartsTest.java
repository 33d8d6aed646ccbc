package unnamed;

import static org.junit.Assert.*;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.*;
import android.view.*;
import android.widget.Magnifier;
import android.window.*;
import androidx.window.sidecar.SidecarDisplayFeature;
import java.lang.reflect.*;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AndroidPartsTest {
	final Activity activity = Robolectric.setupActivity(Activity.class);
	final List<Object> log = new ArrayList<>();

	<T extends View> T shown(T view) {
		activity.setContentView(view);
		return view;
	}

	@Test
	public void textFieldRendersFromItsFields() {
		TextFieldNode node = new TextFieldNode(activity);
		assertThrows(IllegalStateException.class, node::getState);
		node.setTextStyle(new TextStyle());
		node.setReadOnly(true);
		shown(node);
		assertFalse(node.getState().editable);
		assertSame(node.getTextStyle(), node.getState().textStyle);
	}

	@Test
	public void paintSettersApplyOnceAndRefuseUnsupported() {
		PaintStyleHolder p = new PaintStyleHolder(0);
		long red = 0xFFFF0000L << 32;
		p.setBrush(new ColorBrush(red), 0, 0.5f);
		assertEquals(0x80FF0000, p.getColor());
		p.setColor(0);
		p.setBrush(new ColorBrush(red), 0, 0.5f);
		assertEquals(0, p.getColor());
		ShaderBrush brush = new ShaderBrush() {
			public Shader createShader(long size) {
				log.add(size);
				return new Shader();
			}
		};
		p.setBrush(brush, 7L, 1f);
		p.setBrush(brush, 7L, 0.5f);
		assertEquals(List.of(7L), log);
		assertTrue(p.getShader() != null && p.getAlpha() == 128);
		StrokeStyle stroke = new StrokeStyle(3f);
		p.setDrawStyle(stroke);
		p.setStrokeWidth(1f);
		p.setDrawStyle(stroke);
		assertTrue(p.getStyle() == Paint.Style.STROKE && p.getStrokeWidth() == 1f);
		assertThrows(UnsupportedOperationException.class, () -> p.setBrush(new Brush() {}, 0, 1f));
		assertThrows(UnsupportedOperationException.class, () -> p.setDrawStyle(new DrawStyle() {}));
	}

	@Test
	public void onDrawOnceRunsOnceThenRemovesItself() {
		View view = shown(new View(activity));
		OnDrawOnce listener = new OnDrawOnce(view, new TaggedRunnable((Runnable) () -> log.add(1), 0));
		ViewTreeObserver observer = view.getViewTreeObserver();
		observer.addOnDrawListener(listener);
		observer.dispatchOnDraw();
		observer.dispatchOnDraw();
		Shadows.shadowOf(activity.getMainLooper()).idle();
		listener.pendingAction = new TaggedRunnable((Runnable) () -> log.add(2), 0);
		observer.dispatchOnDraw();
		assertEquals(List.of(1), log);
	}

	@Test
	public void animationStartsFromTheViewState() {
		View view = new View(activity);
		ViewState state = new ViewState();
		state.alpha = 0.5f;
		ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
		new AnimationStarter(view, state, new AnimationParams(), animator).run();
		assertTrue(view.getAlpha() == 0.5f && animator.isStarted());
	}

	@Test
	public void edgeEffectResetsStretch() {
		ScaledEdgeEffect e = new ScaledEdgeEffect(activity);
		assertEquals(activity.getResources().getDisplayMetrics().density, e.scale, 0f);
		for (Runnable r : new Runnable[] {() -> e.onPull(0.1f), () -> e.onPull(0.1f, 0.5f), () -> e.onAbsorb(10), e::onRelease}) {
			e.stretch = 1f;
			r.run();
			assertEquals(0f, e.stretch, 0f);
		}
	}

	@Test
	public void hostFollowsTouchMode() throws Exception {
		HostView host = shown(new HostView(activity));
		Method dispatch = ViewTreeObserver.class.getDeclaredMethod("dispatchOnTouchModeChanged", boolean.class);
		dispatch.setAccessible(true);
		for (boolean touch : new boolean[] {true, false}) {
			dispatch.invoke(host.getViewTreeObserver(), touch);
			assertEquals(touch ? 1 : 2, ((TouchModeState) host.touchModeStore.state.getValue()).value);
		}
	}

	@Test
	public void offsetDrawUsesAQuarterOfTheSmallerSide() {
		LayoutNode node = new LayoutNode();
		node.size = (long) Float.floatToIntBits(100f) << 32 | Float.floatToIntBits(60f);
		ContentDrawScope scope = new ContentDrawScope(node);
		Function0 content = () -> null;
		new OffsetDrawFunction(300L, content, true).invoke(scope);
		ClipDrawable drawn = (ClipDrawable) scope.drawn.get(0);
		assertTrue(drawn.shape.radius == 15f && drawn.animation.durationMillis == 300L && drawn.clip && drawn.content == content);
	}

	@Test
	public void shaderStopsRunAlongXForKind0AndYOtherwise() {
		GradientStop[] stops = {new GradientStop(0f, Color.RED), new GradientStop(1f, Color.BLUE)};
		for (int kind = 0; kind < 2; kind++) {
			ShaderTarget target = new ShaderTarget();
			Object shader = new ShaderStopsFunction(stops, kind).invoke(target, 10);
			Bitmap bitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
			Paint paint = new Paint();
			paint.setShader(target.shader);
			new Canvas(bitmap).drawPaint(paint);
			assertSame(target.shader, shader);
			assertEquals(kind == 0, Color.blue(bitmap.getPixel(9, 0)) > 200);
		}
	}

	@Test
	public void actionInvokerIndexes() {
		HostController owner = new HostController();
		assertSame(UnitValue.INSTANCE, new ActionInvoker(owner, 0).invoke());
		owner.pendingCallback = log::add;
		new ActionInvoker(owner, 0).invoke();
		assertEquals(List.of(Signal.CLOSE), log);
		ActionInvoker canAct = new ActionInvoker(owner, 1);
		assertEquals(false, canAct.invoke());
		owner.controller.flags.add(1);
		assertEquals(true, canAct.invoke());
		owner.controller.source = new HostController.Source();
		owner.controller.source.closed = true;
		assertEquals(false, canAct.invoke());
		owner.localValues.put(Keys.KEY, new LocalValue());
		new ActionInvoker(owner, 2).invoke();
		assertSame(owner.localValues.get(Keys.KEY), ((WrapperAction) owner.result.callback).wrapper.value);
	}

	@Test
	public void backRegistryRegistersTwoInputs() {
		List<Object[]> calls = new ArrayList<>();
		OnBackInvokedDispatcher dispatcher = (OnBackInvokedDispatcher) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] {OnBackInvokedDispatcher.class}, (proxy, method, args) -> calls.add(args));
		BackCallbackRegistry registry = new BackCallbackRegistry(() -> log.add("back"));
		registry.register(dispatcher);
		assertTrue(calls.get(0)[0].equals(0) && calls.get(1)[0].equals(1000000));
		assertSame(registry.getRegistry(), registry.getRegistry());
		((OnBackInvokedCallback) calls.get(1)[1]).onBackInvoked();
		assertEquals(List.of("back"), log);
	}

	@Test
	public void sidecarPredicates() {
		SidecarDisplayFeature feature = new SidecarDisplayFeature();
		feature.setRect(new Rect(0, 5, 10, 20));
		feature.setType(2);
		assertTrue(DisplayFeatureAtEdgePredicate.INSTANCE.invoke(feature) && FoldFeatureFilter.INSTANCE.isSupportedFeature(feature));
		feature.setRect(new Rect(3, 5, 10, 20));
		feature.setType(3);
		assertFalse(DisplayFeatureAtEdgePredicate.INSTANCE.invoke(feature) || FoldFeatureFilter.INSTANCE.isSupportedFeature(feature));
	}

	@Test
	public void platformMagnifier() {
		assertTrue(MagnifierSupport.isMagnifierSupported());
		assertEquals("MagnifierPositionInRoot", MagnifierSupport.MAGNIFIER_POSITION_TAG.key.getName());
		MagnifierWrapper magnifier = new MagnifierWrapper(new Magnifier.Builder(shown(new View(activity))).setSize(120, 48).build());
		assertEquals(PackedSize.of(120, 48), magnifier.getSize());
		magnifier.show((long) Float.floatToIntBits(4f) << 32, 0L);
	}
}
