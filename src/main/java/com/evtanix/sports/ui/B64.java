/*
 * eCode Base64-decodes the string, gunzips the bytes through decompress, reads the result as UTF-8
 * JSON and lets Gson map it to a FootballMatchList list. Any failure along that chain is printed
 * and leaves the empty starting list.
 */
package com.evtanix.sports.ui;

import android.util.Base64;

import com.evtanix.sports.response.FootballMatchList;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPInputStream;

/**
 * 足球比赛列表接口的 data.ys：Base64(GZIP(JSON 数组))，解成比赛列表。
 */
public class B64 {
    /**
     * 解码失败时返回空列表；Gson 对空白文本返回 null，调用方需处理 null。
     */
    public static List<FootballMatchList> eCode(String msg) {
        // Because the list starts empty, a throw at any step before Gson's result is assigned
        // returns an empty list.
        List<FootballMatchList> list = new ArrayList<>();
        try {
            byte[] bytes = Base64.decode(msg, Base64.DEFAULT);
            String json = new String(decompress(bytes), StandardCharsets.UTF_8);
            // An anonymous TypeToken subclass keeps the List<FootballMatchList> element type,
            // which a plain List class would lose.
            Type type = new TypeToken<List<FootballMatchList>>() {
            }.getType();
            list = new Gson().fromJson(json, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    private static byte[] decompress(byte[] bytes) throws Exception {
        // try-with-resources closes both streams even if read throws.
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(bytes));
             ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[1024];
            int n;
            // Reads in 1024-byte chunks until read returns -1 at the end of the gzip data.
            while ((n = in.read(buffer, 0, buffer.length)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
