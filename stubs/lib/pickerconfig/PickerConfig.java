// A small replacement for Android-PickerView's picker options (imported by the app as
// pickerconfig.PickerConfig), not the real library: the settings a PickerDialog is built from.
package pickerconfig;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import com.contrarywind.view.WheelView;

import java.util.Calendar;
import java.util.Date;

public class PickerConfig {
    /** Told the chosen date when the picker is confirmed. */
    public interface OnDateSelectedListener {
        void onDateSelected(Date date);
    }

    public Context context;
    /** Which wheels to show: year, month, day, hour, minute, second. */
    public boolean[] visibleFields = {true, true, true, false, false, false};
    public Calendar selectedDate;
    public Calendar minDate;
    public Calendar maxDate;
    public OnDateSelectedListener pickListener;
    public String confirmText = "OK";
    public String cancelText = "Cancel";
    public String title = "";
    public int submitTextColor = 0xFF057DFF;
    public int cancelTextColor = 0xFF057DFF;
    public int headerColor = 0xFFF5F5F5;
    public int backgroundColor = Color.WHITE;
    public int maskColor = 0x60000000;
    /** Wheel text size in sp. */
    public int textSize = 18;
    public boolean cyclic = false;
    public WheelView.DividerType dividerType = WheelView.DividerType.FILL;
    public int visibleItemCount = 7;
    /** Draw 年/月/日/時/分/秒 after the centre items. */
    public boolean showLabel = true;
    /** Show in a Dialog; otherwise the caller adds the overlay view to `container`. */
    public boolean useDialog = false;
    public ViewGroup container;
}
