/*
 * Opens a named asset file through the FactLoader's context and parses it with the loader's Gson
 * into a list of Fact objects. As a Callable, this work runs on whichever thread invokes call().
 * The stream is closed in a finally block whether parsing succeeds or throws, and a failure to
 * close is logged, not rethrown.
 */
package unnamed;

import com.renralin.nsi.prizechecker.data.entities.Fact;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;
import java.util.concurrent.Callable;

public final class AssetFileSingle implements Callable<List<Fact>> {
    final FactLoader factLoader;
    final String fileName;

    public AssetFileSingle(FactLoader factLoader, String fileName) {
        this.factLoader = factLoader;
        this.fileName = fileName;
    }

    @Override
    public List<Fact> call() throws Exception {
        return loadFacts();
    }

    private List<Fact> loadFacts() throws Exception {
        InputStream stream = null;
        try {
            stream = factLoader.context.getAssets().open(fileName);
            InputStreamReader reader = new InputStreamReader(stream, FactLoader.UTF8);
            // The anonymous TypeToken subclass keeps the generic List<Fact> type at runtime, so
            // Gson builds Fact elements; a plain List class would lose the element type.
            TypeToken<List<Fact>> token = new TypeToken<List<Fact>>() { };
            return factLoader.parser.fromJson(reader, token.getType());
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException error) {
                    ErrorLogger.log(error, "error while closing fact stream");
                }
            }
        }
    }
}
