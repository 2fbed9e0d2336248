/*
 * Turns a Base64 string into a list of basketball match beans. eCode decodes the Base64, then
 * decompress2 wraps the bytes in streams and hands them to decompress1, which gunzips them into
 * memory. The resulting text is read in the platform default charset and parsed by Gson as a JSON
 * array. Any exception along this path is printed and swallowed rather than thrown.
 */
package com.evtanix.sports.https.bean;

import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPInputStream;

public class B64Basketball {
    public static List<BasketballMatchListBean> eCode(String msg) {
        List<BasketballMatchListBean> list = null;
        try {
            // Set before any decoding, so if a step below throws, eCode returns this empty list
            // instead of null.
            list = new ArrayList<>();
            // Flag 0 is Base64.DEFAULT; malformed input throws IllegalArgumentException, which the
            // catch absorbs.
            byte[] bytes = Base64.decode(msg, 0);
            byte[] decompress2 = decompress2(bytes);
            String list_string = new String(decompress2);
            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // BasketballMatchListBean objects rather than generic maps.
            Type typeToken1 = (new TypeToken<List<BasketballMatchListBean>>() {
            }).getType();
            list = gson.fromJson(list_string, typeToken1);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return list;
    }

    public static void decompress1(InputStream in, OutputStream out) throws Exception {
        GZIPInputStream gunzip = new GZIPInputStream(in);
        byte[] buffer = new byte[1024];
        int offset = -1;
        // A return of -1 marks the end of the decompressed data; writing only offset bytes keeps a
        // short final read from copying stale buffer contents.
        while ((offset = gunzip.read(buffer, 0, buffer.length)) != -1) {
            out.write(buffer, 0, offset);
        }
        // Closing the gzip stream also closes the wrapped input; the output stream is left open
        // for the caller.
        gunzip.close();
    }

    public static byte[] decompress2(byte[] bytes) throws Exception {
        InputStream in = new ByteArrayInputStream(bytes);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        decompress1(in, out);
        // The bytes are copied out before close; closing a ByteArrayOutputStream does not discard
        // its contents anyway.
        byte[] array = out.toByteArray();
        out.flush();
        out.close();
        in.close();
        return array;
    }
}
