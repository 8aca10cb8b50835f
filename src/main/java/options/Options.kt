package options

/** Options that a Source is read with. */
interface Options
