package unnamed

/** The payment SDK's name for an analytics event: kind, path (name) and data (attributes). */
typealias TrackEvent = rc1
