@file:JvmName("ToastKt")
package app.coroutine.timer

import android.widget.Toast
import app.lifecycle.AppHolder

/** Shows this text in a short toast over the app. */
fun String.showToast() {
    Toast.makeText(AppHolder.INSTANCE.application, this, Toast.LENGTH_SHORT).show()
}
