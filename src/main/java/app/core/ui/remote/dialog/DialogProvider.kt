package app.core.ui.remote.dialog

import app.base.lib.core.dialog.ResultDialog

/** Dialogs that the remote configuration may supply in place of the built-in guide and retry dialogs; none here. */
object DialogProvider {
    fun guideDialog(): ResultDialog? = null

    fun retryDialog(): ResultDialog? = null
}
