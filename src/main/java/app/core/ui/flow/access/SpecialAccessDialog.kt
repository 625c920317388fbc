package app.core.ui.flow.access

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import app.base.lib.core.dialog.ResultDialog
import app.core.ui.stats.store.UsageStats
import com.almighty.expert.R
import io.reactivex.rxjava3.core.Observable

/** Explains the usage-access request; OK (-1) opens the settings page through [SpecialAccessLauncher]. */
class SpecialAccessDialog : ResultDialog() {
    fun observeResult(manager: FragmentManager, tag: String?): Observable<Int> {
        UsageStats.getInstance().markRequested()
        return showForResult(manager, tag)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.settings_special_access_title)
            .setMessage(R.string.settings_special_access_message)
            .setPositiveButton(R.string.settings_permission_go) { _, _ ->
                SpecialAccessLauncher.launch()
                finishWith(-1)
            }
            .setNegativeButton(R.string.settings_permission_later) { _, _ -> finishWith(0) }
            .create()
}
