package unnamed

/** The migration runner's name for a recorded cleanup: kind 0 removes what its migration moved. */
typealias vz = PreferenceMigrationTask
