package evaluable

/**
 * Source of stored values that an evaluation carries in its context.
 */
interface StoredValueProvider
