/*
 * Builds a debug screen as a list of labeled rows, each showing a snapshot of app, remote-config,
 * ad, placement, account and SDK state. The base ItemListFragment2 asks for rows through
 * loadItems, which runs the suspend items() builder and passes the finished list back through the
 * continuation. Each row is a nested SuspendLazyItem subclass whose suspend subtitle() assembles
 * its text from shared singletons such as RemoteConfig, ConfigRepository and PrefStore. Several
 * rows override onItemClick to open a dialog or a routed fragment over the host activity.
 * createBinding must run before getRecyclerView or onActivityCreated, because both read the
 * binding it stores.
 */
package app.main.module.feature.debug

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.Observable
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.strings.codec.StringDecoder

import app.pkginfo.AdConfigSource as MetaDataReader
import app.common.lib.base.storage.prefs.PrefStore
import app.common.lib.base.util.android.context.findActivity
import app.common.lib.config.keys.PrefKeys
import app.core.module.remote.config.RemoteConfigState as RemoteConfig
import app.main.module.feature.account.data.AccountRepository
import app.main.module.feature.databinding.ListBinding
import app.core.module.feature.format.ItemListFragment2
import app.core.module.feature.format.ItemListFragment2.Item
import app.core.module.feature.format.LauncherViewModel
import app.main.module.feature.remote.ConfigRepository
import app.main.module.feature.remote.model.ConfigSnapshot
import app.main.module.feature.remote.model.Placement
import app.main.module.feature.routing.RouteState
import app.main.module.feature.settings.AppSettings
import app.main.module.sdk.bridge.SdkBridge
import com.alibaba.android.arouter.launcher.ARouter as Router
import app.module.settings.value.provider.AdLoadService as AdService
import app.sdk.ads.placement.store.impl.PlacementStore
import app.text.builder.core.BuilderOps
import com.text.cipher.TextCipher

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.subscribeBy

import kotlinx.coroutines.launch

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

/**
 * Row texts are concatenated with Kotlin string templates and plus, so a null piece shows up as
 * the literal text "null" instead of failing the row.
 */
class DebugInfoFragment : ItemListFragment2() {

    /**
     * Assigned only in createBinding; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ListBinding

    /**
     * Created on first access and scoped to this fragment through ViewModelProvider(this), so the
     * same instance is returned for the fragment's lifetime.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(LauncherViewModel::class.java) }

    override fun getRecyclerView(): RecyclerView = binding.recyclerView

    /**
     * Inflated with attachToParent false so the caller attaches the root; the result is stored in
     * binding before returning so getRecyclerView and onActivityCreated can use it.
     */
    override fun createBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): ListBinding {
        val inflate = ListBinding.inflate(layoutInflater, viewGroup, false)

        binding = inflate
        return binding
    }

    /**
     * Bridges the base class's continuation-style hook to a Kotlin suspend function:
     * startCoroutineUninterceptedOrReturn runs items() on the caller's thread and returns the list
     * directly if nothing suspends, otherwise returns the suspended marker and later resumes
     * completion with the list.
     */
    override fun loadItems(completion: Continuation<in ArrayList<Item>>): Any? =
        suspend { items() }.startCoroutineUninterceptedOrReturn(completion)

    private suspend fun items(): ArrayList<Item> {
        // The initial capacity of 16 is only a hint; twenty rows are added, so the list grows
        // once, and the order of the attachItem calls is the order the rows are added.
        return ArrayList<Item>(16).apply {
            attachItem(this, ContextItem())
            attachItem(this, BuildInfoItem())
            attachItem(this, VersionItem())
            attachItem(this, ConfigItem())
            attachItem(this, SessionItem())
            attachItem(this, EnvironmentItem())
            attachItem(this, StateItem())
            attachItem(this, DeviceItem())
            attachItem(this, ServiceItem0())
            attachItem(this, ItemCountItem())
            attachItem(this, ListSizeItem())
            attachItem(this, StatusItem())
            attachItem(this, ListSizeItem2())
            attachItem(this, RouteItem())
            attachItem(this, VersionInfoItem())
            attachItem(this, DateItem())
            attachItem(this, FeatureItem())
            attachItem(this, TimestampItem())
            attachItem(this, AsyncItem())
            attachItem(this, ListSizeItem3())
        }
    }

    /**
     * Runs after createBinding, so binding is set; the view model is bound first so layout
     * expressions see it before the coroutine starts.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.viewModel = viewModel
        getLifecycleScope().launch {
            // setReadyState is called before the callback is registered, so a change it makes
            // synchronously does not trigger syncSettings; only later changes of the ready flag
            // do.
            viewModel.setReadyState()
            viewModel.getReadyFlag().addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    viewModel.syncSettings()
                }
            })
        }
    }

    fun initView() {}

    /**
     * Subtitle joins the app version from RemoteConfig with a metadata value read through
     * appContext, where the third argument is the value used when the key is absent.
     */
    class ContextItem : SuspendLazyItem(TextCipher.decode(byteArrayOf(), 56)) {
        override suspend fun subtitle(): CharSequence? {
            val metaData = MetaDataReader.INSTANCE.getMetaData(
                appContext,
                StringDecoder.decode(byteArrayOf(), 127),
                ""
            )
            // Produces "<version><separator><metadata>)", the closing parenthesis pairing with an
            // opening one that the separator text is expected to carry.
            val info = RemoteConfig.getAppVersion() + TextCipher.decode(byteArrayOf(), 142) + metaData + ")"

            return info
        }
    }

    /**
     * Reads the config once through let and shows its version and build, each preceded by its own
     * label text.
     */
    class BuildInfoItem : SuspendLazyItem(TextCipher.decode(byteArrayOf(), 184)) {
        override suspend fun subtitle(): CharSequence? {
            return RemoteConfig.getConfig().let {
                StringDecoder.decode(byteArrayOf(), 71) + it.getVersion() +
                    StringDecoder.decode(byteArrayOf(), 21) + it.getBuild()
            }
        }
    }

    /**
     * Reads versionName and versionCode of the app's own package with flags 0; any exception from
     * the lookup returns a fallback text instead of failing the row.
     */
    class VersionItem : SuspendLazyItem(TextCipher.decode(byteArrayOf(), 174)) {
        override suspend fun subtitle(): CharSequence? {
            val packageInfo = try {
                appContext.packageManager.getPackageInfo(appContext.packageName, 0)
            } catch (e: Exception) {
                return TextCipher.decode(byteArrayOf(), 103)
            }
            // The helper appends versionCode and closes with ')', giving for example
            // "1.2<separator>12)" for versionName 1.2 and versionCode 12.
            return BuilderOps.appendNumberAndClose(
                StringBuilder().append(packageInfo.versionName).append(StringDecoder.decode(byteArrayOf(), 101)),
                packageInfo.versionCode,
                ')'
            )
        }

        /**
         * Resolves the hosting activity from the context and returns silently when the context is
         * null or has no activity; otherwise shows VersionDialog through the activity's
         * supportFragmentManager.
         */
        override fun onItemClick(context: Context?, position: Int) {
            super.onItemClick(context, position)

            val fragmentActivity = context?.findActivity() ?: return
            val serviceSetting = VersionDialog.newInstance()
            val parentFragmentManager1 = fragmentActivity.supportFragmentManager

            // subscribeBy with an empty onNext starts the dialog's result stream; emitted values
            // are ignored.
            serviceSetting.showSettingPage(parentFragmentManager1, TextCipher.decode(byteArrayOf(), 225)).subscribeBy(onNext = {
            })
        }
    }

    /**
     * Shows RemoteConfig.getMode() unchanged, and a null mode leaves the subtitle empty rather
     * than printing "null".
     */
    class ConfigItem : SuspendLazyItem(TextCipher.decode(byteArrayOf(), 181)) {
        override suspend fun subtitle(): CharSequence? {
            return RemoteConfig.getMode()
        }
    }

    class SessionItem : SuspendLazyItem(TextCipher.decode(byteArrayOf(), 242)) {
        override suspend fun subtitle(): CharSequence? {
            // Prefixes the passcode with a label; a null passcode prints as "null".
            return TextCipher.decode(byteArrayOf(), 64) + RemoteConfig.getPasscode()
        }
    }

    class EnvironmentItem : SuspendLazyItem(TextCipher.decode(byteArrayOf(), 240)) {
        override suspend fun subtitle(): CharSequence? {
            return RemoteConfig.getEnvironment()
        }
    }

    /**
     * Formats "<status><separator><session name>)" from two RemoteConfig reads.
     */
    class StateItem : SuspendLazyItem(TextCipher.decode(byteArrayOf(), 155)) {
        override suspend fun subtitle(): CharSequence? {
            val data = RemoteConfig
            return (data.getStatus() + TextCipher.decode(byteArrayOf(), 13) + data.getSessionName() + ")")
        }
    }

    class DeviceItem : SuspendLazyItem(TextCipher.decode(byteArrayOf(), 142)) {
        override suspend fun subtitle(): CharSequence? {
            return RemoteConfig.getDeviceInfo()
        }
    }

    /**
     * Three cases: no load result gives one text, a result with no items gives another, and
     * otherwise the item count is bracketed, so three items give "<prefix>3]".
     */
    class ServiceItem0 : SuspendLazyItem(StringDecoder.decode(byteArrayOf(), 4)) {
        override suspend fun subtitle(): CharSequence? {
            val result = AdService.getInstance().getLoadResult()
            return when {
                result == null -> StringDecoder.decode(byteArrayOf(), 240)
                result.getItems().isEmpty() -> TextCipher.decode(byteArrayOf(), 54)
                else -> StringDecoder.decode(byteArrayOf(), 221) + result.getItems().size + "]"
            }
        }
    }

    class ItemCountItem : SuspendLazyItem(StringDecoder.decode(byteArrayOf(), 186)) {

        // Formats an interval together with a state derived from the time elapsed since the stored timestamp.
        private fun formatInterval(interval: Long, label: String): String {
            // getTime returns a Single; map builds the text from the stored time and blockingGet
            // waits for it on the current thread.
            return RemoteConfig.getTime()
                .map { time ->
                    var state = StringDecoder.decode(byteArrayOf(), 137)
                    // The default state is kept unless the interval is positive and fewer seconds
                    // than the interval have passed; with interval 600 and a time stored 300
                    // seconds ago, 300 < 600 selects the second state.
                    if (interval > 0L) {
                        val now = System.currentTimeMillis()
                        // Math.abs makes a stored time in the future count by its distance, the
                        // same as a past one.
                        if (Math.abs(now - time) / 1000L < interval) {
                            state = StringDecoder.decode(byteArrayOf(), 47)
                        }
                    }
                    // -1 is the value callers pass when the policy or interval is missing, and it
                    // is shown as a placeholder text; an interval of 0 skips the state check and
                    // prints "0".
                    val intervalText = if (interval != -1L) interval.toString() else StringDecoder.decode(byteArrayOf(), 123)
                    val builder = BuilderOps.builderOf(label)
                    BuilderOps.appendField(byteArrayOf(), 120, builder, intervalText)
                    BuilderOps.appendFieldAndBuild(byteArrayOf(), 128, builder, state)
                }.blockingGet()
        }

        /**
         * Every part is computed up front even when config is null or disabled; those parts are
         * then used only in the last branch of the final if.
         */
        override suspend fun subtitle(): CharSequence? {
            val config = ConfigRepository.getConfig()
            val policy = config?.getPolicy()
            val sourcesText = policy?.getSources()?.joinToString { it.toString() }

            val policyText = config?.getPolicy()?.let { current ->
                val backupText = current.getBackupSources()?.joinToString { it.toString() }
                // The counter read may return null, which prints as "null" before the limit in
                // "count(limit)" form, for example "3(10)".
                val count: Int? = PrefStore.getStore().getInt(PrefKeys.primaryCounterKey()).blockingGet()
                val limit = current.getLimit()
                val builder = StringBuilder()
                    .append(TextCipher.decode(byteArrayOf(), 251)).append(current.getMode())
                    .append(TextCipher.decode(byteArrayOf(), 20)).append(backupText)
                    .append(StringDecoder.decode(byteArrayOf(), 159))
                    .append(count).append('(').append(limit)
                BuilderOps.appendAndBuild(byteArrayOf(), 82, builder)
            }

            val typesText = config?.getTypes()?.let { types ->
                StringBuilder()
                    .append(TextCipher.decode(byteArrayOf(), 36))
                    .append(types.getPrimary()?.getType())
                    .append(StringDecoder.decode(byteArrayOf(), 190))
                    .append(types.getSecondary()?.getType())
                    .append(StringDecoder.decode(byteArrayOf(), 74))
                    .append(types.getTertiary()?.getType())
                    .append(StringDecoder.decode(byteArrayOf(), 86))
                    .append(types.getQuaternary()?.getType())
                    .toString()
            }

            val switchText = config?.getSwitches()?.let {
                TextCipher.decode(byteArrayOf(), 98) + it.getLevel()
            }

            val placements = config?.getPlacements()?.getItems()
            // A missing placement list counts as 0 rather than null, unlike most other parts of
            // this text.
            val placementCount = placements?.size ?: 0
            val placementText = StringDecoder.decode(byteArrayOf(), 101) + placementCount

            // Each interval falls back to -1 when the policy or its interval is missing, which
            // formatInterval shows as a placeholder.
            val firstInterval = formatInterval(policy?.getInterval() ?: -1L, StringDecoder.decode(byteArrayOf(), 60))
            val secondInterval = formatInterval(policy?.getSecondaryInterval() ?: -1L, TextCipher.decode(byteArrayOf(), 47))
            val thirdInterval = formatInterval(policy?.getTertiaryInterval() ?: -1L, StringDecoder.decode(byteArrayOf(), 52))

            // Both maximums default to 50 when the policy or the value is missing.
            val maxCount = config?.getPolicy()?.getMaxCount() ?: 50
            val store = PrefStore.getStore()
            val keys = PrefKeys
            val secondCount: Int? = store.getInt(keys.secondaryCounterKey()).blockingGet()
            // With a stored count of 7 and maxCount 50 this gives "<prefix>7(50)"; a missing count
            // gives "null(50)".
            val countText = StringDecoder.decode(byteArrayOf(), 5) + secondCount + "(" + maxCount + ")"

            val secondaryMax = config?.getPolicy()?.getSecondaryMaxCount() ?: 50
            val thirdStore = PrefStore.getStore()
            val thirdKey = keys.tertiaryCounterKey()
            val thirdCount: Int? = thirdStore.getInt(thirdKey).blockingGet()

            val name = config?.getPolicy()?.getName()
            val tag = config?.getPolicy()?.getTag()
            val group = config?.getPolicy()?.getGroup()
            val variant = config?.getPolicy()?.getVariant()
            val extraText = config?.getPolicy()?.getExtraSources()?.joinToString { it.toString() }

            // thirdCount and secondaryMax are shown in the same "count(max" form, here followed by
            // the next label instead of a closing parenthesis.
            val policyDetails = StringDecoder.decode(byteArrayOf(), 167) + name +
                StringDecoder.decode(byteArrayOf(), 71) + extraText +
                StringDecoder.decode(byteArrayOf(), 8) + thirdCount + "(" + secondaryMax +
                StringDecoder.decode(byteArrayOf(), 23) + tag +
                StringDecoder.decode(byteArrayOf(), 70) + variant +
                TextCipher.decode(byteArrayOf(), 67) + group

            // A missing config and a disabled config each return a fixed text; only an enabled
            // config shows the full assembled details.
            return if (config == null) {
                TextCipher.decode(byteArrayOf(), 228)
            } else if (!config.isEnabled()) {
                StringDecoder.decode(byteArrayOf(), 120)
            } else {
                // The order of these appends sets the order of sections in the subtitle, from the
                // three intervals through sources, policy, placements, types, switches, counts and
                // policy details.
                val builder = StringBuilder()
                BuilderOps.appendEntry(byteArrayOf(), 14, builder, firstInterval)
                BuilderOps.appendEntry(byteArrayOf(), 147, builder, secondInterval)
                BuilderOps.appendField(byteArrayOf(), 246, builder, thirdInterval)
                builder.append(StringDecoder.decode(byteArrayOf(), 136))
                builder.append(sourcesText)
                builder.append(StringDecoder.decode(byteArrayOf(), 121))
                builder.append(policyText)
                BuilderOps.appendField(byteArrayOf(), 206, builder, placementText)
                builder.append(TextCipher.decode(byteArrayOf(), 73))
                builder.append(typesText)
                builder.append(StringDecoder.decode(byteArrayOf(), 143))
                builder.append(switchText)
                BuilderOps.appendField(byteArrayOf(), 142, builder, countText)
                BuilderOps.appendField(byteArrayOf(), 246, builder, policyDetails)
                BuilderOps.appendAndBuild(byteArrayOf(), 180, builder)
            }
        }

        /**
         * Opens PolicyDialog over the host activity, returning silently when no activity can be
         * found.
         */
        override fun onItemClick(context: Context?, position: Int) {
            val fragmentActivity = context?.findActivity() ?: return
            val serviceSetting = PolicyDialog.create()
            val parentFragmentManager1 = fragmentActivity.supportFragmentManager

            serviceSetting.showSettingPage(parentFragmentManager1, TextCipher.decode(byteArrayOf(), 28)).subscribeBy(onNext = {
            })
        }
    }

    class ListSizeItem : SuspendLazyItem(StringDecoder.decode(byteArrayOf(), 178)) {
        override suspend fun subtitle(): CharSequence? {
            val data = ConfigRepository.getConfig()
            val entries = data?.getEntries()
            // A missing config, missing entries and an empty list all return the same fallback
            // text; otherwise the entry count is bracketed.
            if (entries == null || entries.isEmpty()) {
                return TextCipher.decode(byteArrayOf(), 81)
            }
            return (TextCipher.decode(byteArrayOf(), 134) + entries.size + "]")
        }
    }

    class StatusItem : SuspendLazyItem(TextCipher.decode(byteArrayOf(), 62)) {

        override suspend fun subtitle(): CharSequence? {
            val builder = StringBuilder()
            val state = RemoteConfig
            val builder1 = builder
                .append(if (state.isActive()) StringDecoder.decode(byteArrayOf(), 93) else TextCipher.decode(byteArrayOf(), 109))
                .append('[')
                .append(if (state.isReady()) 1 else 0)
                .append(TextCipher.decode(byteArrayOf(), 118))
            // Priority falls back to -1 when the config or policy is missing; active, ready and
            // priority 2 give "<active text>[1<separator>2]".
            val priority: Any = ConfigRepository.getConfig()?.getPolicy()?.getPriority() ?: -1
            return BuilderOps.appendValueAndClose(builder1, priority, ']')
        }

        override fun onItemClick(context: Context?, position: Int) {
            super.onItemClick(context, position)

            val fragmentActivity = context?.findActivity() ?: return
            val serviceSetting = StatusDialog.newInstance()
            val parentFragmentManager1 = fragmentActivity.supportFragmentManager

            serviceSetting.showSettingPage(parentFragmentManager1, StringDecoder.decode(byteArrayOf(), 150)).subscribeBy(onNext = {
            })
        }
    }

    class ListSizeItem2 : SuspendLazyItem(StringDecoder.decode(byteArrayOf(), 95)) {
        override suspend fun subtitle(): CharSequence? {
            val settings = AppSettings
            // Comparing getValue() with true treats a null value as false, so the first field is
            // always "true" or "false".
            return ("[" + (settings.getEnabledState().getValue() == true) +
                StringDecoder.decode(byteArrayOf(), 186) + settings.getCount() +
                TextCipher.decode(byteArrayOf(), 168) + RemoteConfig.getFlag() + "]")
        }

        override fun onItemClick(context: Context?, position: Int) {
            super.onItemClick(context, position)

            val fragmentActivity = context?.findActivity() ?: return

            val settingRoute = Router.getInstance()
            // ARouter resolves the path to an object; the safe cast means that when the route does
            // not resolve to an ItemListFragment2 nothing is shown.
            val serviceSetting = settingRoute.build(TextCipher.decode(byteArrayOf(), 73)).navigation() as? ItemListFragment2

            if (serviceSetting != null) {
                val parentFragmentManager1 = fragmentActivity.supportFragmentManager

                // Shown directly with show rather than showSettingPage, so no result stream is
                // involved for this row.
                serviceSetting.show(parentFragmentManager1, TextCipher.decode(byteArrayOf(), 103))
            }
        }
    }

    class ListSizeItem3 : SuspendLazyItem(TextCipher.decode(byteArrayOf(), 185)) {
        override suspend fun subtitle(): CharSequence? {
            // A null account or a null display name prints as "[null]".
            return "[" + AccountRepository.fetchAccount()?.getDisplayName() + "]"
        }

        override fun onItemClick(context: Context?, position: Int) {
            super.onItemClick(context, position)

            val fragmentActivity = context?.findActivity() ?: return
            val serviceSetting = AccountDialog.newInstance()
            val parentFragmentManager1 = fragmentActivity.supportFragmentManager

            serviceSetting.showSettingPage(parentFragmentManager1, TextCipher.decode(byteArrayOf(), 188)).subscribeBy(onNext = {
            })
        }
    }

    class RouteItem : SuspendLazyItem(TextCipher.decode(byteArrayOf(), 155)) {
        override suspend fun subtitle(): CharSequence? {
            // Brackets the current route from RouteState, with a null route printing as "null".
            return StringDecoder.decode(byteArrayOf(), 223) + RouteState.getCurrentRoute() + "]"
        }

        override fun onItemClick(context: Context?, position: Int) {
            super.onItemClick(context, position)
        }
    }

    class VersionInfoItem : SuspendLazyItem(StringDecoder.decode(byteArrayOf(), 37)) {
        override suspend fun subtitle(): CharSequence? {
            // Brackets the placement store's summary between a label and "]".
            return (TextCipher.decode(byteArrayOf(), 58) + PlacementStore.getInstance().getSummary() + "]")
        }

        override fun onItemClick(context: Context?, position: Int) {
            super.onItemClick(context, position)
        }
    }

    class DateItem : SuspendLazyItem(StringDecoder.decode(byteArrayOf(), 114)) {

        override suspend fun subtitle(): CharSequence? {
            // Any exception from reading the time, building the pattern or formatting yields an
            // empty value; SimpleDateFormat uses the default locale and time zone.
            val value = try {
                val data = RemoteConfig.getTime().blockingGet()
                val pattern = StringDecoder.decode(byteArrayOf(), 79)
                val format = SimpleDateFormat(pattern)
                format.format(Date(data))
            } catch (e: Exception) {
                ""
            }

            return (DateHelper.getName() + TextCipher.decode(byteArrayOf(), 103) + value + ")")
        }
    }

    class FeatureItem : SuspendLazyItem(TextCipher.decode(byteArrayOf(), 86)) {
        override suspend fun subtitle(): CharSequence? {
            // The mode text depends on whether SdkBridge reports it is initialized; the title and
            // a new ConfigSnapshot's string form follow it.
            val mode = if (SdkBridge.isInitialized()) {
                StringDecoder.decode(byteArrayOf(), 196)
            } else {
                TextCipher.decode(byteArrayOf(), 70)
            }
            val title = ConfigRepository.getConfig()?.getInfo()?.getTitle()
            val snapshot = ConfigSnapshot()
            val builder = BuilderOps.builderOf(mode)
                .append(StringDecoder.decode(byteArrayOf(), 62)).append(title)
                .append(StringDecoder.decode(byteArrayOf(), 69)).append(snapshot)
            return BuilderOps.appendAndBuild(byteArrayOf(), 220, builder)
        }
    }

    class TimestampItem : SuspendLazyItem(StringDecoder.decode(byteArrayOf(), 44)) {
        /**
         * Computed once per row instance and shared by every placement key built in loadTimestamp.
         */
        private val keyPrefix = TextCipher.decode(byteArrayOf(), 90)

        /**
         * The key joins the prefix with the placement id, and 0L is returned when nothing is
         * stored for that key.
         */
        private fun loadTimestamp(placement: Placement): Single<Long> {
            return PrefStore.getStore()
                .getLong(PrefStore.buildKey(keyPrefix, placement.getId()), 0L)
        }

        override suspend fun subtitle(): CharSequence? {
            // A missing placement list returns early with one text, and a disabled list with
            // another, before any timestamp is read.
            val itemList = ConfigRepository.getConfig()?.getPlacements()
                ?: return StringDecoder.decode(byteArrayOf(), 124)
            if (!itemList.isEnabled()) {
                return TextCipher.decode(byteArrayOf(), 95)
            }

            var itemTimesString: String? = null
            val items = itemList.getItems()
            if (items != null) {
                val itemTimes = items.map { item ->
                    val name = item.getId()
                    val kind = item.getKind()
                    // Two known kinds are replaced by fixed labels; any other kind is shown as it
                    // is.
                    val time = if (kind == StringDecoder.decode(byteArrayOf(), 227)) {
                        StringDecoder.decode(byteArrayOf(), 128)
                    } else if (kind == StringDecoder.decode(byteArrayOf(), 39)) {
                        StringDecoder.decode(byteArrayOf(), 195)
                    } else {
                        item.getKind()
                    }
                    // Each placement's timestamp read blocks the current thread, one read per
                    // item.
                    val stored = loadTimestamp(item).blockingGet()

                    // Stored values above 1000 select the first text; the 0 default for a missing
                    // key selects the second, so id "a" of an unlisted kind "k" with no stored
                    // time gives "a:k:<second text>".
                    name + ":" + time + ":" + if (stored > 1000L) {
                        TextCipher.decode(byteArrayOf(), 182)
                    } else {
                        TextCipher.decode(byteArrayOf(), 169)
                    }
                }

                // joinToString uses its default ", " separator; when getItems() returns null the
                // result reads "[null]".
                itemTimesString = itemTimes.joinToString { it }
            }
            return ("[" + itemTimesString + "]")
        }
    }

    class AsyncItem : SuspendLazyItem(TextCipher.decode(byteArrayOf(), 80)) {
        override suspend fun subtitle(): CharSequence? {
            // runCatching turns any exception from either SdkBridge getter into a fallback text,
            // so the row still renders.
            val version = runCatching { SdkBridge.getVersion() }.getOrElse { TextCipher.decode(byteArrayOf(), 230) }
            val versionCode = runCatching { SdkBridge.getBuildNumber() }.getOrElse { TextCipher.decode(byteArrayOf(), 33) }

            // Calling toString on the nullable chain yields the text "null" when the config, info
            // or label is missing.
            val value = ConfigRepository.getConfig()?.getInfo()?.getLabel().toString()

            val builder = BuilderOps.builderOf(version)
            BuilderOps.appendEntry(byteArrayOf(), 90, builder, versionCode)
            return builder.append(StringDecoder.decode(byteArrayOf(), 236)).append(value).append(']').toString()
        }
    }
}
