/*
 * Converts LastSixMonthResponse values to and from JSON through Gson, and passes the date and the
 * holder list to the parent constructor. The nested adapter resolves two delegates once: a String
 * adapter, and a list adapter whose elements go through whatever adapter the Gson instance holds
 * for HolderLastSixMonth. read collects the keys in any order into locals seeded from null-valued
 * fields, then builds an AutoValue_LastSixMonthResponse.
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

abstract class $AutoValue_LastSixMonthResponse extends $$AutoValue_LastSixMonthResponse {

    $AutoValue_LastSixMonthResponse(String date, List<HolderLastSixMonth> holder) {
        super(date, holder);
    }

    /**
     * Maps {"date": ..., "holder": [...]}. "date" is written from date() and read into the date
     * component.
     */
    public static final class LastSixMonthResponseTypeAdapter extends TypeAdapter<LastSixMonthResponse> {
        private final TypeAdapter<String> dateAdapter;
        private final TypeAdapter<List<HolderLastSixMonth>> holderAdapter;
        /**
         * Defaults for read when date or holder is absent or null. Nothing reassigns them, so a
         * missing key gives null, not an empty list.
         */
        private String date = null;
        private List<HolderLastSixMonth> holder = null;

        @SuppressWarnings("unchecked")
        public LastSixMonthResponseTypeAdapter(Gson gson) {
            this.dateAdapter = gson.getAdapter(String.class);
            // getParameterized keeps the element type that List.class alone would lose, so each
            // array entry is parsed as a HolderLastSixMonth. The cast is unchecked, hence the
            // suppression.
            this.holderAdapter = (TypeAdapter<List<HolderLastSixMonth>>) gson.getAdapter(TypeToken.getParameterized(List.class, HolderLastSixMonth.class));
        }

        @Override
        public void write(JsonWriter out, LastSixMonthResponse value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("date");
            this.dateAdapter.write(out, value.date());
            out.name("holder");
            // The list comes from getHolders and is written under the singular key holder, the
            // same key that read expects.
            this.holderAdapter.write(out, value.getHolders());
            out.endObject();
        }

        @Override
        public LastSixMonthResponse read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            String date = this.date;
            List<HolderLastSixMonth> holder = this.holder;
            while (reader.hasNext()) {
                String _name = reader.nextName();
                // Consuming the null keeps the reader in step while leaving the local at its
                // default.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                } else {
                    switch (_name) {
                        case "date":
                            date = dateAdapter.read(reader);
                            continue;
                        case "holder":
                            holder = holderAdapter.read(reader);
                            continue;
                        // Unrecognised keys are skipped whole, so extra fields in the input are
                        // tolerated.
                        default:
                            reader.skipValue();
                            continue;
                    }
                }
            }
            reader.endObject();
            // Example: {"date":"d","holder":[]} gives date "d" and an empty list, while
            // {"date":"d"} leaves the list null.
            return new AutoValue_LastSixMonthResponse(date, holder);
        }
    }
}
