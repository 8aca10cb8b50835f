package events

/** Passes on the events of [source]. */
class EventAdapter(@JvmField val source: EventSource?)
