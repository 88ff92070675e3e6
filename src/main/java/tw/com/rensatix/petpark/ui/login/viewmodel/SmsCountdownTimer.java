/*
 * Counts down 60 seconds in one-second ticks and publishes the remaining seconds to the view
 * model's countdownSeconds, ending at 0.
 */
package tw.com.rensatix.petpark.ui.login.viewmodel;

import android.os.CountDownTimer;

public final class SmsCountdownTimer extends CountDownTimer {

    public final LoginViewModel viewModel;

    public SmsCountdownTimer(LoginViewModel viewModel) {
        super(60_000L, 1000L);
        this.viewModel = viewModel;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The % 60 keeps values within 0 to 59; for example, 59,400 ms left gives 59.
        int seconds = (int) ((millisUntilFinished / 1000) % 60);
        viewModel.countdownSeconds.setValue(seconds);
    }

    @Override
    public void onFinish() {
        viewModel.countdownSeconds.setValue(0);
    }
}
