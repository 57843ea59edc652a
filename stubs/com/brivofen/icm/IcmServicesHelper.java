/*
 * Small working replacement for the push-messaging client's server calls. Blobs are fetched for
 * real from the server named by the system property "icm.server" (default: this machine). The
 * device token and the registration stand in for the push and sign-in service: a token made on
 * the device, and registration succeeds once it exists; no network is used for them.
 */
package com.brivofen.icm;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.UUID;

public class IcmServicesHelper {
    public static final String SERVER_PROPERTY = "icm.server";
    private static final String DEFAULT_SERVER = "http://localhost:8080";

    public BlobInfo getBlobInfo(int apiId, String appId, String appSecret, int blobId) {
        String server = System.getProperty(SERVER_PROPERTY, DEFAULT_SERVER);
        return new BlobInfo(blobId, null, server + "/blobs/" + blobId);
    }

    /** Downloads fileURL to localPath; true only when the whole file was written. */
    public boolean downloadAndSave(String fileURL, String localPath) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(fileURL).openConnection();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return false;
            }
            File file = new File(localPath);
            file.getParentFile().mkdirs();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
                    out.write(buffer, 0, n);
                }
            }
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    public String getToken(Context context, String senderId) {
        String token = tokens(context).getString(senderId, "");
        return TextUtils.isEmpty(token) ? refreshToken(context, senderId) : token;
    }

    public String refreshToken(Context context, String senderId) {
        String token = UUID.randomUUID().toString();
        tokens(context).edit().putString(senderId, token).commit();
        return token;
    }

    public boolean registerDevice(int apiId, String apiKey, String apiSecret, String token) {
        return !TextUtils.isEmpty(token);
    }

    private SharedPreferences tokens(Context context) {
        return context.getSharedPreferences("icm_tokens", Context.MODE_PRIVATE);
    }
}
