package app.base.lib.config.settings

import EvreZa.iLiIiILIL.iiliLlL11LI.util.AppHolder
import com.almighty.expert.R

/** The app's texts for a refused permission. */
object AppSettings {
    /** Shown when the user refused a permission the system may ask for again. */
    @JvmStatic
    fun deniedTip(): String = AppHolder.INSTANCE.context.getString(R.string.permission_denied_tip)

    /** Shown when the user refused a permission for good: it can only be granted in the system settings. */
    @JvmStatic
    fun deniedForeverTip(): String = AppHolder.INSTANCE.context.getString(R.string.permission_denied_forever_tip)
}
