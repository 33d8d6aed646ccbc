package unnamed

import kotlinx.coroutines.flow.StateFlow

/** Kind 27: keeps the scale holder's factor at the setting's value. */
class h(@JvmField val a: Any?, @JvmField val b: Any?, completion: mv<*>?, @JvmField val kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        (a as StateFlow<*>).collect { (b as id1).a.h((it as Number).toFloat()) }
    }
}
