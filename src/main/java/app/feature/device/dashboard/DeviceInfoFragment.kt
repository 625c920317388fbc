/*
 * Gathers device hardware details when the tabs are set up, publishes them as one DeviceInfo on
 * the activity-scoped DeviceTabVm, then fills a tab pager whose pages are looked up by route path.
 * The details are read synchronously in the following order: summary, cameras, CPU, storage,
 * sensors, battery and media codecs. setupDeviceTabs calls requireActivity and requireBinding, so
 * it must run while the fragment is attached and its binding exists.
 */
package app.feature.device.dashboard

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.media.MediaCodecList
import androidx.lifecycle.ViewModelProvider
import com.almighty.expert.R
import com.common.ui.base.BaseFragment
import com.common.ui.pager.tab.TabItem
import com.common.ui.pager.tab.TabPagerAdapter
import com.common.ui.route.RouteObservable
import app.runtime.kt.bridge.coroutines.support.LazyFactory
import com.device.data.bean.CodecInfo
import com.device.data.bean.SensorInfo
import com.device.data.media.CameraUtil
import com.device.data.media.MediaCodecUtil
import com.device.data.util.DeviceInfoUtil
import com.device.info.databinding.DeviceInfoBinding
import app.features.device.model.DeviceInfo
import app.feature.device.viewmodel.DeviceTabVm
import app.device.ui.vm.DeviceVm

class DeviceInfoFragment : BaseFragment<DeviceInfoBinding, DeviceVm>() {

    /**
     * Fetched from the activity's ViewModelProvider, so any fragment in the same activity that
     * requests DeviceTabVm this way gets this same instance and its deviceInfo.
     */
    private val viewModel: DeviceTabVm by LazyFactory.lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(DeviceTabVm::class.java)
    }

    private val lazyList by LazyFactory.lazy(ArrayListFactory)

    /**
     * Uses childFragmentManager, so the tab pages are nested under this fragment.
     */
    private val pagerAdapter by LazyFactory.lazy {
        TabPagerAdapter(
            childFragmentManager
        )
    }

    override fun obtainViewModel(): DeviceVm =
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(DeviceVm::class.java)

    override fun getLayoutId(): Int = R.layout.fragment_device_info

    override fun setupDeviceTabs() {
        val tabVm = viewModel
        val activity = requireActivity()
        // Gather the hardware details shown by the tabs
        val summary = DeviceInfoUtil.getDeviceSummary(activity)
        val cameras = CameraUtil.getCameraList(activity)
        val cpu = DeviceInfoUtil.getCpuInfo()
        val storage = DeviceInfoUtil.getStorageInfo(activity)
        val sensorManager = activity.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val sensors = ArrayList<SensorInfo>()
        // Adds one SensorInfo per sensor, with power given a unit suffix: 0.5 becomes "0.5mA".
        for (sensor in sensorManager.getSensorList(Sensor.TYPE_ALL)) {
            sensors.add(SensorInfo(sensor.name, sensor.vendor, sensor.stringType, "${sensor.power}mA"))
        }
        val battery = DeviceInfoUtil.getBatteryInfo(activity)
        // ALL_CODECS lists every codec on the device, not only those meant for regular use.
        val codecInfos = MediaCodecList(MediaCodecList.ALL_CODECS).codecInfos
        val codecs = ArrayList<CodecInfo>()
        for (info in codecInfos) {
            // Codecs with no supported types are skipped. A codec that handles several MIME types
            // adds one entry, using only its first type.
            if (info.supportedTypes.isNotEmpty()) {
                codecs.add(CodecInfo(info.name, info.supportedTypes[0]))
                MediaCodecUtil.log("MediaCodeUtil--------${info.name}  ${info.supportedTypes[0]}} ")
            }
        }
        // The data is published before the pager is filled, so pages created afterwards can read
        // it from the shared view model.
        tabVm.deviceInfo.value = DeviceInfo(summary, cameras, cpu, storage, sensors, battery, codecs, emptyList())

        val binding = requireBinding()
        binding.tabLayout.addOnTabSelectedListener(EmptyTabListener())

        binding.viewPager.adapter = pagerAdapter
        // Links the tabs to the pager, taking tab titles from the adapter.
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        val context: Context = requireActivity()
        val tabs = ArrayList<TabItem>()
        tabs.add(TabItem(context.getString(R.string.device_tab_dashboard), 1, "/device_info/dashBoard"))
        tabs.add(TabItem(context.getString(R.string.device_tab_device), 2, "/device_info/device/home"))
        tabs.add(TabItem(context.getString(R.string.device_tab_sys), 3, "/device_info/system/home"))
        tabs.add(TabItem(context.getString(R.string.device_tab_cpu), 4, "/device_info/cpu/home"))
        tabs.add(TabItem(context.getString(R.string.device_tab_storage), 7, "/device_info/storage/home"))
        tabs.add(TabItem(context.getString(R.string.device_tab_battery), 8, "/device_info/battery/home"))
        tabs.add(TabItem(context.getString(R.string.device_tab_camera), 10, "/device_info/camera/home"))
        tabs.add(TabItem(context.getString(R.string.device_tab_sensor), 12, "/device_info/sensor/home"))
        tabs.add(TabItem(context.getString(R.string.device_tab_apps), 13, "/device_info/application/home"))
        // Resolve each tab's page from its route path
        for (tab in tabs) {
            // Waits for the route's first emitted page, so every tab has its page before the
            // adapter receives the list.
            tab.page = RouteObservable(tab.path).blockingFirst()
        }
        // Called only after the loop, so the adapter gets the complete list of resolved tabs at
        // once.
        pagerAdapter.update(tabs)
    }
}
