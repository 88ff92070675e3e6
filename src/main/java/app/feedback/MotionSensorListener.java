/*
 * Rate-limits motion events while active and then reads the first axis value if a handler is
 * attached. A value strictly between 45 and 100 makes the method return early, and no other branch
 * acts on the reading.
 */
package app.feedback;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import control.SensorHandler;

public final class MotionSensorListener implements SensorEventListener {
    public SensorManager sensorManager;
    public Sensor sensor;
    /**
     * Starts at 0, so the first event after activation always passes the gap check.
     */
    public long lastEventTime;
    public boolean active;
    public SensorHandler listener;

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        if (active) {
            // handle at most one reading every 200 ms
            long currentTimeMillis = System.currentTimeMillis();
            // With lastEventTime 1000, an event at 1150 is dropped, while one at 1200 passes and
            // moves lastEventTime to 1200.
            if (currentTimeMillis - lastEventTime < 200L) return;
            lastEventTime = currentTimeMillis;
            SensorHandler currentListener = listener;
            if (currentListener != null) {
                float x = event.values[0];
                if (x > 45.0f && x < 100.0f) return;
            }
        }
    }
}
