package codec

/** Codec that turns a stored value to and from its stored form. */
interface Codec
