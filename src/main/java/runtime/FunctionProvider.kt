package runtime

/**
 * Source of the functions that an evaluation carries in its context.
 */
interface FunctionProvider
