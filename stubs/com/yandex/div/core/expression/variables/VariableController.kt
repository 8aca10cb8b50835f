// Stand-in for DivKit's VariableController, which no registry serves: looks up the values of the
// variables declared to it by name.
package com.yandex.div.core.expression.variables

import model.Variable

open class VariableController(variables: List<Variable> = emptyList()) {
    private val byName = variables.associateBy { it.name }

    /**
     * Value of the variable named [name], or null when none is declared.
     */
    open fun get(name: String): Any? = byName[name]?.getValue()
}
