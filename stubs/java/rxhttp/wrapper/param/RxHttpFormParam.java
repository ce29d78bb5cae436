// Stand-in for RxHttp (not served): the form POST, sent with OkHttp and parsed with Gson.
package rxhttp.wrapper.param;

import com.google.gson.Gson;

import java.io.IOException;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A form POST whose fields are added with {@link #add} and whose JSON answer is read by
 * {@link #asClass}.
 */
public class RxHttpFormParam extends RxHttp {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Gson GSON = new Gson();

    private final FormBody.Builder form = new FormBody.Builder();

    RxHttpFormParam(String path) {
        super(path);
    }

    /** Adds a form field; the value is sent as its string form. */
    public void add(String key, Object value) {
        form.add(key, String.valueOf(value));
    }

    /**
     * Sends the form on the io scheduler each time the result is subscribed to, and emits the JSON
     * body parsed into type. A non-2xx status, a failed connection or an empty body is an error.
     * Disposing cancels the call, and nothing is reported after that.
     */
    public <T> Observable<T> asClass(Class<T> type) {
        FormBody body = form.build();
        return Observable.<T>create(emitter -> {
            try {
                Call call = CLIENT.newCall(new Request.Builder().url(url).post(body).build());
                emitter.setCancellable(call::cancel);
                try (Response response = call.execute()) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code() + " from " + url);
                    }
                    T result = GSON.fromJson(response.body().charStream(), type);
                    if (result == null) {
                        throw new IOException("Empty body from " + url);
                    }
                    emitter.onNext(result);
                    emitter.onComplete();
                }
            } catch (Exception e) {
                emitter.tryOnError(e);
            }
        }).subscribeOn(Schedulers.io());
    }
}
