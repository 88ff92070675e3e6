/*
 * Builds, once when the class loads, an array indexed by PaymentPosition ordinal for switch code
 * to read: TOP maps to 1 and BOTTOM to 2. A slot that is never set stays 0 and matches no case.
 */
package tw.com.rensatix.petpark.ui.payment;

/**
 * PaymentPosition 在 switch 中使用的對照表
 */
public abstract class PaymentPositionMapping {
    public static final int[] $SwitchMap$tw$com$shop$petpark$ui$payment$PaymentPosition;

    static {
        int[] mapping = new int[PaymentPosition.values().length];
        try {
            mapping[PaymentPosition.TOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PaymentPosition.BOTTOM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$tw$com$shop$petpark$ui$payment$PaymentPosition = mapping;
    }
}
