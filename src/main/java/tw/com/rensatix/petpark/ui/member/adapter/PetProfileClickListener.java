/*
 * Routes clicks on a pet profile row to one of five static handlers on PetProfileAdapter. The
 * handler is picked by the actionIndex fixed at construction, and the adapter and the clicked view
 * are passed along to it.
 */
package tw.com.rensatix.petpark.ui.member.adapter;

import android.view.View;

/*
程式說明： 專門處理PetProfileAdapter的onclick
*/
public final class PetProfileClickListener implements View.OnClickListener {

    public final PetProfileAdapter adapter;
    public final int actionIndex;  // 代表是哪一個 click handler

    public PetProfileClickListener(PetProfileAdapter adapter, int actionIndex) {

        this.adapter = adapter;
        this.actionIndex = actionIndex;
    }

    @Override
    public void onClick(View v) {

        switch (actionIndex) {
            case 0:
                PetProfileAdapter.onMaleClick(adapter, v);
                break;
            case 1:
                PetProfileAdapter.onFemaleClick(adapter, v);
                break;
            case 2:
                PetProfileAdapter.onPetActionClick(adapter, v);
                break;
            case 3:
                PetProfileAdapter.onAlreadyCutClick(adapter, v);
                break;
            // Any index outside 0 to 3, including negative values, falls through to the not-cut
            // handler.
            default:
                PetProfileAdapter.onNotCutClick(adapter, v);
                break;
        }
    }
}
