/*
 * Tests what a push message turns into. push builds an intent with the sender, message, action URL
 * and at most one blob id and type, and runs AppGcmListenerService on it. The tests then read the
 * latest notification, take the intent stored in its tap action, and open the screen that intent
 * names. Blob tests start a loopback HttpServer, point IcmServicesHelper.SERVER_PROPERTY at it,
 * and wait for the background download by polling the blob fields in the preferences. Other tests
 * cover the ongoing foreground notification and push-token registration and refresh.
 */
package com.brivofen.allmantra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.brivofen.icm.IcmListenerService;
import com.brivofen.icm.IcmServicesHelper;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.List;

public class PushMessagesTest extends HostTestBase {
    /**
     * Set only by tests that serve a blob. stopServer closes it after each test and clears the
     * system property, so a later test never reaches an old server.
     */
    private HttpServer server;

    /** Serves the blob files on loopback at /blobs/ID; an unknown id answers 404. */
    private void serveBlob(int blobId, byte[] content) throws Exception {
        // Port 0 lets the system pick a free port, read back when the property is set; backlog 0
        // uses the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/blobs/", exchange -> {
            boolean known = exchange.getRequestURI().getPath().equals("/blobs/" + blobId);
            // For a 404, -1 tells HttpServer there is no body, and the empty array written
            // afterwards adds nothing.
            exchange.sendResponseHeaders(known ? 200 : 404, known ? content.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(known ? content : new byte[0]);
            }
        });
        server.start();
        System.setProperty(IcmServicesHelper.SERVER_PROPERTY, "http://localhost:" + server.getAddress().getPort());
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
        System.clearProperty(IcmServicesHelper.SERVER_PROPERTY);
    }

    private static void push(String message, String actionUrl, int blobId, String blobType) {
        Intent push = new Intent().putExtra(IcmListenerService.EXTRA_FROM, "sender")
                .putExtra(IcmListenerService.EXTRA_MESSAGE, message)
                .putExtra(IcmListenerService.EXTRA_ACTION_URL, actionUrl);
        if (blobType != null) {
            push.putExtra(IcmListenerService.EXTRA_BLOB_IDS, new int[]{blobId});
            push.putExtra(IcmListenerService.EXTRA_BLOB_TYPES, new String[]{blobType});
        }
        // Flags 0 and start id 1 deliver the push as a single first start of the service.
        Robolectric.buildService(AppGcmListenerService.class, push).create().startCommand(0, 1);
    }

    private static Notification lastNotification() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> all = shadowOf(manager).getAllNotifications();
        // Takes the most recent notification; this fails with an exception if none has been
        // posted.
        return all.get(all.size() - 1);
    }

    private static Intent tapped(Notification notification) {
        // The PendingIntent shadow keeps the intent it was made from, which is what a tap would
        // start.
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    /** Waits for the download thread to leave the blob's path, or the reset id, behind. */
    private static void awaitDownload() throws Exception {
        // The wait ends when a file path is saved, the id is reset to -1, or after 100 rounds of
        // 50 ms (5 s). It then gives the thread another 100 ms; if neither happens, later
        // assertions report the failure.
        for (int i = 0; i < 100 && prefs().getBlobFilePath().isEmpty() && prefs().getBlobID() != -1; i++) {
            Thread.sleep(50);
        }
        Thread.sleep(100);
    }

    @Test
    public void ongoingNotificationOpensAScreenThatClosesItself() {
        OngoingNotificationService service = Robolectric.buildService(OngoingNotificationService.class).create().get();
        // Starting the service must post an ongoing foreground notification. Its tap screen must
        // still be open after 100 ms of fake time and finishing after 200 ms.
        service.onStartCommand(new Intent(), 0, 1);
        Notification ongoing = shadowOf(service).getLastForegroundNotification();
        assertEquals("All Mantra", ongoing.extras.getString(Notification.EXTRA_TITLE));
        assertTrue((ongoing.flags & Notification.FLAG_ONGOING_EVENT) != 0);

        Intent tap = tapped(ongoing);
        assertEquals(OnGoingNotificationActivity.class.getName(), tap.getComponent().getClassName());
        OnGoingNotificationActivity screen = Robolectric.buildActivity(OnGoingNotificationActivity.class, tap).setup().get();
        idleFor(100);
        assertFalse(screen.isFinishing());
        idleFor(100);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void jsonPushBecomesANotificationThatOpensItsLink() {
        // JSON title and description fill the notification, and an action URL makes the tap a VIEW
        // of that URL.
        push("{\"title\":\"Aarti at seven\",\"description\":\"Join the evening aarti\"}", "http://mantra-app.example/aarti", 0, null);
        Notification notification = lastNotification();
        assertEquals("Aarti at seven", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Join the evening aarti", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(Intent.ACTION_VIEW, tapped(notification).getAction());
        assertEquals("http://mantra-app.example/aarti", tapped(notification).getDataString());

        // A message that does not parse as JSON becomes the whole title, and with no action URL
        // the tap opens MainActivity.
        push("Om shanti {not json", null, 0, null);
        assertEquals("Om shanti {not json", lastNotification().extras.getString(Notification.EXTRA_TITLE));
        assertEquals(MainActivity.class.getName(), tapped(lastNotification()).getComponent().getClassName());
    }

    @Test
    public void pushedImageAndPageAreDownloadedAndShown() throws Exception {
        // The path is relative, so the test must run with the module folder as working directory.
        byte[] png = Files.readAllBytes(new File("src/main/res/drawable/ic_flower.png").toPath());
        serveBlob(42, png);
        // The type is sent as "IMAGE/PNG" but stored as "image/png", so the stored type must be
        // lower case; the image is saved under a name ending BlobImage.png.
        push("{\"title\":\"New picture\"}", null, 42, "IMAGE/PNG");
        awaitDownload();
        assertEquals(42, prefs().getBlobID());
        assertEquals("image/png", prefs().getBlobContentType());
        assertTrue(prefs().getBlobFilePath().endsWith("BlobImage.png"));
        Intent tap = tapped(lastNotification());
        assertEquals(BlobContentScreen.class.getName(), tap.getComponent().getClassName());
        // The tap intent carries the blob id as text in PageToOpen, which BlobContentScreen uses
        // to show the saved file.
        assertEquals("42", tap.getStringExtra("PageToOpen"));
        BlobContentScreen screen = Robolectric.buildActivity(BlobContentScreen.class, tap).setup().get();
        ImageView image = (ImageView) screen.findViewById(R.id.blobImage);
        assertEquals(View.VISIBLE, image.getVisibility());
        assertEquals(48, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
        assertEquals(View.GONE, screen.findViewById(R.id.blobMessage).getVisibility());
        // The first server is stopped here so a second one can serve blob 43; the @After call then
        // stops that second server.
        stopServer();

        serveBlob(43, "<html><body>Aarti</body></html>".getBytes("UTF-8"));
        push("{\"title\":\"New page\"}", null, 43, "text/html");
        awaitDownload();
        File page = new File(prefs().getBlobFilePath());
        assertEquals("<html><body>Aarti</body></html>", new String(Files.readAllBytes(page.toPath()), "UTF-8"));
        screen = Robolectric.buildActivity(BlobContentScreen.class, tapped(lastNotification())).setup().get();
        WebView web = (WebView) screen.findViewById(R.id.blobWebView);
        assertEquals(View.VISIBLE, web.getVisibility());
        // An HTML blob must appear in the WebView loaded from its saved file's file URI, with the
        // raw bytes unchanged.
        assertEquals(Uri.fromFile(page).toString(), shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void blobOfAnotherTypeResetsTheBlobId() throws Exception {
        // No server is started, yet an unsupported type must still reset the id to -1 and leave
        // the path empty.
        push("{\"title\":\"Audio\"}", null, 44, "audio/mpeg");
        awaitDownload();
        assertEquals(-1, prefs().getBlobID());
        assertEquals("", prefs().getBlobFilePath());
    }

    @Test
    public void failedDownloadLeavesThePathEmptyAndTheScreenSaysSo() throws Exception {
        // The server knows only id 45, so the request for 46 gets a 404. awaitDownload would wait
        // its full 5 s, because a failure neither saves a path nor resets the id, so a fixed 1 s
        // sleep is used.
        serveBlob(45, new byte[]{1});
        push("{\"title\":\"Missing\"}", null, 46, "image/png");
        Thread.sleep(1000);
        assertEquals(46, prefs().getBlobID());
        assertEquals("", prefs().getBlobFilePath());

        // With no file, the screen must show only its message view and hide both the image and the
        // WebView.
        BlobContentScreen screen = Robolectric.buildActivity(BlobContentScreen.class, tapped(lastNotification())).setup().get();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.blobMessage).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.blobImage).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.blobWebView).getVisibility());
    }

    @Test
    public void homeStartRegistersForPushOnceAndTheTokenIsRefreshed() throws Exception {
        // Starting home must register for push; the loop waits up to 100 rounds of 50 ms for the
        // sent flag.
        startHome(0);
        for (int i = 0; i < 100 && !prefs().isGCMKeySentToServer(); i++) {
            Thread.sleep(50);
        }
        assertTrue(prefs().isGCMKeySentToServer());

        Context app = RuntimeEnvironment.getApplication();
        // The token fetched before and after AppInstanceIDListenerService runs must differ, so
        // running that service must replace the stored token.
        String token = new IcmServicesHelper().getToken(app, "YOUR_SENDER_ID");
        Robolectric.buildService(AppInstanceIDListenerService.class).create().startCommand(0, 1);
        String refreshed = new IcmServicesHelper().getToken(app, "YOUR_SENDER_ID");
        assertNotNull(refreshed);
        assertNotEquals(token, refreshed);
    }
}
