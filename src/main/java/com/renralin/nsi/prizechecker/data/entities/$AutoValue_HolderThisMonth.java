/*
 * Converts HolderThisMonth values to and from a JSON object with the keys holder_no and thismonth
 * through Gson, and passes both constructor arguments to the parent class. The nested adapter
 * resolves its String and MonthResult delegates once, in its constructor. write always emits both
 * keys in the same order. read collects them in any order before building an
 * AutoValue_HolderThisMonth.
 */
package com.renralin.nsi.prizechecker.data.entities;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

abstract class $AutoValue_HolderThisMonth extends $$AutoValue_HolderThisMonth {

    $AutoValue_HolderThisMonth(String holderNo, MonthResult thisMonth) {
        super(holderNo, thisMonth);
    }

    public static final class HolderThisMonthTypeAdapter extends TypeAdapter<HolderThisMonth> {
        private final TypeAdapter<String> holderNoAdapter;
        private final TypeAdapter<MonthResult> thisMonthAdapter;
        /**
         * Starting values for read's locals. Nothing reassigns them, so a key that is absent or
         * null stays null.
         */
        private String holderNo = null;
        private MonthResult thisMonth = null;

        public HolderThisMonthTypeAdapter(Gson gson) {
            this.holderNoAdapter = gson.getAdapter(String.class);
            this.thisMonthAdapter = gson.getAdapter(MonthResult.class);
        }

        @Override
        public void write(JsonWriter out, HolderThisMonth value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("holder_no");
            this.holderNoAdapter.write(out, value.getHolderNo());
            out.name("thismonth");
            // Month data is delegated to whatever MonthResult adapter the Gson instance holds, so
            // its JSON shape is decided there.
            this.thisMonthAdapter.write(out, value.getThisMonth());
            out.endObject();
        }

        @Override
        public HolderThisMonth read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            String holderNo = this.holderNo;
            MonthResult thisMonth = this.thisMonth;
            while (reader.hasNext()) {
                String _name = reader.nextName();
                // The null is consumed so the reader stays in step, while the local keeps its
                // default.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                } else {
                    switch (_name) {
                        case "holder_no":
                            holderNo = holderNoAdapter.read(reader);
                            continue;
                        case "thismonth":
                            thisMonth = thisMonthAdapter.read(reader);
                            continue;
                        // skipValue drops an unrecognised key's entire value, however deeply
                        // nested.
                        default:
                            reader.skipValue();
                            continue;
                    }
                }
            }
            reader.endObject();
            // Example: {"thismonth":null,"holder_no":"H"} gives AutoValue_HolderThisMonth("H",
            // null), since key order does not matter.
            return new AutoValue_HolderThisMonth(holderNo, thisMonth);
        }
    }
}
