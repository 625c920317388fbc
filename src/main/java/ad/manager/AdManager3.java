package ad.manager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ads.nativead.view.BaseNativeAd;
import app.ad.core.manager.BaseBindingFragment;
import app.ad.image.ImageUtils;
import app.sdk.ads.util.NativeAdHelper;
import app.singleton.SingletonBase;
import app.assets.crypto.FileUtil;
import app.assets.crypto.Logger;
import app.assets.crypto.MainHandler;
import app.assets.crypto.StringCodec;
import app.sdk.core.base.view.ViewUtils;
import app.sdk.core.config.flags.VerboseFlag;
import ad.sdk.bridge.AppHost;
import app.sdk.core.ads.wrapper.SdkWrapper;
import app.util.strings.builder.TextBuilder;
import adsdk.text.codec.strings.StringTable;

import com.adsdk.bridge.AdBridge;
import com.almighty.expert.R;
import com.strings.codec.StringDecoder;
import com.talnotro.DeviceInfoUtils;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdManager3 extends SingletonBase {
    private boolean iconDialog;
    private ADInitListener adInitListener;
    private HashMap<String, Boolean> initStates = new HashMap<>();
    private final ArrayList<BaseBindingFragment> renders = new ArrayList<>();
    private JSONArray blockedKeywords = null;
    private View dialogView;
    private List<AdParamCallback> paramCallbacks = new ArrayList();
    private int activeCount = 0;
    private boolean timedOut = false;
    private long startTime = 0;
    private boolean awakenPending = false;
    private int dialogAdCount = 0;

    public interface AdParamCallback {
        void onClicked(AdSlot slot);

        void onOpenResult(AdSlot slot, AdOpenState openState, AdError err);

        void onNativeLoaded(AdSlot slot);

        void onStatusChanged(AdSlot slot, int status);
    }

    private void loadConfig(Context context) {
        StringBuilder builder = TextBuilder.builderOf(SdkWrapper.shared().resolveSingle(StringTable.decode(new byte[]{}, 18)));
        String pureBase64 = FileUtil.readAsset(TextBuilder.builderOf(TextBuilder.finishWithSuffix(new byte[]{}, 114, builder))
                .append(SdkWrapper.shared().resolveSingle(StringDecoder.decode(new byte[]{}, 81))).toString(), context);
        Logger.d(StringDecoder.decode(new byte[]{}, 66), TextBuilder.joinWithLabel(new byte[]{}, 248, new StringBuilder(), pureBase64));
        if (TextUtils.isEmpty(pureBase64)) {
            return;
        }
        String decodedBase64 = StringCodec.decode(pureBase64);
        String tag = StringTable.decode(new byte[]{}, 106);
        try {
            Logger.d(tag, StringTable.decode(new byte[]{}, 147) + decodedBase64);
            JSONObject jsonObject = new JSONObject(decodedBase64);
            if (jsonObject.has(StringDecoder.decode(new byte[]{}, 73))) {
                this.blockedKeywords = jsonObject.getJSONArray(StringDecoder.decode(new byte[]{}, 58));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private boolean isClassAllowed(String className) {
        StringBuilder sb = new StringBuilder();
        String logMsg = TextBuilder.joinWithTag(new byte[]{}, 194, sb, className);
        Logger.d(StringTable.decode(new byte[]{}, 45), logMsg);
        if (!TextUtils.isEmpty(className) && this.blockedKeywords != null) {
            for (int i = 0; i < this.blockedKeywords.length(); i++) {
                try {
                    String lowerCase = className.toLowerCase();
                    String strLowerCase = this.blockedKeywords.getString(i).toLowerCase();
                    if (!TextUtils.isEmpty(strLowerCase) && (lowerCase.contains(strLowerCase) || strLowerCase.contains(lowerCase))) {
                        return false;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return true;
        }
        return true;
    }

    private void scheduleOpenAD(final AdSlot slot) {
        if (!TextUtils.equals(slot.getSource(), StringDecoder.decode(new byte[]{}, 74)) || TextUtils.equals(slot.getType(), StringDecoder.decode(new byte[]{}, 199))) {
            return;
        }
        final String adKey = slot.getLinkedKey();
        Logger.d(StringDecoder.decode(new byte[]{}, 30) + slot.getName(), StringTable.decode(new byte[]{}, 89) + adKey);
        StringBuilder finalKeyBuilder = new StringBuilder(adKey);
        if (!TextUtils.isEmpty(adKey) && !adKey.contains(StringTable.decode(new byte[]{}, 197))) {
            finalKeyBuilder.append(StringTable.decode(new byte[]{}, 88));
        }
        final String openAdKey = finalKeyBuilder.toString();
        Logger.d(StringTable.decode(new byte[]{}, 107) + slot.getName(), StringTable.decode(new byte[]{}, 240) + openAdKey);
        if (isADReady(openAdKey)) {
            String readyTag = StringDecoder.decode(new byte[]{}, 173) + slot.getName();
            StringBuilder readyBuilder = new StringBuilder();
            TextBuilder.appendLabel(new byte[]{}, 28, readyBuilder, adKey);
            Logger.d(readyTag, readyBuilder.append(StringTable.decode(new byte[]{}, 12)).toString());
            closeAD(adKey);
            MainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Logger.d(StringDecoder.decode(new byte[]{}, 72) + slot.getName(), StringDecoder.decode(new byte[]{}, 95) + openAdKey + StringDecoder.decode(new byte[]{}, 209));
                    AdManager3.this.openAD(openAdKey);
                }
            }, 1500L);
            return;
        }
        String notReadyTag = StringTable.decode(new byte[]{}, 143) + slot.getName();
        StringBuilder notReadyBuilder = new StringBuilder();
        TextBuilder.appendTag(new byte[]{}, 71, notReadyBuilder, openAdKey);
        Logger.d(notReadyTag, notReadyBuilder.append(StringTable.decode(new byte[]{}, 36)).toString());
    }

    public static AdManager3 getInstance() {
        return (AdManager3) SingletonBase.getInstance(AdManager3.class);
    }

    public void setIconDialog(boolean iconDialog) {
        this.iconDialog = iconDialog;
    }

    public void activityOnCreate(Activity activity) {
        AdManager.getInstance().activityOnCreate(activity);
    }

    public void activityOnDestory(Activity activity) {
        AdManager.getInstance().activityOnDestroy(activity);
    }

    public void activityOnPause(Activity activity) {
        AdManager.getInstance().activityOnPause(activity);
    }

    public void activityOnResume(Activity activity) {
        AdManager.getInstance().activityOnResume(activity);
    }

    public void activityOnStop(Activity activity) {
    }

    public void addADParamCallback(AdParamCallback callback) {
        this.paramCallbacks.add(callback);
    }

    public void addRender(BaseBindingFragment render) {
        this.renders.add(render);
    }

    public void applicationAttachBaseContext(Application application, Context base) {
        AdManager.getInstance().applicationAttachBaseContext(application, base);
    }

    public void applicationOnCreate(Application application) {
        AdManager.getInstance().applicationOnCreate(application);
        loadConfig(application);
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                if (!AdManager3.this.isClassAllowed(activity.getLocalClassName()) && AdManager3.this.awakenPending) {
                    AdManager3.this.awakenPending = false;
                }
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (AdManager3.this.activeCount == 0) {
                    AdManager3.this.awakenPending = false;
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                if (AdManager3.this.isClassAllowed(activity.getLocalClassName())) {
                    AdManager3.this.activeCount++;
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (AdManager3.this.activeCount > 0 && AdManager3.this.isClassAllowed(activity.getLocalClassName())) {
                    AdManager3.this.activeCount--;
                    if (AdManager3.this.activeCount == 0 && AdManager3.this.dialogAdCount == 0 && !AdManager3.this.iconDialog) {
                        AdManager3.this.awakenPending = true;
                    }
                }
            }
        });
    }

    public void changeStatus(AdSlot item) {
        if (this.paramCallbacks.size() > 0) {
            Iterator<AdParamCallback> it = this.paramCallbacks.iterator();
            while (it.hasNext()) {
                it.next().onStatusChanged(item, item.getStatus());
            }
        }
        String state = StringTable.decode(new byte[]{}, 130) + item.getStatus();
        Logger.d(StringDecoder.decode(new byte[]{}, 135), state);
        if (item.getStatus() == AdSlot.STATUS_CLOSED) {
            if (item.isDialog() && this.dialogAdCount > 0) {
                this.dialogAdCount--;
            }
            AdManager2.getInstance().release(item);
            Iterator<BaseBindingFragment> it2 = this.renders.iterator();
            while (true) {
                if (it2.hasNext()) {
                    BaseBindingFragment render = it2.next();
                    if (render == null || !item.isSameAd(render.getAdItem())) {
                    } else {
                        render.close();
                        return;
                    }
                } else {
                    return;
                }
            }
        } else if (item.getStatus() != AdSlot.STATUS_LOADED) {
        } else {
            AdManager2.getInstance().notifyCallbackClick(item);
            Iterator<BaseBindingFragment> it3 = this.renders.iterator();
            while (true) {
                if (it3.hasNext()) {
                    BaseBindingFragment render2 = it3.next();
                    if (render2 == null || item.getAdId() != render2.getAdId()) {
                    } else {
                        render2.setItemIfAbsent(item);
                        return;
                    }
                } else {
                    return;
                }
            }
        }
    }

    public void closeAD(BaseBindingFragment render) {
        if (render != null && render.getAdItem() != null) {
            AdManager.getInstance().closeSlot(render.getAdItem());
        }
    }

    public void closeAD(String adKey) {
        AdBridge.closeAd(adKey);
    }

    public void closeBanner() {
        closeBanner(false);
    }

    public void closeBanner(boolean isFinish) {
        AdBridge.closeBanner(isFinish ? 1 : 0);
    }

    public void closeMSGAD(AdSlot item) {
        AdManager.getInstance().closeSlot(item);
    }

    public Activity getActivity() {
        try {
            Class<?> holderClass = Class.forName(StringTable.decode(new byte[]{}, 185));
            Method instanceMethod = holderClass.getMethod(StringDecoder.decode(new byte[]{}, 221));
            Object holder = instanceMethod.invoke(null);
            Field recordsField = holderClass.getDeclaredField(StringTable.decode(new byte[]{}, 43));
            recordsField.setAccessible(true);
            Map records = (Map) recordsField.get(holder);
            for (Object record : records.values()) {
                Class recordClass = record.getClass();
                Field stateField = recordClass.getDeclaredField(StringDecoder.decode(new byte[]{}, 38));
                stateField.setAccessible(true);
                if (!stateField.getBoolean(record)) {
                    Field activityField = recordClass.getDeclaredField(StringTable.decode(new byte[]{}, 17));
                    activityField.setAccessible(true);
                    return (Activity) activityField.get(record);
                }
            }
            return null;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (NoSuchMethodException e2) {
            e2.printStackTrace();
            return null;
        } catch (IllegalAccessException e3) {
            e3.printStackTrace();
            return null;
        } catch (InvocationTargetException e4) {
            e4.printStackTrace();
            return null;
        } catch (NoSuchFieldException e5) {
            e5.printStackTrace();
            return null;
        }
    }

    public HashMap getInitState() {
        return this.initStates;
    }

    public AdSlot getReadyParam(String placementId) {
        String rjson = AdBridge.getAdParams(placementId, 0, 0, 0, 0, 0);
        if (rjson != null && rjson.length() > 0) {
            HashMap<String, String> params = ImageUtils.parseJsonToMap(rjson);
            AdSlot item = AdManager.getInstance().findAdByJson(rjson);
            if (item != null) {
                item.setParams(params);
            }
            return item;
        }
        return null;
    }

    public void init() {
        this.startTime = System.currentTimeMillis();
        AdSlot.setEvents(new SlotEvents(this));
        AdBridge.init();
    }

    public boolean isADLimit(String adKey) {
        return AdBridge.isAdLimit(adKey);
    }

    public boolean isADReady(String adKey) {
        if (DeviceInfoUtils.checkEnvironment() == 0) {
            Logger.d(StringTable.decode(new byte[]{}, 43), StringDecoder.decode(new byte[]{}, 49));
            return false;
        }
        return AdBridge.isAdReady(adKey);
    }

    public boolean isAdBeOpenInLevel(String adKey, int level) {
        return AdBridge.isAdOpenInLevel(adKey, level);
    }

    public boolean isDialogADShowing() {
        return this.dialogAdCount > 0;
    }

    public int loadAD(String adKey) {
        if (AdBridge.canLoadAd(adKey)) {
            return AdBridge.loadAd(adKey);
        }
        Logger.d(StringTable.decode(new byte[]{}, 105), StringDecoder.decode(new byte[]{}, 165));
        return -1;
    }

    public int loadAD(String adKey, int width, int height) {
        if (AdBridge.canLoadAd(adKey)) {
            return AdBridge.loadAdWithSize(adKey, width, height);
        }
        Logger.d(StringDecoder.decode(new byte[]{}, 213), StringTable.decode(new byte[]{}, 7));
        return -1;
    }

    public void loadAllAD() {
        AdBridge.loadAllAds();
    }

    public void onADReward(AdSlot item) {
        String type = item.getType();
        char c = 65535;
        int iHashCode = type.hashCode();
        if (iHashCode != 112202875) {
            if (iHashCode == 2027751386 && type.equals(StringTable.decode(new byte[]{}, 170))) {
                c = 0;
            }
        } else if (type.equals(StringDecoder.decode(new byte[]{}, 193))) {
            c = 1;
        }
        if (c != 0 && c != 1) {
            return;
        }
        VerboseFlag.setVerbose(true);
        ViewUtils.removeView(this.dialogView);
    }

    public void onClicked(AdSlot item) {
        if (item != null) {
            AdBridge.onAdClicked(item.getAdIndex());
            if (this.paramCallbacks.size() > 0) {
                Iterator<AdParamCallback> it = this.paramCallbacks.iterator();
                while (it.hasNext()) {
                    it.next().onClicked(item);
                }
            }
            Iterator<BaseBindingFragment> it2 = this.renders.iterator();
            while (true) {
                if (it2.hasNext()) {
                    BaseBindingFragment render = it2.next();
                    if (render == null || !item.isSameAd(render.getAdItem())) {
                    } else {
                        render.onClick();
                        break;
                    }
                } else {
                    break;
                }
            }
            AdManager2.getInstance().notifyClick(item);
            scheduleOpenAD(item);
            return;
        }
    }

    public void onDiscard(AdSlot item) {
        Iterator<AdParamCallback> it = this.paramCallbacks.iterator();
        while (it.hasNext()) {
            it.next().onStatusChanged(item, AdSlot.STATUS_DISCARDED);
        }
    }

    public void onLoadEnd(final int adId, final String adKey, final AdSlot item) {
        MainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                synchronized (AdManager3.this.renders) {
                    Iterator it = AdManager3.this.renders.iterator();
                    while (it.hasNext()) {
                        BaseBindingFragment render = (BaseBindingFragment) it.next();
                        if (render != null && render.getAdId() == adId) {
                            render.onItemReady(item);
                        }
                    }
                }
                AdManager2.getInstance().notifyCallbackReady(adKey);
            }
        }, 10L);
    }

    public void onLoadFail(AdSlot item, AdError error) {
        Iterator<BaseBindingFragment> it = this.renders.iterator();
        while (true) {
            if (it.hasNext()) {
                BaseBindingFragment render = it.next();
                if (render == null || !item.isSameAd(render.getAdItem())) {
                } else {
                    render.onAdResult(error);
                    break;
                }
            } else {
                break;
            }
        }
        AdManager2.getInstance().notifyCallbackError(item, error);
    }

    public void onNativeLoaded(AdSlot item) {
        if (this.paramCallbacks.size() > 0) {
            for (AdParamCallback paramCallback : this.paramCallbacks) {
                paramCallback.onNativeLoaded(item);
                if (item != null) {
                    NativeAdHelper.prepare(item);
                }
            }
        }
    }

    public void onRemoveFloatView(String type) {
        char c = 65535;
        int iHashCode = type.hashCode();
        if (iHashCode != 112202875) {
            if (iHashCode == 2027751386 && type.equals(StringDecoder.decode(new byte[]{}, 72))) {
                c = 0;
            }
        } else if (type.equals(StringTable.decode(new byte[]{}, 45))) {
            c = 1;
        }
        if (c != 0 && c != 1) {
            return;
        }
        ViewUtils.removeView(this.dialogView);
    }

    public void onShow(AdSlot item) {
        AdManager2.getInstance().notifyShow(item);
        Iterator<BaseBindingFragment> it = this.renders.iterator();
        while (true) {
            if (it.hasNext()) {
                BaseBindingFragment render = it.next();
                if (render == null || !item.isSameAd(render.getAdItem())) {
                } else {
                    render.show();
                    break;
                }
            } else {
                break;
            }
        }
        if (item != null && item.isDialog()) {
            this.dialogAdCount++;
        }
        if (item != null && !TextUtils.isEmpty(item.getParam(StringDecoder.decode(new byte[]{}, 236)))) {
            String type = item.getType();
            char c = 65535;
            int iHashCode = type.hashCode();
            if (iHashCode != 112202875) {
                if (iHashCode == 2027751386 && type.equals(StringTable.decode(new byte[]{}, 202))) {
                    c = 1;
                }
            } else if (type.equals(StringTable.decode(new byte[]{}, 81))) {
                c = 0;
            }
            if (c != 0 && c != 1) {
                return;
            }
            Activity baseActivity = getActivity();
            if (baseActivity == null) {
                AppHost hostInfo2 = AppHost.getInstance();
                baseActivity = hostInfo2.getCurrentActivity();
            }
            String activityStr = StringTable.decode(new byte[]{}, 1) + baseActivity;
            Logger.d(StringTable.decode(new byte[]{}, 188), activityStr);
            if (baseActivity == null) {
                return;
            }
            ViewGroup.LayoutParams params = new RelativeLayout.LayoutParams(-1, -1);
            this.dialogView = baseActivity.getLayoutInflater().inflate(R.layout.itd, (ViewGroup) null);
            TextView textViewHtext = (TextView) this.dialogView.findViewById(R.id.giq);
            baseActivity.addContentView(this.dialogView, params);
            textViewHtext.setText(item.getParam(StringDecoder.decode(new byte[]{}, 65)));
        }
    }

    public boolean openAD(AdSlot item, int i, int j, int h, int k) {
        Logger.d(StringTable.decode(new byte[]{}, 255), StringTable.decode(new byte[]{}, 75));
        if (item != null) {
            String jsonStr = StringTable.decode(new byte[]{}, 221) + item;
            Logger.d(StringDecoder.decode(new byte[]{}, 244), jsonStr);
            String iValue = String.valueOf(i);
            item.putParam(StringDecoder.decode(new byte[]{}, 84), iValue);
            String jValue = String.valueOf(j);
            item.putParam(StringDecoder.decode(new byte[]{}, 41), jValue);
            String hValue = String.valueOf(h);
            item.putParam(StringDecoder.decode(new byte[]{}, 225), hValue);
            String kValue = String.valueOf(k);
            item.putParam(StringDecoder.decode(new byte[]{}, 59), kValue);
            AdManager.getInstance().openAd(item, AdManager.getInstance().createExposureListener(item));
            return true;
        }
        Logger.d(StringTable.decode(new byte[]{}, 117), StringDecoder.decode(new byte[]{}, 139));
        return false;
    }

    public boolean openAD(String adKey) {
        return openAD(adKey, 0, 0, 0, 0);
    }

    public boolean openAD(String adKey, int i, int j, int k) {
        return openAD(adKey, i, 0, j, k);
    }

    public boolean openAD(String adKey, int i, int j, int h, int k) {
        StringBuilder builder = new StringBuilder();
        String openMsg = TextBuilder.joinWithLabel(new byte[]{}, 54, builder, adKey);
        Logger.d(StringDecoder.decode(new byte[]{}, 64), openMsg);
        if (DeviceInfoUtils.checkEnvironment() == 0) {
            Logger.d(StringTable.decode(new byte[]{}, 217), StringDecoder.decode(new byte[]{}, 64));
            return false;
        }
        if (adKey.contains(StringDecoder.decode(new byte[]{}, 5))) {
            AdBridge.triggerAd();
            Logger.d(StringTable.decode(new byte[]{}, 77), StringTable.decode(new byte[]{}, 249));
            return true;
        }
        String rjson = AdBridge.getAdParams(adKey, i, j, h, k, 0);
        if (rjson != null && rjson.length() > 0) {
            AdSlot item = AdManager.getInstance().findAdByJson(rjson);
            if (item != null) {
                String resultJson = StringTable.decode(new byte[]{}, 248) + item;
                Logger.d(StringTable.decode(new byte[]{}, 252), resultJson);
                if (StringTable.decode(new byte[]{}, 219).equals(item.getType()) || StringTable.decode(new byte[]{}, 4).equals(item.getType()) || adKey.equals(StringTable.decode(new byte[]{}, 36))) {
                    closeAD(adKey);
                    Log.i(StringTable.decode(new byte[]{}, 169), StringTable.decode(new byte[]{}, 236));
                    item.putParam(StringTable.decode(new byte[]{}, 202), "" + i);
                    item.putParam(StringDecoder.decode(new byte[]{}, 75), "" + j);
                    item.putParam(StringTable.decode(new byte[]{}, 44), "" + h);
                    item.putParam(StringTable.decode(new byte[]{}, 161), "" + k);
                }
                item.prepareOpen();
                if (item.getSource().equalsIgnoreCase(StringTable.decode(new byte[]{}, 196))) {
                    item.putParam(StringTable.decode(new byte[]{}, 193), String.valueOf(i));
                    item.putParam(StringDecoder.decode(new byte[]{}, 73), String.valueOf(j));
                    item.putParam(StringDecoder.decode(new byte[]{}, 224), String.valueOf(h));
                    item.putParam(StringTable.decode(new byte[]{}, 114), String.valueOf(k));
                }
                AdManager.getInstance().openAd(item, AdManager.getInstance().createExposureListener(item));
                return true;
            }
        }
        StringBuilder builder2 = new StringBuilder();
        TextBuilder.appendLabel(new byte[]{}, 198, builder2, adKey);
        String stringI = TextBuilder.finishWithTail(new byte[]{}, 29, builder2);
        Logger.d(StringDecoder.decode(new byte[]{}, 243), stringI);
        return false;
    }

    public boolean openAD(String adKey, int i, int j, int h, int k, AdDataSource ds) {
        StringBuilder builder = new StringBuilder();
        String openMsg = TextBuilder.joinWithLabel(new byte[]{}, 85, builder, adKey);
        Logger.d(StringDecoder.decode(new byte[]{}, 71), openMsg);
        if (adKey.contains(StringDecoder.decode(new byte[]{}, 155))) {
            AdBridge.triggerAd();
            Logger.d(StringTable.decode(new byte[]{}, 27), StringDecoder.decode(new byte[]{}, 206));
            return true;
        }
        String rjson = AdBridge.getAdParams(adKey, i, j, h, k, 0);
        if (rjson != null && rjson.length() > 0) {
            AdSlot item = AdManager.getInstance().findAdByJson(rjson);
            if (item != null) {
                String resultJson = StringTable.decode(new byte[]{}, 226) + item;
                Logger.d(StringTable.decode(new byte[]{}, 56), resultJson);
                if (StringTable.decode(new byte[]{}, 48).equals(item.getType()) || StringDecoder.decode(new byte[]{}, 60).equals(item.getType()) || adKey.equals(StringDecoder.decode(new byte[]{}, 154))) {
                    closeAD(adKey);
                    Log.i(StringDecoder.decode(new byte[]{}, 28), StringTable.decode(new byte[]{}, 159));
                    item.putParam(StringTable.decode(new byte[]{}, 242), "" + i);
                    item.putParam(StringDecoder.decode(new byte[]{}, 34), "" + j);
                    item.putParam(StringDecoder.decode(new byte[]{}, 38), "" + h);
                    item.putParam(StringTable.decode(new byte[]{}, 15), "" + k);
                }
                item.prepareOpen();
                item.setAdKey(adKey);
                if (item.getSource().equalsIgnoreCase(StringDecoder.decode(new byte[]{}, 183))) {
                    item.putParam(StringDecoder.decode(new byte[]{}, 94), String.valueOf(i));
                    item.putParam(StringDecoder.decode(new byte[]{}, 50), String.valueOf(j));
                    item.putParam(StringTable.decode(new byte[]{}, 211), String.valueOf(h));
                    item.putParam(StringDecoder.decode(new byte[]{}, 87), String.valueOf(k));
                }
                AdManager.getInstance().openAd(item, ds);
                return true;
            }
        }
        StringBuilder builder2 = new StringBuilder();
        TextBuilder.appendTag(new byte[]{}, 195, builder2, adKey);
        String stringI = TextBuilder.finishWithSuffix(new byte[]{}, 25, builder2);
        Logger.d(StringDecoder.decode(new byte[]{}, 121), stringI);
        return false;
    }

    public void openFail(AdSlot item, AdError error) {
        int i = item.getAdIndex();
        AdBridge.reportOpenResult(i, 1);
        AdManager2.getInstance().notifyError(item, error);
        Iterator<BaseBindingFragment> it = this.renders.iterator();
        while (true) {
            if (it.hasNext()) {
                BaseBindingFragment render = it.next();
                if (render == null || !item.isSameAd(render.getAdItem())) {
                } else {
                    render.onAdError(error);
                    break;
                }
            } else {
                break;
            }
        }
        for (AdParamCallback paramCallback : this.paramCallbacks) {
            paramCallback.onOpenResult(item, AdOpenState.FAILED, error);
        }
    }

    public void openGameAwaken() {
        String logMsg = StringTable.decode(new byte[]{}, 158) + this.awakenPending;
        Logger.d(StringTable.decode(new byte[]{}, 1), logMsg);
        if (this.awakenPending) {
            this.awakenPending = false;
            if (!this.timedOut) {
                if (this.startTime == 0) {
                    this.startTime = System.currentTimeMillis();
                }
                if (System.currentTimeMillis() - this.startTime >= 15000 || this.startTime > System.currentTimeMillis()) {
                    this.timedOut = true;
                }
            }
            String logMsg2 = StringDecoder.decode(new byte[]{}, 164) + this.timedOut;
            Logger.d(StringTable.decode(new byte[]{}, 164), logMsg2);
            if (this.timedOut && isADReady(StringTable.decode(new byte[]{}, 228)) && AdBridge.isAwakenEnabled()) {
                openAD(StringDecoder.decode(new byte[]{}, 193));
                loadAllAD();
            }
        }
    }

    public void openResultNative(AdSlot item, int result) {
    }

    public void openSuccess(AdSlot item) {
        int i = item.getAdIndex();
        AdBridge.reportOpenResult(i, 0);
        AdManager2.getInstance().notifyShow(item);
        Iterator<BaseBindingFragment> it = this.renders.iterator();
        while (true) {
            if (it.hasNext()) {
                BaseBindingFragment render = it.next();
                if (render == null || !item.isSameAd(render.getAdItem())) {
                } else {
                    render.show();
                    break;
                }
            } else {
                break;
            }
        }
        for (AdParamCallback paramCallback : this.paramCallbacks) {
            paramCallback.onOpenResult(item, AdOpenState.SUCCESS, null);
        }
        char c = 65535;
        String type = item.getType();
        int iHashCode = type.hashCode();
        if (iHashCode != 112202875) {
            if (iHashCode == 2027751386 && type.equals(StringTable.decode(new byte[]{}, 214))) {
                c = 0;
            }
        } else if (type.equals(StringTable.decode(new byte[]{}, 49))) {
            c = 1;
        }
        if (c != 0 && c != 1) {
            return;
        }
        VerboseFlag.clearVerbose();
    }

    public void removeADParamCallback(AdParamCallback callback) {
        this.paramCallbacks.remove(callback);
    }

    public void removeRender(BaseBindingFragment render) {
        this.renders.remove(render);
    }

    public void setADInitListener(ADInitListener adInitListener) {
        if (adInitListener != null && this.initStates.size() > 0) {
            for (Map.Entry<String, Boolean> entry : this.initStates.entrySet()) {
                adInitListener.onInitResult(entry.getValue().booleanValue(), entry.getKey());
            }
        }
        this.adInitListener = adInitListener;
    }

    public void setADInitState(boolean state, String msg) {
        this.initStates.put(msg, Boolean.valueOf(state));
        if (this.adInitListener != null) {
            this.adInitListener.onInitResult(state, msg);
        }
    }

    public void setADParamCallback(AdParamCallback callback) {
        addADParamCallback(callback);
    }

    public void setSingleADParamCallback(AdParamCallback callback) {
        if (this.paramCallbacks != null) {
            this.paramCallbacks.clear();
        }
        addADParamCallback(callback);
    }

    public void showMsgAD(BaseNativeAd msgNativeAd, String msg) {
        Logger.d(StringTable.decode(new byte[]{}, 3), StringTable.decode(new byte[]{}, 241));
        if (msgNativeAd != null && msgNativeAd.getAdParam() != null) {
            AdSlot item = msgNativeAd.getAdParam();
            String adData = StringTable.decode(new byte[]{}, 38) + item;
            Logger.d(StringTable.decode(new byte[]{}, 212), adData);
            item.putParam(StringDecoder.decode(new byte[]{}, 189), msg);
            AdManager.getInstance().showNativeAd(msgNativeAd, new AdDialogCallback() {
                @Override
                public void onViewEvent(View view, String string) {
                    AdManager.getInstance().addToLayout(view, string);
                }

                @Override
                public Activity getActivity() {
                    return AdManager.getInstance().currentActivity();
                }

                @Override
                public ViewGroup getParent() {
                    return AdManager.getInstance().getLayout(StringDecoder.decode(new byte[]{}, 223));
                }
            });
            return;
        }
        Logger.d(StringDecoder.decode(new byte[]{}, 204), StringTable.decode(new byte[]{}, 244));
    }
}
