package com.selvarex.location.net;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5 {


    /**
     * type is the algorithm name passed to MessageDigest, e.g. MD5 or SHA-256. The string is
     * encoded with the platform default charset, and an unknown type leaves hash null, which
     * throws below.
     */
    public static String encode(String string, String type) {//MD5，SHA1，SHA-256
        byte[] hash = null;

        try {
            hash = MessageDigest.getInstance(type).digest(
                    string.getBytes());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        StringBuilder hex = new StringBuilder(hash.length * 2);
        for (byte b : hash) {
            // Pads to two hex digits per byte, so byte 0x0A becomes "0a" rather than "a"; MD5
            // gives 32 characters.
            if ((b & 0xFF) < 0x10) hex.append("0");
            hex.append(Integer.toHexString(b & 0xFF));
        }

        return hex.toString();
    }

    private static final String DEFAULT_CHARSET = "UTF-8";

    /**
     * 拼接键值对
     */
    private static String buildKeyValue(String key, String value, boolean isEncode) {
        StringBuilder sb = new StringBuilder();
        sb.append(key);
        sb.append("=");
        if (isEncode) {
            try {
                sb.append(URLEncoder.encode(value, DEFAULT_CHARSET));
            } catch (UnsupportedEncodingException e) {
                sb.append(value);
            }
        } else {
            sb.append(value);
        }
        return sb.toString();
    }

    public static final String getMessageDigest(byte[] buffer) {
        char hexDigits[] = {'0', '1', '2', '3', '4', '5', '6', '7', '8',
                '9', 'a', 'b', 'c', 'd', 'e', 'f'};
        try {
            MessageDigest mdTemp = MessageDigest.getInstance("MD5");
            mdTemp.update(buffer);
            byte[] md = mdTemp.digest();
            int j = md.length;
            char str[] = new char[j * 2];
            int k = 0;
            for (byte byte0 : md) {
                // The high nibble comes first; masking after the unsigned shift keeps negative
                // bytes in the range 0 to 15, so 0xAB becomes "ab".
                str[k++] = hexDigits[byte0 >>> 4 & 0xf];
                str[k++] = hexDigits[byte0 & 0xf];
            }
            return new String(str);
        } catch (Exception e) {
            // Any failure returns null, so callers must check for it.
            return null;
        }
    }
}
