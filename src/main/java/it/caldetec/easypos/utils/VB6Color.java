package it.caldetec.easypos.utils;

import android.support.annotation.ColorInt;

public class VB6Color {
    /**
     * Creates an integer containing A,R,G, and B 8-bit channels from the 24-bit BGR value of the VB6
     * Color class. The upper 8 bits are forced to 0xFF, enabling the A value.
     *
     * @param vb6BgrColor A 24-bit value in BGR ordering, as provided by the VB6 Color class.
     * @return An integer containing A,R,G,B channels (with A forced to 255).
     */
    public static
    @ColorInt
    int rgb(int vb6BgrColor) {
        // Example: 0x123456 (B=0x12, G=0x34, R=0x56) gives 0xFF563412. The masks ignore any bits
        // above the low 24.
        final int r = vb6BgrColor & 0xFF;
        final int g = (vb6BgrColor >> 8) & 0xFF;
        final int b = (vb6BgrColor >> 16) & 0xFF;
        return 0xFF << 24 | r << 16 | g << 8 | b;
    }
}
