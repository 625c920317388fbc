package app.analytics2;

import app.assets.crypto.Logger;
import app.assets.crypto.Prefs;
import ads.splash.SplashAdManager;
import app.sdk.core.ads.wrapper.SdkWrapper;
import app.text.format.impl.DecodedAppender;
import app.util.text.codec.impl.TextDecoder;
import app.singleton.SingletonBase;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.startup.StartupHook;
import com.strings.codec.StringDecoder;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.xml.sax.SAXException;

public class AnalyticsManager extends SingletonBase {
    private static final List<String> initClassNames = new ArrayList<String>();
    private static final List<String> secondaryClassNames = new ArrayList<String>();

    private boolean initialized = false;
    private Application mApplication = null;

    private int mActiveFlag = 0;

    public static AnalyticsManager getInstance() {
        return (AnalyticsManager) SingletonBase.getInstance(AnalyticsManager.class);
    }

    private final List<ListObserver> plugins = new ArrayList<ListObserver>();

    private void loadClasses() {
        for (String name : initClassNames) {
            loadClass(name);
        }
    }

    private void loadConfigFromAssets() {
        initClassNames.clear();
        secondaryClassNames.clear();

        if (mApplication == null) {
            return;
        }
        try {
            String assetDir = SdkWrapper.shared().resolveSingle(StringDecoder.decode(new byte[]{}, 130));
            Logger.info(TextDecoder.decode(new byte[]{}, 231), StringDecoder.decode(new byte[]{}, 24) + assetDir);
            String[] files = mApplication.getAssets().list(assetDir);
            if (files != null && files.length > 0) {
                for (String fileName : files) {
                    if (fileName.endsWith(TextDecoder.decode(new byte[]{}, 191))) {
                        InputStream inputStream = mApplication.getAssets().open(assetDir + StringDecoder.decode(new byte[]{}, 65)
                                + fileName);
                        Element rootElement = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(inputStream).getDocumentElement();
                        if (rootElement != null) {
                            Element initClass = (Element) rootElement.getElementsByTagName(StringDecoder.decode(new byte[]{}, 148)).item(0);
                            if (initClass != null && !initClassNames.contains(initClass.getTextContent())) {
                                initClassNames.add(initClass.getTextContent());
                            }
                            Element depClass = (Element) rootElement.getElementsByTagName(TextDecoder.decode(new byte[]{}, 32)).item(0);
                            if (depClass != null && !secondaryClassNames.contains(depClass.getTextContent())) {
                                secondaryClassNames.add(depClass.getTextContent());
                            }
                        }
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        } catch (SAXException e) {
            e.printStackTrace();
        }
    }

    private boolean loadClass(String className) {
        if (className == null) return false;
        Logger.debug(StringDecoder.decode(new byte[]{}, 134), className);
        try {
            Class<?> mainClazz = ListObserver.class;
            Class<?> clazz = Class.forName(className);
            if (mainClazz.isAssignableFrom(clazz)) {
                ListObserver bridge = (ListObserver) clazz.newInstance();
                if (bridge.init(mApplication)) {
                    plugins.add(bridge);
                }
                return true;
            } else if (AppModule.class.isAssignableFrom(clazz)) {
                AppModule appModule = (AppModule) clazz.newInstance();
                appModule.shouldInit(mApplication);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public void activityOnActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        for (ListObserver manager : plugins) {
            manager.onActivityResult(activity, requestCode, resultCode, data);
        }
    }

    public void activityOnCreate(Activity activity) {
        for (ListObserver manager : plugins) {
            manager.onCreate(activity);
        }
        Logger.info(StringDecoder.decode(new byte[]{}, 19), TextDecoder.decode(new byte[]{}, 147));

        EventManager.getShared().resumeAll();
    }

    public void activityOnDestroy(Activity activity) {
        for (ListObserver manager : plugins) {
            manager.onDestroy(activity);
        }
        EventManager.getShared().onActivityResumed(activity);
    }

    public void activityOnPause(Activity activity) {
        for (ListObserver manager : plugins) {
            manager.onPause(activity);
        }
        Logger.info(TextDecoder.decode(new byte[]{}, 195), TextDecoder.decode(new byte[]{}, 213));
        EventManager.getShared().stopAll();
    }

    public void activityOnResume(Activity activity) {
        for (ListObserver manager : plugins) {
            manager.onResume(activity);
        }
        Logger.info(TextDecoder.decode(new byte[]{}, 2), StringDecoder.decode(new byte[]{}, 237));

        EventManager.getShared().pauseAll();
    }

    public void applicationAttachBaseContext(Application application, Context base) {
        mApplication = application;
        Logger.info(StringDecoder.decode(new byte[]{}, 206), TextDecoder.decode(new byte[]{}, 186));
    }

    public void applicationOnCreate(Application application) {
        mApplication = application;

        loadConfigFromAssets();
        // load platform bridge
        for (String name : secondaryClassNames) {
            loadClass(name);
        }

        Logger.info(TextDecoder.decode(new byte[]{}, 247), TextDecoder.decode(new byte[]{}, 76)
                + secondaryClassNames.size()
                + StringDecoder.decode(new byte[]{}, 4)
                + initClassNames.size());
    }

    public void event(String eventId, String label) {
        for (ListObserver manager : plugins) {
            manager.event(getApplication(), eventId, label);
        }
    }

    public void event(String eventId, HashMap<String, String> attributes) {
        StringBuilder builder = new StringBuilder();
        DecodedAppender.append(new byte[]{}, 110, builder, eventId);
        Logger.info(TextDecoder.decode(new byte[]{}, 64), builder.append(TextDecoder.decode(new byte[]{}, 66)).append(attributes.toString()).toString());
        HashMap<String, String> map = new HashMap<>();
        try {
            if (attributes.size() > 0)
                map.putAll(attributes);
            for (ListObserver manager : plugins) {
                manager.event(getApplication(), eventId, new HashMap<>(map));
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        EventManager.getShared().event(eventId, map);

        Analytics.getInstance().recordEvent(eventId, map);
    }

    public void init() {
        Logger.info(StringDecoder.decode(new byte[]{}, 247), TextDecoder.decode(new byte[]{}, 103));
        if (initialized) return;
        initialized = true;

        StartupHook.run();

        loadClasses();

        EventManager.getShared().init();

    }

    /**
     * 设置指定事件回调
     */
    public void setAppointEventListener(Analytics.EventCallback eventListener) {
        Analytics.getInstance().addListener(eventListener);
    }

    /**
     * 获取所有注册事件是否触发
     */
    public boolean isQueryEventTrigger(String key) {
        return Analytics.getInstance().getBoolean(key);
    }

    public void registerMonitorEvent(ArrayList<String> event) {
        Analytics.getInstance().clearKeys(event);
    }

    /**
     * 获取key的最新时间
     */
    public long queryEventTriggerNewTime(String key) {
        return Analytics.getInstance().getLong(key);
    }

    /**
     * 获取某广告类型广告展示次数
     */
    public int queryAdTypeDisPlayCount(String key) {
        return Analytics.getInstance().getInt(key);
    }

    /**
     * 获取某广告类型广告展示（过滤广告类型）次数
     */
    public int queryAdTypeDisPlayIgnoreAdOutsideCount(String key) {
        return Analytics.getInstance().getCounter(key);
    }

    /**
     * 付费统计
     */
    public void pay(double cashAmount, double acountAmount, int payType) {
        for (ListObserver manager : plugins) {
            manager.pay(cashAmount, acountAmount, payType);
        }
    }

    public void pay(double cashAmount, String iap, int iapCount, double virtualCoinAmount, int reason) {
        for (ListObserver manager : plugins) {
            manager.pay(cashAmount, iap, iapCount, virtualCoinAmount, reason);
        }
    }

    public void setActiveFlag(int flag){
        mActiveFlag = flag;
        EventManager.getShared().saveProgress(mActiveFlag);
    }

    public int getActiveFlag(){
        try{
            String aFlag = SplashAdManager.getInstance().getString(TextDecoder.decode(new byte[]{}, 169));
            if(false == TextUtils.isEmpty(aFlag)){

                int a = Integer.parseInt(aFlag);
                EventManager.getShared().saveProgress(a);
                return a;

            }else{
                return Prefs.getInt(TextDecoder.decode(new byte[]{}, 103),0);
            }

        }catch (Throwable e)
        {
            e.printStackTrace();
            Logger.debug(StringDecoder.decode(new byte[]{}, 191),TextDecoder.decode(new byte[]{}, 150)+e);
            return mActiveFlag;
        }

    }

    public Application getApplication() {
        return mApplication;
    }


}
