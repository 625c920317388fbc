@file:JvmName("NavigateKt")
package app.util

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter

/** Opens the screen registered under the route [path]. */
fun Context.navigateTo(path: String) {
    ARouter.getInstance().build(path).navigation(this)
}
