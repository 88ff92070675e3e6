package tw.com.rensatix.petpark.ui.payment;

/**
 * Saved-card data for a repayment (RepayFragment): the card's id and key, sent as JSON.
 */
public class RequestPayWithSavedCard {
    private String cardId = "";
    private String cardKey = "";

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setCardKey(String cardKey) {
        this.cardKey = cardKey;
    }
}
