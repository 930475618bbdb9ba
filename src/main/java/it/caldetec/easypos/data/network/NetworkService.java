/*
 * Declares the server's HTTP endpoints for Retrofit, which generates the implementation; each
 * method returns a Call that the caller runs with execute() or enqueue(). Most endpoints wrap
 * their payload in NetworkResponse<T>, while token() returns TokenResponse and getfile() returns
 * the raw ResponseBody. token() alone sends a form-encoded body; the other POSTs put ids in the
 * query string and, where a @Body is declared, a body serialized by the Retrofit converter. The
 * interface holds no state, so any order between calls is left to the callers.
 */
package it.caldetec.easypos.data.network;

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
import it.caldetec.easypos.data.network.request.SearchClienteRequest;
import it.caldetec.easypos.data.network.request.StampaConto;
import it.caldetec.easypos.data.network.response.ChiamataCameriere;
import it.caldetec.easypos.data.network.response.TesseraBean;
import it.caldetec.easypos.data.network.response.TesseraEstesaBean;
import it.caldetec.easypos.data.network.response.TokenResponse;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

public interface NetworkService {

    String HEADER_DO_NOT_COMPRESS = "Do-Not-Compress";

    // region Login - Autenticazione

    @Headers(NetworkService.HEADER_DO_NOT_COMPRESS + ": true")
    @FormUrlEncoded
    @POST("Token")
    Call<TokenResponse> token(@Field("username") String username,
                              @Field("password") String password,
                              @Field("clientId") String clientId,
                              @Field("appName") String appName,
                              @Field("appVersion") String appVersion,
                              @FieldMap Map<String, String> fields);

    // endregion Login - Autenticazione

    // region AppStatus

    @POST("api/CheckCompatibility")
    Call<NetworkResponse<Object>> checkCompatibility(
        @Body Map<String, Object> parametri
    );
    // endregion AppStatus

    // region Gets
    @GET("api/InformazioniInizialiApp")
    Call<NetworkResponse<InformazioniInizialiAppItem>> listaTutteAnagrafiche();

    /**
     * Takes no parameters and returns a list of TavoloItem inside the wrapper.
     */
    @GET("api/Tavolo")
    Call<NetworkResponse<List<TavoloItem>>> listaTavoli();

    /**
     * The id travels as a query parameter, e.g. getTavolo(12) requests api/TavoloById?id=12
     * relative to the base URL.
     */
    @GET("api/TavoloById")
    Call<NetworkResponse<TavoloItem>> getTavolo(@Query("id") int idTavolo);

    @GET("api/ComandaById")
    Call<NetworkResponse<ComandaItem>> getComanda(@Query("id") int idComanda);

    /**
     * Filters by user through the idUtente query parameter and returns a list of
     * ChiamataCameriere.
     */
    @GET("api/ChiamateCameriere")
    Call<NetworkResponse<List<ChiamataCameriere>>> getCallCameriere(@Query("idUtente") int idUtente);

    /**
     * The APK comes back as raw bytes, not wrapped in NetworkResponse.
     */
    @Streaming
    @GET("api/AggiornamentoApp")
    Call<ResponseBody> getfile(@Query("nomeFile") String nomeFile);

    /**
     * The list endpoints from here through getGiacenzeLight take no arguments and differ only in
     * path and in the element type of the returned list.
     */
    @GET("api/Menu")
    Call<NetworkResponse<List<MenuItem>>> listaMenu();

    @GET("api/Pietanza")
    Call<NetworkResponse<List<PietanzeItem>>> listaPietanze();

    @GET("api/CategoriaVariazione")
    Call<NetworkResponse<List<CategorieVariazioniItem>>> listaCategorieVariazioni();

    @GET("api/CategoriePietanzaAttive")
    Call<NetworkResponse<List<CategoriePietanzeItem>>> listaCategoriaPietanzaAttive();

    /**
     * Unlike the ById endpoints, the id is a path segment: getCategoriaPietanza(5) requests
     * api/CategoriaPietanza/5 and returns a single item.
     */
    @GET("api/CategoriaPietanza/{id}")
    Call<NetworkResponse<CategoriePietanzeItem>> getCategoriaPietanza(@Path("id") int idCategoria);

    @GET("api/GruppoCategoria")
    Call<NetworkResponse<List<GruppiCategorieItem>>> listaGruppiCategorie();

    @GET("api/Variazione")
    Call<NetworkResponse<List<VariazioniItem>>> listaVariazioni();

    @GET("api/Permesso")
    Call<NetworkResponse<List<PermessoItem>>> listaPermessi();

    @GET("api/Sala")
    Call<NetworkResponse<List<SaleItem>>> listaSale();

    @GET("api/GiacenzaLight")
    Call<NetworkResponse<List<GiacenzeLightItem>>> getGiacenzeLight();

    // TODO può essere un'unico metodo con un Header (vedi sopra metodo token)?
    @GET("api/StatoGeneraleApp")
    Call<NetworkResponse<StatoGeneraleAppItem>> getStatoGeneraleApp();

    /**
     * Overload of getStatoGeneraleApp told apart by its String argument; it calls a different
     * path, api/StatoDifferenzialeApp, and sends the string as the daData query parameter, in
     * whatever format the caller supplies. Both overloads decode into StatoGeneraleAppItem.
     */
    @GET("api/StatoDifferenzialeApp")
    Call<NetworkResponse<StatoGeneraleAppItem>> getStatoGeneraleApp(@Query("daData") String data);

    // endregion Gets

    // region Posts

    @POST("api/ComandaGiacenzeLight")
    Call<NetworkResponse<List<GiacenzeLightItem>>> getComandaGiacenzeLight(
            @Query("idUtente") int idUtente,
            @Body ComandaItem comanda
    );

    /**
     * Sends the ComandaItem as the body and idUtente in the query, and gets a ComandaItem back;
     * inviaComandaOffline has the same shape on its own path.
     */
    @POST("api/ComandaOnline")
    Call<NetworkResponse<ComandaItem>> inviaComandaOnline(
            @Query("idUtente") int idUtente,
            @Body ComandaItem comanda
    );

    @POST("api/ComandaOffline")
    Call<NetworkResponse<ComandaItem>> inviaComandaOffline(
            @Query("idUtente") int idUtente,
            @Body ComandaItem comanda
    );

    /**
     * Same arguments as inviaComandaOnline but a different path and a Void payload, so the caller
     * gets only the NetworkResponse wrapper back; the Offline twin follows the same pattern.
     */
    @POST("api/InviaComandaOnline")
    Call<NetworkResponse<Void>> inviaComandaESbloccaOnline(
            @Query("idUtente") int idUtente,
            @Body ComandaItem comanda
    );

    @POST("api/InviaComandaOffline")
    Call<NetworkResponse<Void>> inviaComandaESbloccaOffline(
            @Query("idUtente") int idUtente,
            @Body ComandaItem comanda
    );

    @POST("api/BloccaTavolo")
    Call<NetworkResponse<Void>> bloccaTavolo(
            @Query("idUtente") int idUtente,
            @Query("idTavolo") int idTavolo
    );

    /**
     * Takes the same two query ids as bloccaTavolo, in the same order, and returns only the
     * wrapper.
     */
    @POST("api/RilasciaTavolo")
    Call<NetworkResponse<Void>> rilasciaTavolo(@Query("idUtente") int idUtente, @Query("idTavolo") int idTavolo);

    /**
     * Carries no idUtente; the whole TavoloItem goes in the body and the server's TavoloItem comes
     * back inside the wrapper.
     */
    @POST("api/ConfermaSedie")
    Call<NetworkResponse<TavoloItem>> confermaSedie(
            @Body TavoloItem tavoloItem
    );

    /**
     * Three int ids in a row; swapping idDaTavolo and idATavolo still compiles, so callers must
     * keep the declared order.
     */
    @POST("api/SpostaComanda")
    Call<NetworkResponse<Void>> spostaComanda(
            @Query("idUtente") int idUtente,
            @Query("idDaTavolo") int idDaTavolo,
            @Query("idATavolo") int idATavolo
    );

    /**
     * Same query ids as spostaComanda plus a list body of the chosen ComandaDettagliItem rows;
     * returns a ComandaItem.
     */
    @POST("api/SpostaRigheComanda")
    Call<NetworkResponse<ComandaItem>> spostaRigheComanda(
            @Query("idUtente") int idUtente,
            @Query("idDaTavolo") int idDaTavolo,
            @Query("idATavolo") int idATavolo,
            @Body List<ComandaDettagliItem> righe
    );

    @POST("api/EliminaComanda")
    Call<NetworkResponse<Void>> eliminaComanda(
            @Query("idUtente") int idUtente,
            @Query("idTavolo") int idTavolo
    );

    /**
     * Returns a list of TavoloItem, unlike spostaComanda, which takes the same three ids and
     * returns Void.
     */
    @POST("api/UnisciTavolo")
    Call<NetworkResponse<List<TavoloItem>>> unisciTavoli(
            @Query("idUtente") int idUtente,
            @Query("idDaTavolo") int idDaTavolo,
            @Query("idATavolo") int idATavolo
    );

    /**
     * The table id is sent under the query key idTavoloDaSeparare, not idTavolo as in the other
     * endpoints.
     */
    @POST("api/SeparaTavolo")
    Call<NetworkResponse<List<TavoloItem>>> separaTavolo(
            @Query("idUtente") int idUtente,
            @Query("idTavoloDaSeparare") int idTavolo
    );

    /**
     * idCentriProduzione is serialized as a JSON array of integers in the body, while
     * numeroMarcia stays in the query.
     */
    @POST("api/AvanzaMarcia")
    Call<NetworkResponse<Void>> avanzaMarcia(
            @Query("idUtente") int idUtente,
            @Query("idTavolo") int idTavolo,
            @Query("numeroMarcia") int numeroMarcia,
            @Body List<Integer> idCentriProduzione
    );

    /**
     * Both this and disabilitaSottotavoli take idUtente and idTavolo in the query and return a
     * single TavoloItem.
     */
    @POST("api/AbilitaSottotavoli")
    Call<NetworkResponse<TavoloItem>> abilitaSottotavoli(
            @Query("idUtente") int idUtente,
            @Query("idTavolo") int idTavolo
    );

    @POST("api/DisabilitaSottotavoli")
    Call<NetworkResponse<TavoloItem>> disabilitaSottotavoli(
            @Query("idUtente") int idUtente,
            @Query("idTavolo") int idTavolo
    );

    /**
     * Same query ids as bloccaTavolo, but the wrapper carries a ComandaItem instead of Void.
     */
    @POST("api/BloccaTavoloAndGetComanda")
    Call<NetworkResponse<ComandaItem>> bloccaTavoloAndGetComanda(
            @Query("idUtente") int idUtente,
            @Query("idTavolo") int idTavolo
    );

    /**
     * Combines the query ids with a StampaConto body; the returned ComandaItem arrives inside the
     * wrapper.
     */
    @POST("api/StampaConto")
    Call<NetworkResponse<ComandaItem>> stampaConto(
            @Query("idUtente") int idUtente,
            @Query("idTavolo") int idTavolo,
            @Body StampaConto request
            );

    @POST("api/SospendiConto")
    Call<NetworkResponse<Void>> sospendiConto(
            @Query("idUtente") int idUtente,
            @Query("idTavolo") int idTavolo
    );

    @POST("api/RichiediConto")
    Call<NetworkResponse<Void>> richiediConto(
            @Query("idUtente") int idUtente,
            @Query("idTavolo") int idTavolo
    );

    @POST("api/GeneraQrCodeTavolo")
    Call<NetworkResponse<Void>> generaStampaQrCode(
            @Query("idTavolo") int idTavolo,
            @Query("idStampante") int idStampante
    );

    @POST("api/UtilizzaPrenotazione")
    Call<NetworkResponse<Void>> usaPrenotazione(@Query("idPrenotazione") int idPrenotazione);

    /**
     * Parameter order here is idTavolo then idUtente, the reverse of most methods; both are int,
     * so a swapped call compiles.
     */
    @POST("api/ImportaPreorderSuTavolo")
    Call<NetworkResponse<Void>> importaPreorderSuTavolo(@Query("idTavolo") int idTavolo, @Query("idUtente") int idUtente);

    @POST("api/ChiamataCameriereLetta")
    Call<NetworkResponse<Void>> setChiamataCameriereLetta(@Query("idChiamata") int idChiamata);

    /**
     * The log text goes in the body as a JSON string.
     */
    @POST("api/LogPagamentiDigitali")
    Call<NetworkResponse<Void>> logDigitalPayments(
            @Query("idUtente") int idUtente,
            @Query("idTavolo") int idTavolo,
            @Body String log
    );

    // endregion Posts

    @POST("api/ClienteGetClientiByDTOSearch")
    Call<NetworkResponse<List<ClienteItem>>> searchCliente(@Body SearchClienteRequest request);

    /**
     * The path contains a slash, so a call requests api/Tessera/ListaAttivePerCliente?idCliente=
     * followed by the id, returning a list of TesseraBean.
     */
    @GET("api/Tessera/ListaAttivePerCliente")
    Call<NetworkResponse<List<TesseraBean>>> getTesserePerCliente(@Query("idCliente") int idCliente);

    /**
     * The query key is written CodiceTessera with a capital letter, unlike the other keys;
     * Retrofit URL-encodes the code string.
     */
    @GET("api/TesseraDaCodice/RispostaEstesa")
    Call<NetworkResponse<TesseraEstesaBean>> getTessera(@Query("CodiceTessera") String codice);

    /**
     * Sends a StampaConto in the body and receives a StampaConto back; resetIntestaConto below
     * takes the same arguments and returns Void.
     */
    @POST("api/IntestaConto")
    Call<NetworkResponse<StampaConto>> intestaConto(@Query("idUtente") int idUtente, @Body StampaConto req);

    /**
     * Fa il reset di {@link it.caldetec.easypos.data.network.request.StampaConto IntestaConto}
     * */
    @POST("api/ResetIntestaConto")
    Call<NetworkResponse<Void>> resetIntestaConto(@Query("idUtente") int idUtente, @Body StampaConto req);


}
