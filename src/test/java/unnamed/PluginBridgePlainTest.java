/*
 * Plain-logic tests of PluginBridge: progress-state merging, first-completion futures, JSON
 * conversion, dialpad key checks, a spring motion spec and payment SDK calls. The SDK calls are
 * suspend functions, which run drives through runBlocking. The @Before method starts the SDK and
 * captures both the bridge and the list of requests the analytics sender received. The helpers
 * metric, lastPath and errorOf read results and metrics back from that list, so metric indexes
 * follow the order of calls in a test.
 */
package unnamed;

import static org.junit.Assert.*;

import androidx.compose.animation.core.AnimationVector1D;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PluginBridgePlainTest {
    @Test
    public void updateMinRules() {
        PluginBridge progress = new PluginBridge(7);
        assertSame(ProgressStates.initial, progress.getValue());
        // The idle state replaces the initial one.
        progress.updateMin(IdleState.INSTANCE);
        assertSame(IdleState.INSTANCE, progress.getValue());
        progress.updateMin(new RunningState(2));
        // A lower level after a higher one is ignored and a higher one replaces it: 2 then 1 keeps
        // 2, then 3 gives 3.
        progress.updateMin(new RunningState(1));
        assertEquals(2, progress.getValue().level);
        progress.updateMin(new RunningState(3));
        assertEquals(3, progress.getValue().level);

        PluginBridge done = new PluginBridge(7);
        DoneState finished = new DoneState();
        done.updateMin(finished);
        // A done state is not replaced by a later running state.
        done.updateMin(new RunningState(5));
        assertSame(finished, done.getValue());
    }

    @Test
    public void setExceptionKeepsTheFirstCompletion() throws Exception {
        ResultFuture future = new ResultFuture();
        PluginBridge bridge = new PluginBridge(future, 43);
        IllegalStateException first = new IllegalStateException("first");
        bridge.setException(first);
        // The second call is ignored; get throws an ExecutionException whose cause is the first
        // exception.
        bridge.setException(new IllegalStateException("second"));
        assertSame(first, assertThrows(ExecutionException.class, future::get).getCause());
    }

    @Test
    public void jsonToListAndMapAndDialpadKeys() throws Exception {
        // Objects become Maps and arrays become Lists at every depth, empty ones included.
        Map<String, Object> map = PluginBridge.toMap(new JSONObject("{\"a\":[1,{\"b\":[]}],\"c\":{\"d\":\"e\"}}"));
        assertEquals(Map.of("a", List.of(1, Map.of("b", List.of())), "c", Map.of("d", "e")), map);
        assertEquals(List.of(List.of(2), Map.of()), PluginBridge.toList(new JSONArray("[[2],{}]")));

        assertTrue(PluginBridge.isDialpadKey('0') && PluginBridge.isDialpadKey('9'));
        assertTrue(PluginBridge.isDialpadKey('#') && PluginBridge.isDialpadKey('*'));
        // '/' sits just below '0' in ASCII, so it checks the lower edge of the digit range.
        assertFalse(PluginBridge.isDialpadKey('a') || PluginBridge.isDialpadKey('/'));
    }

    @Test
    public void motionSpecPicksThePerDimensionSpringWhenGivenAVector() {
        AnimationVector1D from = new AnimationVector1D(0f);
        AnimationVector1D to = new AnimationVector1D(100f);
        AnimationVector1D still = new AnimationVector1D(0f);
        // The two specs differ only in the third argument, a per-dimension vector versus null.
        PluginBridge coarse = new PluginBridge(1f, 200f, new AnimationVector1D(5f));
        PluginBridge fine = new PluginBridge(1f, 200f, null);
        long coarseNanos = coarse.computeLong(from, to, still);
        // With a per-dimension value of 5 the spring settles sooner than without one.
        assertTrue(coarseNanos < fine.computeLong(from, to, still));
        // At its own computed duration the coarse spring is within 6 of the target 100.
        assertEquals(100f, ((AnimationVector1D) coarse.computeFirst(coarseNanos, from, to, still)).getValue(), 6f);
    }

    List<Object> sent;
    PluginBridge sdk;

    @Before
    public void startSdk() {
        PaymentSdk.start(RuntimeEnvironment.getApplication(), "TEST-public-key");
        sdk = PaymentSdk.instance.bridge;
        // Requests the fake analytics service received, in send order.
        sent = AnalyticsTracker.instance.sender.service.sent;
    }

    /**
     * Lets a Java lambda stand in for a suspend call by taking the continuation explicitly.
     */
    interface SuspendCall {
        Object call(kotlin.coroutines.Continuation<? super ApiOutcome<?>> cont);
    }

    Object run(SuspendCall call) throws Exception {
        // runBlocking passes its own continuation, cast to the raw type, so the call can suspend
        // and still return its result here.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> call.call((kotlin.coroutines.Continuation) cont));
    }

    Metric metric(int i) {
        // The first metric of the i-th request sent.
        return (Metric) ((MetricsRequest) sent.get(i)).metrics.get(0);
    }

    String lastPath() {
        // The name of the latest metric, which holds the request path, with "/error" appended on
        // failure.
        return metric(sent.size() - 1).name;
    }

    String errorOf(Object result) {
        return ((ApiFailure) result).getError().getErrorMessage();
    }

    @Test
    public void fetchPaymentMethodsAndInstallments() throws Exception {
        Object methods = run(c -> sdk.fetchPaymentMethods("450995", c));
        assertEquals("visa", ((PaymentMethod) ((List<?>) ((ApiSuccess<?>) methods).getData()).get(0)).details.id);
        assertEquals(3, (int) ((PaymentMethodsData) metric(0).attributes).securityCodeLength);
        // An unknown BIN gives ApiFailure, not an exception.
        assertTrue(run(c -> sdk.fetchPaymentMethods("999999", c)) instanceof ApiFailure);
        assertEquals("/checkout_api_native/core_methods/payment_methods/error", lastPath());

        assertTrue(run(c -> sdk.fetchInstallments("450995", new BigDecimal("90.00"), 1, c)) instanceof ApiSuccess);
        assertEquals("/checkout_api_native/core_methods/installments", lastPath());
        // Index 2 is the third request sent: methods success, methods error, then installments.
        assertEquals("1x 90.00", ((InstallmentsData) metric(2).attributes).description);
        assertTrue(run(c -> sdk.fetchInstallments("999999", new BigDecimal("90.00"), 2, c)) instanceof ApiFailure);
        assertEquals("/checkout_api_native/core_methods/installments/error", lastPath());
        // This amount and count make the call throw NullPointerException out of runBlocking
        // instead of returning ApiFailure.
        assertThrows(NullPointerException.class, () -> run(c -> sdk.fetchInstallments("450995", BigDecimal.ONE, 3, c)));
    }

    @Test
    public void cardTokens() throws Exception {
        Cardholder holder = new Cardholder("Ana", "12345678909");
        Object token = run(c -> sdk.tokenizeCard(new TextFieldValueState("4509953566233704"),
                new TextFieldValueState("11/30"), new TextFieldValueState("123"), holder, c));
        assertEquals("3704", ((CardTokenResponse) ((ApiSuccess<?>) token).getData()).getLastFourDigits());
        assertEquals("/checkout_api_native/core_methods/card_token", lastPath());
        Object refused = run(c -> sdk.tokenizeCard(new TextFieldValueState("4509953566233705"),
                new TextFieldValueState("11/30"), new TextFieldValueState("123"), holder, c));
        // A refused card yields an ApiFailure whose error is an HttpError.
        assertTrue(((ApiFailure) refused).getError() instanceof HttpError);
        assertEquals("/checkout_api_native/core_methods/card_token/error", lastPath());

        Object saved = run(c -> sdk.tokenizeSavedCard("card-1", new TextFieldValueState("123"), holder, c));
        assertNotNull(((CardTokenResponse) ((ApiSuccess<?>) saved).getData()).getId());
        assertEquals("card id cannot be empty", errorOf(run(c -> sdk.tokenizeSavedCard("", new TextFieldValueState("123"), null, c))));
        // Validation errors come back as ApiFailure messages: an empty card id, and a security
        // code shorter than three digits.
        assertEquals("security code length cannot be smaller than tree",
                errorOf(run(c -> sdk.tokenizeSavedCard("card-1", new TextFieldValueState("12"), null, c))));
        // A validation failure is also logged under the card_token error path.
        assertEquals("/checkout_api_native/core_methods/card_token/error", lastPath());
    }
}
