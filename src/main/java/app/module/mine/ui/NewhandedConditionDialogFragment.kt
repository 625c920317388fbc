package app.module.mine.ui

import android.app.Dialog
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import app.base.lib.core.dialog.ResultDialog
import com.almighty.expert.R

/**
 * The privacy-withdrawal notice of the "mine" page: it tells how to withdraw consent and closes with
 * its button ([DismissClickListener]), reporting 0.
 */
class NewhandedConditionDialogFragment : ResultDialog() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val close = Button(requireContext()).apply {
            setText(R.string.settings_privacy_back_close)
            setOnClickListener(DismissClickListener(this@NewhandedConditionDialogFragment))
        }
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.settings_privacy_back_title)
            .setMessage(R.string.settings_privacy_back_message)
            .setView(close)
            .create()
    }
}
