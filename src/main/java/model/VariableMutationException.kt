package model

/**
 * Thrown or reported when a variable cannot take a new value.
 */
class VariableMutationException(message: String) : Exception(message)
