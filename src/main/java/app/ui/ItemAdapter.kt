package app.ui

import com.chad.library.adapter.base.BaseQuickAdapter

/** The list adapter that the item listeners (app.ui.listener) receive. */
typealias ItemAdapter = BaseQuickAdapter<*, *>
