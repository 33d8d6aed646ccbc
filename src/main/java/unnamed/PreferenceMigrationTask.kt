package unnamed

import kotlin.coroutines.Continuation

/**
 * Runs one of two deferred steps: removing migrated keys from the shared preferences
 * (kind 0) or invoking a suspending action (any other kind).
 */
class PreferenceMigrationTask(private val payload: Any?, private val kind: Int) : suspend () -> Any? {

    /** A cleanup recorded by the migration runner (vz). */
    constructor(payload: Any?, completion: Continuation<*>?, kind: Int) : this(payload, kind)

    override suspend fun invoke(): Any? {
        if (kind == 0) {
            val task = payload as PreferencesMigration
            val sharedPreferences = task.sharedPreferences.value
            val sharedPreferencesEdit = sharedPreferences.edit()
            val keys = task.keysToMigrate

            // Null keys clears every preference; otherwise only the listed keys are removed.
            if (keys == null) {
                sharedPreferencesEdit.clear()
            } else for (element in keys) {
                sharedPreferencesEdit.remove(element)
            }

            // commit() returns false on failure. The error is raised and the key list is left
            // untouched.
            if (!sharedPreferencesEdit.commit()) {
                IoErrors.raise("Unable to delete migrated keys from SharedPreferences.")
                return null
            }

            // Deletes the preferences file once nothing is left in it.
            if (task.sharedPreferences.value.all.isEmpty()) {
                val context = task.context
                if (context != null) {
                    PreferencesFiles.delete(context, task.name)
                }
            }

            // The list is cleared only after a successful commit.
            if (keys != null)
                keys.clear()

            return Unit
        } else {
            val task = payload as SuspendAction
            return task.invoke()
        }
    }
}
