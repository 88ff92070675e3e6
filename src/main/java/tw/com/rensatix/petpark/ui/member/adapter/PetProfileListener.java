package tw.com.rensatix.petpark.ui.member.adapter;

import tw.com.rensatix.petpark.data.PetProfile;

/**
 * Callbacks of a pet profile row (sex, birthday, health and feeding choices).
 */
public interface PetProfileListener {
    void onSexSelected(String value, PetProfile profile);

    void onBirthdayClick(PetProfile profile);

    void onHealthSelected(String value, PetProfile profile);

    void onFeedingStatusChanged(String value, PetProfile profile);
}
