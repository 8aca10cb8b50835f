package events

/** Source of the events that an EventAdapter passes on. */
interface EventSource
