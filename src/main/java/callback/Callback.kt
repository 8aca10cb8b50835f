package callback

import source.Source

/** Callback on [source]; [kind] selects its use and [owner] is what it answers for. */
class Callback(@JvmField val source: Source?, @JvmField val kind: Int, @JvmField val owner: Any?)
