/*
 * Converts HolderUnclaimed values to and from a JSON object with the keys holder_no and unclaimed
 * through Gson, and passes both constructor arguments to the parent class. The nested adapter
 * resolves a String delegate and a MonthResult delegate once, at construction. write outputs the
 * two keys from the getters. read accepts them in any order before building an
 * AutoValue_HolderUnclaimed.
 */
package com.renralin.nsi.prizechecker.data.entities;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

abstract class $AutoValue_HolderUnclaimed extends $$AutoValue_HolderUnclaimed {

    $AutoValue_HolderUnclaimed(String holderNo, MonthResult unclaimed) {
        super(holderNo, unclaimed);
    }

    public static final class HolderUnclaimedTypeAdapter extends TypeAdapter<HolderUnclaimed> {
        private final TypeAdapter<String> holderNoAdapter;
        private final TypeAdapter<MonthResult> unclaimedAdapter;
        /**
         * Defaults that read copies into its locals. They are never reassigned, so a missing or
         * null key yields null.
         */
        private String holderNo = null;
        private MonthResult unclaimed = null;

        public HolderUnclaimedTypeAdapter(Gson gson) {
            this.holderNoAdapter = gson.getAdapter(String.class);
            this.unclaimedAdapter = gson.getAdapter(MonthResult.class);
        }

        @Override
        public void write(JsonWriter out, HolderUnclaimed value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("holder_no");
            this.holderNoAdapter.write(out, value.getHolderNo());
            out.name("unclaimed");
            // The unclaimed data is written by the Gson instance's MonthResult adapter, which
            // decides its nested shape.
            this.unclaimedAdapter.write(out, value.getUnclaimed());
            out.endObject();
        }

        @Override
        public HolderUnclaimed read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            String holderNo = this.holderNo;
            MonthResult unclaimed = this.unclaimed;
            while (reader.hasNext()) {
                String _name = reader.nextName();
                // Consuming the null keeps the reader aligned, and the local keeps its default, so
                // an explicit null equals an absent key.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                } else {
                    switch (_name) {
                        case "holder_no":
                            holderNo = holderNoAdapter.read(reader);
                            continue;
                        case "unclaimed":
                            unclaimed = unclaimedAdapter.read(reader);
                            continue;
                        // Any other key is skipped along with its whole value.
                        default:
                            reader.skipValue();
                            continue;
                    }
                }
            }
            reader.endObject();
            // Example: {"holder_no":"U7","unclaimed":{...}} passes "U7" and the parsed
            // MonthResult, in that order, to the constructor.
            return new AutoValue_HolderUnclaimed(holderNo, unclaimed);
        }
    }
}
