/*
 * Robolectric tests for AnalyticsMetricJob, whose last constructor argument picks the variant.
 * Variant 0 sends tracked events as metrics, 1 chains preference migrations, 2 runs mutations
 * under a MutatorMutex, and 3 runs a recomposer worker with a lifecycle observer. Every test calls
 * the job directly as a raw suspend function through run, inside runBlocking.
 */
package unnamed

import android.content.Context
import android.net.*
import android.provider.Settings
import android.view.View
import com.mercadopago.sdk.android.analytics.data.remote.service.AnalyticsService
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.*
import kotlinx.coroutines.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*

@RunWith(RobolectricTestRunner::class)
class AnalyticsMetricJobTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    // Calls the job the way compiled suspend code does. Its continuation forwards to the caller's,
    // so a result returned without suspending comes straight back, and otherwise the caller
    // resumes when the job does. Exceptions surface in both cases.
    private suspend fun run(job: AnalyticsMetricJob, p1: Any?): Any? = suspendCoroutineUninterceptedOrReturn { c ->
        job.invoke(p1, object : Continuation<Any?> {
            override val context = c.context
            override fun resumeWith(result: Result<Any?>) = c.resumeWith(result)
        })
    }

    // Adapts a suspend block to the raw shape the job calls: a continuation goes in, and a result
    // or the suspension marker comes out.
    private fun function(block: suspend () -> Any?) = { c: Any? -> block.startCoroutineUninterceptedOrReturn(c as Continuation<Any?>) }

    @Test
    fun variant0SendsTheMetricWithTheNetworkTypeAndEmitsTheResponse() = runBlocking<Unit> {
        val manager = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, 0, 13, true, NetworkInfo.State.CONNECTED))
        val service = AnalyticsService()
        val emitted = ArrayList<Any?>()
        // Kinds 1 and 2 run in turn, each in its own job sharing one recording service; the
        // Emitter keeps every emitted value.
        for (kind in 1..2) run(AnalyticsMetricJob(TrackEvent(kind, "/card", kind), MetricSender(service, context), "client", "a", "b", null, 0), Emitter { v, _ -> emitted.add(v); Unit })
        assertEquals(listOf(1, 2), emitted)
        // Each request must hold exactly one metric, or single throws. Destructuring takes the
        // first two requests in send order, so kind 1 gave the view metric and kind 2 the event.
        val (view, event) = service.sent.map { (it as MetricsRequest).metrics.single() as Metric }
        assertEquals(listOf("/card", "event", 2, "cellular_4g", "client", context.packageName), listOf(event.name, event.type, event.attributes, event.device.networkType, event.application.clientId, event.application.packageName))
        assertTrue(view.type == "view" && view.id != event.id && event.time.toLong() > 0)
    }

    @Test
    fun variant1RunsTheApplicableMigrationsInOrderAndRecordsTheirCleanups() = runBlocking<Unit> {
        val prefs = context.getSharedPreferences("old", 0)
        prefs.edit().putString("a", "A").putString("b", "B").commit()
        val step = PreferencesMigration.Step { p, data, _ -> "$data+" + p.preferences.getString(p.keys!!.single(), null) }
        val (first, skipped, last) = listOf("b", "missing", "a").map { PreferencesMigration(lazyOf(prefs), mutableSetOf(it), context, "old", step) }
        val cleanups = ArrayList<Any?>()
        // Migrations run in list order, each appending + and its key's stored value: start becomes
        // start+B, the absent key adds nothing, and then start+B+A.
        assertEquals("start+B+A", run(AnalyticsMetricJob(listOf(first, skipped, last), cleanups, null, 1), "start"))
        // Only the two applied migrations leave a cleanup; the first, for b, deletes b and leaves
        // a.
        assertEquals(2, cleanups.size)
        (cleanups.first() as PreferenceMigrationTask).invoke()
        assertEquals(setOf("a"), prefs.all.keys)
    }

    @Test
    fun variant2CancelsTheEarlierMutationAndReleasesTheLockOnFailure() = runBlocking<Unit> {
        val mutex = MutatorMutex()
        val scope = CoroutineScope(coroutineContext)
        var cause: Throwable? = null
        val earlier = launch {
            cause = runCatching { run(AnalyticsMetricJob(mutex, function { awaitCancellation() }, null, 2), CoroutineScope(coroutineContext)) }.exceptionOrNull()
        }
        // runBlocking is single-threaded, so the launched mutation starts only here and then holds
        // the mutex while suspended; the next mutation must interrupt it to run.
        yield()
        assertEquals("done", run(AnalyticsMetricJob(mutex, function { "done" }, null, 2), scope))
        earlier.join()
        assertTrue(earlier.isCancelled)
        assertEquals("Mutation interrupted", (cause as CodedCancellationException).message)
        val failure = runCatching { run(AnalyticsMetricJob(mutex, function { throw IllegalStateException("boom") }, null, 2), scope) }
        assertEquals("boom", failure.exceptionOrNull()!!.message)
        // A throwing mutation rethrows to the caller, yet leaves the mutex unlocked and the
        // current-mutator slot empty.
        assertFalse(mutex.lock.mutex.isLocked)
        assertNull(mutex.current.get())
    }

    @Test
    fun variant3RunsTheWorkerAndAlwaysStopsTheSideJobAndRemovesTheObserver() = runBlocking<Unit> {
        Settings.Global.putFloat(context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0.5f)
        val removed = ArrayList<LifecycleObserver>()
        val owner = LifecycleOwner { LifecycleOwner.Lifecycle { removed.add(it) } }
        val observer = object : LifecycleObserver {}
        val scale = MotionDurationScale()
        val scope = CoroutineScope(coroutineContext)
        var sideJob: Job? = null
        // The block records the first child of the job it runs in, so a child must already exist
        // or first throws; it then yields so that child can run.
        val worker = RecomposerWorker(EmptyCoroutineContext) { sideJob = coroutineContext[Job]!!.children.first(); yield(); "worked" }
        // Success gives Unit rather than the worker's result, and the 0.5 scale set above is
        // copied into the MotionDurationScale.
        assertSame(Unit, run(AnalyticsMetricJob(WindowRecomposerState(scale), worker, owner, observer, View(context), null, 3), scope))
        assertEquals(0.5f, scale.scale.value)
        assertTrue(sideJob!!.isCancelled)
        val failing = RecomposerWorker(EmptyCoroutineContext) { throw IllegalStateException("boom") }
        val failure = runCatching { run(AnalyticsMetricJob(WindowRecomposerState(null), failing, owner, observer, View(context), null, 3), scope) }
        assertEquals("boom", failure.exceptionOrNull()!!.message)
        // The observer is removed once after the successful run and once after the failing one.
        assertEquals(listOf(observer, observer), removed)
    }
}
