/*
 * Fans analytics calls out to AnalyticsTracker plug-ins found at startup.
 * applicationAttachBaseContext scans an asset directory for XML descriptors, reads a class name
 * from each and adds an instance of every class that extends AnalyticsTracker to listeners. Every
 * other public method loops over that list in load order and forwards its arguments. Several
 * methods also call ensureSession, which checks once whether ReportClient can be obtained and
 * records the outcome in initState. Because only the attach step fills listeners, calls made
 * before it reach no tracker.
 */
package analytics.core;

import app.sdk.core.ads.wrapper.SdkWrapper;
import app.assets.crypto.EventConfig;
import app.assets.crypto.Prefs;
import app.singleton.SingletonBase;
import app.core.report.ReportClient;
import app.text.codec.bytes.impl.ByteStringDecoder;
import app.util.text.codec.impl.TextDecoder;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.talnotro.DeviceInfoUtils;
import com.strings.codec.StringDecoder;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

public class AnalyticsManager extends SingletonBase {
	/**
	 * Trackers in the order their descriptor files were listed. Only loadModule adds to it and
	 * nothing removes from it, so each further applicationAttachBaseContext call appends fresh
	 * instances.
	 */
	private final List<AnalyticsTracker> listeners = new ArrayList<>();
	/**
	 * initState
	 * -1  not checked
	 * 0   checked, report client unavailable
	 * 1   report client available
	 */
	private int initState = -1;
	/**
	 * Set on the first init call, so tracker init and the startup events run once per manager
	 * object.
	 */
	private boolean initialized = false;

	/**
	 * Collects class names from asset descriptors, then loads them. Only files whose name ends
	 * with the decoded suffix are parsed. A name already collected is skipped, so two descriptors
	 * naming one class yield one tracker. An I/O or parse failure stops the scan at that file, but
	 * names gathered before it are still loaded, because the loading loop sits after the try
	 * block.
	 */
	private void loadModulesFromAssets(Context context) {
		ArrayList<String> files = new ArrayList<>();
		try {
			String modulesPath = SdkWrapper.shared().resolveSingle(TextDecoder.decode(new byte[]{}, 114));
			String[] moduleFile = context.getAssets().list(modulesPath);
			// A null or empty listing leaves files empty, so no tracker is loaded.
			if ((moduleFile != null) && moduleFile.length > 0) {
				for (String moduleFileName : moduleFile) {
					if (moduleFileName.endsWith(StringDecoder.decode(new byte[]{}, 109))) {
						InputStream inputStream = context.getAssets().open(modulesPath + StringDecoder.decode(new byte[]{}, 233) + moduleFileName);
						DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
						Document document = factory.newDocumentBuilder().parse(inputStream);
						Element moduleInfoElement = document.getDocumentElement();
						if (moduleInfoElement != null) {
							// item(0) is null when the root has no such element, and the cast
							// keeps null, so that descriptor is ignored.
							Element moduleClassElement = (Element) moduleInfoElement.getElementsByTagName(StringDecoder.decode(new byte[]{}, 116)).item(0);
							if (moduleClassElement != null) {
								if (!files.contains(moduleClassElement.getTextContent())) {
									files.add(moduleClassElement.getTextContent());
								}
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
		for (String moduleClassName : files) {
			loadModule(moduleClassName, context);
		}
	}

	/**
	 * Loads the class through this class's own loader and builds it with its no-argument
	 * constructor. A class that is not an AnalyticsTracker subtype is skipped. Any exception, such
	 * as a missing class or a constructor that cannot be called, drops that module without a
	 * trace.
	 */
	private void loadModule(String className, Context context) {
		if (className == null) {
			return;
		}
		ClassLoader classLoader = getClass().getClassLoader();
		try {
			Class<?> moduleClass = classLoader.loadClass(className);
			if (AnalyticsTracker.class.isAssignableFrom(moduleClass)) {
				AnalyticsTracker tracker = (AnalyticsTracker) moduleClass.newInstance();
				listeners.add(tracker);
			}
		} catch (Exception ignored) {}
	}

	public static AnalyticsManager getInstance() {
		return (AnalyticsManager) SingletonBase.getInstance(AnalyticsManager.class);
	}

	/**
	 * Checks ReportClient at most once: initState becomes 0 before the call and 1 only if
	 * getInstance returns. Any Throwable, including a linkage error, therefore leaves 0, and no
	 * later call retries.
	 */
	public void ensureSession(String property, HashMap<String, String> extra) {
		if (initState == -1) {
			initState = 0;
			try {
				ReportClient.getInstance();
				initState = 1;
			} catch (Throwable e) {
				e.printStackTrace();
			}
		}
	}

	public void activityOnActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
		for (AnalyticsTracker tracker : listeners) {
			tracker.onActivityResult(activity, requestCode, resultCode, data);
		}
	}

	public void activityOnCreate(Activity activity) {
		for (AnalyticsTracker tracker : listeners) {
			tracker.onCreate(activity);
		}
	}

	public void activityOnDestroy(Activity activity) {
		for (AnalyticsTracker tracker : listeners) {
			tracker.onDestroy(activity);
		}
	}

	public void activityOnPause(Activity activity) {
		for (AnalyticsTracker tracker : listeners) {
			tracker.onPause(activity);
		}
	}

	public void activityOnResume(Activity activity) {
		for (AnalyticsTracker tracker : listeners) {
			tracker.onResume(activity);
		}
	}

	/**
	 * Loading must come before the dispatch loop, because it is what fills listeners. The
	 * application serves as the Context for reading assets.
	 */
	public void applicationAttachBaseContext(Application application, Context base) {
		loadModulesFromAssets(application);
		for (AnalyticsTracker tracker : listeners) {
			tracker.applicationAttachBaseContext(application);
		}
	}

	public void applicationOnCreate(Application application) {
		for (AnalyticsTracker tracker : listeners) {
			tracker.applicationOnCreate(application);
		}
	}

	public void bonus(double count, int bcount) {
		for (AnalyticsTracker tracker : listeners) {
			tracker.bonus(count, bcount);
		}
	}

	public void bonus(String key, int count, double price, int level) {
		for (AnalyticsTracker tracker : listeners) {
			tracker.bonus(key, count, price, level);
		}
	}

	public void buy(String key, int count, double price) {
		for (AnalyticsTracker tracker : listeners) {
			tracker.buy(key, count, price);
		}
	}

	public void event(Context context, String key) {
		// Keys with the decoded prefix are turned into a map event that carries the reward count
		// from EventConfig. All other keys go to each tracker's single-key event, followed by
		// ensureSession.
		if ((!TextUtils.isEmpty(key)) && key.startsWith(StringDecoder.decode(new byte[]{}, 52))) {
			HashMap<String, String> values = new HashMap<>();
			int rewards = EventConfig.getInstance().getCount();
			// Above 40 the count is capped. With 55 rewards, one entry holds "40" and a second
			// decoded pair is added. With 12, a different entry holds the value converted from 12.
			if (rewards > 40) {
				values.put(StringDecoder.decode(new byte[]{}, 58), "40");
				values.put(StringDecoder.decode(new byte[]{}, 75), StringDecoder.decode(new byte[]{}, 121));
			} else {
				values.put(TextDecoder.decode(new byte[]{}, 72), ByteStringDecoder.valueOf(rewards, ""));
			}
			// In both branches this entry is derived from rewards itself rather than the capped
			// 40, so with 55 it is built from 55.
			values.put(TextDecoder.decode(new byte[]{}, 12), ByteStringDecoder.valueOf(rewards, ""));
			// The map overload copies the map for each tracker and then calls ensureSession, so
			// this branch also reaches the session check.
			event(context, key, values);
		} else {
			for (AnalyticsTracker tracker : listeners) {
				tracker.event(context, key);
			}
			ensureSession(key, null);
		}
	}

	public void event(Context context, String key, String value) {
		// A null value falls back to the key-only overload, so the prefix rewrite there still
		// applies.
		if (value == null) {
			event(context, key);
			return;
		}
		for (AnalyticsTracker tracker : listeners) {
			tracker.event(context, key, value);
		}
		HashMap<String, String> extra = new HashMap<>(1);
		extra.put(key, value);
		ensureSession(key, extra);
	}

	public void event(Context context, String key, HashMap<String, String> values) {
		// values must be non-null, because the HashMap copy constructor throws
		// NullPointerException on null. Each tracker gets its own copy, so a tracker that edits
		// its map affects neither later trackers nor the map passed to ensureSession.
		HashMap<String, String> valuesImmutable = new HashMap<>(values);
		for (AnalyticsTracker tracker : listeners) {
			HashMap<String, String> value = new HashMap<>(valuesImmutable);
			tracker.event(context, key, value);
		}
		HashMap<String, String> extra = new HashMap<>(valuesImmutable);
		ensureSession(key, extra);
	}

	/**
	 * Unlike event, this passes the caller's map to every tracker without copying it, and it does
	 * not call ensureSession.
	 */
	public void eventValue(Context context, String key, HashMap<String, String> values, int duration) {
		for (AnalyticsTracker tracker : listeners) {
			tracker.eventValue(context, key, values, duration);
		}
	}

	public void failLevel(String level, String msg) {
		for (AnalyticsTracker tracker : listeners) {
			tracker.failLevel(level, msg);
		}
		// ensureSession gets a decoded prefix joined to the level. finishLevel, setPlayerLevel and
		// startLevel do the same with their own prefixes.
		ensureSession(StringDecoder.decode(new byte[]{}, 158) + level, null);
	}

	public void finishLevel(String degree, String msg) {
		for (AnalyticsTracker tracker : listeners) {
			tracker.finishLevel(degree, msg);
		}
		ensureSession(TextDecoder.decode(new byte[]{}, 96) + degree, null);
	}

	public void init(Context context) {
		if (!initialized) {
			initialized = true;
			for (AnalyticsTracker tracker : listeners) {
				tracker.init(context);
			}
			// The stored count is read under one decoded key, and 1 is written under another. The
			// extra event fires only when the value read is 0.
			int count = Prefs.getInt(StringDecoder.decode(new byte[]{}, 35), 0);
			if (count == 0) {
				Prefs.putInt(TextDecoder.decode(new byte[]{}, 58), 1);
				event(context, StringDecoder.decode(new byte[]{}, 195));
			}
			// Sent on the first init call of every manager object, after the conditional event.
			event(context, StringDecoder.decode(new byte[]{}, 112));
		}
	}

	/**
	 * Adds four device readings from DeviceInfoUtils to values, creating the map when null. A
	 * non-null map from the caller is changed in place, and that same map object goes to every
	 * tracker, with no ensureSession call.
	 */
	public void limitedEvent(Context context, String key, HashMap<String, String> values) {
		if (values == null) {
			values = new HashMap<>();
		}
		String value = DeviceInfoUtils.getDeviceDescriptor();
		values.put(TextDecoder.decode(new byte[]{}, 180), value);
		value = "" + DeviceInfoUtils.getMusicVolume();
		values.put(StringDecoder.decode(new byte[]{}, 88), value);
		value = "" + DeviceInfoUtils.getBatteryLevel();
		values.put(TextDecoder.decode(new byte[]{}, 76), value);
		value = "" + DeviceInfoUtils.getStatusCode();
		values.put(StringDecoder.decode(new byte[]{}, 116), value);
		for (AnalyticsTracker tracker : listeners) {
			tracker.event(context, key, values);
		}
	}

	public void onPageEnd(String page) {
		for (AnalyticsTracker tracker : listeners) {
			tracker.onPageEnd(page);
		}
	}

	public void onPageStart(String page) {
		for (AnalyticsTracker tracker : listeners) {
			tracker.onPageStart(page);
		}
	}

	public void pay(double count, double rmb, int method) {
		for (AnalyticsTracker tracker : listeners) {
			tracker.pay(count, rmb, method);
		}
	}

	/**
	 * Arguments are passed by position, so itemCount arrives in the tracker's value parameter and
	 * method in its count parameter.
	 */
	public void pay(double lversion, String currency, int itemCount, double price, int method) {
		for (AnalyticsTracker tracker : listeners) {
			tracker.pay(lversion, currency, itemCount, price, method);
		}
	}

	public void profileSignIn(String uid) {
		for (AnalyticsTracker tracker : listeners) {
			tracker.profileSignIn(uid);
		}
	}

	public void profileSignIn(String provider, String uid) {
		for (AnalyticsTracker tracker : listeners) {
			tracker.profileSignIn(provider, uid);
		}
	}

	public void profileSignOff() {
		for (AnalyticsTracker tracker : listeners) {
			tracker.profileSignOff();
		}
	}

	public void setAccountId(String accountId) {
		for (AnalyticsTracker tracker : listeners) {
			tracker.setAccountId(accountId);
		}
	}

	public void setFirstLaunchEvent(Context context, List<String> events) {
		for (AnalyticsTracker tracker : listeners) {
			tracker.setFirstLaunchEvent(context, events);
		}
	}

	public void setOpenGLContext(GL10 gl) {
		for (AnalyticsTracker tracker : listeners) {
			tracker.setOpenGLContext(gl);
		}
	}

	public void setPlayerLevel(int level) {
		for (AnalyticsTracker tracker : listeners) {
			tracker.setPlayerLevel(level);
		}
		ensureSession(TextDecoder.decode(new byte[]{}, 221) + level, null);
	}

	public void startLevel(String level) {
		for (AnalyticsTracker tracker : listeners) {
			tracker.startLevel(level);
		}
		ensureSession(TextDecoder.decode(new byte[]{}, 160) + level, null);
	}

	public void trackCustomParameter(String outCustomParameter) {
		for (AnalyticsTracker tracker : listeners) {
			tracker.trackCustomParameter(outCustomParameter);
		}
	}

	public void use(String key, int count, double price) {
		for (AnalyticsTracker tracker : listeners) {
			tracker.use(key, count, price);
		}
	}
}
