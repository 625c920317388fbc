package app.permission.request

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Runtime permission requests on behalf of [caller]: asks through a headless child fragment and
 * reports whether every permission asked for is granted.
 */
class ResultCallback(private val caller: Fragment) {

    /** Emits true when all [permissions] are granted after the request, false otherwise, then completes. */
    fun request(permissions: Array<String>): Observable<Boolean> = Observable.defer {
        val context = caller.requireContext()
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            Observable.just(true)
        } else {
            requestFragment().ask(missing.toTypedArray())
        }
    }

    private fun requestFragment(): RequestFragment {
        val manager = caller.childFragmentManager
        (manager.findFragmentByTag(FRAGMENT_TAG) as RequestFragment?)?.let { return it }
        val fragment = RequestFragment()
        manager.beginTransaction().add(fragment, FRAGMENT_TAG).commitNow()
        return fragment
    }

    /** Headless fragment that owns the system permission request. */
    class RequestFragment : Fragment() {
        private var results: PublishSubject<Boolean>? = null

        fun ask(permissions: Array<String>): Observable<Boolean> {
            val subject = PublishSubject.create<Boolean>()
            results = subject
            @Suppress("DEPRECATION")
            requestPermissions(permissions, REQUEST_CODE)
            return subject
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            if (requestCode != REQUEST_CODE) return
            val subject = results ?: return
            results = null
            subject.onNext(grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
            subject.onComplete()
        }
    }

    companion object {
        /** Item that starts a request when it passes a [PermissionTransformer]. */
        @JvmField
        val TRIGGER = Any()

        private const val FRAGMENT_TAG = "permission_request"
        private const val REQUEST_CODE = 0x7e1
    }
}
