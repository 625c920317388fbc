/*
 * Shows one saved power mode, chosen by an id read from DataTransportUtils, and applies its values
 * to the system settings when the user confirms. onBind looks up the mode, keeps a working copy of
 * its data in the view model, fills the views, and wires edit listeners only for persistent modes.
 * Confirming needs write-settings permission. Without it, the app details screen opens through the
 * launcher registered in onAttach, and its result callback saves anyway. finishWithSave stores the
 * copy into the mode, pushes each value to the system, and closes the activity whether or not that
 * worked.
 */
package app.battery.settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import app.battery.settings.SaveViewModel
import app.databinding.extensions.guaranteedBackgroundClick
import app.save.mode.SaveMode
import app.save.store.SaveModeStore
import app.system.settings.SystemSettings
import app.core.text.codec.cipher.StringCipher
import app.ui.databinding.SettingsBindingBase
import app.databinding.layout.BaseBindingFragment
import com.almighty.expert.R
import com.component.tools.utils.DataTransportUtils
import com.strings.codec.StringDecoder

class BatterySettingsFragment : BaseBindingFragment<SettingsBindingBase, SaveViewModel>() {

    /**
     * Registered in onAttach, which runs before any click can reach the permission branch that
     * launches it.
     */
    lateinit var launcher: ActivityResultLauncher<Intent>


    /**
     * A null result only logs. RESULT_OK and every other code both go on to finishWithSave, so
     * returning from the settings screen without granting still tries to save, and any failure is
     * caught there.
     */
    val resultCallback: (ActivityResult?) -> Unit = { result ->
        if (result == null) {
            SystemSettings.logger.printer.warn("", StringDecoder.decode(byteArrayOf(), 33), null)
        } else if (result.resultCode == Activity.RESULT_OK) {
            SystemSettings.logger.printer.info("", StringDecoder.decode(byteArrayOf(), 39), null)
            finishWithSave()
        } else {
            SystemSettings.logger.debug(StringDecoder.decode(byteArrayOf(), 100) + result.resultCode + ")")
            finishWithSave()
        }
    }

    /**
     * The mode stores the data before any system setting is written. If one setter throws, the
     * ones before it stay applied, the rest are skipped, and a long toast replaces the short
     * success toast.
     */
    fun finishWithSave() {
        try {
            val data = viewModel.saveData
            viewModel.state.saveModel(data)

            SystemSettings.setState(viewModel.state.type)
            SystemSettings.setBluetoothEnabled(data.blueTooth)

            SystemSettings.setTouchFeedback(binding.root.context, data.touch)
            SystemSettings.setBrightnessPercent(binding.root.context, data.light)

            SystemSettings.setScreenTimeout(binding.root.context , data.lock)
            SystemSettings.setSoundEnabled(binding.root.context , data.voice)

            Toast.makeText(requireContext(), StringDecoder.decode(byteArrayOf(), 141), Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            SystemSettings.logger.error(e.message)
            Toast.makeText(
                requireContext(),
                StringDecoder.decode(byteArrayOf(), 247),
                Toast.LENGTH_LONG
            ).show()
        }
        requireActivity().finish()
    }

    override fun onBind() = with(binding) {

        var saveM: SaveMode?

        with(viewModel){
            // A missing or non-Int value becomes -1. That id is still looked up, and an unknown id
            // ends the screen below.
            val modeId = (DataTransportUtils.getInstance().get(StringCipher.decode(byteArrayOf(), 112)) as? Int) ?: -1

            saveM = SaveModeStore.getInstance().findById(modeId)

            if(saveM == null){
                SystemSettings.logger.error(StringDecoder.decode(byteArrayOf(), 129) + modeId)
            }else{
                state = saveM!!
                // A copy, so the listeners can edit saveData without changing the mode's stored
                // data until finishWithSave calls saveModel.
                saveData = state.modelData.copy()
            }
        }

        // With no mode, the activity finishes and onBind returns before any view is bound or any
        // listener is set.
        val saveMode = saveM?: kotlin.run {
            requireActivity().finish()
            return@with
        }


        // Leaves without saving anything.
        firstImage.guaranteedBackgroundClick {
            requireActivity().finish()
        }

        firstText.guaranteedBackgroundClick {
            // With permission, the save runs at once. Otherwise the save waits for resultCallback
            // after the user returns.
            if (SystemSettings.hasWriteSettingsPermission(root.context)) {
                finishWithSave()
            }else{
                SystemSettings.openAppDetails(root.context, launcher)
            }
        }

        with(viewModel) {

            val savM = this.state

            // Persistent modes get editable switches and an enabled seek bar. Other modes show the
            // same values as read-only text.
            firstSwitch.isVisible = savM.isPersistent
            secondSwitch.isVisible = savM.isPersistent
            thirdSwitch.isVisible = savM.isPersistent
            seekBar.isEnabled = savM.isPersistent
            secondImage.isVisible = savM.isPersistent
            seventhText.isVisible = !savM.isPersistent
            eighthText.isVisible = !savM.isPersistent
            sixthText.isVisible = !savM.isPersistent

            // Reads the mode's own data. At this point it equals the saveData copy made above.
            val saveData = savM.modelData

            secondText.text = savM.description
            seekBar.progress = saveData.light
            // For example, light 60 shows as "60%".
            thirdText.text = "${ saveData.light}%"

            val lock  = saveData.lock
            fifthText.text = SystemSettings.formatDuration(lock)

            firstSwitch.isChecked = saveData.blueTooth
            sixthText.text = SystemSettings.formatSwitchState(saveData.blueTooth)

            thirdSwitch.isChecked = saveData.voice
            eighthText.text = SystemSettings.formatSwitchState(saveData.voice)

            secondSwitch.isChecked = saveData.touch
            seventhText.text = SystemSettings.formatSwitchState(saveData.touch)

            if (savM.isPersistent) {

                // The three switch listeners share one toggle action instead of each getting its
                // own.
                val toggleAction = SwitchToggleAction(this@BatterySettingsFragment)

                firstSwitch.setOnCheckedChangeListener(CheckChangeListener(toggleAction))

                secondSwitch.setOnCheckedChangeListener(CheckChangeListener(toggleAction))

                thirdSwitch.setOnCheckedChangeListener(CheckChangeListener(toggleAction))

                seekBar.setOnSeekBarChangeListener(LightSeekListener(this@BatterySettingsFragment))

                secondLayout.guaranteedBackgroundClick(PickerOpenAction(this@BatterySettingsFragment))
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.f6t

    override fun createViewModel(): SaveViewModel = ViewModelProvider(this)[SaveViewModel::class.java]

    companion object{
        val argument = 0
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if(context is Activity){
            // Icons on the status and navigation bars are set to their light-background style.
            // This applies only when the fragment is attached to an Activity.
            val windowInsetsControllerCompat = WindowInsetsControllerCompat(context.window, context.window.decorView)

            windowInsetsControllerCompat.isAppearanceLightStatusBars = true
            windowInsetsControllerCompat.isAppearanceLightNavigationBars = true
        }
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), resultCallback)
    }
}
