package app.permission.request

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer

/** Turns each trigger item into the request of [permissions] through [callback], emitting whether all were granted. */
class PermissionTransformer(
    private val callback: ResultCallback,
    private val permissions: Array<String>
) : ObservableTransformer<Any, Boolean> {
    override fun apply(upstream: Observable<Any>): ObservableSource<Boolean> =
        upstream.concatMap { callback.request(permissions) }
}
