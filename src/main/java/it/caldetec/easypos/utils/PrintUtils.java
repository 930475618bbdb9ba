package it.caldetec.easypos.utils;

import it.caldetec.easypos.data.constants.Constants;

public class PrintUtils {
    public static boolean isPaymentTypeNeeded(int formaDiChiusuraConto) {
        // Only the pre-bill (PRECONTO) skips the payment type; every other value requires one.
        return !(formaDiChiusuraConto == Constants.FormaDiChiusuraConto.PRECONTO);
    }
}
