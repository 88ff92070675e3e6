// A small replacement for XXPermissions (com.hjq.permissions), not the real library: a builder that
// asks for runtime permissions through the activity (a headless fragment calls
// requestPermissions) and reports the outcome to the interceptor, or else to the callback.
package com.hjq.permissions;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class XXPermissions {
    private final Activity activity;
    private final ArrayList<String> permissions = new ArrayList<>();
    private IPermissionInterceptor interceptor;

    private XXPermissions(Activity activity) {
        this.activity = activity;
    }

    /** @param context an Activity, or a context wrapping one */
    public static XXPermissions with(Context context) {
        return new XXPermissions(findActivity(context));
    }

    public XXPermissions permission(String... names) {
        return permission(Arrays.asList(names));
    }

    public XXPermissions permission(List<String> names) {
        for (String name : names) {
            if (!permissions.contains(name)) {
                permissions.add(name);
            }
        }
        return this;
    }

    public XXPermissions interceptor(IPermissionInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    public void request(OnPermissionCallback callback) {
        if (activity == null || activity.isFinishing() || permissions.isEmpty()) {
            return;
        }
        ArrayList<String> missing = new ArrayList<>();
        for (String name : permissions) {
            if (!isGranted(activity, name)) {
                missing.add(name);
            }
        }
        Request request = new Request(activity, new ArrayList<>(permissions), interceptor, callback);
        if (missing.isEmpty()) {
            request.deliver(new ArrayList<>(permissions), new ArrayList<>(), false);
            return;
        }
        int code = Request.register(request);
        PermissionFragment fragment = new PermissionFragment();
        Bundle args = new Bundle();
        args.putStringArrayList(PermissionFragment.ARG_PERMISSIONS, missing);
        args.putInt(PermissionFragment.ARG_CODE, code);
        fragment.setArguments(args);
        activity.getFragmentManager().beginTransaction()
                .add(fragment, "XXPermissions#" + code)
                .commitAllowingStateLoss();
    }

    public static boolean isGranted(Context context, String... names) {
        return isGranted(context, Arrays.asList(names));
    }

    public static boolean isGranted(Context context, List<String> names) {
        for (String name : names) {
            if (!isGranted(context, name)) {
                return false;
            }
        }
        return true;
    }

    private static boolean isGranted(Context context, String name) {
        if (Manifest.permission.POST_NOTIFICATIONS.equals(name) && Build.VERSION.SDK_INT < 33) {
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            return manager == null || manager.areNotificationsEnabled();
        }
        return context.checkSelfPermission(name) == PackageManager.PERMISSION_GRANTED;
    }

    /** Opens this app's page in the system settings, where the user can grant permissions. */
    public static void startPermissionActivity(Context context, List<String> names) {
        // The names are ignored and the app details page always opens, whereas the library picks a
        // settings page to suit the permissions it is given, such as the notification settings.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** One request waiting for the system dialog's answer. */
    private static final class Request {
        private static final Map<Integer, Request> PENDING = new HashMap<>();
        private static int nextCode = 1;

        final Activity activity;
        final ArrayList<String> all;
        final IPermissionInterceptor interceptor;
        final OnPermissionCallback callback;

        Request(Activity activity, ArrayList<String> all, IPermissionInterceptor interceptor,
                OnPermissionCallback callback) {
            this.activity = activity;
            this.all = all;
            this.interceptor = interceptor;
            this.callback = callback;
        }

        static synchronized int register(Request request) {
            int code = nextCode++ & 0xff;
            if (code == 0) {
                code = nextCode++ & 0xff;
            }
            PENDING.put(code, request);
            return code;
        }

        static synchronized Request take(int code) {
            return PENDING.remove(code);
        }

        void deliver(ArrayList<String> granted, ArrayList<String> denied, boolean permanentlyDenied) {
            if (!denied.isEmpty()) {
                if (interceptor != null) {
                    interceptor.onPermissionsDenied(activity, all, denied, permanentlyDenied, callback);
                } else if (callback != null) {
                    callback.onDenied(denied);
                }
            }
            if (!granted.isEmpty()) {
                boolean allGranted = denied.isEmpty();
                if (interceptor != null) {
                    interceptor.onPermissionsGranted(activity, all, granted, allGranted, callback);
                } else if (callback != null) {
                    callback.onGranted(granted, allGranted);
                }
            }
        }
    }

    /** Headless fragment that asks the system and removes itself once answered. */
    public static final class PermissionFragment extends Fragment {
        static final String ARG_PERMISSIONS = "request_permissions";
        static final String ARG_CODE = "request_code";
        private boolean requested;

        @Override
        public void onResume() {
            super.onResume();
            if (requested) {
                return;
            }
            requested = true;
            Bundle args = getArguments();
            ArrayList<String> names = args == null ? null : args.getStringArrayList(ARG_PERMISSIONS);
            if (names == null || names.isEmpty()) {
                remove();
                return;
            }
            // Every missing permission goes to requestPermissions, including special ones such as
            // overlay or all-files access and, before Android 13, notifications, which the system
            // then reports as denied; the library instead sends those to their own settings pages.
            requestPermissions(names.toArray(new String[0]), args.getInt(ARG_CODE));
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] names, int[] grantResults) {
            Request request = Request.take(requestCode);
            remove();
            if (request == null) {
                return;
            }
            ArrayList<String> granted = new ArrayList<>();
            ArrayList<String> denied = new ArrayList<>();
            boolean permanentlyDenied = false;
            for (String name : request.all) {
                if (isGranted(request.activity, name)) {
                    granted.add(name);
                } else {
                    denied.add(name);
                    if (!request.activity.shouldShowRequestPermissionRationale(name)) {
                        permanentlyDenied = true;
                    }
                }
            }
            request.deliver(granted, denied, permanentlyDenied);
        }

        private void remove() {
            FragmentManager manager = getFragmentManager();
            if (manager != null) {
                manager.beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
