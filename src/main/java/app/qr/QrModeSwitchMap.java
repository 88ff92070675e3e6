/*
 * Maps each QR mode to a fixed small integer for switch dispatch: NUMERIC 1, ALPHANUMERIC 2, BYTE
 * 3, KANJI 4, and 0 for any other mode. Each entry is set in its own try, so a constant missing at
 * run time leaves only its own slot at 0.
 */
package app.qr;

import qrcode.QrMode;

public abstract class QrModeSwitchMap {

    // Case index for each QR mode, looked up by the mode's ordinal.
    public static final int[] $SwitchMap$qrcode$QrMode = new int[QrMode.values().length];

    static {
        try {
            $SwitchMap$qrcode$QrMode[QrMode.NUMERIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qrcode$QrMode[QrMode.ALPHANUMERIC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qrcode$QrMode[QrMode.BYTE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qrcode$QrMode[QrMode.KANJI.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
