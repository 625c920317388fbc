package app.base.lib.core.dialog

import android.content.DialogInterface
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Dialog that reports one int result when it is dismissed: -1 for OK, 0 for cancel or back.
 */
abstract class ResultDialog : AppCompatDialogFragment() {
    private val results: PublishSubject<Int> = PublishSubject.create()
    private var resultCode = 0

    /**
     * Shows the dialog at once (as the app's own ResultDialogFragment does; some callers never subscribe) and
     * emits its result code once it is dismissed.
     */
    fun showForResult(manager: FragmentManager, tag: String?): Observable<Int> {
        show(manager, tag)
        return results.take(1)
    }

    /** Ends the dialog with [code]. */
    protected fun finishWith(code: Int) {
        resultCode = code
        dismissAllowingStateLoss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        results.onNext(resultCode)
    }
}
