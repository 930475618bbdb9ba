/*
 * Builds one shared object that turns app operations into HTTP calls against the configured
 * server, through two Retrofit proxies of the same NetworkService interface that differ only in
 * timeouts. Every request passes through the same three OkHttp interceptors in turn: logging,
 * attaching the bearer token read from UserDataManager, and gzip compression of request bodies.
 * getToken stores the access token that the auth interceptor reads again on each later request, so
 * other calls carry whichever token was stored last. Asynchronous methods enqueue a call and
 * report through a NetworkCallback wrapped in BaseCallback or RequestPollingBaseCallback. Blocking
 * methods run execute() on the caller's thread and return the data, a boolean, null or a
 * NetworkResponse. The base URL is fixed at construction, so only clearInstance followed by
 * getInstance makes a changed host or port take effect.
 */
package it.caldetec.easypos.data.network;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.Nullable;

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;

import it.caldetec.easypos.R;
import it.caldetec.easypos.data.GsonBuilderFactory;
import it.caldetec.easypos.data.db.beans.CategoriePietanzeItem;
import it.caldetec.easypos.data.db.beans.CategorieVariazioniItem;
import it.caldetec.easypos.data.db.beans.ClienteItem;
import it.caldetec.easypos.data.db.beans.ComandaDettagliItem;
import it.caldetec.easypos.data.db.beans.ComandaItem;
import it.caldetec.easypos.data.db.beans.GiacenzeLightItem;
import it.caldetec.easypos.data.db.beans.GruppiCategorieItem;
import it.caldetec.easypos.data.db.beans.InformazioniInizialiAppItem;
import it.caldetec.easypos.data.db.beans.MenuItem;
import it.caldetec.easypos.data.db.beans.PermessoItem;
import it.caldetec.easypos.data.db.beans.PietanzeItem;
import it.caldetec.easypos.data.db.beans.SaleItem;
import it.caldetec.easypos.data.db.beans.StatoGeneraleAppItem;
import it.caldetec.easypos.data.db.beans.TavoloItem;
import it.caldetec.easypos.data.db.beans.VariazioniItem;
import it.caldetec.easypos.data.network.callback.BaseCallback;
import it.caldetec.easypos.data.network.callback.NetworkCallback;
import it.caldetec.easypos.data.network.callback.NetworkCallbackWrapper;
import it.caldetec.easypos.data.network.callback.RequestPollingBaseCallback;
import it.caldetec.easypos.data.network.callback.TokenCallback;
import it.caldetec.easypos.data.network.logs.RetrofitTimberLogger;
import it.caldetec.easypos.data.network.request.SearchClienteRequest;
import it.caldetec.easypos.data.network.request.StampaConto;
import it.caldetec.easypos.data.network.response.ChiamataCameriere;
import it.caldetec.easypos.data.network.response.TesseraBean;
import it.caldetec.easypos.data.network.response.TesseraEstesaBean;
import it.caldetec.easypos.data.network.response.TokenResponse;
import it.caldetec.easypos.data.preferences.UserDataManager;
import it.caldetec.easypos.events.ConnectivityEvent;
import it.caldetec.easypos.events.OnPollImmediatelyEvent;
import it.caldetec.easypos.utils.OrdermanSDK;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.zip.Deflater;

import okhttp3.ConnectionPool;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.BufferedSink;
import okio.GzipSink;
import okio.Okio;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import timber.log.Timber;

/**
 * Process-wide singleton: the constructor is private, and getInstance is the only way to obtain an
 * instance.
 */
public class NetworkFramework {

    private SimpleDateFormat mDateFormat;

    /**
     * Version name of the installed package, sent with each token request after every character
     * other than digits and dots is stripped.
     */
    private String mAppVersionName;

    /**
     * Created lazily by getInstance and dropped by clearInstance. The next getInstance after a
     * reset builds fresh clients from the server host and port stored at that moment.
     */
    private static NetworkFramework instance;

    /**
     * Proxy backed by the client with 45-second read and write timeouts. Most asynchronous,
     * interactive calls use it.
     */
    private NetworkService mStandardService;
    /**
     * Proxy backed by the client with 5-minute read and write timeouts. The blocking downloads and
     * sends use it, as do getGiacenzeLightAsync, getComandaGiacenzeLight and getfile.
     */
    private NetworkService mLongDelaysService;

    /**
     * Synchronized so two threads calling together cannot build two instances. The context is used
     * only on the first call; later context arguments are ignored until clearInstance runs.
     */
    public static synchronized NetworkFramework getInstance(Context context) {
        if (instance == null) {
            instance = new NetworkFramework(context);
        }
        return instance;
    }

    /**
     * After this, the next getInstance rebuilds both clients and proxies. Objects already holding
     * the old instance keep using it.
     */
    public static void clearInstance() {
        instance = null;
    }

    /**
     * Reads the app version, sets up logging levels from boolean resources, then builds two OkHttp
     * clients with the same interceptor chain, wraps each in Retrofit, and creates the two service
     * proxies.
     */
    private NetworkFramework(Context context) {
        try {
            // Flag 0 requests the basic package info, which is enough to read versionName.
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            mAppVersionName = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        final Locale currentLocale;
        // From API 24 the configuration holds a locale list, and its first entry is the user's
        // primary locale. Older releases expose a single locale field.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            currentLocale = context.getResources().getConfiguration().getLocales().get(0);
        }else{
            currentLocale = context.getResources().getConfiguration().locale;
        }
        mDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", currentLocale);

        // The interceptor's level stays at the library default, which logs nothing, unless
        // log_on_logentries is set. In that case it logs bodies only if
        // log_network_body_on_logentries is also set, and headers otherwise.
        final HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor(RetrofitTimberLogger.getInstance());
        if (context.getResources().getBoolean(R.bool.log_on_logentries)) {
            if(context.getResources().getBoolean(R.bool.log_network_body_on_logentries))
                logInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            else
                logInterceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS);
        }

        // Requests with a "Token" path segment carry the user's credentials in their body, and
        // their answer the token, so they are logged at most with their headers.
        final HttpLoggingInterceptor tokenLogInterceptor = new HttpLoggingInterceptor(RetrofitTimberLogger.getInstance());
        // Downgrades only BODY. With both resource flags on, logInterceptor logs BODY and this one
        // HEADERS; with only log_on_logentries on, both log HEADERS; with neither, both stay
        // silent.
        tokenLogInterceptor.setLevel(logInterceptor.getLevel() == HttpLoggingInterceptor.Level.BODY
                ? HttpLoggingInterceptor.Level.HEADERS : logInterceptor.getLevel());
        Interceptor loggingInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // Matches a whole path segment exactly. A path ending in /Token is routed here,
                // but a segment such as TokenInfo or token is not.
                if (chain.request().url().pathSegments().contains("Token")) {
                    return tokenLogInterceptor.intercept(chain);
                }
                return logInterceptor.intercept(chain);
            }
        };

        Interceptor authInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Response response;
                // Token requests go out exactly as the service built them, without the
                // Authorization header and without the added Content-Type.
                if (chain.request().url().pathSegments().contains("Token")) {
                    response = chain.proceed(chain.request());
                } else {
                    // The token is read from UserDataManager on every request, not once at
                    // startup. A token stored by getToken therefore applies to the very next call
                    // without rebuilding the client.
                    Request newRequest = chain.request().newBuilder()
                            .addHeader("Content-Type", "application/json")
                            .addHeader("Authorization", "Bearer " + UserDataManager.getInstance().getUserToken()).build();

                    response = chain.proceed(newRequest);
                }

                return response;
            }
        };

        Interceptor gzipInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Response response;
                Request originalRequest = chain.request();

                // All three conditions must hold. A GET with no body is sent unchanged, and so is
                // a request already carrying Content-Encoding or the header Do-Not-Compress: true.
                // Because the comparison is case-sensitive, a value such as TRUE still gets
                // compressed.
                if (originalRequest.body() != null &&
                        originalRequest.header("Content-Encoding") == null &&
                        !"true".equals(originalRequest.header("Do-Not-Compress"))) {
                    Timber.v("Applying gzip compression for request: %1$s", originalRequest.toString());
                    // header() replaces any existing Content-Encoding. method() keeps the original
                    // verb and swaps in the compressing body.
                    Request compressedRequest = originalRequest.newBuilder()
                            .header("Content-Encoding", "gzip")
                            .method(originalRequest.method(), gzip(originalRequest.body()))
                            .build();
                    response = chain.proceed(compressedRequest);
                } else {
                    Timber.v("Not applying gzip compression for request: %1$s", originalRequest.toString());
                    response = chain.proceed(originalRequest);
                }

                return response;
            }

            // Compression is lazy: nothing is deflated until OkHttp calls writeTo while sending.
            // The wrapper keeps the original media type.
            private RequestBody gzip(final RequestBody body) {
                return new RequestBody() {
                    @Override public MediaType contentType() {
                        return body.contentType();
                    }

                    @Override public long contentLength() {
                        // A length of -1 tells OkHttp the size is unknown, so the body is sent
                        // with chunked transfer encoding instead of a Content-Length header.
                        return -1; // We don't know the compressed length in advance!
                    }

                    @Override public void writeTo(BufferedSink sink) throws IOException {
                        GzipSink gzipSink = new GzipSink(sink);
                        // Deflater.DEFAULT_COMPRESSION selects the zlib default level, a balance
                        // between speed and size.
                        gzipSink.deflater().setLevel(Deflater.DEFAULT_COMPRESSION);
                        BufferedSink gzipSinkBuffer = Okio.buffer(gzipSink);
                        body.writeTo(gzipSinkBuffer);
                        // Closing flushes the buffered bytes and makes GzipSink write the final
                        // deflate block and the gzip trailer. Without it, the server would receive
                        // a truncated stream.
                        gzipSinkBuffer.close();
                    }
                };
            }
        };

        // Application interceptors run in the order added: logging, then auth, then gzip. The
        // logger therefore sees neither the auth header nor Content-Encoding, only the
        // uncompressed body. Moving gzip before logging would log the compressed bytes instead.
        OkHttpClient.Builder longDelaysOkBuilder = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS).readTimeout(5, TimeUnit.MINUTES)
                .writeTimeout(5, TimeUnit.MINUTES)
                .addInterceptor(loggingInterceptor)
                .addInterceptor(authInterceptor)
                .addInterceptor(gzipInterceptor);

        // Same interceptor order as the long-delay client; only the read and write timeouts
        // differ, 45 seconds instead of 5 minutes.
        OkHttpClient.Builder standardOkBuilder = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS).readTimeout(45, TimeUnit.SECONDS)
                .writeTimeout(45, TimeUnit.SECONDS)
                .addInterceptor(loggingInterceptor)
                .addInterceptor(authInterceptor)
                .addInterceptor(gzipInterceptor);

        // A pool that keeps zero idle connections, evicted after 1 ms, means no connection is
        // reused between requests, so each call opens a new one. This applies only when the SDK
        // availability flag is set.
        if (OrdermanSDK.AVAILABLE) {
            longDelaysOkBuilder.connectionPool(new ConnectionPool(0, 1, TimeUnit.MILLISECONDS));
        }

        // Each client receives its own pool instance, so the two clients never share connections
        // in this mode either.
        if (OrdermanSDK.AVAILABLE) {
            standardOkBuilder.connectionPool(new ConnectionPool(0, 1, TimeUnit.MILLISECONDS));
        }

        OkHttpClient longDelaysClient = longDelaysOkBuilder.build();
        OkHttpClient standardClient = standardOkBuilder.build();

        // One Gson instance from the shared factory serves both converters, so both proxies parse
        // dates and fields the same way.
        Gson gson = GsonBuilderFactory.getGson();

        // The base_url string resource is a format filled with the stored host and port, read once
        // here. Later changes in UserDataManager do not reach this instance.
        Retrofit longDelaysRetrofit = new Retrofit.Builder().baseUrl(context.getString(R.string.base_url,
                UserDataManager.getInstance().getConfigServerHost(), UserDataManager.getInstance().getConfigServerPort())).client(longDelaysClient)
                .addConverterFactory(GsonConverterFactory.create(gson)).build();

        Retrofit standardRetrofit = new Retrofit.Builder().baseUrl(context.getString(R.string.base_url,
                UserDataManager.getInstance().getConfigServerHost(), UserDataManager.getInstance().getConfigServerPort())).client(standardClient)
                .addConverterFactory(GsonConverterFactory.create(gson)).build();

        // Both proxies implement the same endpoints. The choice of proxy in each method below
        // changes only the timeouts, not the request.
        mLongDelaysService = longDelaysRetrofit.create(NetworkService.class);
        mStandardService = standardRetrofit.create(NetworkService.class);

    }

    /**
     * Sends the credentials with the stored client id, a fixed app identifier and the cleaned
     * version. On success it saves the access token before notifying the caller.
     */
    public void getToken(String username, String userpwd, NetworkCallback<TokenResponse> callback) {
        // Extra field carried by every token request; ImmutableMap makes the map read-only.
        Map<String, String> constants = ImmutableMap.of("grant_type", "password");

        // The regex removes every run of characters that are not digits or dots. For example,
        // 2.3.1-beta becomes 2.3.1, and 1.0 (45) becomes 1.045.
        Call<TokenResponse> call = mStandardService.token(username, userpwd,
                UserDataManager.getInstance().getClientId(), "EasyPosMobile", mAppVersionName.replaceAll("[^0-9\\.]+", ""), constants);
        call.enqueue(
                new TokenCallback(callback) {
                    @Override
                    protected void onSuccess(TokenResponse body) {
                        // The token is stored before super.onSuccess, so a caller that fires an
                        // authenticated request from its own onSuccess already sends the new
                        // token.
                        UserDataManager.getInstance().setUserToken(body.getAccessToken());
                        super.onSuccess(body);
                    }
                }
        );
    }

    /**
     * The body is a plain map serialized by Gson into an object with IdUtente and ClientId keys.
     */
    public void checkCompatibility(String clientId, int idUtente, NetworkCallback<Object> callback) {
        Map<String, Object> body = new HashMap<>();
        body.put("IdUtente", idUtente);
        body.put("ClientId", clientId);
        Call<NetworkResponse<Object>> call = mStandardService.checkCompatibility(body);
        call.enqueue(new BaseCallback<>(callback));
    }

    /**
     * Sends the current user id from UserDataManager together with the source and destination
     * table ids. Completion is handled by RequestPollingBaseCallback rather than BaseCallback.
     */
    public void unisciTavoli(int idTavoloDa, int idTavoloA, NetworkCallback<List<TavoloItem>> callback) {
        Call<NetworkResponse<List<TavoloItem>>> call = mStandardService.unisciTavoli(
                UserDataManager.getInstance().getUserId(), idTavoloDa, idTavoloA);
        call.enqueue(new RequestPollingBaseCallback<>(callback));
    }

    /**
     * Single-table counterpart of unisciTavoli. It also answers with the resulting list of tables.
     */
    public void separaTavoli(int idTavolo, NetworkCallback<List<TavoloItem>> callback) {
        Call<NetworkResponse<List<TavoloItem>>> call = mStandardService.separaTavolo(
                UserDataManager.getInstance().getUserId(), idTavolo);
        call.enqueue(new RequestPollingBaseCallback<>(callback));
    }

    /**
     * Answers with the updated single table rather than a list.
     */
    public void abilitaSottotavoli(int idTavolo, NetworkCallback<TavoloItem> callback) {
        Call<NetworkResponse<TavoloItem>> call = mStandardService.abilitaSottotavoli(
                UserDataManager.getInstance().getUserId(), idTavolo);
        call.enqueue(new BaseCallback<>(callback));
    }

    public void disabilitaSottotavoli(int idTavolo, NetworkCallback<TavoloItem> callback) {
        Call<NetworkResponse<TavoloItem>> call = mStandardService.disabilitaSottotavoli(
                UserDataManager.getInstance().getUserId(), idTavolo);
        call.enqueue(new BaseCallback<>(callback));
    }

    /**
     * Sends the selected ids as a list along with the table and the marcia id. An empty list is
     * passed through unchanged.
     */
    public void avanzaMarcia(int idTavolo, int idMarcia, List<Integer> selectedCdpIds, NetworkCallback<Void> callback) {
        Call<NetworkResponse<Void>> call = mStandardService.avanzaMarcia(
                UserDataManager.getInstance().getUserId(), idTavolo, idMarcia, selectedCdpIds);
        call.enqueue(new RequestPollingBaseCallback<>(callback));
    }

    public void bloccaTavolo(int idTavolo, NetworkCallback<Void> callback) {
        Call<NetworkResponse<Void>> call = mStandardService.bloccaTavolo(
                UserDataManager.getInstance().getUserId(), idTavolo);
        call.enqueue(new BaseCallback<>(callback));
    }

    public void rilasciaTavolo(int idTavolo, NetworkCallback<Void> callback) {
        // Prints the current thread's stack trace to standard error each time this method is
        // called.
        Thread.dumpStack();
        Call<NetworkResponse<Void>> call = mStandardService.rilasciaTavolo(
                UserDataManager.getInstance().getUserId(), idTavolo);
        call.enqueue(new RequestPollingBaseCallback<>(callback));
    }

    /**
     * Blocking variant on the long-delay client, so it must not run on Android's main thread. It
     * returns true only for an HTTP status from 200 to 299, and false for any other status or an
     * I/O failure; the body is not read.
     */
    public boolean rilasciaTavoloSync(int idTavolo) {
        Thread.dumpStack();
        Call<NetworkResponse<Void>> call = mLongDelaysService.rilasciaTavolo(
                UserDataManager.getInstance().getUserId(), idTavolo);

        try {
            retrofit2.Response<NetworkResponse<Void>> response = call.execute();
            if (response.isSuccessful()) {
                return true;
            }
        } catch (IOException e) {
            Timber.e(e, "Unable to unlock table %1$s", idTavolo);
        }

        return false;
    }

    public void spostaComanda(int idTavoloDa, int idTavoloA, NetworkCallback<Void> callback) {
        Call<NetworkResponse<Void>> call = mStandardService.spostaComanda(
                UserDataManager.getInstance().getUserId(), idTavoloDa, idTavoloA);
        call.enqueue(new RequestPollingBaseCallback<>(callback));
    }

    public void eliminaComanda(int idTavolo, NetworkCallback<Void> callback) {
        Call<NetworkResponse<Void>> call = mStandardService.eliminaComanda(
                UserDataManager.getInstance().getUserId(), idTavolo);
        call.enqueue(new RequestPollingBaseCallback<>(callback));
    }

    /**
     * Unlike the table-changing calls, this request carries no user id.
     */
    public void getComanda(int idComanda, NetworkCallback<ComandaItem> callback) {
        Call<NetworkResponse<ComandaItem>> call = mStandardService.getComanda(idComanda);
        call.enqueue(new BaseCallback<>(callback));
    }

    public void getTavolo(int idTavolo, NetworkCallback<TavoloItem> callback) {
        Call<NetworkResponse<TavoloItem>> call = mStandardService.getTavolo(idTavolo);
        call.enqueue(new BaseCallback<>(callback));
    }

    /**
     * Takes a raw Retrofit callback, so the caller gets the full response and must examine the
     * HTTP status and unwrap NetworkResponse itself.
     */
    public void confermaSedie(TavoloItem tableToUpdate, Callback<NetworkResponse<TavoloItem>> callback) {
        Call<NetworkResponse<TavoloItem>> call = mStandardService.confermaSedie(tableToUpdate);
        call.enqueue(callback);
    }

    /**
     * Lock and fetch happen in one request, so the caller receives the order together with the
     * lock result.
     */
    public void bloccaTavoloAndGetComanda(int idTavolo, NetworkCallback<ComandaItem> callback) {
        Call<NetworkResponse<ComandaItem>> call = mStandardService.bloccaTavoloAndGetComanda(
                UserDataManager.getInstance().getUserId(), idTavolo);
        call.enqueue(new BaseCallback<>(callback));
    }

    /**
     * Blocking download pattern shared by the list getters below. It returns the unwrapped data on
     * a 2xx answer, and null on any other status or on an I/O failure. An empty list from the
     * server is returned as-is, so only null signals failure.
     */
    public List<SaleItem> getSale() {
        Call<NetworkResponse<List<SaleItem>>> call = mLongDelaysService.listaSale();

        try {
            retrofit2.Response<NetworkResponse<List<SaleItem>>> response = call.execute();
            if (response.isSuccessful()) {
                // getData unwraps the NetworkResponse envelope the server puts around every
                // payload.
                return response.body().getData();
            }

        } catch (IOException e) {
            Timber.e(e, "Unable to download sala data");
        }

        return null;
    }

    /**
     * Same blocking shape as getSale, on the 5-minute client.
     */
    public List<PermessoItem> getPermessi() {
        Call<NetworkResponse<List<PermessoItem>>> call = mLongDelaysService.listaPermessi();

        try {
            retrofit2.Response<NetworkResponse<List<PermessoItem>>> response = call.execute();
            if (response.isSuccessful()) {
                return response.body().getData();
            }

        } catch (IOException e) {
            Timber.e(e, "Unable to download permessi data");
        }

        return null;
    }

    public List<PietanzeItem> getPietanze() {
        Call<NetworkResponse<List<PietanzeItem>>> call = mLongDelaysService.listaPietanze();

        try {
            retrofit2.Response<NetworkResponse<List<PietanzeItem>>> response = call.execute();
            if (response.isSuccessful()) {
                return response.body().getData();
            }

        } catch (IOException e) {
            Timber.e(e, "Unable to download pietanze data");
        }

        return null;
    }

    /**
     * Same blocking shape; a non-2xx status and an I/O failure both end in null.
     */
    public List<GruppiCategorieItem> getGruppiCategorie() {
        Call<NetworkResponse<List<GruppiCategorieItem>>> call = mLongDelaysService.listaGruppiCategorie();

        try {
            retrofit2.Response<NetworkResponse<List<GruppiCategorieItem>>> response = call.execute();
            if (response.isSuccessful()) {
                return response.body().getData();
            }

        } catch (IOException e) {
            Timber.e(e, "Unable to download gruppi categorie data");
        }

        return null;
    }

    public List<CategorieVariazioniItem> getCategorieVariazione() {
        Call<NetworkResponse<List<CategorieVariazioniItem>>> call = mLongDelaysService.listaCategorieVariazioni();

        try {
            retrofit2.Response<NetworkResponse<List<CategorieVariazioniItem>>> response = call.execute();
            if (response.isSuccessful()) {
                return response.body().getData();
            }

        } catch (IOException e) {
            Timber.e(e, "Unable to download categorie variazione data");
        }

        return null;
    }

    /**
     * Blocking fetch of the light stock list, used where the caller already runs off the main
     * thread.
     */
    public List<GiacenzeLightItem> getGiacenzeLight() {
        Call<NetworkResponse<List<GiacenzeLightItem>>> call = mLongDelaysService.getGiacenzeLight();

        try {
            retrofit2.Response<NetworkResponse<List<GiacenzeLightItem>>> response = call.execute();
            if (response.isSuccessful()) {
                return response.body().getData();
            }

        } catch (IOException e) {
            Timber.e(e, "Unable to download GiacenzeLight data");
        }

        return null;
    }

    /**
     * Asynchronous form of getGiacenzeLight. It still uses the long-delay client, so a slow answer
     * can take up to 5 minutes before timing out.
     */
    public void getGiacenzeLightAsync(NetworkCallback<List<GiacenzeLightItem>> callback) {
        Call<NetworkResponse<List<GiacenzeLightItem>>> call = mLongDelaysService.getGiacenzeLight();
        call.enqueue(new BaseCallback<>(callback));
    }

    /**
     * The request is not built until GiacenzaConcurrencyManager calls onConcurrencyDone. The
     * manager is then told the request started, and told it ended from the wrapped callback's
     * onFinally.
     */
    public void getComandaGiacenzeLight(final ComandaItem comandaItem, final NetworkCallback<List<GiacenzeLightItem>> callback) {
        GiacenzaConcurrencyManager.getInstance().startComandaGiacenza(new GiacenzaConcurrencyManager.GiacenzaConcurrencyListener() {
            @Override
            public void onConcurrencyDone() {
                // Marked as started before the call is enqueued, so the manager sees it as running
                // for the whole time the request is in flight.
                GiacenzaConcurrencyManager.getInstance().onComandaGiacenzaStarted();
                Call<NetworkResponse<List<GiacenzeLightItem>>> call = mLongDelaysService.getComandaGiacenzeLight(UserDataManager.getInstance().getUserId(), comandaItem);
                call.enqueue(new BaseCallback<>(new NetworkCallbackWrapper<List<GiacenzeLightItem>>(callback){
                    @Override
                    public void onFinally() {
                        super.onFinally();
                        // Runs after the caller's own onFinally. The end mark therefore follows
                        // every notification the wrapper passes through.
                        GiacenzaConcurrencyManager.getInstance().onComandaGiacenzaEnded();
                    }
                }));
            }
        });
    }

    /**
     * Same blocking shape, returning the full table list or null.
     */
    public List<TavoloItem> getTavoli() {
        Call<NetworkResponse<List<TavoloItem>>> call = mLongDelaysService.listaTavoli();

        try {
            retrofit2.Response<NetworkResponse<List<TavoloItem>>> response = call.execute();
            if (response.isSuccessful()) {
                return response.body().getData();
            }

        } catch (IOException e) {
            Timber.e(e, "Unable to download Tavolo data");
        }

        return null;
    }

    public List<CategoriePietanzeItem> getCategoriePietanzeAttive() {
        Call<NetworkResponse<List<CategoriePietanzeItem>>> call = mLongDelaysService.listaCategoriaPietanzaAttive();

        try {
            retrofit2.Response<NetworkResponse<List<CategoriePietanzeItem>>> response = call.execute();
            if (response.isSuccessful()) {
                return response.body().getData();
            }

        } catch (IOException e) {
            Timber.e(e, "Unable to download CategoriePietanze data");
        }

        return null;
    }

    /**
     * Single-item variant keyed by id. Failure logs the id with a %1$d placeholder, matching the
     * int argument.
     */
    public CategoriePietanzeItem getCategoriaPietanza(int idCategoriaPietanza) {
        Call<NetworkResponse<CategoriePietanzeItem>> call = mLongDelaysService.getCategoriaPietanza(idCategoriaPietanza);

        try {
            retrofit2.Response<NetworkResponse<CategoriePietanzeItem>> response = call.execute();
            if (response.isSuccessful()) {
                return response.body().getData();
            }

        } catch (IOException e) {
            Timber.e(e, "Unable to download CategoriaPietanza %1$d data", idCategoriaPietanza);
        }

        return null;
    }

    public List<VariazioniItem> getVariazioni() {
        Call<NetworkResponse<List<VariazioniItem>>> call = mLongDelaysService.listaVariazioni();

        try {
            retrofit2.Response<NetworkResponse<List<VariazioniItem>>> response = call.execute();
            if (response.isSuccessful()) {
                return response.body().getData();
            }

        } catch (IOException e) {
            Timber.e(e, "Unable to download Variazioni data");
        }

        return null;
    }

    public List<MenuItem> getMenu() {
        Call<NetworkResponse<List<MenuItem>>> call = mLongDelaysService.listaMenu();

        try {
            retrofit2.Response<NetworkResponse<List<MenuItem>>> response = call.execute();
            if (response.isSuccessful()) {
                return response.body().getData();
            }

        } catch (IOException e) {
            Timber.e(e, "Unable to download Menu data");
        }

        return null;
    }

    /**
     * Despite taking a callback, the request runs on the calling thread, and every callback method
     * fires before this method returns.
     */
    public void getStatoGeneraleAppSync(NetworkCallback<StatoGeneraleAppItem> callback){
        _getStatoGeneraleAppSync(callback, false);
    }

    /**
     * Asks only for changes since the last sync time stored in UserDataManager.
     */
    public void getStatoGeneraleAppDiffSync(NetworkCallback<StatoGeneraleAppItem> callback){
        _getStatoGeneraleAppSync(callback, true);
    }

    /**
     * Shared body of both public variants. It also publishes the connectivity state as a sticky
     * EventBus event, so subscribers registered later still receive the latest value.
     */
    private void _getStatoGeneraleAppSync(NetworkCallback<StatoGeneraleAppItem> callback, boolean downloadDifferential) {
        Call<NetworkResponse<StatoGeneraleAppItem>> call;
        if (downloadDifferential) {
            // The stored string is sent unchanged; this method neither parses nor formats it.
            String lastUpdateDateString = UserDataManager.getInstance().getLastSyncTime();
            call = mLongDelaysService.getStatoGeneraleApp(lastUpdateDateString);
        } else {
            call = mLongDelaysService.getStatoGeneraleApp();
        }
        
        try {
            retrofit2.Response<NetworkResponse<StatoGeneraleAppItem>> response = call.execute();
            if (response.isSuccessful()) {
                // Posted before onSuccess, so anything triggered by the success already sees the
                // connected state.
                EventBus.getDefault().postSticky(new ConnectivityEvent(true));
                callback.onSuccess(response.body().getData());
            } else {
                // A 401 triggers onUnauthorized and then also falls through to onError. For
                // example, 401 leads to onUnauthorized, onError(401, null) and a disconnected
                // event, while 500 leads to onError(500, null) and the same event.
                switch (response.code()) {
                    case HttpURLConnection.HTTP_UNAUTHORIZED:
                        callback.onUnauthorized();
                        break;
                }
                callback.onError(response.code(), null);
                EventBus.getDefault().postSticky(new ConnectivityEvent(false));
            }
        } catch (IOException e) {
            Timber.e(e, "Unable to download StatoGeneraleApp data");
            // An I/O failure reports onNetworkUnavailable instead of onError.
            callback.onNetworkUnavailable();
            EventBus.getDefault().postSticky(new ConnectivityEvent(false));
        } catch (RuntimeException e) {
            // A failure while handling the answer is not a connectivity problem.
            Timber.e(e, "Unable to process StatoGeneraleApp data");
            // Uses -2 as the code since there is no HTTP status. This also catches a
            // RuntimeException thrown by the caller's own onSuccess, so onError can follow
            // onSuccess.
            callback.onError(-2, e.getMessage());
        } finally {
            // Runs on every path, including the RuntimeException branch, so onFinally is called
            // exactly once per invocation.
            callback.onFinally();
        }
    }

    /**
     * Same blocking callback pattern as _getStatoGeneraleAppSync on the long-delay client, but it
     * posts no ConnectivityEvent.
     */
    public void getInformazioniInizialiAppSync(NetworkCallback<InformazioniInizialiAppItem> callback) {
        Call<NetworkResponse<InformazioniInizialiAppItem>> call = mLongDelaysService.listaTutteAnagrafiche();
        try {
            retrofit2.Response<NetworkResponse<InformazioniInizialiAppItem>> response = call.execute();

            if (response.isSuccessful()) {
                callback.onSuccess(response.body().getData());
            } else {
                switch (response.code()) {
                    case HttpURLConnection.HTTP_UNAUTHORIZED:
                        callback.onUnauthorized();
                        break;
                }
                // As above, a 401 first triggers onUnauthorized and then onError with the same
                // code.
                callback.onError(response.code(), null);
            }
        } catch (IOException e) {
            Timber.e(e, "Unable to download InformazioniInizialiAppItem data");
            callback.onNetworkUnavailable();
        }
        // Reached after the success, HTTP-error and I/O-failure branches alike.
        callback.onFinally();
    }

    /**
     * sendOnline chooses between two distinct endpoints that take the same user id and order body.
     */
    public void inviaComandaESblocca(ComandaItem comandaItem, boolean sendOnline, NetworkCallback<Void> callback) {
        Call<NetworkResponse<Void>> call;
        if (sendOnline) {
            call = mStandardService.inviaComandaESbloccaOnline(UserDataManager.getInstance().getUserId(), comandaItem);
        } else {
            call = mStandardService.inviaComandaESbloccaOffline(UserDataManager.getInstance().getUserId(), comandaItem);
        }

        call.enqueue(new RequestPollingBaseCallback<>(callback));
    }

    /**
     * Blocking send. It returns null when the request succeeded, and in that case it posts
     * OnPollImmediatelyEvent. For any HTTP error, or on IOException, it
     * returns a non-null NetworkResponse, empty when there is no body.
     */
    public NetworkResponse<Void> inviaComandaESbloccaSync(ComandaItem comandaItem, boolean sendOnline) {
        Call<NetworkResponse<Void>> call;
        if (sendOnline) {
            call = mLongDelaysService.inviaComandaESbloccaOnline(UserDataManager.getInstance().getUserId(), comandaItem);
        } else {
            call = mLongDelaysService.inviaComandaESbloccaOffline(UserDataManager.getInstance().getUserId(), comandaItem);
        }

        // Stays null on success; the caller treats null as sent.
        NetworkResponse<Void> networkResponse = null;

        try {
            retrofit2.Response<NetworkResponse<Void>> response = call.execute();
            if (!response.isSuccessful()) {
                // A non-null result marks a failed send. An empty NetworkResponse stands in when
                // no parsed body is present.
                networkResponse = response.body() != null?response.body():new NetworkResponse<>();
            } else {
                // Plain post, not sticky, and only after a 2xx answer, so only current subscribers
                // are asked to poll right away.
                EventBus.getDefault().post(new OnPollImmediatelyEvent());
            }
        } catch (IOException e) {
            // The failure log uses the table description, so comandaItem must have a table
            // attached.
            Timber.e(e, "Unable to send sync order for table %1$s", comandaItem.getTavolo().getDescrizione());
            networkResponse = new NetworkResponse<>();
        }

        return networkResponse;
    }

    /**
     * The call is built at once but enqueued only when GiacenzaConcurrencyManager allows it.
     * Started and ended marks bracket the request, as in getComandaGiacenzeLight.
     */
    public void inviaComanda(ComandaItem comandaItem, boolean sendOnline, final NetworkCallback<ComandaItem> callback) {
        Call<NetworkResponse<ComandaItem>> call;
        if (sendOnline) {
            call = mStandardService.inviaComandaOnline(UserDataManager.getInstance().getUserId(), comandaItem);
        } else {
            call = mStandardService.inviaComandaOffline(UserDataManager.getInstance().getUserId(), comandaItem);
        }

        // call is assigned in two branches, so it is not effectively final. This final copy lets
        // the anonymous listener capture it.
        final Call<NetworkResponse<ComandaItem>> finalCall = call;

        GiacenzaConcurrencyManager.getInstance().startInviaComanda(new GiacenzaConcurrencyManager.GiacenzaConcurrencyListener() {
            @Override
            public void onConcurrencyDone() {
                GiacenzaConcurrencyManager.getInstance().onInviaComandaStarted();
                finalCall.enqueue(new BaseCallback<>(new NetworkCallbackWrapper<ComandaItem>(callback){
                    @Override
                    public void onFinally() {
                        super.onFinally();
                        // Ended is reported after the caller's onFinally, so the manager's next
                        // waiting request starts only after this one has fully finished.
                        GiacenzaConcurrencyManager.getInstance().onInviaComandaEnded();
                    }
                }));
            }
        });

    }

    /**
     * Packs the table, the rows and the closing, payment, printer, customer and card choices into
     * one StampaConto body. The table id is sent both as a separate argument and inside the body.
     */
    public void stampaConto(int idTavolo, List<ComandaDettagliItem> comandaDettagliItemList, int formaDiChiusura, int formaDiPagamento, @Nullable Integer idStampante, @Nullable Integer idCliente, @Nullable String codcartams, final NetworkCallback<ComandaItem> callback) {
        StampaConto stampaConto = new StampaConto(idTavolo, comandaDettagliItemList, formaDiChiusura, formaDiPagamento, idStampante, idCliente, codcartams);

        Call<NetworkResponse<ComandaItem>> call = mStandardService.stampaConto(UserDataManager.getInstance().getUserId(), idTavolo, stampaConto);
        call.enqueue(new BaseCallback<>(callback));
    }

    /**
     * Same body shape as stampaConto, except that formaDiPagamento may be null. The server answers
     * with a StampaConto rather than an order.
     */
    public void intestaConto(int idTavolo, List<ComandaDettagliItem> comandaDettagliItemList, int formaDiChiusura, @Nullable Integer formaDiPagamento, @Nullable Integer idStampante, @Nullable Integer idCliente, @Nullable String codcartams, final NetworkCallback<StampaConto> callback) {
        StampaConto stampaConto = new StampaConto(idTavolo, comandaDettagliItemList, formaDiChiusura, formaDiPagamento, idStampante, idCliente, codcartams);

        Call<NetworkResponse<StampaConto>> call = mStandardService.intestaConto(UserDataManager.getInstance().getUserId(), stampaConto);
        call.enqueue(new BaseCallback<>(callback));
    }

    /**
     * Sends the same body shape as intestaConto and expects no payload back.
     */
    public void resetIntestaConto(int idTavolo, List<ComandaDettagliItem> comandaDettagliItemList, int formaDiChiusura, @Nullable Integer formaDiPagamento, @Nullable Integer idStampante, @Nullable Integer idCliente, @Nullable String codcartams, final NetworkCallback<Void> callback) {
        StampaConto stampaConto = new StampaConto(idTavolo, comandaDettagliItemList, formaDiChiusura, formaDiPagamento, idStampante, idCliente, codcartams);

        Call<NetworkResponse<Void>> call = mStandardService.resetIntestaConto(UserDataManager.getInstance().getUserId(), stampaConto);
        call.enqueue(new BaseCallback<>(callback));
    }

    /**
     * Unlike most calls here, it carries no user id, only the table and printer.
     */
    public void generaStampaQrCode(int idTavolo, int idStampante, final NetworkCallback<Void> callback) {
        Call<NetworkResponse<Void>> call = mStandardService.generaStampaQrCode(idTavolo, idStampante);
        call.enqueue(new BaseCallback<>(callback));
    }

    /**
     * Also sent without a user id, with just the table and the preorder id.
     */
    public void importaPreorderSuTavolo(int idTavolo, int idPreorder, final NetworkCallback<Void> callback) {
        Call<NetworkResponse<Void>> call = mStandardService.importaPreorderSuTavolo(idTavolo, idPreorder);
        call.enqueue(new BaseCallback<>(callback));
    }

    /**
     * Moves the given rows from idDa to idA and answers with an order.
     */
    public void spostaRigheComanda(int idDa, int idA, List<ComandaDettagliItem> payload, final NetworkCallback<ComandaItem> callback) {
        Call<NetworkResponse<ComandaItem>> call = mStandardService.spostaRigheComanda(UserDataManager.getInstance().getUserId(), idDa, idA, payload);
        call.enqueue(new BaseCallback<>(callback));
    }

    /**
     * Completes through RequestPollingBaseCallback, as the other bill and table moves do.
     */
    public void richiediConto(int idTavolo, final NetworkCallback<Void> callback) {
        Call<NetworkResponse<Void>> call = mStandardService.richiediConto(UserDataManager.getInstance().getUserId(), idTavolo);
        call.enqueue(new RequestPollingBaseCallback<>(callback));
    }

    public void sospendiConto(int idTavolo, final NetworkCallback<Void> callback) {
        Call<NetworkResponse<Void>> call = mStandardService.sospendiConto(UserDataManager.getInstance().getUserId(), idTavolo);
        call.enqueue(new RequestPollingBaseCallback<>(callback));
    }

    public void usaPrenotazione(int idPrenotazione, final NetworkCallback<Void> callback) {
        Call<NetworkResponse<Void>> call = mStandardService.usaPrenotazione(idPrenotazione);
        call.enqueue(new BaseCallback<>(callback));
    }

    /**
     * The search text travels wrapped in a SearchClienteRequest body rather than as a path or
     * query parameter.
     */
    public void searchCliente(String query, final NetworkCallback<List<ClienteItem>> callback) {
        Call<NetworkResponse<List<ClienteItem>>> call = mStandardService.searchCliente(new SearchClienteRequest(query));
        call.enqueue(new BaseCallback<>(callback));
    }

    /**
     * Looks a card up by its code and answers with the extended card bean.
     */
    public void getTessera(String codiceTessera, final NetworkCallback<TesseraEstesaBean> callback) {
        Call<NetworkResponse<TesseraEstesaBean>> call = mStandardService.getTessera(codiceTessera);
        call.enqueue(new BaseCallback<>(callback));
    }

    /**
     * Lists every card bound to the given customer id.
     */
    public void getTesserePerCliente(int idCliente, final NetworkCallback<List<TesseraBean>> callback) {
        Call<NetworkResponse<List<TesseraBean>>> call = mStandardService.getTesserePerCliente(idCliente);
        call.enqueue(new BaseCallback<>(callback));
    }

    /**
     * Fetches the waiter calls addressed to the current user id from UserDataManager.
     */
    public void getCallCameriere(final NetworkCallback<List<ChiamataCameriere>> callback) {
        Call<NetworkResponse<List<ChiamataCameriere>>> call = mStandardService.getCallCameriere(UserDataManager.getInstance().getUserId());
        call.enqueue(new BaseCallback<>(callback));
    }

    public void setChiamataCameriereLetta(int idChiamata, final NetworkCallback<Void> callback) {
        Call<NetworkResponse<Void>> call = mStandardService.setChiamataCameriereLetta(idChiamata);
        call.enqueue(new BaseCallback<>(callback));
    }

    /**
     * Takes the user id as an argument instead of reading it from UserDataManager.
     */
    public void logDigitalPayments(int idUtente, int idTavolo, String log, final NetworkCallback<Void> callback) {
        Call<NetworkResponse<Void>> call = mStandardService.logDigitalPayments(idUtente, idTavolo, log);
        call.enqueue(new BaseCallback<>(callback));
    }

    /**
     * Blocking send. It returns null when the server accepted the log, and a non-null
     * NetworkResponse on an HTTP error or an I/O failure.
     */
    public NetworkResponse<Void> logDigitalPaymentsSync(int idUtente, int idTavolo, String log) {
        // Uses the long-delay client, so a blocking call may wait up to 5 minutes for the answer.
        Call<NetworkResponse<Void>> call = mLongDelaysService.logDigitalPayments(idUtente, idTavolo, log);
        try {
            // Only the status is checked; the body is neither read nor returned.
            if (call.execute().isSuccessful()) {
                return null;
            }
        } catch (IOException e) {
            Timber.e(e, "Unable to send digital payment log for table %1$d", idTavolo);
        }
        // Reached on a non-2xx status or after an I/O failure. The empty object only signals
        // failure and carries no server detail.
        return new NetworkResponse<>();
    }

    /**
     * Downloads the given APK file over the long-delay client; the caller reads the raw body.
     */
    public void getfile(String versionToDownload, Callback<ResponseBody> callback) {
        // The ResponseBody type makes Retrofit return the raw bytes, bypassing Gson and the
        // NetworkResponse envelope. The caller must read and close the body in its callback.
        Call<ResponseBody> call = mLongDelaysService.getfile(versionToDownload);
        call.enqueue(callback);
    }

}
