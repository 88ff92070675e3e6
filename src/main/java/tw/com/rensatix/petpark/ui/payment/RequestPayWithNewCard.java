package tw.com.rensatix.petpark.ui.payment;

/**
 * Typed-in card data for a repayment (RepayFragment): number "1234-5678-9012-3456", expiry month and
 * year, security code, and whether the customer chose to save it ("0" = no), sent as JSON.
 */
public class RequestPayWithNewCard {
    private String cardNumber = "";
    private String cardMm = "";
    private String cardYy = "";
    private String cardSecurityCode = "";
    private String customerSelect = "";

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCardMm(String cardMm) {
        this.cardMm = cardMm;
    }

    public void setCardYy(String cardYy) {
        this.cardYy = cardYy;
    }

    public void setCardSecurityCode(String cardSecurityCode) {
        this.cardSecurityCode = cardSecurityCode;
    }

    public void setCustomerSelect(String customerSelect) {
        this.customerSelect = customerSelect;
    }
}
