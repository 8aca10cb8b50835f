// Stand-in for DivKit's Div2View, which no registry serves: keeps the errors logged on it.
package com.yandex.div.core.view2

class Div2View {
    /**
     * Errors logged on this view, oldest first.
     */
    val errors: MutableList<Throwable> = mutableListOf()
}
