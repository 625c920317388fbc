package app.plan.core.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Posted by the plan form: focuses the given input and opens the soft keyboard for it. */
class ShowKeyboardRunnable(private val view: View) : Runnable {
    override fun run() {
        view.requestFocus()
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
