/*
 * Connects the app's generic ad slots to the KsAdSDK load manager, one branch per ad format chosen
 * from the slot's type string. init creates one agent object per format, and the agents used here
 * keep an adMap keyed by the slot's request id. loadAD builds a KsScene from the slot's numeric
 * code id and passes the SDK a load listener bound to that agent and slot. openAD and
 * clearTimeOutAd later take the ad out of that map by request id and either show it or drop it.
 * init must run before any other method here, since the agent fields stay null until then.
 */
package com.rendavel.kuaishou;

import core.ad.base.feed.FeedAdHolder;
import ad.manager.AdDataSource;
import ad.manager.AdManager;
import ad.manager.AdSlot;
import ad.manager.AdSource;
import ad.manager.BaseAdAdapter;
import core.ad.base.util.EcpmUtils;
import core.ad.base.util.ScreenUtils;
import app.assets.crypto.Logger;
import core.channel.kuaishou.sdk.init.state.LazyFactory;
import app.base.util.strings.StringHelper;
import com.strings.codec.StringDecoder;

import pageUrl.Timestamp.Timestamp.Timestamp.KsDrawAgent;
import pageUrl.Timestamp.Timestamp.Timestamp.AdDefaultsHolder;
import pageUrl.Timestamp.Timestamp.Timestamp.KsSplashAgent;
import pageUrl.Timestamp.Timestamp.Timestamp.AdInfo;
import pageUrl.Timestamp.Timestamp.Timestamp.AdConfigSource;
import pageUrl.Timestamp.Timestamp.Timestamp.ActionResult;
import pageUrl.Timestamp.Timestamp.Timestamp.EventLogger;
import pageUrl.Timestamp.Timestamp.Timestamp.Lazy;
import pageUrl.Timestamp.Timestamp.Timestamp.Preconditions;
import pageUrl.Timestamp.Timestamp.Timestamp.RewardVideoLoadListener;
import pageUrl.Timestamp.Timestamp.Timestamp.FullScreenVideoLoadListener;
import pageUrl.Timestamp.Timestamp.Timestamp.ListObserver;
import pageUrl.Timestamp.Timestamp.Timestamp.IntParser;
import pageUrl.Timestamp.Timestamp.Timestamp.BaseBindingFragment;
import pageUrl.Timestamp.Timestamp.Timestamp.InterstitialLoadListener;
import pageUrl.Timestamp.Timestamp.Timestamp.FeedLoadListener;
import pageUrl.Timestamp.Timestamp.Timestamp.RewardInteractionListener;
import pageUrl.Timestamp.Timestamp.Timestamp.SplashPreloadListener;

import android.app.Activity;
import android.content.res.Configuration;
import android.util.Log;

import com.talnotro.DeviceInfoUtils;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.util.HashMap;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class KuaishouAdapter extends BaseAdAdapter
{
	private static final String adapterName = StringDecoder.decode(new byte[] {}, 176);
	public static String TAG = "ad-kuaishou";
	/**
	 * Per-format agents, all created in init. Every agent read through adMap here is looked up by
	 * the slot's request id. ksDrawAgent and ksMsgModelAgent are only checked for null here,
	 * because their load listeners are built without them.
	 */
	private ActionResult ksPlaqueAgent;
	private AdConfigSource ksPlaqueVideoAgent;
	private Preconditions ksVideoAgent;
	private EventLogger ksMsgModelAgent;
	private KsDrawAgent ksDrawAgent;
	private KsSplashAgent ksSpalshAgent;
	private AdDefaultsHolder ksMsgNativeAgent;
	
	@Override
	public void checkAD(AdSlot adSlot)
	{
		
	}

	/**
	 * Drops a cached ad that was never shown. For a bidding slot it first reports an exposure
	 * failure with the agent's failedReason, after setting winEcpm from the ad's own ECPM. That
	 * failedReason object belongs to the agent and is overwritten on each call. A bidding slot
	 * needs its request id still in the map, because the ad's ECPM is read before anything else. A
	 * type that matches no case gets index -1 and does nothing.
	 */
	@Override
	public void clearTimeOutAd(AdSlot adSlot)
	{
		String type = adSlot.getType();
		int index;
		// Map the ad type to a branch index
		switch(type.hashCode())
		{
			// The hash picks a candidate and equals confirms it, so a different string with the
			// same hash still falls to -1. For example, a type hashing to 433879839 that also
			// equals its decoded constant gets index 4 and goes to the full-screen video agent.
			case -985760068:
				if (!type.equals(com.strings.codec.StringDecoder.decode(new byte[] {}, 50)))
				{
					index = -1;
					break;
				}
				index = 0;
				break;
			case -895866265:
				if (!type.equals(StringDecoder.decode(new byte[] {}, 55)))
				{
					index = -1;
					break;
				}
				index = 1;
				break;
			case 108417:
				if (!type.equals(com.strings.codec.StringDecoder.decode(new byte[] {}, 17)))
				{
					index = -1;
					break;
				}
				index = 2;
				break;
			case 112202875:
				if (!type.equals(com.strings.codec.StringDecoder.decode(new byte[] {}, 2)))
				{
					index = -1;
					break;
				}
				index = 3;
				break;
			case 433879839:
				if (!type.equals(StringDecoder.decode(new byte[] {}, 122)))
				{
					index = -1;
					break;
				}
				index = 4;
				break;
			default:
				index = -1;
				break;
		}
		// The indices apply only in this method; openAD and closeAD number the same hash cases
		// differently.
		if (index != 0)
		{
			if (index != 1)
			{
				if (index != 2)
				{
					if (index != 3)
					{
						if (index == 4)
						{
							AdConfigSource ksPlaqueVideoAgent = this.ksPlaqueVideoAgent;
							KsFullScreenVideoAd ad = ksPlaqueVideoAgent.adMap.get(adSlot.getRequestId());
							if (adSlot.isBidding())
							{
								ksPlaqueVideoAgent.failedReason.winEcpm = EcpmUtils.toWinEcpm(ad.getECPM());
								ad.reportAdExposureFailed(2, ksPlaqueVideoAgent.failedReason);
							}
							ksPlaqueVideoAgent.adMap.remove(adSlot.getRequestId());
						}
					}
					else
					{
						Preconditions ksVideoAgent = this.ksVideoAgent;
						KsRewardVideoAd ad = ksVideoAgent.adMap.get(adSlot.getRequestId());
						if (adSlot.isBidding())
						{
							ksVideoAgent.failedReason.winEcpm = EcpmUtils.toWinEcpm(ad.getECPM());
							ad.reportAdExposureFailed(2, ksVideoAgent.failedReason);
						}
						ksVideoAgent.adMap.remove(adSlot.getRequestId());
					}
				}
				else
				{
					AdDefaultsHolder ksMsgNativeAgent = this.ksMsgNativeAgent;
					// This is the only branch here that checks its agent for null, so calling
					// before init fails with a NullPointerException rather than on field access.
					Objects.requireNonNull(ksMsgNativeAgent);
					if (adSlot.isBidding())
					{
						// The ad is read from the map twice here and removed only afterwards, so
						// both reads see the same entry.
						ksMsgNativeAgent.failedReason.winEcpm = EcpmUtils.toWinEcpm(ksMsgNativeAgent.adMap.get(adSlot.getRequestId())
								.getECPM());
						ksMsgNativeAgent.adMap.get(adSlot.getRequestId())
								.reportAdExposureFailed(2, ksMsgNativeAgent.failedReason);
					}
					ksMsgNativeAgent.adMap.remove(adSlot.getRequestId());
				}
			}
			else
			{
				KsSplashAgent ksSpalshAgent = this.ksSpalshAgent;
				KsSplashScreenAd ad = ksSpalshAgent.adMap.get(adSlot.getRequestId());
				if (adSlot.isBidding())
				{
					// The splash failedReason is reached through the class rather than the
					// instance, so it is one object shared by every splash slot.
					KsSplashAgent.failedReason.winEcpm = EcpmUtils.toWinEcpm(ad.getECPM());
					ad.reportAdExposureFailed(2, KsSplashAgent.failedReason);
				}
				ksSpalshAgent.adMap.remove(adSlot.getRequestId());
			}
		}
		else
		{
			ActionResult ksPlaqueAgent = this.ksPlaqueAgent;
			KsInterstitialAd ad = ksPlaqueAgent.adMap.get(adSlot.getRequestId());
			if (adSlot.isBidding())
			{
				ksPlaqueAgent.failedReason.winEcpm = EcpmUtils.toWinEcpm(ad.getECPM());
				ad.reportAdExposureFailed(2, ksPlaqueAgent.failedReason);
			}
			ksPlaqueAgent.adMap.remove(adSlot.getRequestId());
		}
	}

	@Override
	public void closeAD(AdSlot adSlot)
	{
		// Besides logging, this only checks that the agent exists for indices 3 and 4. It throws
		// if init has not run, and does nothing for any other type.
		String type=adSlot.getType();
		Logger.info(TAG, StringDecoder.decode(new byte[] {}, 142) + adSlot.getType());
		int index;
		switch(type.hashCode())
		{
			case -985760068:
				if (type.equals(StringDecoder.decode(new byte[] {}, 8)))
				{
					index = 2;
					break;
				}
				index = -1;
				break;
			case -895866265:
				if (type.equals(StringDecoder.decode(new byte[] {}, 180)))
				{
					index = 0;
					break;
				}
				index = -1;
				break;
			case 108417:
				if (type.equals(com.strings.codec.StringDecoder.decode(new byte[] {}, 24)))
				{
					index = 1;
					break;
				}
				index = -1;
				break;
			case 112202875:
				if (type.equals(StringDecoder.decode(new byte[] {}, 78)))
				{
					index = 4;
					break;
				}
				index = -1;
				break;
			case 433879839:
				if (type.equals(StringDecoder.decode(new byte[] {}, 4)))
				{
					index = 3;
					break;
				}
				index = -1;
				break;
			case 2027751386:
				if (type.equals(com.strings.codec.StringDecoder.decode(new byte[] {}, 251)))
				{
					index = 5;
					break;
				}
				index = -1;
				break;
			default:
				index = -1;
				break;
		}
		if (index != 3)
		{
			if (index == 4)
			{
				Objects.requireNonNull(ksVideoAgent);
			}
		}
		else
		{
			Objects.requireNonNull(ksPlaqueVideoAgent);
		}
	}

	@Override
	public boolean init(Activity context)
	{
		// Every agent is created before super.init, so anything the base class runs during init
		// already finds the fields set.
		ksVideoAgent = new Preconditions();
		ksPlaqueAgent = new ActionResult();
		ksMsgModelAgent = new EventLogger();
		ksDrawAgent = new KsDrawAgent();
		ksSpalshAgent = new KsSplashAgent();
		ksMsgNativeAgent = new AdDefaultsHolder();
		ksPlaqueVideoAgent = new AdConfigSource();
		super.init(context);
		// Always reports success; a failure in a constructor would throw rather than return false.
		return true;
	}

	@Override
	public void loadAD(AdSlot adSlot)
	{
		Logger.info(TAG, com.strings.codec.StringDecoder.decode(new byte[] {}, 107) + adSlot.getType());
		// Returns quietly before the SDK is ready: no request is made and the slot gets no
		// loadFailed callback.
		if (!LazyFactory.sdkInitialized) { return; }
		String type = adSlot.getType();
		// Starts at -1, so a type with no matching case, or a hash match that fails equals,
		// reaches the default branch.
		int index = -1;
		switch(type.hashCode())
		{
			case -985760068:
				if (!type.equals(StringDecoder.decode(new byte[] {}, 44)))
				{
					break;
				}
				index = 0;
				break;
			case -895866265:
				if (!type.equals(com.strings.codec.StringDecoder.decode(new byte[] {}, 149)))
				{
					break;
				}
				index = 1;
				break;
			case 108417:
				if (!type.equals(StringDecoder.decode(new byte[] {}, 2)))
				{
					break;
				}
				index = 2;
				break;
			case 3091780:
				if (!type.equals(com.strings.codec.StringDecoder.decode(new byte[] {}, 18)))
				{
					break;
				}
				index = 3;
				break;
			case 112202875:
				if (!type.equals(com.strings.codec.StringDecoder.decode(new byte[] {}, 78)))
				{
					break;
				}
				index = 4;
				break;
			case 115328330:
				if (!type.equals(StringDecoder.decode(new byte[] {}, 44)))
				{
					break;
				}
				index = 5;
				break;
			case 433879839:
				if (!type.equals(StringDecoder.decode(new byte[] {}, 254)))
				{
					break;
				}
				index = 6;
				break;
			case 2027751386:
				if (!type.equals(StringDecoder.decode(new byte[] {}, 22)))
				{
					break;
				}
				index = 7;
				break;
			default:
				break;
		}
		switch(index)
		{
			case 0:
			{
				ActionResult ksPlaqueAgent = this.ksPlaqueAgent;
				Objects.requireNonNull(ksPlaqueAgent);
				// The code id must be a decimal long. Any other text makes parseLong throw
				// NumberFormatException out of loadAD. Only the splash and full-screen branches
				// trim it first.
				long parseLong = Long.parseLong(adSlot.getCodeId());
				KsScene scene = new KsScene.Builder(parseLong).build();
				KsAdSDK.getLoadManager()
						.loadInterstitialAd(scene, new InterstitialLoadListener(ksPlaqueAgent, adSlot));
				break;
			}
			case 1:
			{
				KsSplashAgent ksSpalshAgent = this.ksSpalshAgent;
				Objects.requireNonNull(ksSpalshAgent);
				KsScene scene = new KsScene.Builder(Long.parseLong(adSlot.getCodeId().trim())).build();
				KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new ListObserver(ksSpalshAgent, adSlot));
				break;
			}
			case 2:
			{
				AdDefaultsHolder ksMsgNativeAgent = this.ksMsgNativeAgent;
				Objects.requireNonNull(ksMsgNativeAgent);
				// adNum(1) asks the SDK for a single native ad per request.
				KsScene scene = new KsScene.Builder(Long.parseLong(adSlot.getCodeId())).adNum(1).build();
				KsAdSDK.getLoadManager().loadNativeAd(scene, new BaseBindingFragment(ksMsgNativeAgent, adSlot));
				break;
			}
			case 3:
			{
				Objects.requireNonNull(ksDrawAgent);
				KsScene scene = new KsScene.Builder(Long.parseLong(adSlot.getCodeId())).adNum(1).build();
				// The draw listener is built from the slot alone, with no agent.
				KsAdSDK.getLoadManager().loadDrawAd(scene, new Lazy(adSlot));
				break;
			}
			case 4:
			{
				Preconditions ksVideoAgent = this.ksVideoAgent;
				Objects.requireNonNull(ksVideoAgent);
				long parseLong = Long.parseLong(adSlot.getCodeId());
				// The JSON built here is sent as the extraData string through
				// rewardCallbackExtraData, together with thirdUserId from
				// DeviceInfoUtils.getResolvedId.
				JSONObject object = new JSONObject();
				try
				{
					object.put("tradeId", adSlot.getTradeId());
					object.put("", adSlot.getExtra());
				}
				catch (JSONException e)
				{
					// A JSONException is only printed. The request still goes out with whatever
					// fields were put before the failure.
					e.printStackTrace();
				}
				HashMap<String, String> map = new HashMap<>();
				map.put("thirdUserId", DeviceInfoUtils.getResolvedId());
				map.put("extraData", object.toString());
				Logger.info("SHLogUtil", DeviceInfoUtils.getResolvedId() + "+++" + object.toString());
				KsScene scene = new KsScene.Builder(parseLong).rewardCallbackExtraData(map).build();
				KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new RewardVideoLoadListener(ksVideoAgent, adSlot));
				break;
			}
			case 5:
			{
				Objects.requireNonNull(ksMsgModelAgent);
				// The "width" parameter must be a numeric string. A missing or non-numeric value
				// throws before any request. A value of "0" is replaced by
				// ScreenUtils.getScreenWidth(), so a 1080-pixel-wide screen requests a feed 1080
				// wide.
				int intValue = Integer.valueOf((String) adSlot.getParams().get("width"));
				if (intValue == 0)
				{
					intValue = ScreenUtils.getScreenWidth();
				}
				Logger.info(TAG, "trueWidth = " + intValue);
				KsScene scene = new KsScene.Builder(Long.parseLong(adSlot.getCodeId())).width(intValue).adNum(1).build();
				FeedAdHolder feedHolder = new FeedAdHolder(AdManager.getInstance().getApplication(), adSlot);
				// The holder is created before loading and passed to the listener, so the listener
				// fills this same object.
				feedHolder.setStyle("model");
				KsAdSDK.getLoadManager()
						.loadConfigFeedAd(scene, new FeedLoadListener(adSlot, feedHolder));
				break;
			}
			case 6:
			{
				AdConfigSource ksPlaqueVideoAgent = this.ksPlaqueVideoAgent;
				Objects.requireNonNull(ksPlaqueVideoAgent);
				long parseLong = Long.parseLong(adSlot.getCodeId().trim());
				// getOrientation is called with null here because no activity is known until the
				// ad is opened.
				KsScene scene = new KsScene.Builder(parseLong).screenOrientation(ksPlaqueVideoAgent.getOrientation(null))
						.build();
				KsAdSDK.getLoadManager().loadFullScreenVideoAd(scene, new FullScreenVideoLoadListener(ksPlaqueVideoAgent, adSlot));
				break;
			}
			case 7:
				break;
			default:
				// Only an unmatched type reaches here; the slot's load fails with an empty code
				// and a decoded message.
				adSlot.loadFailed("",
								  com.strings.codec.StringDecoder.decode(new byte[] {}, 89));
				break;
		}
	}

	@Override
	public void loadAdSource(AdSource adSource)
	{
		// Initializes the SDK with the source's app id; loadAD does nothing until this has set
		// LazyFactory.sdkInitialized.
		LazyFactory.initSdk(AdManager.getInstance().getApplication(),adSource.getAppId());
	}

	@Override
	public void openAD(AdSlot adSlot, AdDataSource container)
	{
			Logger.info(TAG,
						com.strings.codec.StringDecoder.decode(new byte[] {}, 150) + adSlot.getType());
		String type = adSlot.getType();
		// Never reassigned, so the full-screen branch shows landscape only when its orientation
		// check returns 2.
		boolean landscape = false;
		int index;
		switch(type.hashCode())
		{
			case -985760068:
				if (type.equals(com.strings.codec.StringDecoder.decode(new byte[] {}, 26)))
				{
					index = 2;
					break;
				}
				index = -1;
				break;
			case -895866265:
				if (type.equals(StringDecoder.decode(new byte[] {}, 239)))
				{
					index = 0;
					break;
				}
				index = -1;
				break;
			case 108417:
				if (type.equals(com.strings.codec.StringDecoder.decode(new byte[] {}, 135)))
				{
					index = 1;
					break;
				}
				index = -1;
				break;
			case 112202875:
				if (type.equals(StringDecoder.decode(new byte[] {}, 1)))
				{
					index = 4;
					break;
				}
				index = -1;
				break;
			case 433879839:
				if (type.equals(com.strings.codec.StringDecoder.decode(new byte[] {}, 119)))
				{
					index = 3;
					break;
				}
				index = -1;
				break;
			case 2027751386:
				if (type.equals(com.strings.codec.StringDecoder.decode(new byte[] {}, 167)))
				{
					index = 5;
					break;
				}
				index = -1;
				break;
			default:
				index = -1;
				break;
		}
		if (index != 0)
		{
			if (index != 2)
			{
				if (index != 3)
				{
					if (index == 4)
					{
						Preconditions ksVideoAgent = this.ksVideoAgent;
						KsRewardVideoAd ad = ksVideoAgent.adMap.get(adSlot.getRequestId());
						// The ad leaves the map before any check, so each loaded ad can be opened
						// once; a second openAD for the same request id finds null and reports
						// openFailed.
						ksVideoAgent.adMap.remove(adSlot.getRequestId());
						Logger.info(TAG,
								StringHelper.newBuilder("KSAgent  ")
								.append(ad != null).append("---").append(ad != null && ad.isAdEnable()).append("--")
								.append(adSlot.getRequestId()).toString());
						if (ad != null && ad.isAdEnable())
						{
							// Cleared before each show, so the reward listener starts from false
							// for this playback.
							ksVideoAgent.rewardVerified = false;
							Configuration configuration = AdManager.getInstance()
									.getApplication().getResources().getConfiguration();
							// Landscape playback follows the current screen orientation
							KsVideoPlayConfig config = ((container != null && container.getActivity() != null
									? container.getActivity().getResources().getConfiguration() : configuration).orientation
									== 2 ? new KsVideoPlayConfig.Builder().showLandscape(true)
									: new KsVideoPlayConfig.Builder().showLandscape(false)).videoSoundEnable(true)
									.build();
							ad.setRewardAdInteractionListener(new RewardInteractionListener(ksVideoAgent, adSlot));
							// Without an activity the ad is only logged and not shown, and
							// openFailed is not called, although the ad has already left the map.
							if (container != null && container.getActivity() != null)
							{
								if (adSlot.isBidding())
								{
									ad.setBidEcpm(EcpmUtils.toBidEcpm(ad.getECPM()));
								}
								ad.showRewardVideoAd(container.getActivity(), config);
							}
							else
							{
								Logger.info(TAG, "KSAgent     container is null");
							}
						}
						else
						{
							Logger.error(TAG, "KSAgent     Video is null or is not enable");
							adSlot.openFailed("", "Video is null or is not enable");
						}
					}
				}
				else
				{
					AdConfigSource ksPlaqueVideoAgent = this.ksPlaqueVideoAgent;
					KsFullScreenVideoAd ad = ksPlaqueVideoAgent.adMap.get(adSlot.getRequestId());
					// The show flag for this request id is reset to false before the ad is looked
					// up and shown.
					ksPlaqueVideoAgent.showFlags.put(adSlot.getRequestId(), Boolean.FALSE);
					ksPlaqueVideoAgent.adMap.remove(adSlot.getRequestId());
					Logger.info(TAG,
							StringHelper.newBuilder(" ksFullScreenVideoAd.isAdEnable()")
							.append(ad != null && ad.isAdEnable()).toString());
					if (ad != null && ad.isAdEnable())
					{
						// The bid ECPM is set before the container check, so it is set even when
						// there is no activity to show in.
						if (adSlot.isBidding())
						{
							ad.setBidEcpm(EcpmUtils.toBidEcpm(ad.getECPM()));
						}
						ad.setFullScreenVideoAdInteractionListener(new IntParser(ksPlaqueVideoAgent, adSlot));
						if (container != null && container.getActivity() != null)
						{
							KsVideoPlayConfig config = new KsVideoPlayConfig.Builder().videoSoundEnable(true)
									.showLandscape(ksPlaqueVideoAgent.getOrientation(container.getActivity()) == 2 ? true : landscape).build();
							ad.showFullScreenVideoAd(container.getActivity(), config);
						}
						else
						{
							Logger.info(TAG, "KSAgent     container is null");
						}
					}
					else
					{
						Logger.error(TAG, "KSAgent     Full screen video is null or is not enable");
						adSlot.openFailed("", "Full screen video is null or is not enable");
					}
				}
			}
			else
			{
				ActionResult ksPlaqueAgent = this.ksPlaqueAgent;
				KsInterstitialAd ad = ksPlaqueAgent.adMap.get(adSlot.getRequestId());
				ksPlaqueAgent.adMap.remove(adSlot.getRequestId());
				KsVideoPlayConfig config = new KsVideoPlayConfig.Builder().videoSoundEnable(true).build();
				// Interstitials are checked only for null, not with isAdEnable as the video
				// formats are.
				if (ad != null)
				{
					if (adSlot.isBidding())
					{
						ad.setBidEcpm(EcpmUtils.toBidEcpm(ad.getECPM()));
					}
					ad.setAdInteractionListener(new AdInfo(adSlot));
					if (container != null && container.getActivity() != null)
					{
						ad.showInterstitialAd(container.getActivity(), config);
					}
					else
					{
						Logger.info(TAG, "KsInterstitialAdAgent    container is null");
					}
				}
				else
				{
					Logger.error(TAG, "KsInterstitialAdAgent    Video is null or is not enable");
					adSlot.openFailed("", "Video is null or is not enable");
				}
			}
		}
		else
		{
			KsSplashAgent ksSpalshAgent = this.ksSpalshAgent;
			KsSplashScreenAd ad = ksSpalshAgent.adMap.get(adSlot.getRequestId());
			ksSpalshAgent.adMap.remove(adSlot.getRequestId());
			if (ad != null)
			{
				if (adSlot.isBidding())
				{
					ad.setBidEcpm(EcpmUtils.toBidEcpm(ad.getECPM()));
				}
				// Showing is handed to the KsSplashAgent singleton, not to the ksSpalshAgent field
				// that the map lookup used.
				KsSplashAgent.getInstance().showSplash(adSlot, container, ad);
			}
			else
			{
				adSlot.openFailed("", "ksSplashScreenAd is null");
			}
		}
	}

	@Override
	public void openSplash(String codeId, String appId, String appName, String defaultImgUrl)
	{
		KsSplashAgent splashAgent = KsSplashAgent.getInstance();
		Objects.requireNonNull(splashAgent);
		Log.i(TAG, "KSSpalsh   openSplash - id = " + codeId + " appId = " + appId);
		// Both ids must be non-null; otherwise only a log line is written and nothing is loaded.
		if (codeId != null && appId != null)
		{
			Log.i(TAG, "KSSpalsh   Start load Splash");
			// The code id is stored statically on KsSplashAgent before loading, so
			// SplashPreloadListener and later splash calls can read it.
			KsSplashAgent.codeId = codeId;
			LazyFactory.initSdk(AdManager.getInstance().getApplication(), appId);
			// Unlike the loadAD splash branch, the code id is not trimmed here, so surrounding
			// spaces make parseLong throw.
			KsScene scene = new KsScene.Builder(Long.parseLong(codeId)).build();
			KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new SplashPreloadListener(splashAgent));
		}
		else
		{
			Log.i(TAG, "KSSpalsh   appId or code is null");
		}
	}

	@Override
	public boolean onBackPressed()
	{
		return super.onBackPressed();
	}

	@Override
	public String getName()
	{
		// The adapter's name comes from the same decoder as the type constants, and is computed
		// again on each call.
		return StringDecoder.decode(new byte[] {}, 203);
	}
}
