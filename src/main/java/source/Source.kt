package source

/** Source of the value that a Callback reads. */
interface Source
