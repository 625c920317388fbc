package analytics.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public abstract class AnalyticsTracker {
	/**
	 * 场景跟踪。
	 *
	 * @param page 场景名。
	 */
	public void onPageStart(String page) {
	}

	/**
	 * 模块初始化。
	 *
	 * @param context 上下文
	 */
	public abstract boolean init(Context context);

	/**
	 * 设置debug模式。
	 *
	 * @param debug 是否开启debug
	 */
	public abstract void setDebugMode(boolean debug);

	/**
	 * 设置accountId。
	 *
	 * @param accountId 用户account
	 */
	public void setAccountId(String accountId) {
	}

	/**
	 * 设置玩家等级。
	 *
	 * @param level 玩家等级
	 */
	public abstract void setPlayerLevel(int level);

	/**
	 * 自定义参数。
	 *
	 * @param outCustomParameter 自定义统计字段
	 */
	public void trackCustomParameter(String outCustomParameter) {
	}

	/**
	 * 开始点
	 */
	public abstract void startLevel(String level);

	/**
	 * 失败点。
	 *
	 * @param level 关卡等级
	 * @param msg   失败信息
	 */
	public abstract void failLevel(String level, String msg);

	/**
	 * 结束点
	 *
	 * @param degree 程度
	 * @param msg    结束消息
	 */
	public abstract void finishLevel(String degree, String msg);

	/**
	 * 首次启动事件
	 *
	 * @param context 上下文
	 * @param events  发送点
	 */
	public void setFirstLaunchEvent(Context context, List<String> events) {
	}

	/**
	 * 自定义事件。
	 *
	 * @param context 上下文
	 * @param key     key
	 */
	public abstract void event(Context context, String key);

	/**
	 * @param context 上下文
	 * @param key     key
	 * @param value   value
	 */
	public abstract void event(Context context, String key, String value);

	/**
	 * @param context 上下文
	 * @param key     事件名
	 * @param values  自定详细列表
	 */
	public abstract void event(Context context, String key, HashMap<String, String> values);

	/**
	 * @param context  上下文
	 * @param key      key
	 * @param values   values
	 * @param duration int 持续时间
	 */
	public abstract void eventValue(Context context, String key, HashMap<String, String> values, int duration);

	/**
	 * @param key   key
	 * @param count count
	 */
	public abstract void bonus(String key, int count, double price, int level);

	/**
	 * 奖金
	 *
	 * @param count  价钱
	 * @param bcount 奖金数量
	 */
	public abstract void bonus(double count, int bcount);

	/**
	 * 使用。
	 *
	 * @param key   key
	 * @param count count
	 * @param price price
	 */
	public abstract void use(String key, int count, double price);

	/**
	 * @param key   key
	 * @param count count
	 * @param price price
	 */
	public abstract void buy(String key, int count, double price);

	/**
	 * 交易记录。
	 *
	 * @param lversion   版本
	 * @param currency   货币
	 * @param value      商品单价
	 * @param itemNumber 商品总价
	 * @param count      数量
	 */
	public abstract void pay(double lversion, String currency, int value, double itemNumber, int count);

	/**
	 * 支付记录。
	 *
	 * @param count  商品数量
	 * @param rmb    商品价格
	 * @param method 支付渠道
	 */
	public abstract void pay(double count, double rmb, int method);

	public void onPageEnd(String page) {
	}

	/**
	 * 切换UID。
	 *
	 * @param uid 用户id
	 */
	public abstract void profileSignIn(String uid);

	/**
	 * 切换UID。
	 *
	 * @param provider 提供商
	 * @param uid      uid
	 */
	public abstract void profileSignIn(String provider, String uid);

	/**
	 * 离开login
	 */
	public abstract void profileSignOff();

	/**
	 * Dispatched from activityOnCreate(Activity).
	 *
	 * @param activity activity
	 */
	public abstract void onCreate(Activity activity);

	/**
	 * Dispatched from activityOnResume(Activity).
	 *
	 * @param activity activity
	 */
	public abstract void onResume(Activity activity);

	/**
	 * Dispatched from activityOnPause(Activity).
	 *
	 * @param activity activity
	 */
	public abstract void onPause(Activity activity);

	/**
	 * Dispatched from activityOnDestroy(Activity).
	 *
	 * @param activity activity
	 */
	public abstract void onDestroy(Activity activity);

	/**
	 * Dispatched from activityOnActivityResult(Activity activity, int requestCode, int resultCode, Intent data).
	 *
	 * @param activity    activity
	 * @param requestCode requestCode
	 * @param resultCode  resultCode
	 * @param data        data
	 */
	public abstract void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

	/**
	 * Dispatched from applicationOnCreate(Application).
	 *
	 * @param application application
	 */
	public abstract void applicationOnCreate(Application application);

	/**
	 * application attachBaseContext
	 *
	 * @param application before application oncreate
	 */
	public abstract void applicationAttachBaseContext(Application application);

	/**
	 * 设置OpenGL上下文。
	 *
	 * @param gl gl
	 */
	public abstract void setOpenGLContext(GL10 gl);
}
