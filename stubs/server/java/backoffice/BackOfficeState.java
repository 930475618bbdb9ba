/* Stand-in for the restaurant's back-office server (not available here): its state in memory, seeded from
   seed.json, and every endpoint of the app's NetworkService computed from that state and the request. */
package backoffice;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;

final class BackOfficeState {

    /** The one date format of the app's GsonBuilderFactory, used for every date sent. */
    static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";

    private static final String[] DATE_KEYS = {"DataUltimoAggMenu", "DataUltimoAggIngredienti", "DataUltimoAggVariazioni",
            "DataUltimoAggPietanze", "DataUltimoAggTavoli", "DataUltimoAggDTOConfigurazione", "DataUltimoAggPermessi",
            "DataUltimoAggGiacenzeLight", "DataUltimoAggGruppiCategoria", "DataUltimoAggCategorieVariazioni",
            "DataUltimoAggCategoriePietanze", "DataUltimoAggSale"};

    private static final String ROWS = "DTOComandaDettagli";
    private static final String PORTIONS = "DTOComandaDettaglioPorzioni";
    private static final String VARIATIONS = "DTOComandaDettaglioPorzioneVariazioni";

    /** One table or sub-table: its seed data and what changes while the server runs. */
    private static final class Table {
        int id;
        JsonObject seed;
        JsonObject sala;
        Table parent;
        final List<Table> subs = new ArrayList<>();
        boolean disabled;
        Integer lockedBy;
        JsonObject order;
        String inizioServizio;
        boolean richiestoConto;
        boolean portatoPreconto;
        boolean sottotavoliAttivi;
        final Set<Integer> turniServiti = new TreeSet<>();
        int ultimoTurnoServito = -1;
        final Map<Integer, Set<Integer>> cdpServiti = new HashMap<>();
        JsonObject prenotazione;
        JsonArray preorder = new JsonArray();
        Table joinedTo;
        final List<Table> joined = new ArrayList<>();
        JsonArray chairs = new JsonArray();
        int chairsVersion;
        JsonObject intestazione;
        double pagato;
        long version;
    }

    private final JsonObject seed;
    private final Map<Integer, Table> tables = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> dishes = new HashMap<>();
    private final Map<Integer, JsonObject> variations = new HashMap<>();
    private final Map<Integer, JsonObject> categories = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> closingModes = new HashMap<>();
    private final Map<Integer, JsonObject> printers = new HashMap<>();
    private final Map<Integer, JsonObject> customers = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> productionCentres = new LinkedHashMap<>();
    private final Map<Integer, Integer> centreOfCategory = new HashMap<>();
    private final Map<String, JsonObject> stock = new LinkedHashMap<>();
    private final Map<String, Long> dates = new LinkedHashMap<>();
    private final Map<Integer, Long> categoryVersions = new HashMap<>();
    private final Set<String> tokens = new HashSet<>();
    private final Set<Integer> readCalls = new HashSet<>();
    private final long instance = System.currentTimeMillis();
    private long version;
    private int nextOrderId = 1;
    private int nextRowId = 1;
    private int nextPortionId = 1;
    private int nextVariationId = 1;
    private int nextDocument = 1;
    private long nextRiga = 1;

    final List<JsonObject> documents = new ArrayList<>();
    final List<JsonObject> productionTickets = new ArrayList<>();
    final List<JsonObject> qrPrints = new ArrayList<>();
    final List<JsonObject> paymentLogs = new ArrayList<>();

    BackOfficeState(JsonObject seed) {
        this.seed = seed;
        long start = System.currentTimeMillis() / 1000 * 1000;
        for (String key : DATE_KEYS) dates.put(key, start);
        for (JsonElement s : arr(seed, "Sale")) {
            for (JsonElement t : arr(s.getAsJsonObject(), "Tavoli")) {
                Table table = addTable(t.getAsJsonObject(), s.getAsJsonObject(), null);
                for (JsonElement sub : arr(t.getAsJsonObject(), "SottoTavoli")) {
                    table.subs.add(addTable(sub.getAsJsonObject(), s.getAsJsonObject(), table));
                }
            }
        }
        for (JsonElement id : arr(seed, "TavoliDisabilitati")) tables.get(id.getAsInt()).disabled = true;
        for (JsonElement e : arr(seed, "CategoriePietanze")) {
            JsonObject c = e.getAsJsonObject();
            categories.put(c.get("Id").getAsInt(), c);
            for (JsonElement p : arr(c, "Pietanze")) dishes.put(p.getAsJsonObject().get("Id").getAsInt(), p.getAsJsonObject());
        }
        for (JsonElement e : arr(seed, "CategorieVariazioni")) {
            for (JsonElement v : arr(e.getAsJsonObject(), "Variazioni")) {
                variations.put(v.getAsJsonObject().get("Id").getAsInt(), v.getAsJsonObject());
            }
        }
        for (JsonElement e : arr(seed, "ModalitaChiusuraConto")) {
            JsonObject m = e.getAsJsonObject();
            closingModes.put(m.get("Id").getAsInt(), m);
            for (JsonElement p : arr(m, "Stampanti")) printers.put(p.getAsJsonObject().get("Id").getAsInt(), p.getAsJsonObject());
        }
        for (JsonElement e : arr(seed, "Clienti")) customers.put(e.getAsJsonObject().get("Id").getAsInt(), e.getAsJsonObject());
        for (JsonElement e : arr(seed, "CentriProduzione")) {
            JsonObject c = e.getAsJsonObject();
            productionCentres.put(c.get("IdCdp").getAsInt(), c);
            for (JsonElement cat : arr(c, "Categorie")) centreOfCategory.put(cat.getAsInt(), c.get("IdCdp").getAsInt());
        }
        for (JsonElement e : arr(seed, "GiacenzeLight")) {
            JsonObject g = e.getAsJsonObject().deepCopy();
            stock.put(g.get("Id").getAsString(), g);
        }
        for (JsonElement e : arr(seed, "Prenotazioni")) {
            JsonObject p = e.getAsJsonObject();
            long at = start + i(p, "MinutiAllaPrenotazione", 0) * 60000L;
            JsonObject r = new JsonObject();
            r.add("Id", p.get("Id"));
            r.add("Nominativo", p.get("Nominativo"));
            r.addProperty("DataOraPrenotazione", format(at));
            r.addProperty("DataOraNotifica", format(at - i(p, "MinutiPreavviso", 0) * 60000L));
            r.add("NumeroPersone", p.get("NumeroPersone"));
            r.add("Note", p.get("Note"));
            tables.get(p.get("IdTavolo").getAsInt()).prenotazione = r;
        }
        for (JsonElement e : arr(seed, "Preordini")) {
            JsonObject p = e.getAsJsonObject();
            tables.get(p.get("IdTavolo").getAsInt()).preorder = arr(p, "Righe").deepCopy();
        }
    }

    private Table addTable(JsonObject t, JsonObject sala, Table parent) {
        Table table = new Table();
        table.id = t.get("Id").getAsInt();
        table.seed = t;
        table.sala = sala;
        table.parent = parent;
        tables.put(table.id, table);
        return table;
    }

    // ---------------------------------------------------------------- token and dispatch

    synchronized JsonObject token(Map<String, String> form) {
        JsonObject cred = seed.getAsJsonObject("Credenziali");
        if (!"password".equals(form.get("grant_type"))) {
            throw Fault.oauth(400, "unsupported_grant_type", "grant_type deve essere password", null);
        }
        if (!cred.get("username").getAsString().equals(form.get("username"))
                || !cred.get("password").getAsString().equals(form.get("password"))) {
            throw Fault.oauth(400, "-1", "Nome utente o password non validi", null);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.add(token);
        JsonObject o = new JsonObject();
        o.addProperty("access_token", token);
        o.addProperty("token_type", "bearer");
        o.addProperty("expires_in", 86399);
        o.addProperty("AccessToken", token);
        o.addProperty("accessToken", token);
        o.addProperty("token", token);
        return o;
    }

    synchronized boolean authorized(String token) {
        return token != null && tokens.contains(token);
    }

    /** Answers api/{name}; name is lower case, query keys are case-insensitive. Returns the envelope's data. */
    synchronized JsonElement api(String name, Map<String, String> q, JsonElement body) {
        switch (name) {
            case "checkcompatibility": return checkCompatibility(obj(body));
            case "informazioniinizialiapp": return informazioniIniziali();
            case "statogeneraleapp": return statoGenerale(null);
            case "statodifferenzialeapp": return statoGenerale(q.get("daData"));
            case "tavolo": return tavoli();
            case "tavolobyid": return tavoloItem(table(q, "id"));
            case "comandabyid": return comandaById(qi(q, "id"));
            case "menu": return arr(seed, "Menu").deepCopy();
            case "pietanza": return allOf(dishes);
            case "variazione": return allOf(variations);
            case "categoriavariazione": return arr(seed, "CategorieVariazioni").deepCopy();
            case "categoriepietanzaattive": return categorie();
            case "gruppocategoria": return arr(seed, "GruppiCategorie").deepCopy();
            case "permesso": return arr(seed, "PermessiAccesso").deepCopy();
            case "sala": return sale();
            case "giacenzalight": return giacenze(null);
            case "comandagiacenzelight": return giacenze(obj(body));
            case "comandaonline": return comanda(q, obj(body), false, false);
            case "comandaoffline": return comanda(q, obj(body), true, false);
            case "inviacomandaonline": return comanda(q, obj(body), false, true);
            case "inviacomandaoffline": return comanda(q, obj(body), true, true);
            case "bloccatavolo": blocca(q); return JsonNull.INSTANCE;
            case "bloccatavoloandgetcomanda": return orderOut(blocca(q));
            case "rilasciatavolo": return rilascia(q);
            case "confermasedie": return confermaSedie(obj(body));
            case "spostacomanda": return spostaComanda(q);
            case "spostarighecomanda": return spostaRighe(q, body.getAsJsonArray());
            case "eliminacomanda": return eliminaComanda(q);
            case "uniscitavolo": return unisci(q);
            case "separatavolo": return separa(q);
            case "avanzamarcia": return avanzaMarcia(q, body);
            case "abilitasottotavoli": return sottotavoli(q, true);
            case "disabilitasottotavoli": return sottotavoli(q, false);
            case "stampaconto": return stampaConto(q, obj(body));
            case "sospendiconto": return sospendiConto(q);
            case "richiediconto": return richiediConto(q);
            case "generaqrcodetavolo": return qrCode(q);
            case "utilizzaprenotazione": return utilizzaPrenotazione(q);
            case "importapreordersutavolo": return importaPreorder(q);
            case "clientegetclientibydtosearch": return cercaClienti(obj(body));
            case "tessera/listaattivepercliente": return tesserePerCliente(q);
            case "tesseradacodice/rispostaestesa": return tessera(q.get("CodiceTessera"));
            case "intestaconto": return intestaConto(obj(body));
            case "resetintestaconto": return resetIntestaConto(obj(body));
            case "logpagamentidigitali": return logPagamenti(q, body);
            case "chiamatecameriere": return chiamate(q);
            case "chiamatacameriereletta": return chiamataLetta(q);
            default:
                if (name.startsWith("categoriapietanza/")) return categoria(parseInt(name.substring(18)));
                throw new Fault(404, "Endpoint sconosciuto: " + name);
        }
    }

    // ---------------------------------------------------------------- reads

    private JsonElement checkCompatibility(JsonObject body) {
        int user = i(body, "IdUtente", 0);
        for (JsonElement u : arr(seed, "Utenti")) {
            if (u.getAsJsonObject().get("Id").getAsInt() == user) return JsonNull.INSTANCE;
        }
        throw new Fault(404, "Utente sconosciuto: " + user);
    }

    private JsonObject informazioniIniziali() {
        JsonObject o = new JsonObject();
        o.add("DateUltimoAggiornamento", dateUltimoAggiornamento());
        o.addProperty("DataOraCorrente", cursor());
        o.add("Sale", sale());
        for (String key : new String[]{"Utenti", "GruppiUtente", "PermessiAccesso", "CategorieVariazioni", "FormatiPietanza",
                "ComposizioniPietanza", "GruppiCategorie", "Menu", "StatiTavolo", "Configurazione", "PietanzeDatiExtra",
                "ModalitaChiusuraConto"}) {
            o.add(key, arr(seed, key).deepCopy());
        }
        o.add("CategoriePietanze", categorie());
        o.add("GiacenzeLight", giacenze(null));
        return o;
    }

    private JsonObject statoGenerale(String daData) {
        long since = -1;
        String prefix = instance + ":";
        if (daData != null && daData.startsWith(prefix)) {
            try {
                since = Long.parseLong(daData.substring(prefix.length()));
            } catch (NumberFormatException e) {
                since = -1;
            }
        }
        JsonArray stati = new JsonArray();
        for (Table t : tables.values()) {
            if (t.version > since) stati.add(statoTavolo(t));
        }
        JsonObject o = new JsonObject();
        o.add("StatoTavoli", stati);
        o.add("DateUltimoAggiornamento", dateUltimoAggiornamento());
        JsonArray modificate = new JsonArray();
        for (Map.Entry<Integer, Long> e : categoryVersions.entrySet()) if (e.getValue() > since) modificate.add(e.getKey());
        o.add("CategorieModificate", modificate);
        o.addProperty("DataOraCorrente", cursor());
        return o;
    }

    private JsonArray categorie() {
        JsonArray out = new JsonArray();
        for (Integer id : categories.keySet()) out.add(categoria(id));
        return out;
    }

    private JsonObject categoria(int id) {
        JsonObject c = categories.get(id);
        if (c == null) throw new Fault(404, "Categoria sconosciuta: " + id);
        JsonObject out = c.deepCopy();
        JsonArray cv = new JsonArray();
        JsonObject map = seed.getAsJsonObject("VariazioniPerCategoria");
        for (JsonElement idCv : map != null ? arr(map, String.valueOf(id)) : new JsonArray()) {
            for (JsonElement v : arr(seed, "CategorieVariazioni")) {
                if (v.getAsJsonObject().get("Id").getAsInt() == idCv.getAsInt()) cv.add(v.deepCopy());
            }
        }
        out.add("CategorieVariazioni", cv);
        if (!out.has("Pietanze")) out.add("Pietanze", new JsonArray());
        for (JsonElement p : arr(out, "Pietanze")) {
            if (s(p.getAsJsonObject(), "TestoApp") == null) p.getAsJsonObject().addProperty("TestoApp", "");
        }
        return out;
    }

    private JsonArray sale() {
        JsonArray out = new JsonArray();
        for (JsonElement e : arr(seed, "Sale")) {
            JsonObject s = e.getAsJsonObject().deepCopy();
            JsonArray tavoli = new JsonArray();
            for (JsonElement t : arr(s, "Tavoli")) tavoli.add(tavoloItem(tables.get(t.getAsJsonObject().get("Id").getAsInt())));
            s.add("Tavoli", tavoli);
            out.add(s);
        }
        return out;
    }

    private JsonArray tavoli() {
        JsonArray out = new JsonArray();
        for (Table t : tables.values()) if (t.parent == null) out.add(tavoloItem(t));
        return out;
    }

    private JsonArray allOf(Map<Integer, JsonObject> items) {
        JsonArray out = new JsonArray();
        for (JsonObject o : items.values()) out.add(o.deepCopy());
        return out;
    }

    /** The stock entries; for an order, only those of its dishes and variations. */
    private JsonArray giacenze(JsonObject order) {
        Set<String> wanted = null;
        if (order != null) {
            wanted = new HashSet<>();
            for (JsonElement r : arr(order, ROWS)) {
                for (JsonElement p : arr(r.getAsJsonObject(), PORTIONS)) {
                    wanted.add("p" + i(p.getAsJsonObject(), "IdPietanza", 0));
                    for (JsonElement v : arr(p.getAsJsonObject(), VARIATIONS)) {
                        wanted.add("v" + i(v.getAsJsonObject(), "IdVariazione", 0));
                    }
                }
            }
        }
        JsonArray out = new JsonArray();
        for (JsonObject g : stock.values()) {
            if (wanted == null || wanted.contains(stockKey(g))) out.add(g.deepCopy());
        }
        return out;
    }

    private JsonObject comandaById(int id) {
        for (Table t : tables.values()) {
            if (t.order != null && i(t.order, "Id", 0) == id) return orderOut(t);
        }
        throw new Fault(404, "Comanda sconosciuta: " + id);
    }

    private JsonElement cercaClienti(JsonObject body) {
        String text = s(body, "RagioneSociale1");
        String needle = text == null ? "" : text.toLowerCase(Locale.ROOT);
        boolean soloAttivi = b(body, "isRicercaInProfiliAttivi");
        JsonArray out = new JsonArray();
        for (JsonObject c : customers.values()) {
            String name = s(c, "RagioneSociale1");
            if (name != null && name.toLowerCase(Locale.ROOT).contains(needle) && (!soloAttivi || b(c, "IsAttivo"))) {
                out.add(c.deepCopy());
            }
        }
        return out;
    }

    private JsonElement tesserePerCliente(Map<String, String> q) {
        int idCliente = qi(q, "idCliente");
        if (!customers.containsKey(idCliente)) throw new Fault(404, "Cliente sconosciuto: " + idCliente);
        JsonArray out = new JsonArray();
        for (JsonElement e : arr(seed, "Tessere")) {
            JsonObject t = e.getAsJsonObject();
            if (i(t, "IdCliente", 0) == idCliente && b(t, "IsAttiva")) out.add(t.deepCopy());
        }
        return out;
    }

    private JsonElement tessera(String codice) {
        JsonObject card = card(codice);
        if (card == null) return JsonNull.INSTANCE;
        JsonObject out = card.deepCopy();
        JsonObject cliente = customers.get(i(card, "IdCliente", 0));
        out.add("Cliente", cliente == null ? JsonNull.INSTANCE : cliente.deepCopy());
        return out;
    }

    private JsonObject card(String codice) {
        if (codice == null) return null;
        for (JsonElement e : arr(seed, "Tessere")) {
            if (codice.trim().equalsIgnoreCase(s(e.getAsJsonObject(), "CodiceTessera"))) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonElement chiamate(Map<String, String> q) {
        JsonArray out = new JsonArray();
        for (JsonElement e : arr(seed, "ChiamateCameriere")) {
            JsonObject c = e.getAsJsonObject();
            if (readCalls.contains(i(c, "Id", 0))) continue;
            if (q.containsKey("idUtente") && i(c, "IdUtente", 0) != qi(q, "idUtente")) continue;
            out.add(c.deepCopy());
        }
        return out;
    }

    // ---------------------------------------------------------------- table state

    private JsonObject statoTavolo(Table t) {
        int stato = statoId(t);
        JsonObject o = new JsonObject();
        o.addProperty("IdTavolo", t.id);
        o.addProperty("StatoTavolo", stato);
        o.add("TipoStatoTavolo", tipoStato(stato));
        o.add("InizioServizio", t.inizioServizio == null ? JsonNull.INSTANCE : new JsonPrimitive(t.inizioServizio));
        o.addProperty("NumeroCopertiServiti", coperti(t));
        o.addProperty("TotaleOrdinazioni", totale(rows(t)));
        o.add("TurniDisponibili", ints(turniDisponibili(t)));
        o.add("TurniServiti", ints(t.turniServiti));
        o.addProperty("UltimoTurnoServito", t.ultimoTurnoServito);
        o.add("Marcia", marcia(t));
        o.add("Prenotazione", t.prenotazione == null ? JsonNull.INSTANCE : t.prenotazione.deepCopy());
        o.addProperty("IsSottotavoliAttivi", t.sottotavoliAttivi);
        return o;
    }

    /**
     * The table's status id, from its flags, its lock and its order, highest precedence first: a table locked by a
     * device (being ordered at, or with an order suspended there) is "In ordinazione"; a waiting pre-order shows only
     * on a table without an order.
     */
    private int statoId(Table t) {
        boolean occupied = hasRows(t);
        if (t.disabled) return 3;
        if (t.joinedTo != null) return 6;
        if (t.lockedBy != null) return -1;
        if (!t.joined.isEmpty()) return occupied ? 5 : 4;
        if (t.prenotazione != null) return occupied ? 11 : 10;
        if (occupied && t.richiestoConto) return -3;
        if (occupied && t.portatoPreconto) return -9;
        if (occupied) return 2;
        if (t.preorder.size() > 0) return -8;
        if (t.sottotavoliAttivi) return -4;
        return 1;
    }

    private JsonObject tipoStato(int id) {
        for (JsonElement e : arr(seed, "StatiTavolo")) {
            if (e.getAsJsonObject().get("Id").getAsInt() == id) return e.getAsJsonObject().deepCopy();
        }
        JsonObject o = new JsonObject();
        o.addProperty("Id", id);
        o.addProperty("Descrizione", String.valueOf(id));
        o.addProperty("BackColor", 0);
        o.addProperty("GradoDiImportanza", 0);
        return o;
    }

    /** The full TavoloItem: seed fields plus the current joins, sub-tables, totals, courses and chairs. */
    private JsonObject tavoloItem(Table t) {
        JsonObject o = t.seed.deepCopy();
        o.addProperty("IdSala", t.sala.get("Id").getAsInt());
        o.addProperty("IsUnitoAdAltro", t.joinedTo != null);
        String uniti = null;
        for (Table j : t.joined) uniti = (uniti == null ? "" : uniti + "+") + s(j.seed, "Descrizione");
        o.add("DescrizioneTavoliUniti", uniti == null ? JsonNull.INSTANCE : new JsonPrimitive(uniti));
        o.addProperty("IsSottotavoliAttivi", t.sottotavoliAttivi);
        o.addProperty("CopertiOccupati", coperti(t));
        o.add("InizioServizio", t.inizioServizio == null ? JsonNull.INSTANCE : new JsonPrimitive(t.inizioServizio));
        o.addProperty("IsRichiestoContoAlTavolo", t.richiestoConto);
        o.addProperty("IsPortatoPrecontoAlTavolo", t.portatoPreconto);
        o.addProperty("IsConPreordine", t.preorder.size() > 0);
        o.addProperty("IsNessunaPietanzaAlTavolo", !hasRows(t));
        o.addProperty("TotaleComanda", totale(rows(t)));
        o.addProperty("TotalePagamenti", t.pagato);
        o.addProperty("UltimoTurnoStampato", t.ultimoTurnoServito);
        o.add("Marcia", marcia(t));
        o.add("SedieNonLibere", t.chairs.deepCopy());
        o.addProperty("ChiaveHashSedie", chairHash(t));
        JsonArray subs = new JsonArray();
        for (Table sub : t.subs) subs.add(tavoloItem(sub));
        o.add("SottoTavoli", subs);
        return o;
    }

    private Set<Integer> turniDisponibili(Table t) {
        Set<Integer> turni = new TreeSet<>();
        for (JsonElement r : rows(t)) {
            int turno = i(r.getAsJsonObject(), "TipoTurno", 0);
            if (turno > 0) turni.add(turno);
        }
        return turni;
    }

    private Set<Integer> centriDelTurno(Table t, int turno) {
        Set<Integer> centri = new TreeSet<>();
        for (JsonElement r : rows(t)) {
            if (i(r.getAsJsonObject(), "TipoTurno", 0) != turno) continue;
            for (JsonElement p : arr(r.getAsJsonObject(), PORTIONS)) {
                JsonObject dish = dishes.get(i(p.getAsJsonObject(), "IdPietanza", 0));
                Integer cdp = dish == null ? null : centreOfCategory.get(i(dish, "IdCategoriaPietanza", 0));
                if (cdp != null) centri.add(cdp);
            }
        }
        return centri;
    }

    private JsonArray marcia(Table t) {
        JsonArray out = new JsonArray();
        for (int turno : turniDisponibili(t)) {
            JsonObject m = new JsonObject();
            m.addProperty("Turno", turno);
            m.addProperty("Stampato", t.turniServiti.contains(turno));
            JsonArray cdp = new JsonArray();
            for (int id : centriDelTurno(t, turno)) {
                JsonObject c = new JsonObject();
                c.addProperty("IdCdp", id);
                c.add("NomeCdp", productionCentres.get(id).get("NomeCdp"));
                cdp.add(c);
            }
            m.add("DTOListaCdp", cdp);
            out.add(m);
        }
        return out;
    }

    private int coperti(Table t) {
        double n = 0;
        for (JsonElement r : rows(t)) {
            JsonObject row = r.getAsJsonObject();
            JsonArray p = arr(row, PORTIONS);
            JsonObject dish = p.size() == 0 ? null : dishes.get(i(p.get(0).getAsJsonObject(), "IdPietanza", 0));
            JsonObject cat = dish == null ? null : categories.get(i(dish, "IdCategoriaPietanza", 0));
            if (cat != null && b(cat, "IsCategoriaCoperti")) n += d(row, "Quantita", 0);
        }
        return (int) n;
    }

    private String chairHash(Table t) {
        return Integer.toHexString((t.id + ":" + t.chairsVersion + ":" + t.chairs).hashCode());
    }

    /** DataOraCorrente: an opaque cursor (this server's start and its change counter) that daData sends back. */
    private String cursor() {
        return instance + ":" + version;
    }

    private void touch(Table t) {
        t.version = ++version;
    }

    /** Sets or clears the table's lock; a change of it is a change of the table's state. */
    private void lock(Table t, Integer user) {
        if (t.lockedBy == null ? user != null : !t.lockedBy.equals(user)) touch(t);
        t.lockedBy = user;
    }

    private void bumpDate(String key) {
        long now = System.currentTimeMillis() / 1000 * 1000;
        dates.put(key, Math.max(now, dates.get(key) + 1000));
    }

    private JsonObject dateUltimoAggiornamento() {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, Long> e : dates.entrySet()) o.addProperty(e.getKey(), format(e.getValue()));
        return o;
    }

    // ---------------------------------------------------------------- orders

    private JsonArray rows(Table t) {
        return t.order == null ? new JsonArray() : arr(t.order, ROWS);
    }

    private boolean hasRows(Table t) {
        return rows(t).size() > 0;
    }

    private Map<Integer, JsonObject> rowsById(Table t) {
        Map<Integer, JsonObject> map = new LinkedHashMap<>();
        for (JsonElement r : rows(t)) {
            Integer id = intOrNull(r.getAsJsonObject(), "Id");
            if (id != null) map.put(id, r.getAsJsonObject());
        }
        return map;
    }

    /** The order as the app reads it: never null, with its rows array, Sala and Tavolo. */
    private JsonObject orderOut(Table t) {
        JsonObject o;
        if (t.order != null) {
            o = t.order.deepCopy();
        } else {
            o = new JsonObject();
            o.addProperty("Id", 0);
            o.addProperty("Numero", 0);
            o.addProperty("TipoComanda", 0);
            o.add("Listino", JsonNull.INSTANCE);
            o.add("Cliente", JsonNull.INSTANCE);
            o.add("FidelityCard", JsonNull.INSTANCE);
            o.add(ROWS, new JsonArray());
        }
        JsonObject sala = new JsonObject();
        sala.add("Id", t.sala.get("Id"));
        sala.add("Descrizione", t.sala.get("Descrizione"));
        o.add("Sala", sala);
        JsonObject tavolo = new JsonObject();
        tavolo.addProperty("Id", t.id);
        tavolo.add("IdSala", t.sala.get("Id"));
        tavolo.add("Descrizione", t.seed.get("Descrizione"));
        o.add("Tavolo", tavolo);
        return o;
    }

    /**
     * Puts rows on the table's order (creating or closing the order as needed). With countStock, the stock
     * follows the change of the units sent to production.
     */
    private void setRows(Table t, JsonArray rows, boolean countStock) {
        if (countStock) {
            Map<String, Double> before = usage(rows(t));
            Map<String, Double> after = usage(rows);
            boolean changed = false;
            Set<String> keys = new HashSet<>(before.keySet());
            keys.addAll(after.keySet());
            for (String key : keys) {
                double delta = value(after, key) - value(before, key);
                JsonObject g = stockByKey(key);
                if (g != null && delta != 0) {
                    g.addProperty("Giacenza", d(g, "Giacenza", 0) - delta);
                    changed = true;
                }
            }
            if (changed) bumpDate("DataUltimoAggGiacenzeLight");
        }
        if (rows.size() == 0) {
            closeOrder(t);
            return;
        }
        if (t.order == null) {
            t.order = new JsonObject();
            t.order.addProperty("Id", nextOrderId);
            t.order.addProperty("Numero", nextOrderId++);
            t.order.addProperty("TipoComanda", 0);
            t.order.add("Listino", JsonNull.INSTANCE);
            t.order.add("Cliente", JsonNull.INSTANCE);
            t.order.add("FidelityCard", JsonNull.INSTANCE);
        }
        t.order.add(ROWS, rows);
        if (t.inizioServizio == null) t.inizioServizio = format(System.currentTimeMillis());
        touch(t);
    }

    /** The order is gone (billed, moved, deleted): the table's per-order state starts over. */
    private void closeOrder(Table t) {
        t.order = null;
        t.inizioServizio = null;
        t.richiestoConto = false;
        t.portatoPreconto = false;
        t.turniServiti.clear();
        t.cdpServiti.clear();
        t.ultimoTurnoServito = -1;
        t.intestazione = null;
        t.pagato = 0;
        touch(t);
    }

    /** Units sent to production per stock key ("p"+dish, "v"+variation added). */
    private Map<String, Double> usage(JsonArray rows) {
        Map<String, Double> u = new HashMap<>();
        for (JsonElement r : rows) {
            double q = d(r.getAsJsonObject(), "Quantita", 0);
            for (JsonElement pe : arr(r.getAsJsonObject(), PORTIONS)) {
                JsonObject p = pe.getAsJsonObject();
                if (!b(p, "IsStampato")) continue;
                add(u, "p" + i(p, "IdPietanza", 0), q);
                for (JsonElement v : arr(p, VARIATIONS)) {
                    if (i(v.getAsJsonObject(), "TipoVariazione", 0) == 1) add(u, "v" + i(v.getAsJsonObject(), "IdVariazione", 0), q);
                }
            }
        }
        return u;
    }

    private String stockKey(JsonObject g) {
        return i(g, "IdVariazione", 0) > 0 ? "v" + i(g, "IdVariazione", 0) : "p" + i(g, "IdPietanza", 0);
    }

    private JsonObject stockByKey(String key) {
        for (JsonObject g : stock.values()) if (stockKey(g).equals(key)) return g;
        return null;
    }

    /** Row Totale = Quantita x unit price (manual price, or dish price of the price list by format, plus variations). */
    private void price(Table t, JsonObject row) {
        Integer listino = intOrNull(row, "IdListino");
        if (listino == null && t.order != null) listino = intOrNull(t.order, "Listino");
        if (listino == null) listino = intOrNull(t.seed, "IdListino");
        if (listino == null) listino = intOrNull(t.sala, "IdListino");
        if (listino == null) listino = 1;
        JsonObject prezzi = seed.getAsJsonObject("Prezzi");
        JsonArray porzioni = arr(row, PORTIONS);
        double fattore = number(prezzi.getAsJsonObject("Formati"), String.valueOf(i(row, "TipoFormato", -1)), 1);
        double unit = 0;
        for (JsonElement pe : porzioni) {
            JsonObject p = pe.getAsJsonObject();
            int idPietanza = i(p, "IdPietanza", 0);
            JsonArray listini = arr(prezzi.getAsJsonObject("Pietanze"), String.valueOf(idPietanza));
            double base = listini.size() == 0 ? 0
                    : listini.get(Math.max(1, Math.min(listino, listini.size())) - 1).getAsDouble() * fattore / porzioni.size();
            JsonObject dish = dishes.get(idPietanza);
            double extra = 0;
            for (JsonElement ve : arr(p, VARIATIONS)) {
                JsonObject v = ve.getAsJsonObject();
                JsonArray pv = arr(prezzi.getAsJsonObject("Variazioni"), String.valueOf(i(v, "IdVariazione", 0)));
                double prezzo = 0;
                if (pv.size() == 2 && (dish == null || !b(dish, "IsIgnoraPrezziVariazioni"))) {
                    prezzo = i(v, "TipoVariazione", 1) == 1 ? pv.get(0).getAsDouble() : -pv.get(1).getAsDouble();
                }
                v.addProperty("Prezzo", round(prezzo));
                extra += prezzo;
            }
            p.addProperty("Prezzo", round(base + extra));
            unit += base + extra;
        }
        Double manuale = dblOrNull(row, "PrezzoManualeUnitario");
        if (manuale != null) unit = manuale;
        row.addProperty("PrezzoComplessivo", round(unit));
        row.addProperty("Totale", b(row, "IsOmaggio") ? 0 : round(unit * d(row, "Quantita", 1)));
    }

    private double totale(JsonArray rows) {
        double sum = 0;
        for (JsonElement r : rows) sum += d(r.getAsJsonObject(), "Totale", 0);
        return round(sum);
    }

    /** Gives a row fresh ids (row, Riga, portions, variations), as a new row of the server. */
    private void newIds(JsonObject row) {
        row.addProperty("Id", nextRowId++);
        row.addProperty("Riga", nextRiga++);
        for (JsonElement p : arr(row, PORTIONS)) {
            p.getAsJsonObject().addProperty("Id", nextPortionId++);
            for (JsonElement v : arr(p.getAsJsonObject(), VARIATIONS)) v.getAsJsonObject().addProperty("Id", nextVariationId++);
        }
    }

    /**
     * ComandaOnline / InviaComandaOnline (the whole order replaces the table's) and ComandaOffline /
     * InviaComandaOffline (the rows are added to it): every row is sent to production and priced.
     */
    private JsonElement comanda(Map<String, String> q, JsonObject body, boolean offline, boolean release) {
        int user = qi(q, "idUtente");
        JsonObject tavolo = body.getAsJsonObject("Tavolo");
        if (tavolo == null) throw new Fault(400, "Tavolo mancante");
        Table t = table(i(tavolo, "Id", 0));
        lockCheck(t, user);
        Map<Integer, JsonObject> old = rowsById(t);
        JsonArray out = offline ? rows(t).deepCopy() : new JsonArray();
        JsonArray sent = new JsonArray();
        String now = format(System.currentTimeMillis());
        for (JsonElement e : arr(body, ROWS)) {
            JsonObject row = e.getAsJsonObject().deepCopy();
            Integer id = intOrNull(row, "Id");
            JsonObject before = offline || id == null ? null : old.remove(id);
            boolean changed = before == null;
            JsonArray porzioni = new JsonArray();
            for (JsonElement pe : arr(row, PORTIONS)) {
                JsonObject p = pe.getAsJsonObject();
                if (b(p, "IsEliminato")) {
                    changed = true;
                    continue;
                }
                JsonArray vars = new JsonArray();
                for (JsonElement ve : arr(p, VARIATIONS)) {
                    JsonObject v = ve.getAsJsonObject();
                    if (b(v, "IsEliminato")) {
                        changed = true;
                        continue;
                    }
                    changed |= printed(v, now);
                    if (intOrNull(v, "Id") == null || i(v, "Id", 0) == 0) v.addProperty("Id", nextVariationId++);
                    vars.add(v);
                }
                p.add(VARIATIONS, vars);
                changed |= printed(p, now);
                if (intOrNull(p, "Id") == null || i(p, "Id", 0) == 0) p.addProperty("Id", nextPortionId++);
                if (intOrNull(p, "NumeroRiga") == null) p.addProperty("NumeroRiga", porzioni.size() + 1);
                porzioni.add(p);
            }
            double quantita = d(row, "Quantita", 1);
            if (porzioni.size() == 0 || quantita <= 0) {
                if (before != null) old.put(id, before); // a sent row with every portion deleted is a deleted row
                continue;
            }
            if (before != null && d(before, "Quantita", 0) != quantita) changed = true;
            row.add(PORTIONS, porzioni);
            row.addProperty("Quantita", quantita);
            if (before == null) {
                row.addProperty("Id", nextRowId++);
                row.addProperty("Riga", nextRiga++);
            } else {
                row.add("Riga", before.get("Riga"));
            }
            defaults(row, user, porzioni);
            JsonObject ui = row.get("ComandaDettaglioUI") instanceof JsonObject ? row.getAsJsonObject("ComandaDettaglioUI") : new JsonObject();
            ui.addProperty("IsStampataAlmenoUnaVolta", true);
            row.add("ComandaDettaglioUI", ui);
            out.add(row);
            if (changed && !b(row, "IsNonStampareInComanda")) sent.add(row);
        }
        JsonArray removed = new JsonArray();
        if (!offline) for (Integer id : old.keySet()) if (!b(old.get(id), "IsNonStampareInComanda")) removed.add(id);
        JsonObject previous = t.order;
        setRows(t, out, true);
        if (t.order != null && (!offline || previous == null)) {
            for (String key : new String[]{"Listino", "Cliente", "FidelityCard", "GuidSession", "KeySession"}) {
                if (body.has(key)) t.order.add(key, body.get(key).deepCopy());
            }
        }
        for (JsonElement r : rows(t)) price(t, r.getAsJsonObject());
        if (sent.size() > 0 || removed.size() > 0) {
            JsonObject ticket = new JsonObject();
            ticket.addProperty("IdTavolo", t.id);
            ticket.addProperty("IdUtente", user);
            ticket.addProperty("DataOra", now);
            ticket.add("Righe", sent.deepCopy());
            ticket.add("RigheEliminate", removed);
            productionTickets.add(ticket);
        }
        if (release) {
            if (!offline) lock(t, null);
            return JsonNull.INSTANCE;
        }
        if (t.lockedBy == null && !offline) lock(t, user);
        return orderOut(t);
    }

    /** Marks a portion or variation as printed; true when it was not printed yet or was modified. */
    private boolean printed(JsonObject o, String now) {
        boolean changed = !b(o, "IsStampato") || b(o, "IsModificato");
        o.addProperty("IsStampato", true);
        o.addProperty("IsModificato", false);
        o.addProperty("IsEliminato", false);
        if (o.get("OraStampa") == null || o.get("OraStampa").isJsonNull()) o.addProperty("OraStampa", now);
        return changed;
    }

    private void defaults(JsonObject row, int user, JsonArray porzioni) {
        if (intOrNull(row, "TipoComposizione") == null) row.addProperty("TipoComposizione", -1);
        if (intOrNull(row, "TipoFormato") == null) row.addProperty("TipoFormato", -1);
        if (intOrNull(row, "TipoRiga") == null) row.addProperty("TipoRiga", 0);
        if (intOrNull(row, "IdCameriere") == null) row.addProperty("IdCameriere", user);
        if (intOrNull(row, "TipoTurno") == null) {
            JsonObject dish = porzioni.size() == 0 ? null : dishes.get(i(porzioni.get(0).getAsJsonObject(), "IdPietanza", 0));
            JsonObject cat = dish == null ? null : categories.get(i(dish, "IdCategoriaPietanza", 0));
            row.addProperty("TipoTurno", cat == null ? 1 : i(cat, "Turno", 1));
        }
    }

    // ---------------------------------------------------------------- locks and table operations

    private void lockCheck(Table t, int user) {
        if (t.lockedBy != null && t.lockedBy != user) {
            throw new Fault(409, "Tavolo " + s(t.seed, "Descrizione") + " bloccato da un altro utente");
        }
    }

    private Table blocca(Map<String, String> q) {
        Table t = table(q, "idTavolo");
        lockCheck(t, qi(q, "idUtente"));
        if (t.disabled || t.joinedTo != null) throw new Fault(409, "Tavolo non disponibile");
        lock(t, qi(q, "idUtente"));
        return t;
    }

    private JsonElement rilascia(Map<String, String> q) {
        Table t = table(q, "idTavolo");
        lockCheck(t, qi(q, "idUtente"));
        lock(t, null);
        return JsonNull.INSTANCE;
    }

    private JsonElement confermaSedie(JsonObject body) {
        Table t = table(i(body, "Id", 0));
        if (!chairHash(t).equals(s(body, "ChiaveHashSedie"))) {
            throw Fault.oauth(409, "409", "Le sedie del tavolo sono state modificate da un altro dispositivo", tavoloItem(t));
        }
        JsonArray chairs = new JsonArray();
        for (JsonElement e : arr(body, "SedieNonLibere")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            int stato = i(c, "IdStato", -1);
            if (stato != 1 && stato != 2 && stato != 3) continue;
            if (stato == 3) c.addProperty("IdStato", 1);
            c.addProperty("IdTavolo", t.id);
            chairs.add(c);
        }
        t.chairs = chairs;
        t.chairsVersion++;
        touch(t);
        return tavoloItem(t);
    }

    private JsonElement spostaComanda(Map<String, String> q) {
        int user = qi(q, "idUtente");
        Table from = table(q, "idDaTavolo");
        Table to = table(q, "idATavolo");
        if (from == to) throw new Fault(409, "Tavolo di partenza e di arrivo coincidono");
        lockCheck(from, user);
        lockCheck(to, user);
        if (to.disabled || to.joinedTo != null) throw new Fault(409, "Tavolo di arrivo non disponibile");
        if (!hasRows(from)) throw new Fault(404, "Nessuna comanda sul tavolo " + s(from.seed, "Descrizione"));
        JsonObject source = from.order;
        JsonArray rows = rows(to).deepCopy();
        rows.addAll(rows(from).deepCopy());
        boolean newOrder = to.order == null;
        String inizio = from.inizioServizio;
        setRows(to, rows, false);
        if (newOrder) {
            for (String key : new String[]{"Listino", "Cliente", "FidelityCard"}) to.order.add(key, source.get(key));
        } else if (to.order.get("Cliente").isJsonNull()) {
            to.order.add("Cliente", source.get("Cliente"));
            to.order.add("FidelityCard", source.get("FidelityCard"));
        }
        if (newOrder && inizio != null) to.inizioServizio = inizio;
        for (JsonElement r : rows(to)) price(to, r.getAsJsonObject());
        closeOrder(from);
        return JsonNull.INSTANCE;
    }

    private JsonElement spostaRighe(Map<String, String> q, JsonArray body) {
        int user = qi(q, "idUtente");
        Table from = table(q, "idDaTavolo");
        Table to = table(q, "idATavolo");
        if (from == to) throw new Fault(409, "Tavolo di partenza e di arrivo coincidono");
        lockCheck(from, user);
        lockCheck(to, user);
        if (to.disabled || to.joinedTo != null) throw new Fault(409, "Tavolo di arrivo non disponibile");
        JsonArray source = rows(from).deepCopy();
        Map<Integer, JsonObject> byId = new HashMap<>();
        for (JsonElement r : source) byId.put(i(r.getAsJsonObject(), "Id", 0), r.getAsJsonObject());
        for (JsonElement r : body) {
            if (!byId.containsKey(i(r.getAsJsonObject(), "Id", 0))) throw new Fault(404, "Riga sconosciuta: " + r.getAsJsonObject().get("Id"));
        }
        JsonArray target = rows(to).deepCopy();
        for (JsonElement r : body) {
            JsonObject row = byId.get(i(r.getAsJsonObject(), "Id", 0));
            double units = Math.min(d(r.getAsJsonObject(), "Quantita", 0), d(row, "Quantita", 0));
            if (units <= 0) continue;
            JsonObject moved = row.deepCopy();
            newIds(moved);
            moved.addProperty("Quantita", units);
            target.add(moved);
            row.addProperty("Quantita", d(row, "Quantita", 0) - units);
        }
        JsonArray remaining = new JsonArray();
        for (JsonElement r : source) if (d(r.getAsJsonObject(), "Quantita", 0) > 1e-9) remaining.add(r);
        setRows(to, target, false);
        setRows(from, remaining, false);
        for (JsonElement r : rows(to)) price(to, r.getAsJsonObject());
        for (JsonElement r : rows(from)) price(from, r.getAsJsonObject());
        return orderOut(from);
    }

    private JsonElement eliminaComanda(Map<String, String> q) {
        Table t = table(q, "idTavolo");
        lockCheck(t, qi(q, "idUtente"));
        setRows(t, new JsonArray(), true);
        lock(t, null);
        return JsonNull.INSTANCE;
    }

    private JsonElement unisci(Map<String, String> q) {
        int user = qi(q, "idUtente");
        Table start = table(q, "idDaTavolo");
        Table end = table(q, "idATavolo");
        if (start == end) throw new Fault(409, "Tavolo di partenza e di arrivo coincidono");
        if (start.parent != null || end.parent != null || start.sottotavoliAttivi || end.sottotavoliAttivi) {
            throw new Fault(409, "I tavoli con sottotavoli non si possono unire");
        }
        if (hasRows(start)) throw new Fault(409, "Il tavolo di partenza e' occupato");
        if (start.joinedTo != null || !start.joined.isEmpty() || end.joinedTo != null || start.disabled || end.disabled) {
            throw new Fault(409, "Tavoli gia' uniti o non disponibili");
        }
        lockCheck(start, user);
        lockCheck(end, user);
        start.joinedTo = end;
        end.joined.add(start);
        touch(start);
        touch(end);
        bumpDate("DataUltimoAggTavoli");
        JsonArray out = new JsonArray();
        out.add(tavoloItem(start));
        out.add(tavoloItem(end));
        return out;
    }

    private JsonElement separa(Map<String, String> q) {
        Table t = table(q, "idTavoloDaSeparare");
        lockCheck(t, qi(q, "idUtente"));
        List<Table> restored = new ArrayList<>();
        restored.add(t);
        if (t.joinedTo != null) {
            restored.add(t.joinedTo);
            t.joinedTo.joined.remove(t);
            t.joinedTo = null;
        } else if (!t.joined.isEmpty()) {
            for (Table j : t.joined) {
                j.joinedTo = null;
                restored.add(j);
            }
            t.joined.clear();
        } else {
            throw new Fault(409, "Il tavolo non e' unito ad altri");
        }
        JsonArray out = new JsonArray();
        for (Table r : restored) {
            touch(r);
            out.add(tavoloItem(r));
        }
        bumpDate("DataUltimoAggTavoli");
        return out;
    }

    private JsonElement sottotavoli(Map<String, String> q, boolean attiva) {
        Table t = table(q, "idTavolo");
        lockCheck(t, qi(q, "idUtente"));
        if (t.subs.isEmpty()) throw new Fault(409, "Il tavolo non ha sottotavoli");
        if (!attiva) {
            for (Table sub : t.subs) {
                if (hasRows(sub) || sub.lockedBy != null) throw new Fault(409, "Sottotavolo " + s(sub.seed, "Descrizione") + " occupato");
            }
        }
        t.sottotavoliAttivi = attiva;
        touch(t);
        for (Table sub : t.subs) touch(sub);
        bumpDate("DataUltimoAggTavoli");
        return tavoloItem(t);
    }

    private JsonElement avanzaMarcia(Map<String, String> q, JsonElement body) {
        Table t = table(q, "idTavolo");
        lockCheck(t, qi(q, "idUtente"));
        int turno = qi(q, "numeroMarcia");
        if (!turniDisponibili(t).contains(turno)) throw new Fault(404, "Turno " + turno + " non presente nella comanda");
        Set<Integer> centri = centriDelTurno(t, turno);
        Set<Integer> serviti = t.cdpServiti.get(turno);
        if (serviti == null) t.cdpServiti.put(turno, serviti = new HashSet<>());
        if (body.isJsonArray() && body.getAsJsonArray().size() > 0) {
            for (JsonElement e : body.getAsJsonArray()) serviti.add(e.getAsInt());
        } else {
            serviti.addAll(centri);
        }
        if (serviti.containsAll(centri)) t.turniServiti.add(turno);
        t.ultimoTurnoServito = turno;
        touch(t);
        return JsonNull.INSTANCE;
    }

    // ---------------------------------------------------------------- bills

    private JsonElement stampaConto(Map<String, String> q, JsonObject body) {
        int user = qi(q, "idUtente");
        Table t = table(q.containsKey("idTavolo") ? qi(q, "idTavolo") : i(body, "IdTavolo", 0));
        lockCheck(t, user);
        JsonObject chiusura = body.getAsJsonObject("DTOChiusuraConto");
        int tipo = chiusura == null ? 4 : i(chiusura, "Id", 4);
        JsonObject modo = closingModes.get(tipo);
        if (modo == null) throw new Fault(404, "Modalita' di chiusura sconosciuta: " + tipo);
        Integer stampante = chiusura == null ? null : intOrNull(chiusura, "IdStampante");
        if (stampante != null && !printers.containsKey(stampante)) throw new Fault(404, "Stampante sconosciuta: " + stampante);
        Map<Integer, JsonObject> current = rowsById(t);
        Map<Integer, Double> units = new LinkedHashMap<>();
        JsonArray righe = new JsonArray();
        for (JsonElement e : arr(body, ROWS)) {
            JsonObject r = e.getAsJsonObject();
            JsonObject row = current.get(i(r, "Id", 0));
            if (row == null) throw new Fault(404, "Riga sconosciuta: " + r.get("Id"));
            double u = Math.min(d(r, "Quantita", d(row, "Quantita", 0)), d(row, "Quantita", 0) - value(units, i(r, "Id", 0)));
            units.put(i(r, "Id", 0), value(units, i(r, "Id", 0)) + u);
            JsonObject line = row.deepCopy();
            line.addProperty("Quantita", u);
            price(t, line);
            righe.add(line);
        }
        JsonObject doc = documento(t, user, tipo, s(modo, "Descrizione"), righe);
        doc.add("IdStampante", stampante == null ? JsonNull.INSTANCE : new JsonPrimitive(stampante));
        JsonArray pagamenti = chiusura == null ? new JsonArray() : arr(chiusura, "Pagamento").deepCopy();
        if (pagamenti.size() > 0 && dblOrNull(pagamenti.get(0).getAsJsonObject(), "Importo") == null) {
            pagamenti.get(0).getAsJsonObject().addProperty("Importo", d(doc, "Totale", 0));
        }
        doc.add("Pagamento", pagamenti);
        Integer cliente = intOrNull(body, "IdCliente");
        String tessera = s(body, "CodiceTessera");
        if (cliente == null && t.intestazione != null) cliente = intOrNull(t.intestazione, "IdCliente");
        if (tessera == null && t.intestazione != null) tessera = s(t.intestazione, "CodiceTessera");
        if (cliente == null && t.order != null && t.order.get("Cliente") instanceof JsonObject) {
            cliente = intOrNull(t.order.getAsJsonObject("Cliente"), "Id");
        }
        doc.add("IdCliente", cliente == null ? JsonNull.INSTANCE : new JsonPrimitive(cliente));
        doc.add("CodiceTessera", tessera == null ? JsonNull.INSTANCE : new JsonPrimitive(tessera));
        documents.add(doc);
        if (tipo == 0 || tipo == 1 || tipo == 3) {
            JsonArray remaining = new JsonArray();
            for (JsonElement r : rows(t)) {
                JsonObject row = r.getAsJsonObject().deepCopy();
                double left = d(row, "Quantita", 0) - value(units, i(row, "Id", 0));
                if (left <= 1e-9) continue;
                row.addProperty("Quantita", left);
                price(t, row);
                remaining.add(row);
            }
            t.pagato = round(t.pagato + d(doc, "Totale", 0));
            t.intestazione = null;
            setRows(t, remaining, false);
        } else {
            t.portatoPreconto = true;
            touch(t);
        }
        return orderOut(t);
    }

    private JsonObject documento(Table t, int user, int tipo, String descrizione, JsonArray righe) {
        JsonObject doc = new JsonObject();
        doc.addProperty("Numero", nextDocument++);
        doc.addProperty("Tipo", tipo);
        doc.addProperty("Descrizione", descrizione);
        doc.addProperty("IdTavolo", t.id);
        doc.addProperty("IdUtente", user);
        doc.addProperty("DataOra", format(System.currentTimeMillis()));
        doc.add("Righe", righe);
        doc.addProperty("Totale", totale(righe));
        return doc;
    }

    private JsonElement sospendiConto(Map<String, String> q) {
        int user = qi(q, "idUtente");
        Table t = table(q, "idTavolo");
        lockCheck(t, user);
        if (hasRows(t)) {
            JsonObject doc = documento(t, user, 5, "Sospeso", rows(t).deepCopy());
            Integer cliente = t.order.get("Cliente") instanceof JsonObject ? intOrNull(t.order.getAsJsonObject("Cliente"), "Id") : null;
            doc.add("IdCliente", cliente == null ? JsonNull.INSTANCE : new JsonPrimitive(cliente));
            documents.add(doc);
            setRows(t, new JsonArray(), false);
        }
        lock(t, null);
        return JsonNull.INSTANCE;
    }

    private JsonElement richiediConto(Map<String, String> q) {
        Table t = table(q, "idTavolo");
        lockCheck(t, qi(q, "idUtente"));
        t.richiestoConto = true;
        touch(t);
        return JsonNull.INSTANCE;
    }

    private JsonElement intestaConto(JsonObject body) {
        Table t = table(i(body, "IdTavolo", 0));
        Integer cliente = intOrNull(body, "IdCliente");
        String tessera = s(body, "CodiceTessera");
        if (cliente != null && !customers.containsKey(cliente)) throw new Fault(404, "Cliente sconosciuto: " + cliente);
        if (tessera != null && !tessera.isEmpty() && card(tessera) == null) throw new Fault(404, "Tessera sconosciuta: " + tessera);
        t.intestazione = new JsonObject();
        t.intestazione.add("IdCliente", body.get("IdCliente"));
        t.intestazione.add("CodiceTessera", body.get("CodiceTessera"));
        JsonObject out = body.deepCopy();
        Map<Integer, JsonObject> current = rowsById(t);
        JsonArray righe = new JsonArray();
        for (JsonElement e : arr(body, ROWS)) {
            JsonObject r = e.getAsJsonObject();
            JsonObject row = current.get(i(r, "Id", 0));
            JsonObject line = row == null ? r.deepCopy() : row.deepCopy();
            line.addProperty("Quantita", d(r, "Quantita", d(line, "Quantita", 1)));
            price(t, line);
            righe.add(line);
        }
        out.add(ROWS, righe);
        return out;
    }

    private JsonElement resetIntestaConto(JsonObject body) {
        table(i(body, "IdTavolo", 0)).intestazione = null;
        return JsonNull.INSTANCE;
    }

    // ---------------------------------------------------------------- reservations, pre-orders, QR, logs

    private JsonElement qrCode(Map<String, String> q) {
        Table t = table(q, "idTavolo");
        int stampante = qi(q, "idStampante");
        JsonObject printer = printers.get(stampante);
        if (printer == null) throw new Fault(404, "Stampante sconosciuta: " + stampante);
        JsonObject o = new JsonObject();
        o.addProperty("IdTavolo", t.id);
        o.addProperty("IdStampante", stampante);
        o.add("NomeStampante", printer.get("NomeStampante"));
        o.addProperty("PassKey", UUID.randomUUID().toString().substring(0, 8).toUpperCase(Locale.ROOT));
        o.addProperty("DataOra", format(System.currentTimeMillis()));
        qrPrints.add(o);
        return JsonNull.INSTANCE;
    }

    private JsonElement utilizzaPrenotazione(Map<String, String> q) {
        int id = qi(q, "idPrenotazione");
        for (Table t : tables.values()) {
            if (t.prenotazione != null && i(t.prenotazione, "Id", 0) == id) {
                t.prenotazione = null;
                touch(t);
                return JsonNull.INSTANCE;
            }
        }
        throw new Fault(404, "Prenotazione sconosciuta: " + id);
    }

    private JsonElement importaPreorder(Map<String, String> q) {
        int user = qi(q, "idUtente");
        Table t = table(q, "idTavolo");
        lockCheck(t, user);
        if (t.preorder.size() == 0) throw new Fault(404, "Nessun preordine per il tavolo " + s(t.seed, "Descrizione"));
        JsonArray rows = rows(t).deepCopy();
        String now = format(System.currentTimeMillis());
        for (JsonElement e : t.preorder) {
            JsonObject pre = e.getAsJsonObject();
            JsonObject dish = dishes.get(i(pre, "IdPietanza", 0));
            if (dish == null) continue;
            JsonObject p = new JsonObject();
            p.addProperty("NumeroRiga", 1);
            p.add("IdPietanza", dish.get("Id"));
            p.add("Descrizione", dish.get("Descrizione"));
            p.add("Codice", dish.get("Codice"));
            p.addProperty("IsStampato", false);
            p.addProperty("IsModificato", false);
            p.addProperty("IsEliminato", false);
            p.add(VARIATIONS, new JsonArray());
            JsonArray porzioni = new JsonArray();
            porzioni.add(p);
            JsonObject row = new JsonObject();
            row.addProperty("Quantita", d(pre, "Quantita", 1));
            if (pre.has("TipoTurno")) row.add("TipoTurno", pre.get("TipoTurno"));
            row.addProperty("IsOmaggio", false);
            row.addProperty("IsNonFiscale", false);
            row.addProperty("IsBloccata", false);
            row.add("AliquotaIva", dish.get("AliquotaIva"));
            row.addProperty("DataAgg", now);
            row.add(PORTIONS, porzioni);
            JsonObject ui = new JsonObject();
            ui.addProperty("IsStampataAlmenoUnaVolta", false);
            row.add("ComandaDettaglioUI", ui);
            newIds(row);
            defaults(row, user, porzioni);
            rows.add(row);
        }
        t.preorder = new JsonArray();
        setRows(t, rows, true);
        for (JsonElement r : rows(t)) price(t, r.getAsJsonObject());
        return JsonNull.INSTANCE;
    }

    private JsonElement logPagamenti(Map<String, String> q, JsonElement body) {
        JsonArray entries = new JsonArray();
        if (body.isJsonArray()) entries = body.getAsJsonArray();
        else if (!body.isJsonNull()) entries.add(body);
        for (JsonElement e : entries) {
            JsonObject o = new JsonObject();
            o.add("IdUtente", q.containsKey("idUtente") ? new JsonPrimitive(qi(q, "idUtente")) : JsonNull.INSTANCE);
            o.add("IdTavolo", q.containsKey("idTavolo") ? new JsonPrimitive(qi(q, "idTavolo")) : JsonNull.INSTANCE);
            o.add("Log", e.deepCopy());
            o.addProperty("DataOra", format(System.currentTimeMillis()));
            paymentLogs.add(o);
        }
        return JsonNull.INSTANCE;
    }

    private JsonElement chiamataLetta(Map<String, String> q) {
        int id = qi(q, "idChiamata");
        for (JsonElement e : arr(seed, "ChiamateCameriere")) {
            if (i(e.getAsJsonObject(), "Id", 0) == id) {
                readCalls.add(id);
                return JsonNull.INSTANCE;
            }
        }
        throw new Fault(404, "Chiamata sconosciuta: " + id);
    }

    // ---------------------------------------------------------------- read access for the tests

    synchronized List<JsonObject> copy(List<JsonObject> list) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list) out.add(o.deepCopy());
        return out;
    }

    synchronized List<Integer> readCalls() {
        return new ArrayList<>(readCalls);
    }

    synchronized JsonObject order(int tableId) {
        return orderOut(table(tableId));
    }

    synchronized Integer lockedBy(int tableId) {
        return table(tableId).lockedBy;
    }

    synchronized void setConfiguration(String key, String value) {
        JsonObject row = null;
        for (JsonElement e : arr(seed, "Configurazione")) {
            if (key.equals(s(e.getAsJsonObject(), "Chiave"))) row = e.getAsJsonObject();
        }
        if (row == null) {
            row = new JsonObject();
            row.addProperty("Chiave", key);
            seed.getAsJsonArray("Configurazione").add(row);
        }
        row.addProperty("Valore", value);
        bumpDate("DataUltimoAggDTOConfigurazione");
    }

    /**
     * Changes a dish of the category (or adds it there, with the other fields of the category's first dish): its
     * name and its price on every price list, stamped as a change of the category for the app's next poll.
     */
    synchronized void setDish(int categoryId, int dishId, String name, double price) {
        JsonObject category = categories.get(categoryId);
        if (category == null) throw new IllegalArgumentException("Categoria sconosciuta: " + categoryId);
        JsonObject dish = dishes.get(dishId);
        if (dish == null) {
            dish = arr(category, "Pietanze").get(0).getAsJsonObject().deepCopy();
            dish.addProperty("Id", dishId);
            dish.addProperty("Codice", String.valueOf(dishId));
            category.getAsJsonArray("Pietanze").add(dish);
            dishes.put(dishId, dish);
        } else if (i(dish, "IdCategoriaPietanza", 0) != categoryId) {
            throw new IllegalArgumentException("La pietanza " + dishId + " non e' nella categoria " + categoryId);
        }
        dish.addProperty("Descrizione", name);
        dish.addProperty("DescrizioneTastoPc", name);
        dish.addProperty("DataAgg", format(System.currentTimeMillis()));
        JsonArray prezzi = new JsonArray();
        prezzi.add(price);
        seed.getAsJsonObject("Prezzi").getAsJsonObject("Pietanze").add(String.valueOf(dishId), prezzi);
        categoryVersions.put(categoryId, ++version);
        bumpDate("DataUltimoAggPietanze");
    }

    /** The dish's photo (its Immagine, a file of backoffice/ on the class path), as ImmaginePietanza serves it. */
    synchronized String immagine(int dishId) {
        JsonObject dish = dishes.get(dishId);
        String name = dish == null ? null : s(dish, "Immagine");
        if (name == null || name.isEmpty()) throw new Fault(404, "Nessuna immagine per la pietanza " + dishId);
        return "backoffice/" + name;
    }

    synchronized void expireTokens() {
        tokens.clear();
    }

    synchronized JsonObject tavolo(int tableId) {
        return tavoloItem(table(tableId));
    }

    // ---------------------------------------------------------------- helpers

    private Table table(Map<String, String> q, String key) {
        return table(qi(q, key));
    }

    private Table table(int id) {
        Table t = tables.get(id);
        if (t == null) throw new Fault(404, "Tavolo sconosciuto: " + id);
        return t;
    }

    private static int qi(Map<String, String> q, String key) {
        String v = q.get(key);
        if (v == null) throw new Fault(400, "Parametro mancante: " + key);
        return parseInt(v);
    }

    private static int parseInt(String v) {
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw new Fault(400, "Numero non valido: " + v);
        }
    }

    private static JsonObject obj(JsonElement body) {
        if (body == null || !body.isJsonObject()) throw new Fault(400, "Corpo JSON mancante");
        return body.getAsJsonObject();
    }

    static JsonArray arr(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static Integer intOrNull(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsInt();
    }

    private static Double dblOrNull(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsDouble();
    }

    private static int i(JsonObject o, String key, int def) {
        Integer v = intOrNull(o, key);
        return v == null ? def : v;
    }

    private static double d(JsonObject o, String key, double def) {
        Double v = dblOrNull(o, key);
        return v == null ? def : v;
    }

    private static double number(JsonObject o, String key, double def) {
        return o == null ? def : d(o, key, def);
    }

    private static boolean b(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    private static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static JsonArray ints(Set<Integer> values) {
        JsonArray a = new JsonArray();
        for (Integer v : values) a.add(v);
        return a;
    }

    private static <K> double value(Map<K, Double> m, K key) {
        Double v = m.get(key);
        return v == null ? 0 : v;
    }

    private static void add(Map<String, Double> m, String key, double amount) {
        m.put(key, value(m, key) + amount);
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static String format(long millis) {
        return new SimpleDateFormat(DATE_FORMAT, Locale.US).format(new Date(millis));
    }
}
