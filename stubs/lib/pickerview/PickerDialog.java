// A small replacement for Android-PickerView's date picker (imported by the app as
// pickerview.PickerDialog), not the real library: year/month/day (and optional time) wheels under
// a cancel / title / confirm header, shown in a Dialog or in an overlay view. Confirm reads the
// wheels and gives the date to the config's pickListener; the app may replace the two button
// listeners (the buttons carry the ids R.id.btnSubmit and R.id.btnCancel when the app defines
// them).
package pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import pickerconfig.PickerConfig;

/**
 * Builds a bottom sheet of one wheel per visible field under a cancel, title and confirm header,
 * shown in a translucent full-screen Dialog when useDialog is set, else in a masked overlay the
 * caller adds and marks shown. The start date is the selected date or now, clamped to the bounds,
 * which default to fixed years. Changing the year or month wheel rebuilds every range: a bound
 * limits a field only while every field above it sits on that bound, and the day is cut to the
 * month's length. Confirm gives the wheels' date to pickListener; the mask and cancel dismiss.
 */
public class PickerDialog {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "時", "分", "秒"};

    private final PickerConfig config;
    private final Calendar min;
    private final Calendar max;
    private final WheelView[] wheels = new WheelView[6];
    /** The first value of each wheel's current list (wheel index i shows first[i] + i). */
    private final int[] first = new int[6];
    private final FrameLayout overlayView;
    private final LinearLayout contentView;
    private final Dialog dialog;
    private final Animation showAnimation;
    /** True while the overlay (not the dialog) is on screen; set by whoever adds it. */
    public boolean shown;

    public PickerDialog(PickerConfig config) {
        this.config = config;
        Context context = config.context;
        min = config.minDate != null ? (Calendar) config.minDate.clone() : calendar(1900, 0, 1);
        max = config.maxDate != null ? (Calendar) config.maxDate.clone() : calendar(2100, 11, 31);
        Calendar start = config.selectedDate != null ? (Calendar) config.selectedDate.clone() : Calendar.getInstance();
        if (start.before(min)) {
            start = (Calendar) min.clone();
        } else if (start.after(max)) {
            start = (Calendar) max.clone();
        }

        contentView = new LinearLayout(context);
        contentView.setOrientation(LinearLayout.VERTICAL);
        contentView.setClickable(true);
        contentView.addView(buildHeader(context), new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, dp(context, 44)));
        LinearLayout wheelRow = new LinearLayout(context);
        wheelRow.setOrientation(LinearLayout.HORIZONTAL);
        wheelRow.setBackgroundColor(config.backgroundColor);
        int pad = dp(context, 8);
        wheelRow.setPadding(pad, pad, pad, pad);
        for (int i = 0; i < 6; i++) {
            if (config.visibleFields == null || i >= config.visibleFields.length || !config.visibleFields[i]) {
                continue;
            }
            WheelView wheel = new WheelView(context);
            wheel.setTextSize(config.textSize);
            wheel.setCyclic(config.cyclic);
            wheel.setDividerType(config.dividerType);
            wheel.setItemsVisibleCount(config.visibleItemCount);
            if (config.showLabel) {
                wheel.setLabel(LABELS[i]);
            }
            final int field = i;
            wheel.setOnItemSelectedListener(index -> {
                if (field <= 1) {
                    refreshRanges(null);
                }
            });
            wheels[i] = wheel;
            wheelRow.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        contentView.addView(wheelRow, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        refreshRanges(start);

        overlayView = new FrameLayout(context);
        overlayView.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        overlayView.setOnClickListener(v -> dismiss());
        showAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
        showAnimation.setDuration(300);

        if (config.useDialog) {
            overlayView.setBackgroundColor(Color.TRANSPARENT);
            overlayView.addView(contentView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setContentView(overlayView);
            dialog.setCanceledOnTouchOutside(true);
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        } else {
            overlayView.setBackgroundColor(config.maskColor);
            overlayView.addView(contentView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            dialog = null;
        }
    }

    private View buildHeader(Context context) {
        FrameLayout header = new FrameLayout(context);
        header.setBackgroundColor(config.headerColor);
        int pad = dp(context, 16);
        TextView cancel = new TextView(context);
        cancel.setId(idNamed(context, "btnCancel"));
        cancel.setText(config.cancelText);
        cancel.setTextColor(config.cancelTextColor);
        cancel.setTextSize(16);
        cancel.setGravity(Gravity.CENTER_VERTICAL);
        cancel.setPadding(pad, 0, pad, 0);
        cancel.setOnClickListener(v -> dismiss());
        header.addView(cancel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START));
        TextView title = new TextView(context);
        title.setText(config.title);
        title.setTextColor(Color.BLACK);
        title.setTextSize(17);
        title.setGravity(Gravity.CENTER);
        header.addView(title, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        TextView submit = new TextView(context);
        submit.setId(idNamed(context, "btnSubmit"));
        submit.setText(config.confirmText);
        submit.setTextColor(config.submitTextColor);
        submit.setTextSize(16);
        submit.setGravity(Gravity.CENTER_VERTICAL);
        submit.setPadding(pad, 0, pad, 0);
        submit.setOnClickListener(v -> returnData());
        header.addView(submit, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END));
        return header;
    }

    /** Rebuilds each wheel's range from the bounds and the wheels above it, keeping selections. */
    private void refreshRanges(Calendar wanted) {
        Calendar current = (Calendar) (wanted != null ? wanted : readWheels()).clone();
        int wantedDay = current.get(Calendar.DAY_OF_MONTH);
        current.set(Calendar.DAY_OF_MONTH, 1);
        boolean lowerBound = true;
        boolean upperBound = true;
        for (int i = 0; i < 6; i++) {
            int field = FIELDS[i];
            int low;
            int high;
            if (i == 0) {
                low = min.get(Calendar.YEAR);
                high = max.get(Calendar.YEAR);
            } else {
                low = current.getActualMinimum(field);
                high = i == 2 ? monthLength(current) : current.getActualMaximum(field);
                if (lowerBound) {
                    low = Math.max(low, min.get(field));
                }
                if (upperBound) {
                    high = Math.min(high, max.get(field));
                }
            }
            int value = Math.max(low, Math.min(high, i == 2 ? wantedDay : current.get(field)));
            current.set(field, value);
            lowerBound = lowerBound && value == min.get(field);
            upperBound = upperBound && value == max.get(field);
            WheelView wheel = wheels[i];
            if (wheel == null) {
                continue;
            }
            List<String> items = new ArrayList<>();
            int offset = field == Calendar.MONTH ? 1 : 0;
            for (int v = low; v <= high; v++) {
                items.add(String.valueOf(v + offset));
            }
            first[i] = low;
            wheel.setAdapter(new ArrayWheelAdapter<>(items));
            wheel.setCurrentItem(value - low);
        }
    }

    private static int monthLength(Calendar c) {
        Calendar probe = (Calendar) c.clone();
        probe.set(Calendar.DAY_OF_MONTH, 1);
        return probe.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private Calendar readWheels() {
        Calendar c = Calendar.getInstance();
        c.clear();
        Calendar base = config.selectedDate != null ? config.selectedDate : Calendar.getInstance();
        c.set(base.get(Calendar.YEAR), base.get(Calendar.MONTH), 1, 0, 0, 0);
        int day = base.get(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < 6; i++) {
            if (wheels[i] == null) {
                continue;
            }
            int value = first[i] + wheels[i].getCurrentItem();
            if (i == 2) {
                day = value;
            } else {
                c.set(FIELDS[i], value);
            }
        }
        c.set(Calendar.DAY_OF_MONTH, Math.min(day, monthLength(c)));
        return c;
    }

    /** Gives the chosen date to the config's pickListener. */
    public void returnData() {
        if (config.pickListener != null) {
            config.pickListener.onDateSelected(readWheels().getTime());
        }
    }

    public View getOverlayView() {
        return overlayView;
    }

    public View getContentView() {
        return contentView;
    }

    /** The Dialog when config.useDialog is set, else null. */
    public Dialog getDialog() {
        return dialog;
    }

    public Animation getShowAnimation() {
        return showAnimation;
    }

    public boolean isDialogShowing() {
        return dialog != null ? dialog.isShowing() : shown;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            return;
        }
        shown = false;
        if (overlayView.getParent() instanceof ViewGroup) {
            ((ViewGroup) overlayView.getParent()).removeView(overlayView);
        }
    }

    private static Calendar calendar(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, day);
        return c;
    }

    private static int dp(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    private static int idNamed(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "id", context.getPackageName());
        return id != 0 ? id : View.generateViewId();
    }
}
