/*
 * Hosts a routing step: it reads an action, a title and a url from the intent, then queues two
 * tasks and drains them in a coroutine on the activity scope. The first task suspends until its
 * pre-step reports back: a splash ad, a permission request, or nothing, chosen by the action. The
 * second task resolves a route path from the title and url, then finishes this activity and
 * navigates to the path.
 */
package com.lorletro

import app.base.lib.config.settings.AppSettings
import app.lifecycle.BaseActivity
import app.coroutine.intrinsics.RouterContext
import app.core.util.common.base.concurrent.TaskQueue
import app.core.util.common.base.concurrent.TimedCache
import app.binding.core.common.util.logging.Logger
import app.module.core.data.config.ConfigStore
import app.common.core.route.config.RouteResolver
import app.common.core.ui.MessageUtil
import app.feature.common.permission.api.model.state.PermissionState
import app.feature.main.page.permission.PermissionHelper
import app.feature.ui.splash.SplashAdFragment
import com.app.core.util.StatusBarUtil
import com.alibaba.android.arouter.launcher.ARouter as Router
import com.alibaba.android.arouter.launcher.ARouter as RouterCore
import com.strings.codec.StringDecoder

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.service.AutowiredService
import com.alibaba.android.arouter.facade.template.ILogger
import com.strings.decode.StringDecoderAlias

import io.reactivex.rxjava3.kotlin.subscribeBy

import kotlinx.coroutines.launch

import java.util.Objects

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class RouteActivity : BaseActivity() {

    /**
     * Action read from the intent extras
     * */
    @JvmField
    var action: String = ""

    /**
     * Title passed with the url to the route lookup; empty when the extra is absent.
     */
    @JvmField
    var title = ""

    /**
     * Url for the route lookup; empty when the extra is absent.
     */
    @JvmField
    var url = ""

    override fun initContent() {
        // Throws a NullPointerException here if the router instance is null, before anything else
        // runs.
        Objects.requireNonNull(Router.getInstance())
        val logger: ILogger = RouterCore.logger
        // The nullable cast means a missing autowired service just skips autowiring, and the
        // extras below are read again explicitly.
        val service = Router.getInstance().build("/arouter/service/autowired").navigation() as AutowiredService?
        service?.autowire(this)
        // Parameters passed in the intent
        action = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), 134)) ?: ""
        title = intent.getStringExtra(StringDecoderAlias.decode(byteArrayOf(), 33)) ?: ""
        url = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), 196)) ?: ""
        StatusBarUtil.setup(window)

        TaskQueue.newQueue().run {
            enqueue(object : TaskQueue.TaskHandler {
                // The coroutine stays suspended until one of the callbacks below resumes the
                // wrapped continuation; true is passed on success, false after a refusal.
                override suspend fun process(): Boolean = suspendCoroutine { continuation ->
                    val cont = TaskQueue.TaskContinuation(continuation)
                    // An action matching neither key resumes true at once, so the route task runs
                    // without a pre-step.
                    when (action) {
                        ConfigStore.SPLASH_AD.key -> {
                            // Resumes true when the splash fragment emits a result.
                            SplashAdFragment.newInstance().observeResult(supportFragmentManager).subscribeBy(onNext = {
                                cont.resume(true)
                            })
                        }
                        ConfigStore.PERMISSION.key -> {
                            PermissionHelper.request(
                                this@RouteActivity,
                                StringDecoder.decode(byteArrayOf(), 201)
                            ) { state ->
                                when (state) {
                                    // A denial shows a tip, resumes false and closes the activity.
                                    PermissionState.DENIED -> {
                                        MessageUtil.show(AppSettings.deniedTip())
                                        cont.resume(false)
                                        this@RouteActivity.finish()
                                    }
                                    // Same handling as a plain denial, with the permanent-denial
                                    // tip instead.
                                    PermissionState.DENIED_FOREVER -> {
                                        MessageUtil.show(AppSettings.deniedForeverTip())
                                        cont.resume(false)
                                        this@RouteActivity.finish()
                                    }
                                    // Granted now and granted earlier both count as success; any
                                    // other state resumes nothing, so the task keeps waiting.
                                    PermissionState.GRANTED -> cont.resume(true)
                                    PermissionState.ALREADY_GRANTED -> cont.resume(true)
                                    else -> {}
                                }
                            }
                        }
                        else -> cont.resume(true)
                    }
                }

            })
            // Resolve the target route and open it
            enqueue(object : TaskQueue.TaskHandler {
                override suspend fun process(): Boolean {
                    // The lookup reports through a callback, and an empty path opens nothing.
                    RouteResolver.getInstance().lookup(title, url) { path ->
                        if (path.isNotEmpty()) {
                            // Stores a true flag under a decoded key in the timed cache before
                            // navigating.
                            TimedCache.getInstance()
                                .put(StringDecoderAlias.decode(byteArrayOf(), 175), true)
                            RouterContext(this@RouteActivity).run {
                                // The postcard is built before finish, and navigation uses the
                                // base context rather than the finishing activity.
                                val postcard: Postcard = getHost().build(path)
                                this@RouteActivity.finish()
                                postcard.navigation(baseContext)
                            }
                        }
                    }
                    // Returns false straight away, without waiting for the lookup callback.
                    return false
                }
            })
            // Draining starts only after both tasks are enqueued.
            scope.launch { drain() }
        }
    }

    /**
     * No data loading here; all work happens in initContent.
     */
    override fun initData() {}

    companion object {
        /**
         * Builds a tagged logger under a decoded tag.
         */
        private fun createRouter(): Logger.TagLogger =
            Logger.getLogger(
                StringDecoderAlias.decode(byteArrayOf(), 60)
            )
    }
}
