package deferred

import callback.Callback

/** Work of [kind] put off until later, then done through [callback]. */
class Deferred(@JvmField val kind: Int, @JvmField val callback: Callback)
