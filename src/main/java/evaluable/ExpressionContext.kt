package evaluable

/**
 * Context of the expression that calls a function, handed to [ExpressionFunction.evaluate].
 */
class ExpressionContext
