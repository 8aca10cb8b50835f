package scope

/** Scope that work on a Source runs in. */
interface Scope
