/*
 * Binds to the Google Play services advertising-id service, waits for its binder and makes one raw
 * binder call that reads the id string, always unbinding afterwards. The call blocks the caller
 * for up to ten seconds and reports every failure as an exception, never as a null result.
 */
package com.zenmelin.sdk.utils.phonestate;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Parcel;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Asks Google Play services for the advertising id. It blocks, so it is called off the main
 * thread, and it throws where Google Play services isn't installed.
 */
public class LTGetAdvertisingIdClient {
    private static final String GMS_PACKAGE = "com.google.android.gms";
    private static final String SERVICE_ACTION = "com.google.android.gms.ads.identifier.service.START";
    private static final String SERVICE_DESCRIPTOR = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";

    public static final class AdInfo {
        private final String id;

        AdInfo(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }

    public static AdInfo getAdvertisingIdInfo(Context context) throws Exception {
        // Throws PackageManager.NameNotFoundException when the package is not installed, before
        // any binding is tried.
        context.getPackageManager().getPackageInfo(GMS_PACKAGE, 0);

        // Capacity 1 carries the single binder from onServiceConnected, which runs on the main
        // thread, to the waiting caller; offer drops any later binder instead of blocking that
        // callback.
        final LinkedBlockingQueue<IBinder> binders = new LinkedBlockingQueue<>(1);
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                binders.offer(service);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        Intent intent = new Intent(SERVICE_ACTION);
        intent.setPackage(GMS_PACKAGE);
        if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            throw new IllegalStateException("Google Play services refused the binding");
        }
        try {
            // On the main thread this wait would keep onServiceConnected from running, so it would
            // always end in the timeout below.
            IBinder binder = binders.poll(10, TimeUnit.SECONDS);
            if (binder == null) {
                throw new TimeoutException("Google Play services did not answer");
            }
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                // The request carries only the interface token. The reply starts with an exception
                // status, which readException rethrows, and then holds the id as a string.
                data.writeInterfaceToken(SERVICE_DESCRIPTOR);
                binder.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
                reply.readException();
                return new AdInfo(reply.readString());
            } finally {
                reply.recycle();
                data.recycle();
            }
        } finally {
            // Unbinding here releases the service on success, timeout and failure alike; it runs
            // only after bindService returned true.
            context.unbindService(connection);
        }
    }
}
