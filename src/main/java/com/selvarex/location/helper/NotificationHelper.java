package com.selvarex.location.helper;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.selvarex.location.App;
import com.selvarex.location.MainActivity;
import com.selvarex.location.R;

/**
 * uses: 创建假的通知信息，来混淆视听
 */

public class NotificationHelper {


    private static NotificationHelper helper;
    private NotificationCompat.Builder builder;
    private NotificationManager manager;

    /**
     * Lazily creates the single shared instance on first call; the null check is not synchronized,
     * so concurrent first calls could each build one.
     */
    public static NotificationHelper getInstance() {
        if (helper == null)
            helper = new NotificationHelper();
        return helper;
    }

    private NotificationHelper() {
        manager = (NotificationManager) App.getInstans().getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel id given to the builder must match the id of the channel created below, or
        // the notification is dropped on Android 8.0 and later.
        builder = new NotificationCompat.Builder(App.getInstans(), "FakeNotification");
        builder.setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(App.getInstans().getResources(), R.mipmap.ic_launcher))
                .setContentTitle("新消息")
                .setAutoCancel(true)
        .setPriority(NotificationCompat.PRIORITY_MAX)
                .setWhen(System.currentTimeMillis());
        // Android 8.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists with this id is harmless, so running this on
            // every construction is fine.
            NotificationChannel channel = new NotificationChannel("FakeNotification", "FakeNotificationName", NotificationManager.IMPORTANCE_HIGH);
            manager.createNotificationChannel(channel);
        }
        builder.setDefaults(Notification.DEFAULT_ALL);
    }

    /**
     * The content builder is never appended to, so the text is always empty and notify is never
     * reached; the content intent is still set on the shared builder.
     */
    public void doNotification() {
        StringBuilder content = new StringBuilder();
        builder.setContentIntent(createIntent());
        if (!TextUtils.isEmpty(content.toString())) {
            builder.setContentText(content.toString());
            // Fixed id 1 means each new notification replaces the previous one instead of
            // stacking.
            manager.notify(1, builder.build());
        }
    }


    private PendingIntent createIntent() {
        Intent intent = new Intent(App.getInstans(), MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and overwrites its
        // extras on each call. On Android 12 and later a mutability flag is also required.
        PendingIntent contentIntent = PendingIntent.getActivity(App.getInstans(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        return contentIntent;
    }

}
