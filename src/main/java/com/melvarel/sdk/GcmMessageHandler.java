/*
 * Reports an SDK push as received and hands its string extras to a WorkManager job that builds the
 * notification. An encrypted push is reported only from decryptMessage, once its text fields are
 * readable. decryptMessage works on the job's MediaInfo with the key SdkManager holds and clears
 * the message id when decryption fails. decrypt splits each value into an IV and ciphertext.
 */
package com.melvarel.sdk;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Turns an incoming push into a reported "received" event and a scheduled notification, and decrypts
 * encrypted payloads.
 */
class GcmMessageHandler {

    /**
     * Pushes without a MessageId are not the SDK's and are left alone.
     */
    void handleMessage(Intent intent, Context context) {
        Bundle extras = intent != null ? intent.getExtras() : null;
        if (extras == null || extras.getString("MessageId") == null) {
            return;
        }
        // Any casing of "true" marks the push as encrypted; a missing extra counts as plain.
        boolean encrypted = "true".equalsIgnoreCase(extras.getString("Encrypted"));
        if (!encrypted) {
            // Plain pushes are reported at once, so an encrypted push is reported only after it
            // decrypts.
            new EventQueue(context).sendEvent(new ReceivedEvent(extras.getString("MessageId"), BaseMessage.Type.push,
                    BaseMessage.parseTable(extras.getString("Data"))));
        }
        Data.Builder input = new Data.Builder();
        // Only String extras are copied into the job's input; extras of other types are dropped.
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            if (value instanceof String) {
                input.putString(key, (String) value);
            }
        }
        input.putBoolean("NeedsDecryption", encrypted);
        WorkManager.getInstance(context).enqueue(new OneTimeWorkRequest.Builder(SMNotificationListenableWorker.class)
                .setInputData(input.build()).build());
        Logger.debug("SM_SDK", "Notification scheduled for message " + extras.getString("MessageId"));
    }

    /**
     * Decrypts the text fields of the message in place. Each is base64 of a 16-byte IV followed by the
     * AES/CBC ciphertext, under the base64 key from SdkManager.fetchEncryptionKey.
     */
    void decryptMessage(Context context, MediaInfo mediaInfo) {
        String key = SdkManager.getInstance().encryptionKey;
        // No key has been fetched or saved yet, so the fields stay encrypted and no received event
        // is sent.
        if (key == null) {
            Logger.error("SM_SDK", "No encryption key to decrypt message " + mediaInfo.id, null);
            return;
        }
        try {
            SecretKeySpec secret = new SecretKeySpec(Base64.decode(key, Base64.DEFAULT), "AES");
            mediaInfo.title = decrypt(secret, mediaInfo.title);
            mediaInfo.text = decrypt(secret, mediaInfo.text);
            mediaInfo.mediaUrl = decrypt(secret, mediaInfo.mediaUrl);
            if (mediaInfo.body instanceof String) {
                mediaInfo.setBody(decrypt(secret, (String) mediaInfo.body));
            }
            new EventQueue(context).sendEvent(new ReceivedEvent(mediaInfo.id, BaseMessage.Type.push, mediaInfo.data));
        } catch (Exception e) {
            Logger.error("SM_SDK", "Message " + mediaInfo.id + " could not be decrypted", e);
            // A null id marks the message as unreadable; fields decrypted before the failure keep
            // their new values.
            mediaInfo.id = null;
        }
    }

    private static String decrypt(SecretKeySpec key, String value) throws Exception {
        if (value == null || value.isEmpty()) {
            return value;
        }
        // Example: 48 decoded bytes give a 16-byte IV and 32 bytes (two AES blocks) of ciphertext,
        // and doFinal strips the PKCS5 padding.
        byte[] raw = Base64.decode(value, Base64.DEFAULT);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(raw, 0, 16));
        return new String(cipher.doFinal(raw, 16, raw.length - 16), StandardCharsets.UTF_8);
    }
}
