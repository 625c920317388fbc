/*
 * Queues JSON strings and sends them one at a time, in insertion order, from a background thread
 * that polls the queue about every 10 ms. Each entry is POSTed with OkHttp and retried up to three
 * times until a 200 answer. The target URL is read lazily from AppHost settings and cached, with a
 * fixed fallback. obtain() returns the shared instance and creates the client and worker on its
 * first call.
 */
package app.config;

import ad.sdk.bridge.AppHost;
import app.assets.crypto.Logger;
import app.http.HttpRequester;
import app.singleton.SingletonBase;
import app.util.text.codec.impl.TextDecoder;

import android.text.TextUtils;

import com.strings.codec.StringDecoder;

import java.net.Proxy;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ReportUploader extends SingletonBase {

	/**
	 * Allows enqueue from any thread while the worker removes from the head; each add or remove
	 * copies the array.
	 */
	public CopyOnWriteArrayList<String> queue;
	private OkHttpClient client;
	private boolean inited;
	private String url;
	
	/**
	 * Use this instead of the constructor; it guarantees client exists before the worker calls
	 * sendWithRetry.
	 */
	public static ReportUploader obtain() {
		ReportUploader uploader = (ReportUploader) ReportUploader.getInstance(ReportUploader.class);
		uploader.initClient();

		return uploader;
	}
	
	/**
	 * client stays null until initClient runs.
	 */
	public ReportUploader() {
		queue = new CopyOnWriteArrayList<String>();
		client = null;
		inited = false;
		new HttpRequester();
		url = "";
	}
	
	private void initClient() {
		if(inited) {
			return;
		}
		inited = true;
		client = new OkHttpClient();
		client.newBuilder().connectTimeout(10, TimeUnit.SECONDS)
		.readTimeout(10, TimeUnit.SECONDS)
		.writeTimeout(10, TimeUnit.SECONDS)
		.proxy(Proxy.NO_PROXY);
		
		startWorker();
	}
	
	/**
	 * Cached once non-empty; while settings give nothing, the fallback is returned and settings
	 * are read again on the next call.
	 */
	private String getUrl() {
		if(TextUtils.isEmpty(url)) {
			if(AppHost.getInstance().getSettings() != null
					&&!TextUtils.isEmpty(AppHost.getInstance().getSettings().getString(StringDecoder.decode(new byte[]{}, 74), ""))) {
				url = AppHost.getInstance().getSettings().getString(StringDecoder.decode(new byte[]{}, 198), "");
			}
		}
		if(TextUtils.isEmpty(url)) {
			return StringDecoder.decode(new byte[]{}, 173);
		}
		return url;
	}
	
	private void sendWithRetry(String json) {
		// Up to three attempts until the server answers 200; any exception ends the attempts.
		try {
			RequestBody body;
			// The body is built once and reused by every attempt.
			body = RequestBody.create(MediaType.parse(StringDecoder.decode(new byte[]{}, 159)), json.getBytes());
			
			int maxRetry = 3;
			while (maxRetry > 0) {
				// getUrl is called per attempt, so a URL appearing in settings between attempts is
				// picked up.
				Request request = new Request.Builder().url(getUrl()).post(body).build();
				Response response = client.newCall(request).execute();
				int code = response.code();
				response.message();
				// Reading the body as a string consumes it fully and closes it.
				String text = response.body().string();
				Logger.log(TextDecoder.decode(new byte[]{}, 54), TextDecoder.decode(new byte[]{}, 215) + text);
				if (code == 200) {
					break;
				}
				--maxRetry;
			}
			
		} catch (Throwable th) {
			th.printStackTrace();
		}
	}
	
	public void enqueue(String data) {
		queue.add(data);
	}
	
	public static void sendFrom(ReportUploader uploader, String json) {
		uploader.sendWithRetry(json);
	}
	
	public void startWorker() {
		new Thread() {
			@Override
			public void run() {
				super.run();
				// The loop never ends, so the thread lives as long as the process; an interrupted
				// sleep is only logged.
				while(true) {
					try {
						sleep(10);
					} catch(InterruptedException ie) {
						ie.printStackTrace();
					}
					// One entry is taken per pass and its send, with retries, blocks the loop, so
					// later entries wait in order.
					if(queue.size() > 0) {
						String json = queue.remove(0);
						sendFrom(ReportUploader.this, json);
					}
				}
			}
		}.start();
	}

}
