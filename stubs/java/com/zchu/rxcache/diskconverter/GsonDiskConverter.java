/* Stand-in for RxCache (com.zchu.rxcache, not served): writes cached values to disk as Gson JSON and reads them back. */
package com.zchu.rxcache.diskconverter;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

public class GsonDiskConverter {
    private final Gson gson = new Gson();

    public <T> T load(InputStream source, Type type) {
        Reader reader = new InputStreamReader(source, StandardCharsets.UTF_8);
        return gson.fromJson(reader, type);
    }

    public void writer(OutputStream sink, Object data) throws java.io.IOException {
        Writer writer = new OutputStreamWriter(sink, StandardCharsets.UTF_8);
        gson.toJson(data, writer);
        writer.flush();
    }
}
