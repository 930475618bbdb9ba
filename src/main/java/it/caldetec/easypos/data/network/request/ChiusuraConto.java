/*
 * Request body telling the server how a bill is closed: the closing type goes out under the JSON
 * key "Id", with a payment array and an optional printer id, all fixed by the constructor.
 */
package it.caldetec.easypos.data.network.request;

import android.support.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public class ChiusuraConto {

    @SerializedName("Id")
    @Expose
    private int formaDiChiusuraConto;

    @SerializedName("Pagamento")
    @Expose
    private List<ChiusuraContoPagamento> pagamento;

    @SerializedName("IdStampante")
    @Expose
    @Nullable
    private Integer idStampante;

    public ChiusuraConto(int formaDiChiusuraConto, @Nullable Integer idFormaDiPagamento, @Nullable Integer idStampante) {
        this.formaDiChiusuraConto = formaDiChiusuraConto;
        // The payment list is never null: it holds one entry wrapping the given id, or is empty
        // when none is given, so the JSON always carries an array.
        if (idFormaDiPagamento != null) {
            this.pagamento = Collections.singletonList(new ChiusuraContoPagamento(idFormaDiPagamento));
        }
        else {
            this.pagamento = Collections.emptyList();
        }
        this.idStampante = idStampante;
    }
}
