package app.core.ui.flow.guide

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import app.base.lib.core.dialog.ResultDialog
import com.almighty.expert.R

/**
 * The dialogs shown before the runtime permission request (guide) and after a refusal (retry), in
 * the classic and the new style. OK gives -1, cancel gives 0.
 */
abstract class PermissionPromptDialog(
    private val titleRes: Int,
    private val messageRes: Int,
    private val okRes: Int,
    private val newStyle: Boolean
) : ResultDialog() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = !newStyle
        val builder = AlertDialog.Builder(requireContext())
            .setTitle(titleRes)
            .setMessage(messageRes)
            .setPositiveButton(okRes) { _, _ -> finishWith(-1) }
            .setNegativeButton(R.string.settings_permission_later) { _, _ -> finishWith(0) }
        return builder.create()
    }
}

class ClassicGuideDialog : PermissionPromptDialog(
    R.string.settings_permission_guide_title, R.string.settings_permission_guide_message, R.string.settings_permission_go, false
) {
    companion object {
        @JvmStatic
        fun newInstance(): ClassicGuideDialog = ClassicGuideDialog()
    }
}

class NewStyleGuideDialog : PermissionPromptDialog(
    R.string.settings_permission_guide_title, R.string.settings_permission_guide_message_short, R.string.settings_permission_go, true
) {
    companion object {
        @JvmStatic
        fun newInstance(): NewStyleGuideDialog = NewStyleGuideDialog()
    }
}

class ClassicRetryDialog : PermissionPromptDialog(
    R.string.settings_permission_retry_title, R.string.settings_permission_retry_message, R.string.settings_permission_retry, false
) {
    companion object {
        @JvmStatic
        fun newInstance(): ClassicRetryDialog = ClassicRetryDialog()
    }
}

class NewStyleRetryDialog : PermissionPromptDialog(
    R.string.settings_permission_retry_title, R.string.settings_permission_retry_message_short, R.string.settings_permission_retry, true
) {
    companion object {
        @JvmStatic
        fun newInstance(): NewStyleRetryDialog = NewStyleRetryDialog()
    }
}
