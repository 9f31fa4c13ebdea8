/*
 * Adds Gson JSON conversion for Result on top of the value class. The nested ResultTypeAdapter
 * reads a JSON object field by field into four locals and builds an AutoValue_Result from them. It
 * writes a Result back as an object with the keys year, month, bond_no and prize. The constructor
 * only forwards its arguments to the superclass, which does the null checks.
 */
package com.renralin.nsi.prizechecker.data.entities;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

abstract class $$AutoValue_Result extends $$$AutoValue_Result {

  $$AutoValue_Result(
      String year,
      Integer month,
      String bondNo,
      Integer prize) {
    super(
        year,
        month,
        bondNo,
        prize);
  }

    /**
     * Holds one delegate adapter per field, taken from the Gson instance passed in, so strings and
     * integers are parsed by whatever adapters that Gson has registered.
     */
    public static final class ResultTypeAdapter extends TypeAdapter<Result> {
            private final TypeAdapter<String>  yearAdapter;
            private final TypeAdapter<Integer>  monthAdapter;
            private final TypeAdapter<String>  bondNoAdapter;
            private final TypeAdapter<Integer>  prizeAdapter;
        /**
         * These are the start values for fields absent from the JSON. All are null, so an object
         * missing any of the four keys fails in the constructor with NullPointerException.
         */
        private String defaultYear = null;
        private Integer defaultMonth = null;
        private String defaultBondNo = null;
        private Integer defaultPrize = null;
        public ResultTypeAdapter(Gson gson) {
                        this.yearAdapter = gson.getAdapter(String.class);
                        this.monthAdapter = gson.getAdapter(Integer.class);
                        this.bondNoAdapter = gson.getAdapter(String.class);
                        this.prizeAdapter = gson.getAdapter(Integer.class);
                    }
            @Override
            public final Result read(JsonReader reader) throws IOException {
                    Result result = null;

                    // A JSON null where the object should be yields a null Result rather than an
                    // error.
                    if (reader.peek() == JsonToken.NULL) {
                            reader.nextNull();
                            result = null;
                        } else {
                            reader.beginObject();

                                    String yearVar = defaultYear;
                                    Integer monthVar = defaultMonth;
                                    String bondNoVar = defaultBondNo;
                                    Integer prizeVar = defaultPrize;
                            while (reader.hasNext()) {
                                    String name = reader.nextName();
                                    // A field whose value is JSON null is consumed and ignored,
                                    // leaving the null default. For example, "year":null ends with
                                    // a null year, and construction throws Null year.
                                    if (reader.peek() == JsonToken.NULL) {
                                            reader.nextNull();
                                            continue;
                                        }
                                    // Keys are matched exactly and unknown keys are skipped.
                                    // {"year":"x","month":5,"bond_no":"A1","prize":100,"extra":1}
                                    // reads the four fields and ignores extra.
                                    switch (name) {
                                            case "year":
                                                    yearVar = this.yearAdapter.read(reader);
                                                    break;
                                                case "month":
                                                    monthVar = this.monthAdapter.read(reader);
                                                    break;
                                                case "bond_no":
                                                    bondNoVar = this.bondNoAdapter.read(reader);
                                                    break;
                                                case "prize":
                                                    prizeVar = this.prizeAdapter.read(reader);
                                                    break;
                                            default:
                                                    reader.skipValue();
                                        }
                                }
                            // endObject must follow the loop so the reader sits after this object
                            // before the next value is read.
                            reader.endObject();
                            result = (new AutoValue_Result(
                                yearVar, monthVar, bondNoVar, prizeVar));
                        }

                    return result;
                }
            @Override
            public final void write(JsonWriter writer, Result result) throws IOException {

                    // A null Result is written as JSON null, mirroring read.
                    if (result == null) {
                            writer.nullValue();
                        } else {
                            // All four keys are written in this order, using the same names read
                            // accepts, so the output read back gives an equal Result.
                            writer.beginObject();
                            writer.name("year");
                            this.yearAdapter.write(writer, result.getYear());
                            writer.name("month");
                            this.monthAdapter.write(writer, result.getMonth());
                            writer.name("bond_no");
                            this.bondNoAdapter.write(writer, result.getBondNo());
                            writer.name("prize");
                            this.prizeAdapter.write(writer, result.getPrize());
                            writer.endObject();
                        }
                }

        }

}
