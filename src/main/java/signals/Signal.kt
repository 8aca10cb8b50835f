package signals

/** A bare notice handed to a listener, carrying nothing but the fact that it happened. */
class Signal
