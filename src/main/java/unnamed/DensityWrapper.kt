/*
 * Delegates every Density member to the wrapped instance and adds a gate. resetState clears both
 * flags and leaves the gate locked, and awaitIdle waits for the unlock before reporting isRunning.
 */
package unnamed

import androidx.compose.ui.unit.Density
import kotlinx.coroutines.sync.Mutex

class DensityWrapper(val delegate: Density) : Density by delegate {
    val gate = Mutex()
    var isRunning = false
    var isDone = false

    suspend fun resetState() {
        gate.lock()
        isRunning = false
        isDone = false
    }

    suspend fun awaitIdle(): Boolean {
        // Waiting is skipped once either flag is set.
        if (!isRunning && !isDone) {
            // Suspends until the holder of the gate unlocks it.
            gate.lock()
            gate.unlock(null)
        }
        return isRunning
    }
}
