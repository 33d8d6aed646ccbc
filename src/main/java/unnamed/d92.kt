package unnamed

/** The migration runner's name for a SharedPreferences migration. */
typealias d92 = PreferencesMigration
