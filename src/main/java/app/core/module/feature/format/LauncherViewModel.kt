package app.core.module.feature.format

import android.view.View

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope

import app.main.core.AppSession
import app.common.lib.base.ext.findRouterHost
import app.common.lib.base.ext.showToastText
import app.mvvm.lifecycle.BaseViewModel
import app.module.settings.value.provider.ServiceProxy
import app.feature.recents.core.CacheManager
import EvreZa.ILiI1IILL.ILlI1I1Ill1IL.IL1LLLii.ILllllliILi.ILlI1I1Ill1IL.SessionStore
import com.text.cipher.TextCipher

import io.reactivex.rxjava3.kotlin.subscribeBy

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LauncherViewModel : BaseViewModel() {
    private val readyFlag = ObservableField<Boolean>()

    fun launchInScope() {
        viewModelScope.launch {
            val adLoad = SessionStore.getInstance()
            adLoad.load(true)
            context.showToastText(TextCipher.decode(byteArrayOf(), 47))
        }
    }

    fun getReadyFlag(): ObservableField<Boolean> {
        return readyFlag
    }

    fun onViewClicked(view: View) {
        view.context.findRouterHost()?.let { activity ->
            val listObserver = AssetBrowserFragment.create()
            listObserver.show(activity.supportFragmentManager, TextCipher.decode(byteArrayOf(), 44))
                .subscribeBy { }
        }
    }

    fun resetState() {
        ServiceProxy.onPause()
    }

    suspend fun setReadyState() {
        withContext(Dispatchers.IO) {
            val mayRun = CacheManager.shouldRun()
            getReadyFlag().set(mayRun)
        }
    }

    fun syncSettings() {
        val ready = readyFlag.get() ?: false
        if (CacheManager.shouldRun() != ready){
            CacheManager.ensureMarker(ready)
        }
        AppSession.getInstance().setEnabled(ready)
    }
}
