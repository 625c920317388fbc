/*
 * Base class for ad platform adapters. It holds one agent per ad format plus an init agent, all
 * null until a subclass assigns them, and routes load, show, close and timeout-clear requests for
 * an AdSlot to the agent that matches the slot's type string. Loading is deferred on the main
 * handler while the init agent exists but is not enabled, re-checking every 2000 ms, or by a
 * configured number of seconds. A type that matches no branch is reported through adSlot.onError.
 * A matching type whose agent is null is silently skipped.
 */
package ad.manager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import ads.nativead.view.NativeAd;
import app.assets.crypto.Logger;
import app.assets.crypto.MainHandler;
import app.state.lifecycle.Dispatcher2;
import app.state.lifecycle.LifecycleHandler;
import app.state.lifecycle.PhaseHandler;
import app.state.lifecycle.ResultHandler;
import app.state.lifecycle.DispatchHandler;
import app.state.lifecycle.StepHandler;
import app.util.text.codec.bytes.ByteDecoder;
import com.strings.codec.StringDecoder;

/**
 * 所有广告平台继承子类的基类
 */
public abstract class BaseAdAdapter {
    // 日志标签
    public String TAG = getLogTag();
    
    // 初始化管理器
    public Dispatcher2 baseInitAgent;
    // 横幅广告管理器
    public ResultHandler baseBannerAgent;
    // 信息广告管理器
    public LifecycleHandler baseMsgAgent;
    // 激励视频广告管理器
    public PhaseHandler baseRewardVideoAgent;
    // 开屏广告管理器
    public DispatchHandler baseSplashAgent;
    // 插屏广告管理器
    public StepHandler baseIntersitialAgent;
    
    // 延迟加载广告时间
    private int delayLoadAdTime = 0;
    
    /**
     * 构造函数
     */
    public BaseAdAdapter() {
        // Every agent starts null, so each routing method skips its branch without error until a
        // subclass assigns the agent.
        baseInitAgent = null;
        baseBannerAgent = null;
        baseMsgAgent = null;
        baseRewardVideoAgent = null;
        baseSplashAgent = null;
        baseIntersitialAgent = null;
    }
    
    /**
     * 获取日志标签
     */
    public String getLogTag() {
        // The tag is built from BaseAdAdapter itself, not the runtime class, so subclasses that
        // don't override this share one tag. The TAG field initializer calls this method during
        // construction.
        return BaseAdAdapter.class.getSimpleName();
    }
    
    /**
     * 获取设置的延迟加载广告时间
     */
    public int getDelayLoadAdTime() {
        // The value is in seconds, because loadAD multiplies it by 1000. A value of 0 means no
        // configured wait once the init agent is absent or enabled.
        return delayLoadAdTime;
    }
    
    /**
     * 设置延迟加载广告时间
     */
    public void setDelayLoadAdTime(int delayLoadAdTime) {
        // Only read when loadAD runs, so a change affects later loads, not ones already posted.
        this.delayLoadAdTime = delayLoadAdTime;
    }
    
    /**
     * 应用程序附加基础上下文
     */
    public void applicationAttachBaseContext(Application application, Context base) {
    }
    
    /**
     * 应用程序创建
     */
    public void applicationOnCreate(Application application) {
    }
    
    /**
     * 获取原生广告
     */
    public NativeAd getNativeAd(AdSlot adSlot) {
        // By default there is no native ad; subclasses override this to supply one.
        return null;
    }
    
    /**
     * 初始化
     */
    public boolean init(Activity activity) {
        // By default this reports success without doing any work.
        return true;
    }
    
    /**
     * 加载广告资源
     */
    public void loadAdSource(AdSource adSource) {
        Dispatcher2 dispatcher2;
        // The init agent runs only when it exists and is not yet enabled; when it is null or
        // enabled, this method does nothing.
        if (baseInitAgent != null && !baseInitAgent.enabled) {
            dispatcher2 = baseInitAgent;
            // Both callback outcomes are ignored here, so success or failure triggers nothing in
            // this class.
            dispatcher2.process(adSource, new Dispatcher2.Callback2() {
                @Override
                public void onSuccess() {
                }
                
                @Override
                public void onFailure() {
                }
            });
        }
    }
    
    /**
     * 恢复
     */
    public void onResume() {
    }
    
    /**
     * 暂停
     */
    public void onPause() {
    }
    
    /**
     * 销毁
     */
    public void onDestroy() {
    }
    
    /**
     * 处理返回键
     */
    public boolean onBackPressed() {
        // Returning false means the back press is not consumed by the adapter.
        return false;
    }
    
    /**
     * 加载和显示广告
     */
    public void loadAndShowAD(AdSlot adSlot) {
    }
    
    /**
     * 加载广告
     */
    public void loadAD(AdSlot adSlot) {
        Logger.debug(TAG, StringDecoder.decode(new byte[]{}, 90) + adSlot.getType());
        final String adType = adSlot.getType();
        
        // 判断是否需要延迟加载
        if ((baseInitAgent == null || baseInitAgent.enabled) && delayLoadAdTime == 0) {
            dispatchAd(adType, adSlot);
        } else {
            Logger.debug(TAG, adSlot.getSlotName() + StringDecoder.decode(new byte[]{}, 59) + adSlot.getType());
            long delay;
            // Waiting for init takes precedence over the configured delay. With a not-enabled init
            // agent the wait is a fixed 2000 ms even if delayLoadAdTime is 5.
            if (baseInitAgent != null && !baseInitAgent.enabled) {
                delay = 2000L;
            } else {
                // For example, delayLoadAdTime 3 gives 3 * 1000 = 3000 ms.
                delay = delayLoadAdTime * 1000;
            }
            MainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Re-checks on the main handler. If init is still not enabled, loadAD recurses
                    // and posts again after 2000 ms, so polling repeats until it is enabled.
                    // Otherwise the code dispatches directly, so the configured delay is applied
                    // only once.
                    if (baseInitAgent != null && !baseInitAgent.enabled) {
                        loadAD(adSlot);
                    } else {
                        dispatchAd(adType, adSlot);
                    }
                }
            }, delay);
        }
    }
    
    /**
     * 分发广告
     */
    private void dispatchAd(String adType, AdSlot adSlot) {
        // Equality checks run in order and the first match wins. Ten branches cover eleven keys,
        // and the two keys in the seventh branch both go to baseMsgAgent.onPause.
        if (adType.equals(ByteDecoder.decode(new byte[]{}, 209))) {
            if (baseMsgAgent != null) {
                baseMsgAgent.onRestart(adSlot);
            }
        } else if (adType.equals(ByteDecoder.decode(new byte[]{}, 25))) {
            if (baseMsgAgent != null) {
                baseMsgAgent.onStop(adSlot);
            }
        } else if (adType.equals(StringDecoder.decode(new byte[]{}, 78))) {
            if (baseIntersitialAgent != null) {
                baseIntersitialAgent.onStop(adSlot);
            }
        } else if (adType.equals(StringDecoder.decode(new byte[]{}, 115))) {
            if (baseSplashAgent != null) {
                baseSplashAgent.onStop(adSlot);
            }
        } else if (adType.equals(StringDecoder.decode(new byte[]{}, 80))) {
            if (baseMsgAgent != null) {
                baseMsgAgent.onDestroy(adSlot);
            }
        } else if (adType.equals(StringDecoder.decode(new byte[]{}, 60))) {
            if (baseRewardVideoAgent != null) {
                baseRewardVideoAgent.onStart(adSlot);
            }
        } else if (adType.equals(StringDecoder.decode(new byte[]{}, 230))
                || adType.equals(StringDecoder.decode(new byte[]{}, 252))) {
            if (baseMsgAgent != null) {
                baseMsgAgent.onPause(adSlot);
            }
        } else if (adType.equals(StringDecoder.decode(new byte[]{}, 14))) {
            if (baseBannerAgent != null) {
                baseBannerAgent.onStart(adSlot);
            }
        } else if (adType.equals(ByteDecoder.decode(new byte[]{}, 187))) {
            if (baseIntersitialAgent != null) {
                baseIntersitialAgent.onPause(adSlot);
            }
        } else if (adType.equals(ByteDecoder.decode(new byte[]{}, 98))) {
            if (baseMsgAgent != null) {
                baseMsgAgent.onSaveState(adSlot);
            }
        } else {
            // A type matching no branch is reported back to the slot with an empty first argument
            // instead of being dropped.
            adSlot.onError("", ByteDecoder.decode(new byte[]{}, 233));
        }
    }
    
    /**
     * 开屏广告
     */
    public void openSplash(String splashAdId, String appId, String token, String type) {
        if (baseSplashAgent != null) {
            // The splash agent receives the current init agent reference before starting. It is
            // reassigned on every call, so it reflects any later change to baseInitAgent.
            baseSplashAgent.handler = baseInitAgent;
            DispatchHandler splashHandler = baseSplashAgent;
            splashHandler.startWith(splashAdId, appId, token, type);
        } else {
            // Without a splash agent, only an error is logged; the caller gets no callback.
            Logger.error(TAG, ByteDecoder.decode(new byte[]{}, 150));
        }
    }
    
    /**
     * 显示广告
     */
    public void openAD(AdSlot adSlot, AdDataSource adDataSource) {
        Logger.debug(TAG, ByteDecoder.decode(new byte[]{}, 21) + adSlot.getType());
        final String adType = adSlot.getType();
        
        // Only the splash and banner branches receive adDataSource; the interstitial and reward
        // video branches work from the slot alone.
        if (adType.equals(ByteDecoder.decode(new byte[]{}, 5))) {
            if (baseSplashAgent != null) {
                baseSplashAgent.onPause(adSlot, adDataSource);
            }
        } else if (adType.equals(StringDecoder.decode(new byte[]{}, 212))) {
            if (baseIntersitialAgent != null) {
                baseIntersitialAgent.onSaveState(adSlot);
            }
        } else if (adType.equals(StringDecoder.decode(new byte[]{}, 244))) {
            if (baseIntersitialAgent != null) {
                baseIntersitialAgent.onDestroy(adSlot);
            }
        } else if (adType.equals(StringDecoder.decode(new byte[]{}, 96))) {
            if (baseBannerAgent != null) {
                baseBannerAgent.onStop(adSlot, adDataSource);
            }
        } else if (adType.equals(ByteDecoder.decode(new byte[]{}, 93))) {
            if (baseRewardVideoAgent != null) {
                baseRewardVideoAgent.onStop(adSlot);
            }
        } else if (adType.equals(StringDecoder.decode(new byte[]{}, 202))) {
            // 该类型不在此处显示
        } else {
            // A type matching none of the six branches is reported through the slot; the one
            // branch with no body matches and does nothing, so it raises no error.
            adSlot.onError("", ByteDecoder.decode(new byte[]{}, 242));
        }
    }
    
    /**
     * 关闭广告
     */
    public void closeAD(AdSlot adSlot) {
        Logger.debug(TAG, StringDecoder.decode(new byte[]{}, 150) + adSlot.getType());
        String adType = adSlot.getType();
        // The splash branch calls onResume with no slot argument, unlike the other close branches.
        if (adType.equals(ByteDecoder.decode(new byte[]{}, 139))) {
            if (baseSplashAgent != null) {
                baseSplashAgent.onResume();
            }
        } else if (adType.equals(ByteDecoder.decode(new byte[]{}, 248))) {
            if (baseIntersitialAgent != null) {
                baseIntersitialAgent.onResume(adSlot);
            }
        } else if (adType.equals(ByteDecoder.decode(new byte[]{}, 181))) {
            if (baseRewardVideoAgent != null) {
                baseRewardVideoAgent.onResume(adSlot);
            }
        } else if (adType.equals(ByteDecoder.decode(new byte[]{}, 169))) {
            if (baseIntersitialAgent != null) {
                baseIntersitialAgent.onStart(adSlot);
            }
        } else if (adType.equals(ByteDecoder.decode(new byte[]{}, 180))) {
            if (baseBannerAgent != null) {
                baseBannerAgent.onResume(adSlot);
            }
        } else {
            // An unmatched type in close is reported to the slot the same way as in load and show.
            adSlot.onError("", StringDecoder.decode(new byte[]{}, 4));
        }
    }
    
    /**
     * 从广告槽清除计时器
     */
    public void clearTimeOutAd(AdSlot adSlot) {
        Logger.debug(TAG, ByteDecoder.decode(new byte[]{}, 72) + adSlot.getType());
        String adType = adSlot.getType();
        // Each branch removes the entry keyed by the slot id from the agent for that format. Eight
        // keys map to the message agent and two to the interstitial agent.
        if (adType.equals(ByteDecoder.decode(new byte[]{}, 229))) {
            if (baseSplashAgent != null) {
                baseSplashAgent.removeEntry(adSlot.getSlotId());
            }
        } else if (adType.equals(ByteDecoder.decode(new byte[]{}, 75))) {
            if (baseRewardVideoAgent != null) {
                baseRewardVideoAgent.removeEntry(adSlot.getSlotId());
            }
        } else if (adType.equals(StringDecoder.decode(new byte[]{}, 97))
                || adType.equals(StringDecoder.decode(new byte[]{}, 88))
                || adType.equals(ByteDecoder.decode(new byte[]{}, 225))
                || adType.equals(StringDecoder.decode(new byte[]{}, 146))
                || adType.equals(StringDecoder.decode(new byte[]{}, 225))
                || adType.equals(ByteDecoder.decode(new byte[]{}, 110))
                || adType.equals(ByteDecoder.decode(new byte[]{}, 242))
                || adType.equals(ByteDecoder.decode(new byte[]{}, 21))) {
            if (baseMsgAgent != null) {
                baseMsgAgent.removeEntry(adSlot.getSlotId());
            }
        } else if (adType.equals(StringDecoder.decode(new byte[]{}, 167))
                || adType.equals(ByteDecoder.decode(new byte[]{}, 156))) {
            if (baseIntersitialAgent != null) {
                baseIntersitialAgent.removeEntry(adSlot.getSlotId());
            }
        } else if (adType.equals(StringDecoder.decode(new byte[]{}, 25))) {
            if (baseBannerAgent != null) {
                baseBannerAgent.removeEntry(adSlot.getSlotId());
            }
        } else {
            // A type with no timer mapping is reported to the slot instead of being ignored.
            adSlot.onError("", StringDecoder.decode(new byte[]{}, 239));
        }
    }
    
    /**
     * 获取广告平台名称
     */
    public abstract String getName();
    
    /**
     * 检查广告
     */
    public abstract void checkAD(AdSlot adSlot);
}
