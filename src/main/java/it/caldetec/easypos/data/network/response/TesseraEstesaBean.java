/*
 * Extends TesseraBean with the linked ClienteItem, read from the nested JSON object "Cliente"
 * alongside all the inherited fields.
 */
package it.caldetec.easypos.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.caldetec.easypos.data.db.beans.ClienteItem;

public class TesseraEstesaBean extends TesseraBean {

    @SerializedName("Cliente")
    @Expose
    private ClienteItem cliente;

    public ClienteItem getCliente() {
        return cliente;
    }

    public void setCliente(ClienteItem cliente) {
        this.cliente = cliente;
    }
}
