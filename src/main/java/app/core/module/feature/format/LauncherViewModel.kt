/*
 * Backs a launcher screen by keeping an observable ready flag in step with CacheManager.
 * setReadyState loads the flag off the main thread, and syncSettings writes it back to
 * CacheManager and AppSession. Other methods fetch ads and then show a toast, open a picker
 * fragment on click, and pause ServiceProxy. Call setReadyState before syncSettings, since an
 * unset flag is read as false.
 */
package app.core.module.feature.format

import android.view.View

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope

import app.main.core.AppSession
import app.coroutine.intrinsics.ToastKt
import app.mvvm.lifecycle.BaseViewModel
import app.module.settings.value.provider.ServiceProxy
import app.feature.recents.core.CacheManager
import EvreZa.ILiI1IILL.ILlI1I1Ill1IL.IL1LLLii.ILllllliILi.ILlI1I1Ill1IL.AdLoadManager
import com.text.cipher.TextCipher

import io.reactivex.rxjava3.kotlin.subscribeBy

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LauncherViewModel : BaseViewModel() {
    private val readyFlag = ObservableField<Boolean>()

    fun launchInScope() {
        viewModelScope.launch {
            val adLoad = AdLoadManager.getInstance()
            // The fetch runs on the IO dispatcher, so the toast is shown only after it returns.
            withContext(Dispatchers.IO) { adLoad.fetch() }
            ToastKt.showToastText(context, TextCipher.decode(byteArrayOf(), 47))
        }
    }

    fun getReadyFlag(): ObservableField<Boolean> {
        return readyFlag
    }

    fun onViewClicked(view: View) {
        // If no activity host is found for the view's context, nothing is shown.
        ToastKt.findRouterHost(view.context, null)?.let { activity ->
            val listObserver = AssetBrowserFragment.create()
            listObserver.showForResult(activity.supportFragmentManager, TextCipher.decode(byteArrayOf(), 44))
                .subscribeBy { }
        }
    }

    fun resetState() {
        ServiceProxy.INSTANCE.onPause()
    }

    suspend fun setReadyState() {
        withContext(Dispatchers.IO) {
            val mayRun = CacheManager.INSTANCE.shouldRun()
            getReadyFlag().set(mayRun)
        }
    }

    fun syncSettings() {
        // A null flag counts as false, and the marker is rewritten only when CacheManager
        // disagrees with the flag.
        val ready = readyFlag.get() ?: false
        if (CacheManager.INSTANCE.shouldRun() != ready){
            CacheManager.INSTANCE.ensureMarker(ready)
        }
        AppSession.getInstance().setDebug(ready)
    }
}
