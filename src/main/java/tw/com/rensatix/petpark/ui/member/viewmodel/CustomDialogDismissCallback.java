/*
 * Dismiss listener for a DialogX CustomDialog that adds no behaviour and leaves all dismiss
 * handling to the base callback.
 */
package tw.com.rensatix.petpark.ui.member.viewmodel;

import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback;

public final class CustomDialogDismissCallback extends DialogLifecycleCallback<CustomDialog> {

    @Override
    public final void onDismiss(CustomDialog dialog) {
        super.onDismiss(dialog);
    }
}
