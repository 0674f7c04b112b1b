/*
 * Derives a device identifier from Build fields. Seven field lengths and the serial, or a fixed
 * fallback, form a UUID whose text is SHA-1 hashed and turned into lowercase hex by bytesToHex.
 * The constructor only schedules a one-off Bluetooth adapter call on the main thread.
 */
package com.stepstone.base.core.common.os;

import android.bluetooth.BluetoothAdapter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

import javax.inject.Singleton;

import app.log.Logger;

@Singleton
public class SCDeviceIdGenerator {

  public SCDeviceIdGenerator() {
    Handler handler = new Handler(Looper.getMainLooper());
    handler.post(new Runnable() {
      @Override
      public void run() {
        // obtain the default Bluetooth adapter once on the main thread
        BluetoothAdapter.getDefaultAdapter();
      }
    });
  }

  public static String bytesToHex(byte[] data) {
    StringBuilder buf = new StringBuilder();
    for (byte aData : data) {
      // The mask drops sign-extended bits, so a negative byte such as 0xAB still gives the high
      // nibble 0xA.
      int halfbyte = (aData >>> 4) & 0x0F;
      int two_halfs = 0;
      do {
        if ((0 <= halfbyte) && (halfbyte <= 9)) {
          halfbyte = ('0' + halfbyte);
        } else {
          halfbyte = ('a' + (halfbyte - 10));
        }
        buf.append((char) halfbyte);

        halfbyte = aData & 0x0F;
      } while (two_halfs++ < 1);
    }
    return buf.toString();
  }

  public String generateDeviceId() {
    long boardSize = Build.BOARD.length() % 10;
    long brandSize = Build.BRAND.length() % 10;
    long cpuAbiSize = Build.CPU_ABI.length() % 10;
    long deviceSize = Build.DEVICE.length() % 10;
    long manufacturerSize = Build.MANUFACTURER.length() % 10;
    long modelSize = Build.MODEL.length() % 10;
    long productSize = Build.PRODUCT.length() % 10;

    // Each length mod 10 is one digit, so a 12-character BOARD contributes 2, giving "35" followed
    // by seven digits.
    String shortDeviceId = "35" + boardSize + brandSize + cpuAbiSize + deviceSize + manufacturerSize + modelSize + productSize;
    String serial = "serial";

    try {
      serial = Build.class.getField("SERIAL").get(null).toString();
    } catch (Exception e) {
      // Just use a String that is initialized to "serial"
    }

    String uuidString = new UUID(shortDeviceId.hashCode(), serial.hashCode()).toString();

    String deviceId;
    try {
      MessageDigest md = MessageDigest.getInstance("SHA-1");

      // The UUID text is ASCII, so its ISO-8859-1 byte count equals its length of 36. The 20-byte
      // digest becomes 40 hex characters.
      md.update(uuidString.getBytes("iso-8859-1"), 0, uuidString.length());
      deviceId = bytesToHex(md.digest());

    } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
      Logger.tag("SHA1").log(e);
      // On failure the 36-character UUID text is returned instead of the 40-character hash.
      deviceId = uuidString;
    }

    return deviceId;
  }
}
