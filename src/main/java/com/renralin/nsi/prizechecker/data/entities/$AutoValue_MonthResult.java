/*
 * Converts MonthResult values to and from a JSON object with the keys status, msg and result
 * through Gson, and passes year, month and results to the parent constructor. The nested adapter
 * resolves two String delegates and one list delegate for Result once, at construction. write
 * fills the three keys from getYear, getMonth and getResults in that order. read reverses the same
 * pairing, collecting keys in any order before building an AutoValue_MonthResult.
 */
package com.renralin.nsi.prizechecker.data.entities;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

abstract class $AutoValue_MonthResult extends $$AutoValue_MonthResult {

    $AutoValue_MonthResult(String year, String month, List<Result> results) {
        super(year, month, results);
    }

    public static final class MonthResultTypeAdapter extends TypeAdapter<MonthResult> {
        private final TypeAdapter<String> statusAdapter;
        private final TypeAdapter<String> msgAdapter;
        private final TypeAdapter<List<Result>> resultAdapter;
        /**
         * Starting values for read's locals. They are never reassigned, so any key that is absent
         * or null in the input ends up null.
         */
        private String status = null;
        private String msg = null;
        private List<Result> result = null;

        @SuppressWarnings("unchecked")
        public MonthResultTypeAdapter(Gson gson) {
            this.statusAdapter = gson.getAdapter(String.class);
            this.msgAdapter = gson.getAdapter(String.class);
            // The list token lets Gson parse each result entry with whatever adapter it holds for
            // Result. The unchecked cast is why the suppression is needed.
            this.resultAdapter = (TypeAdapter<List<Result>>) gson.getAdapter(TypeToken.getParameterized(List.class, Result.class));
        }

        @Override
        public void write(JsonWriter out, MonthResult value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("status");
            // status is written from getYear and msg from getMonth. read puts them back into the
            // year and month constructor arguments, so a round trip keeps both values in place.
            this.statusAdapter.write(out, value.getYear());
            out.name("msg");
            this.msgAdapter.write(out, value.getMonth());
            out.name("result");
            this.resultAdapter.write(out, value.getResults());
            out.endObject();
        }

        @Override
        public MonthResult read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            String status = this.status;
            String msg = this.msg;
            List<Result> result = this.result;
            while (reader.hasNext()) {
                String _name = reader.nextName();
                // An explicit null is consumed without touching the local.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                } else {
                    switch (_name) {
                        case "status":
                            status = statusAdapter.read(reader);
                            continue;
                        case "msg":
                            msg = msgAdapter.read(reader);
                            continue;
                        case "result":
                            result = resultAdapter.read(reader);
                            continue;
                        default:
                            // skipValue drops any other key together with its nested value.
                            reader.skipValue();
                            continue;
                    }
                }
            }
            reader.endObject();
            // Example: {"status":"s","msg":"m","result":[]} builds AutoValue_MonthResult("s", "m",
            // empty list), with "s" as the year argument.
            return new AutoValue_MonthResult(status, msg, result);
        }
    }
}
