/*
 * Computes a file's MD5 digest as a lowercase hex string, streaming the file through MessageDigest
 * in 1024-byte chunks and formatting the result with bytesToHexString.
 */
package com.cynorix.purchaser.dshxian.auction.utils;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;

public class FileMD5Utils {
  public static String getFileMD5(File file) {
    // Directories and missing paths give null, as does any failure while creating the digest or
    // reading the file.
    if (!file.isFile()) {
      return null;
    }
    MessageDigest digest = null;
    FileInputStream in = null;
    byte buffer[] = new byte[1024];
    int len;
    try {
      digest = MessageDigest.getInstance("MD5");
      in = new FileInputStream(file);
      while ((len = in.read(buffer, 0, 1024)) != -1) {
        digest.update(buffer, 0, len);
      }
      in.close();
    }catch (Exception e) {
      e.printStackTrace();
      return null;
    } finally {
      if (in != null) {
        try {
          in.close();
        } catch (Exception ignored) {
        }
      }
    }
      return bytesToHexString(digest.digest());
  }

  /**
   * Each byte is masked to 0-255 and written as two lowercase hex digits, padding single digits
   * with a zero: byte 10 gives 0a and byte -1 gives ff; a null or empty array returns null.
   */
  public static String bytesToHexString(byte[] src){
    StringBuilder stringBuilder = new StringBuilder("");
    if (src == null || src.length <= 0) {
      return null;
    }
    for (int i = 0; i < src.length; i++) {
      int v = src[i] & 0xFF;
      String hv = Integer.toHexString(v);
      if (hv.length() < 2) {
        stringBuilder.append(0);
      }
      stringBuilder.append(hv);
    }
    return stringBuilder.toString();
  }
}
