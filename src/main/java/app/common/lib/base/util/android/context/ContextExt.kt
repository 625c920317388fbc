package app.common.lib.base.util.android.context

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import app.coroutine.intrinsics.ToastKt

/** The activity this context belongs to, or null (the tree's ToastKt.findRouterHost walks the wrappers). */
fun Context.findActivity(): AppCompatActivity? = ToastKt.findRouterHost(this, null)
