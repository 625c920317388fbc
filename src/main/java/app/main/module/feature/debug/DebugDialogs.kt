package app.main.module.feature.debug

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import app.base.lib.core.dialog.ResultDialog
import io.reactivex.rxjava3.core.Observable

/**
 * The detail dialogs that rows of the debug info page (DebugInfoFragment) open. What each showed is not in the tree:
 * each is a plain dialog that OK (-1) or back (0) ends, as the debug screen's AssetBrowserFragment is.
 */
abstract class DebugDialog : ResultDialog() {
    fun showSettingPage(manager: FragmentManager, tag: String?): Observable<Int> = showForResult(manager, tag)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setPositiveButton(android.R.string.ok) { _, _ -> finishWith(-1) }
            .create()
}

/** Opened by the version row. */
class VersionDialog : DebugDialog() {
    companion object {
        @JvmStatic
        fun newInstance(): VersionDialog = VersionDialog()
    }
}

/** Opened by the policy (item count) row. */
class PolicyDialog : DebugDialog() {
    companion object {
        @JvmStatic
        fun create(): PolicyDialog = PolicyDialog()
    }
}

/** Opened by the status row. */
class StatusDialog : DebugDialog() {
    companion object {
        @JvmStatic
        fun newInstance(): StatusDialog = StatusDialog()
    }
}

/** Opened by the account row. */
class AccountDialog : DebugDialog() {
    companion object {
        @JvmStatic
        fun newInstance(): AccountDialog = AccountDialog()
    }
}
