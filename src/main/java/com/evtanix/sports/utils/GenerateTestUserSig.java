/*
 * Produces an IM login signature for a user ID from the static app ID, lifetime and key.
 * genTLSSignature records the version, identifier, app ID, lifetime and current time in a JSON
 * document. It adds an HMAC-SHA256 signature that hmacsha256 computes over the same fields, then
 * deflates the JSON and encodes it with base64EncodeUrl. Any failure along the way yields an empty
 * string instead of an exception.
 */
package com.evtanix.sports.utils;

import android.util.Base64;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.zip.Deflater;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * 腾讯云 IM 登录用的 UserSig（TLS 2.0 格式：HMAC-SHA256 签名后 zlib 压缩，再做 URL 安全的 base64）。
 * 仅用于调试：正式环境的 UserSig 应由业务服务器签发。SDKAPPID 与 MainActivity 登录时传入的一致，
 * 密钥在运行时赋值（未赋值时签出的 UserSig 无法通过 IM 校验）。
 */
public class GenerateTestUserSig {

    /**
     * IM 应用的 SDKAppID
     */
    public static int SDKAPPID = 0;

    /**
     * 签名有效期，单位秒（7 天）
     */
    public static final int EXPIRETIME = 604800;

    /**
     * 计算签名用的密钥，运行时赋值
     */
    public static String SECRETKEY = "";

    public static String genTestUserSig(String userId) {
        // The static fields are read at call time, so SDKAPPID and SECRETKEY must be assigned
        // before the first call.
        return genTLSSignature(SDKAPPID, userId, EXPIRETIME, SECRETKEY);
    }

    private static String genTLSSignature(long sdkappid, String userId, long expire, String priKeyContent) {
        // Seconds since the epoch. The same value goes into both the JSON and the signed text, and
        // the two must agree.
        long currTime = System.currentTimeMillis() / 1000;
        try {
            JSONObject sigDoc = new JSONObject();
            sigDoc.put("TLS.ver", "2.0");
            sigDoc.put("TLS.identifier", userId);
            sigDoc.put("TLS.sdkappid", sdkappid);
            sigDoc.put("TLS.expire", expire);
            sigDoc.put("TLS.time", currTime);
            String sig = hmacsha256(sdkappid, userId, currTime, expire, priKeyContent);
            // An empty result means the HMAC step failed, so no signature document is produced.
            if (sig.isEmpty()) {
                return "";
            }
            sigDoc.put("TLS.sig", sig);

            Deflater compressor = new Deflater();
            compressor.setInput(sigDoc.toString().getBytes(StandardCharsets.UTF_8));
            // Calling finish before deflate lets a single deflate call compress the whole input
            // into the 2048-byte buffer. Only the returned length is copied out.
            compressor.finish();
            byte[] compressedBytes = new byte[2048];
            int compressedBytesLength = compressor.deflate(compressedBytes);
            compressor.end();
            return new String(base64EncodeUrl(Arrays.copyOfRange(compressedBytes, 0, compressedBytesLength)),
                    StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private static String hmacsha256(long sdkappid, String identifier, long currTime, long expire, String priKeyContent) {
        // Field order and the trailing newline on every line, including the last, are part of the
        // signed text. For user u1, app 1, time 100 and lifetime 604800, the text is
        // TLS.identifier:u1, TLS.sdkappid:1, TLS.time:100 and TLS.expire:604800, each followed by
        // a newline.
        String contentToBeSigned = "TLS.identifier:" + identifier + "\n"
                + "TLS.sdkappid:" + sdkappid + "\n"
                + "TLS.time:" + currTime + "\n"
                + "TLS.expire:" + expire + "\n";
        try {
            byte[] byteKey = priKeyContent.getBytes(StandardCharsets.UTF_8);
            Mac hmac = Mac.getInstance("HmacSHA256");
            SecretKeySpec keySpec = new SecretKeySpec(byteKey, "HmacSHA256");
            hmac.init(keySpec);
            byte[] byteSig = hmac.doFinal(contentToBeSigned.getBytes(StandardCharsets.UTF_8));
            // This is plain base64; the URL-safe character swaps apply only to the final
            // compressed output.
            return new String(Base64.encode(byteSig, Base64.NO_WRAP), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private static byte[] base64EncodeUrl(byte[] input) {
        byte[] base64 = Base64.encode(input, Base64.NO_WRAP);
        for (int i = 0; i < base64.length; ++i) {
            // Maps + to *, / to - and = to _, so for example ab+/== becomes ab*-__.
            switch (base64[i]) {
                case '+':
                    base64[i] = '*';
                    break;
                case '/':
                    base64[i] = '-';
                    break;
                case '=':
                    base64[i] = '_';
                    break;
                default:
                    break;
            }
        }
        return base64;
    }
}
