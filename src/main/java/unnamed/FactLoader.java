/*
 * Holds the Android context and Gson parser that AssetFileSingle uses to open and decode asset
 * files, plus the UTF-8 charset used to read them.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;

import java.nio.charset.Charset;

import javax.inject.Inject;

public final class FactLoader {

    static final Charset UTF8 = Charset.forName("UTF-8");

    final Context context;
    final Gson parser;

    @Inject
    public FactLoader(Context context, Gson parser) {
        this.context = context;
        this.parser = parser;
    }
}
