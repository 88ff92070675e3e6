// A plain stand-in for the Emarsys SDK's InlineInAppView, not the real library: an empty view;
// loadInApp finds no message, so nothing is shown and no listener is called.
package com.emarsys.inapp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public class InlineInAppView extends FrameLayout {
    private Function0<Unit> onCloseListener;
    private Function2<String, JSONObject, Unit> onAppEventListener;

    public InlineInAppView(Context context) {
        super(context);
    }

    public InlineInAppView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadInApp(String viewId) {
        setVisibility(GONE);
    }

    public Function0<Unit> getOnCloseListener() {
        return onCloseListener;
    }

    public void setOnCloseListener(Function0<Unit> listener) {
        this.onCloseListener = listener;
    }

    public Function2<String, JSONObject, Unit> getOnAppEventListener() {
        return onAppEventListener;
    }

    public void setOnAppEventListener(Function2<String, JSONObject, Unit> listener) {
        this.onAppEventListener = listener;
    }
}
