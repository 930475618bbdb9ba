package it.caldetec.easypos.utils;

public class PrintUtils {
    public static boolean isPaymentTypeNeeded(int formaDiChiusuraConto) {
        // Only the value 4 skips the payment type; every other value requires one.
        return !(formaDiChiusuraConto == 4);
    }
}
