/*
 * Wraps a single lazily created OkHttpClient, with 15-second connect, read and write timeouts and
 * a direct connection that bypasses any proxy, for blocking GET and POST calls. get3 returns the
 * body text of a 2xx reply or an empty string, while post2 hands back the raw Response, or null
 * when the call throws.
 */
package app.network;

import app.assets.crypto.Logger;
import app.util.text.codec.impl.TextDecoder;

import com.strings.codec.StringDecoder;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * <p>文件描述：网络请求工具类<p>
 */
public class HttpClient {

    public static final String DEFAULT_URL = null;

    private static HttpClient instance;

    private OkHttpClient client;

    private HttpClient() {
        try {
            // A failure here is only printed and leaves client null; get3 and post2 then land in
            // their catch blocks and return an empty string or null.
            client =new OkHttpClient()
                    .newBuilder()

                    .connectTimeout(15, TimeUnit.SECONDS)

                    .readTimeout(15, TimeUnit.SECONDS)

                    .writeTimeout(15, TimeUnit.SECONDS)

                    .proxy(Proxy.NO_PROXY)
                    .build();
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    public static HttpClient getInstance() {
        if (null == instance) {
            instance = new HttpClient();
        }
        return instance;
    }

    public String get3(String url){
        String result = "";
        try{
            Request request = new Request.Builder()
                    .url(url)
                    .get()
                    .build();
            // execute() blocks the calling thread until the reply arrives, so callers must run
            // this off the Android main thread.
            Response response = client.newCall(request).execute();
            int code = response.code();
            // Any status outside 200 to 299 leaves result empty; for example a 404 returns an
            // empty string, with the code and message only logged.
            if(code >= 200 && code < 300) {
                result = response.body().string();
                Logger.info(TextDecoder.decode(new byte[]{}, 79), TextDecoder.decode(new byte[]{}, 197) + result);
            }
            String message = response.message();
            Logger.info(TextDecoder.decode(new byte[]{}, 74), StringDecoder.decode(new byte[]{}, 69) + code + StringDecoder.decode(new byte[]{}, 169) + message);
        }catch (Throwable e){
            e.printStackTrace();
            Logger.error(TextDecoder.decode(new byte[]{}, 17), TextDecoder.decode(new byte[]{}, 160) + e);
        }
        return result;
    }

    public Response post2( String url, byte[] postData){
        Response response = null;
        try{
            MediaType mediaType = MediaType.parse(StringDecoder.decode(new byte[]{}, 254));
            RequestBody body = RequestBody.create(mediaType, postData);
            Request request = new Request.Builder()
                    .url(url)
                    .post(body)
                    .build();
            // The caller owns the returned Response and must close it to release the connection.
            return client.newCall(request).execute();
        }catch (Throwable e){
            e.printStackTrace();
            Logger.error(TextDecoder.decode(new byte[]{}, 236), StringDecoder.decode(new byte[]{}, 180) + e);
        }
        // Reached only after a failure, so this always returns null.
        return response;
    }
}
