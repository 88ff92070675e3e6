package tw.com.rensatix.petpark.ui.member.adapter;

/**
 * Declares no methods, so implementing it adds no obligations.
 */
public interface PetProfileListener {
}
