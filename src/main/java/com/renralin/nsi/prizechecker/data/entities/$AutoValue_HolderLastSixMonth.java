/*
 * Converts HolderLastSixMonth values to and from a two-key JSON object, holder_no and
 * lastsixmonth, through Gson, and passes both constructor arguments to the parent class. The
 * nested adapter fetches a String adapter and a MonthResult adapter once, at construction. write
 * emits the two keys from the getters. read gathers whichever keys appear, in any order, before
 * building an AutoValue_HolderLastSixMonth.
 */
package com.renralin.nsi.prizechecker.data.entities;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

abstract class $AutoValue_HolderLastSixMonth extends $$AutoValue_HolderLastSixMonth {

    $AutoValue_HolderLastSixMonth(String holderNo, MonthResult lastSixMonth) {
        super(holderNo, lastSixMonth);
    }

    public static final class HolderLastSixMonthTypeAdapter extends TypeAdapter<HolderLastSixMonth> {
        private final TypeAdapter<String> holderNoAdapter;
        private final TypeAdapter<MonthResult> lastSixMonthAdapter;
        /**
         * Fallback values for keys that are missing or null in the input. They are never
         * reassigned, so such a key yields null.
         */
        private String holderNo = null;
        private MonthResult lastSixMonth = null;

        public HolderLastSixMonthTypeAdapter(Gson gson) {
            this.holderNoAdapter = gson.getAdapter(String.class);
            this.lastSixMonthAdapter = gson.getAdapter(MonthResult.class);
        }

        @Override
        public void write(JsonWriter out, HolderLastSixMonth value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("holder_no");
            this.holderNoAdapter.write(out, value.getHolderNo());
            out.name("lastsixmonth");
            // The nested month data goes through whatever adapter this Gson instance holds for
            // MonthResult.
            this.lastSixMonthAdapter.write(out, value.getLastSixMonth());
            out.endObject();
        }

        @Override
        public HolderLastSixMonth read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            String holderNo = this.holderNo;
            MonthResult lastSixMonth = this.lastSixMonth;
            while (reader.hasNext()) {
                String _name = reader.nextName();
                // An explicit null is consumed but ignored, so it reads the same as an absent key.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                } else {
                    switch (_name) {
                        case "holder_no":
                            holderNo = holderNoAdapter.read(reader);
                            continue;
                        case "lastsixmonth":
                            lastSixMonth = lastSixMonthAdapter.read(reader);
                            continue;
                        // Unknown keys are skipped whole, so extra fields in the input do not
                        // cause a failure.
                        default:
                            reader.skipValue();
                            continue;
                    }
                }
            }
            reader.endObject();
            // Example: {"holder_no":"X1","other":0} skips other and builds
            // AutoValue_HolderLastSixMonth("X1", null).
            return new AutoValue_HolderLastSixMonth(holderNo, lastSixMonth);
        }
    }
}
