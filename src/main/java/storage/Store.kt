package storage

/** Store that a named value is kept in. */
interface Store
