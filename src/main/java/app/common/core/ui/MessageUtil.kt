package app.common.core.ui

import android.widget.Toast
import EvreZa.iLiIiILIL.iiliLlL11LI.util.AppHolder

/** Shows a short message to the user. */
object MessageUtil {
    @JvmStatic
    fun show(message: CharSequence) {
        Toast.makeText(AppHolder.INSTANCE.context, message, Toast.LENGTH_SHORT).show()
    }
}
