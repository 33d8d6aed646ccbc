/*
 * Runs one of four suspend bodies, chosen by variant, each as a state machine driven by label. The
 * bodies are: sending an analytics metric and emitting the response, applying preference
 * migrations in turn, running a block under a MutatorMutex while holding its mutator slot, and
 * running a RecomposerWorker step with cleanup tied to a lifecycle. invoke calls create to build a
 * fresh instance holding the captured values plus the argument, then starts it with
 * invokeSuspend(Unit). Before each call that may suspend, a body copies its live locals into the
 * untyped fields and sets label. The resume reads them back in the branch that label selects, and
 * any label without a branch ends in Errors.illegalState.
 */
package unnamed

import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.os.Build
import android.view.View
import com.mercadopago.sdk.android.analytics.data.remote.service.AnalyticsService
import java.util.ArrayList
import java.util.Calendar
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * The seven-value constructor serves variants 0 and 3, which need event, tracker and clientId. The
 * four-argument constructor serves variants 1 and 2; there those three fields start null and later
 * hold locals saved across suspension.
 */
public class AnalyticsMetricJob : SuspendLambda, Function2<Any?, Any?, Any?> {

    @JvmField
    public var scope: Any? = null

    /**
     * Resume point, 0 meaning not started; each body sets it just before a call that may suspend,
     * so the next invokeSuspend continues after that call.
     */
    @JvmField
    public var label: Int = 0

    /**
     * Picks the body in create, invoke and invokeSuspend: 0 metric, 1 migrations, 2 mutator mutex,
     * and any other value the lifecycle-bound worker.
     */
    @JvmField
    public val variant: Int

    /**
     * Variant 0 keeps the TrackEvent here and variant 3 the WindowRecomposerState; variants 1 and
     * 2 store the migration iterator or the lock here while suspended.
     */
    @JvmField
    public var event: Any? = null

    /**
     * Variant 0 keeps the MetricSender, which supplies context and service; variant 3 keeps the
     * RecomposerWorker. Variant 1 stores the migration being asked and variant 2 the mutex.
     */
    @JvmField
    public var tracker: Any? = null

    /**
     * Variant 0 keeps the client id string and variant 3 the LifecycleOwner. Variants 1 and 2
     * receive the create argument here, then reuse the field for the cleanup list or the Mutator.
     */
    @JvmField
    public var clientId: Any? = null

    /**
     * first and second never change: the two identity strings in variant 0, the migration list and
     * cleanup list in variant 1, the mutex and block in variant 2, the observer and View in
     * variant 3.
     */
    @JvmField
    public val first: Any?

    @JvmField
    public val second: Any?

    public constructor(
        event: Any?,
        tracker: Any?,
        clientId: Any?,
        first: Any?,
        second: Any?,
        completion: Continuation<*>?,
        variant: Int
    ) : super(2, completion as Continuation<Any?>?) {
        this.variant = variant
        this.event = event
        this.tracker = tracker
        this.clientId = clientId
        this.first = first
        this.second = second
    }

    public constructor(first: Any?, second: Any?, completion: Continuation<*>?, variant: Int) : super(2, completion as Continuation<Any?>?) {
        this.variant = variant
        this.first = first
        this.second = second
    }

    /**
     * Copies the captured values into a new instance with the given completion, so every run
     * starts at label 0 with its own saved state. The argument goes to scope for variants 0 and 3
     * and to clientId for variants 1 and 2, which is where each body looks for it. A captured
     * value of the wrong type fails the cast with ClassCastException.
     */
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val variant = this.variant
        val second = this.second
        val first = this.first
        when (variant) {
            0 -> {
                val job = AnalyticsMetricJob(
                    event as TrackEvent,
                    tracker as MetricSender,
                    clientId as String,
                    first as String,
                    second as String,
                    completion,
                    0
                )
                job.scope = value
                return job
            }
            1 -> {
                val job = AnalyticsMetricJob(first as List<*>, second as ArrayList<*>, completion, 1)
                job.clientId = value
                return job
            }
            2 -> {
                val job = AnalyticsMetricJob(first as MutatorMutex, second as Function1<Any?, Any?>, completion, 2)
                job.clientId = value
                return job
            }
            else -> {
                val job = AnalyticsMetricJob(
                    event as WindowRecomposerState,
                    tracker as RecomposerWorker,
                    clientId as LifecycleOwner,
                    first as LifecycleObserver,
                    second as View,
                    completion,
                    3
                )
                job.scope = value
                return job
            }
        }
    }

    /**
     * Never runs this instance itself. Every call builds a fresh one through create and starts it
     * with Unit, which the label-0 branches only pass to throwOnFailure.
     */
    public override fun invoke(p1: Any?, p2: Any?): Any? {
        val variant = this.variant
        val unitResult = Unit
        return when (variant) {
            0 -> (create(p1 as Emitter, p2 as Continuation<*>) as AnalyticsMetricJob).invokeSuspend(unitResult)
            1 -> (create(p1, p2 as Continuation<*>) as AnalyticsMetricJob).invokeSuspend(unitResult)
            2 -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as AnalyticsMetricJob).invokeSuspend(unitResult)
            else -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as AnalyticsMetricJob).invokeSuspend(unitResult)
        }
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val variant = this.variant
        val unitResult: Any = Unit
        val second = this.second
        val suspended: Any = COROUTINE_SUSPENDED
        val first = this.first
        // networkType starts at 1, so it stays 1 ("wifi") when the active network has transport 1,
        // because no branch below runs in that case.
        var networkType = 1
        when (variant) {
            0 -> {
                // Build the metric payload, send it and emit the service response.
                val tracker = this.tracker as MetricSender
                val state = this.label
                val collector: Emitter
                val response: Any?
                if (state == 0 || state == 1) {
                    val request: MetricsRequest?
                    if (state != 0) {
                        collector = this.scope as Emitter
                        Results.throwOnFailure(result)
                        request = null
                    } else {
                        Results.throwOnFailure(result)
                        collector = this.scope as Emitter
                        val event = this.event as TrackEvent
                        val context = tracker.context
                        val clientId = this.clientId as String
                        val firstText = first as String
                        val secondText = second as String
                        val name = event.name
                        val kind = event.kind
                        val eventType: String
                        // Only kinds mapped to 1 or 2 are sent. Any other kind calls Errors.unreachable() and
                        // ends with null, so no request is made.
                        when (EventKindSwitch.BRANCHES[EnumIndex.ordinalOf(kind)]) {
                            1 -> eventType = "view"
                            2 -> eventType = "event"
                            else -> {
                                Errors.unreachable()
                                return null
                            }
                        }
                        // Each metric gets a random UUID and the current wall-clock time in
                        // milliseconds, written as a decimal string.
                        val uuid = UUID.randomUUID().toString()
                        val timestamp = Calendar.getInstance().timeInMillis.toString()
                        val attributes = event.attributes
                        val identity = MetricIdentity(secondText, firstText)
                        // An application without ApplicationInfo is reported with an empty package
                        // name instead of failing.
                        val packageName = context.applicationInfo?.packageName ?: ""
                        val application = MetricApplication(clientId, packageName)
                        // The safe cast turns both a null service and a non-ConnectivityManager
                        // into null, which ends at networkType 6, "none".
                        val manager = context.getSystemService("connectivity") as? ConnectivityManager
                        // Transport 1 is Wi-Fi, transport 0 is cellular, capability 16 is a validated connection.
                        if (manager != null) {
                            val activeNetwork = manager.activeNetwork
                            if (activeNetwork != null) {
                                val capabilities = manager.getNetworkCapabilities(activeNetwork)
                                if (capabilities == null) {
                                    networkType = 6
                                } else if (!capabilities.hasTransport(1)) {
                                    if (capabilities.hasTransport(0)) {
                                        if (capabilities.hasCapability(16)) {
                                            // A null NetworkInfo makes subtype null, which matches
                                            // none of the listed values below and ends at 5.
                                            val subtype: Int? = manager.getNetworkInfo(activeNetwork)?.subtype
                                            // Worked cases: subtype 1, 2, 4, 7, 11 or 16 gives 5
                                            // ("cellular_unknown"); 9 gives 2 ("cellular_3g"); 13
                                            // gives 3 ("cellular_4g"); 20 keeps the 4 set on entry
                                            // ("cellular_5g"); any unlisted value gives 5.
                                            if (subtype != 1 && subtype != 2) {
                                                networkType = 4
                                                if (subtype != 4 && subtype != 7 && subtype != 11 && subtype != 16) {
                                                    if (subtype == 3 || subtype == 5 || subtype == 6 || subtype == 8
                                                        || subtype == 9 || subtype == 10 || subtype == 12
                                                        || subtype == 14 || subtype == 15 || subtype == 17
                                                    ) {
                                                        networkType = 2
                                                    } else if (subtype == 13 || subtype == 18 || subtype == 19) {
                                                        networkType = 3
                                                    } else if (subtype != 20) {
                                                        networkType = 5
                                                    }
                                                } else {
                                                    networkType = 5
                                                }
                                            } else {
                                                networkType = 5
                                            }
                                        } else {
                                            // A cellular network without capability 16 still
                                            // counts as cellular, reported as "cellular_unknown"
                                            // rather than "none".
                                            networkType = 5
                                        }
                                    } else {
                                        // An active network with neither transport 1 nor transport
                                        // 0 is reported as "none".
                                        networkType = 6
                                    }
                                }
                            } else {
                                networkType = 6
                            }
                        } else {
                            networkType = 6
                        }
                        // Every path above leaves networkType between 1 and 6, so one of these six
                        // names is chosen.
                        val networkName: String = when (networkType) {
                            1 -> "wifi"
                            2 -> "cellular_3g"
                            3 -> "cellular_4g"
                            4 -> "cellular_5g"
                            5 -> "cellular_unknown"
                            6 -> "none"
                            else -> throw NullPointerException()
                        }
                        // The OS version is sent as the SDK level number in text, for example
                        // "33".
                        val osVersion = Build.VERSION.SDK_INT.toString()
                        val device = MetricDevice(networkName, osVersion)
                        // Each request carries exactly one metric.
                        val list = listOf(Metric(name, identity, eventType, uuid, timestamp, attributes, application, device))
                        request = MetricsRequest(list)
                    }
                    val service: AnalyticsService = tracker.service
                    // collector is saved before the call because a suspension loses the local;
                    // with label 2 set, the resume takes the response from result.
                    this.scope = collector
                    this.label = 2
                    response = service.trackMetric(request, this)
                    if (response === suspended) {
                        return suspended
                    }
                } else {
                    if (state != 2) {
                        if (state == 3) {
                            Results.throwOnFailure(result)
                            return unitResult
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Label 2 resumes after trackMetric suspended; the service response arrives as
                    // result and is emitted below.
                    collector = this.scope as Emitter
                    Results.throwOnFailure(result)
                    response = result
                }
                // scope is cleared before emitting because nothing after label 3 needs it. A
                // resume at label 3 only checks the result and returns Unit.
                this.scope = null
                this.label = 3
                // When emit completes without suspending, the job finishes at once with Unit.
                if (collector.emit(response, this) !== suspended) {
                    return unitResult
                }
                return suspended
            }
            1 -> {
                // Run every migration that reports it should migrate, remembering each for cleanup.
                val state = this.label
                val cleanups: MutableList<Any?>
                val iterator: Iterator<*>
                var current: Any?
                var migration: PreferencesMigration
                var shouldMigrate: Any?
                if (state == 1) {
                    current = this.scope
                    migration = this.tracker as PreferencesMigration
                    iterator = this.event as Iterator<*>
                    cleanups = this.clientId as MutableList<Any?>
                    Results.throwOnFailure(result)
                    shouldMigrate = result
                } else {
                    // Label 2 resumes after a migration step; the step's result becomes the new
                    // current value before the next migration is taken.
                    if (state != 0) {
                        if (state != 2) {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        iterator = this.event as Iterator<*>
                        cleanups = this.clientId as MutableList<Any?>
                        Results.throwOnFailure(result)
                        current = result
                    } else {
                        Results.throwOnFailure(result)
                        // The starting value is the argument that create stored in clientId.
                        current = this.clientId
                        val migrations = first as List<*>
                        // Tasks are added to this captured list object, so whoever holds the same
                        // list sees them.
                        cleanups = second as ArrayList<Any?>
                        iterator = migrations.iterator()
                    }
                    if (!iterator.hasNext()) {
                        // With no migrations, or none left, the value is returned as it stands;
                        // for an empty list that is the input itself.
                        return current
                    }
                    migration = iterator.next() as PreferencesMigration
                    this.clientId = cleanups
                    this.event = iterator
                    this.tracker = migration
                    this.scope = current
                    this.label = 1
                    // migration.shouldMigrate decides from the current data whether this migration applies.
                    // Label 1 sends a suspended answer back into the loop below.
                    shouldMigrate = migration.shouldMigrate(current, this)
                    if (shouldMigrate === suspended) {
                        return suspended
                    }
                }
                while (true) {
                    // A migration that answers false adds no cleanup entry and leaves current
                    // unchanged.
                    if (shouldMigrate as Boolean) {
                        // The cleanup entry is added before the step runs, so it is recorded even
                        // if the step then throws.
                        cleanups.add(PreferenceMigrationTask(migration, null, 0))
                        this.clientId = cleanups
                        this.event = iterator
                        // tracker and scope are cleared because after the step only cleanups and
                        // iterator are still needed; the new value arrives as result.
                        this.tracker = null
                        this.scope = null
                        this.label = 2
                        val migrate = migration.step
                        val preferences = migration.sharedPreferences.value as SharedPreferences
                        val keys = migration.keysToMigrate
                        // Steps chain. With three migrations where the second answers false, the
                        // third receives the first migration's output.
                        current = migrate.run(MigrationPreferences(preferences, keys), current, this)
                        if (current === suspended) {
                            return suspended
                        }
                    }
                    if (!iterator.hasNext()) {
                        break
                    }
                    migration = iterator.next() as PreferencesMigration
                    this.clientId = cleanups
                    this.event = iterator
                    this.tracker = migration
                    this.scope = current
                    this.label = 1
                    shouldMigrate = migration.shouldMigrate(current, this)
                    if (shouldMigrate === suspended) {
                        return suspended
                    }
                }
                // The final value is the output of the last step that ran.
                return current
            }
            2 -> {
                // Take over the mutation slot, run the block under the lock, then release both.
                var mutex = first as MutatorMutex
                val state = this.label
                val lock: SuspendingLock
                val mutator: Mutator
                var outcome: Any? = null
                var failure: Throwable? = null
                // Label 2 resumes after the block. A failure is caught into failure rather than
                // thrown, so the release code below still runs.
                if (state == 2) {
                    mutex = this.scope as MutatorMutex
                    lock = this.event as SuspendingLock
                    mutator = this.clientId as Mutator
                    try {
                        Results.throwOnFailure(result)
                        outcome = result
                    } catch (t: Throwable) {
                        failure = t
                    }
                } else {
                    val block: Function1<Any?, Any?>
                    if (state == 0) {
                        Results.throwOnFailure(result)
                        // The caller's Job becomes the mutator's identity, which lets a later
                        // mutator cancel this caller.
                        val job = (this.clientId as CoroutineScope).coroutineContext.get(Job.Key) as Job
                        mutator = Mutator(job)
                        val ref = mutex.current
                        var previous: Mutator? = null
                        // Swaps this mutator into mutex.current. If compareAndSet fails because
                        // the slot changed, the outer loop re-reads previous and tries again.
                        acquire@ while (true) {
                            previous = ref.get() as Mutator?
                            if (previous != null && 1.compareTo(1) < 0) {
                                throw CancellationException("Current mutation had a higher priority")
                            }
                            do {
                                if (ref.compareAndSet(previous, mutator)) {
                                    break@acquire
                                }
                            } while (ref.get() === previous)
                        }
                        if (previous != null) {
                            // The replaced mutator's job is cancelled with code 1 and "Mutation
                            // interrupted", so the earlier mutation is interrupted in favor of
                            // this one.
                            previous.job.cancel(CodedCancellationException(1, "Mutation interrupted"))
                        }
                        val mutexLock = mutex.lock
                        block = second as Function1<Any?, Any?>
                        this.clientId = mutator
                        this.event = mutexLock
                        this.scope = block
                        this.tracker = mutex
                        this.label = 1
                        // Label 1 makes the resume after the lock is acquired restore block, lock,
                        // mutator and mutex from the fields.
                        if (mutexLock.lock(this) === suspended) {
                            return suspended
                        }
                        lock = mutexLock
                    } else {
                        if (state != 1) {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        mutex = this.tracker as MutatorMutex
                        block = this.scope as Function1<Any?, Any?>
                        lock = this.event as SuspendingLock
                        mutator = this.clientId as Mutator
                        Results.throwOnFailure(result)
                    }
                    // From here the lock is held, so every exit below goes through unlock.
                    try {
                        this.clientId = mutator
                        this.event = lock
                        this.scope = mutex
                        this.tracker = null
                        this.label = 2
                        // The block runs with this job as its continuation; with label 2 set, a
                        // suspended block's result comes back as result.
                        outcome = block.invoke(this)
                    } catch (t: Throwable) {
                        failure = t
                    }
                    if (failure == null && outcome === suspended) {
                        return suspended
                    }
                }
                // The slot is cleared only while it still holds this mutator; if a newer mutator
                // replaced it, the loop stops and leaves the newer one. The lock is then unlocked
                // in the catch and the block's failure is rethrown.
                if (failure != null) {
                    try {
                        val ref = mutex.current
                        while (!ref.compareAndSet(mutator, null) && ref.get() === mutator) {
                        }
                        throw failure
                    } catch (t: Throwable) {
                        (lock as MutexLock).unlock(null)
                        throw t
                    }
                }
                try {
                    val ref = mutex.current
                    // The success path releases the same way. If clearing throws, unlock runs in
                    // the catch; otherwise it runs once after.
                    while (!ref.compareAndSet(mutator, null) && ref.get() === mutator) {
                    }
                } catch (t: Throwable) {
                    (lock as MutexLock).unlock(null)
                    throw t
                }
                (lock as MutexLock).unlock(null)
                return outcome
            }
            else -> {
                // Run the job and, however it ends, stop the side job and unregister the observer.
                val observer = first as LifecycleObserver
                val owner = this.clientId as LifecycleOwner
                val state = this.label
                var sideJob: Job?
                var failure: Throwable? = null
                // Label 0 starts the work; label 1 resumes after withContext, and only the side
                // job has to be restored.
                if (state == 0) {
                    Results.throwOnFailure(result)
                    val coroutineScope = this.scope as CoroutineScope
                    sideJob = null
                    var outcome: Any? = null
                    try {
                        val scaleHolder = (this.event as WindowRecomposerState).durationScale
                        // Without a duration scale holder no side job is launched and sideJob
                        // stays null.
                        if (scaleHolder != null) {
                            val setting = AnimatorDurationScale.stateOf((second as View).context.applicationContext)
                            val scale = (setting.value as Number).toFloat()
                            // The current setting is written into the holder right away, before
                            // the side job is launched.
                            scaleHolder.scale.set(scale)
                            sideJob = Coroutines.launch(coroutineScope, null, DurationScaleSync(setting, scaleHolder, null, 27), 3)
                        } else {
                            sideJob = null
                        }
                        val worker = this.tracker as RecomposerWorker
                        // sideJob is saved in scope so that a resume at label 1 can still cancel
                        // it.
                        this.scope = sideJob
                        this.label = 1
                        val step = WorkerStep(worker, null)
                        val contextValue = FrameClocks.of(context)
                        outcome = Coroutines.withContext(worker.context, WorkerStepInContext(worker, step, contextValue, null), this)
                    } catch (t: Throwable) {
                        failure = t
                    }
                    if (failure == null) {
                        if (outcome !== suspended) {
                            outcome = unitResult
                        }
                        if ((if (outcome !== suspended) unitResult else outcome) === suspended) {
                            return suspended
                        }
                    }
                } else {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    sideJob = this.scope as Job?
                    try {
                        Results.throwOnFailure(result)
                    } catch (t: Throwable) {
                        failure = t
                    }
                }
                // On failure the same cleanup runs first: the side job is cancelled and the
                // observer removed, then the failure is rethrown.
                if (failure != null) {
                    if (sideJob != null) {
                        sideJob.cancel(null)
                    }
                    owner.lifecycle.removeObserver(observer)
                    throw failure
                }
                if (sideJob != null) {
                    sideJob.cancel(null)
                }
                owner.lifecycle.removeObserver(observer)
                return unitResult
            }
        }
    }
}
