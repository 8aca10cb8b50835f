package logging

import com.yandex.div.core.view2.Div2View

/**
 * Logs [e] on the view, where its errors are collected for the view's error display.
 */
fun Div2View.logError(e: Throwable) {
    // The error is only recorded and not rethrown, so the caller carries on.
    errors.add(e)
}
