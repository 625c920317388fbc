package app.core.module.feature.format

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import app.base.lib.core.dialog.ResultDialog

/**
 * The debug screen's list of the files in the app's assets folder (LauncherViewModel.onViewClicked opens it);
 * OK and back both end it with 0. Written from its one caller.
 */
class AssetBrowserFragment : ResultDialog() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val names = requireContext().assets.list("").orEmpty()
        return AlertDialog.Builder(requireContext())
            .setItems(names, null)
            .setPositiveButton(android.R.string.ok) { _, _ -> finishWith(0) }
            .create()
    }

    companion object {
        @JvmStatic
        fun create(): AssetBrowserFragment = AssetBrowserFragment()
    }
}
