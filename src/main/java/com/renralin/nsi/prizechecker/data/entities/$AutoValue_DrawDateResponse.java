/*
 * Adds Gson JSON conversion for DrawDateResponse. The nested DrawDateResponseTypeAdapter reads an
 * object with the keys currentprizedate and nextprizedate into two Date locals and builds an
 * AutoValue_DrawDateResponse. It writes one back using the same keys. The constructor only
 * forwards the two dates to the superclass, which rejects nulls.
 */
package com.renralin.nsi.prizechecker.data.entities;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

abstract class $AutoValue_DrawDateResponse extends $$AutoValue_DrawDateResponse {

  $AutoValue_DrawDateResponse(
      Date currentPrizeDate,
      Date nextPrizeDate) {
    super(
        currentPrizeDate,
        nextPrizeDate);
  }

    /**
     * Both date fields use the Gson instance's Date adapter, so the accepted date text is whatever
     * that Gson is configured to parse.
     */
    public static final class DrawDateResponseTypeAdapter extends TypeAdapter<DrawDateResponse> {
            private final TypeAdapter<Date>  currentPrizeDateAdapter;
            private final TypeAdapter<Date>  nextPrizeDateAdapter;
        /**
         * The starting values are null, so a JSON object lacking either key makes construction
         * throw NullPointerException.
         */
        private Date defaultCurrentPrizeDate = null;
        private Date defaultNextPrizeDate = null;
        public DrawDateResponseTypeAdapter(Gson gson) {
                        this.currentPrizeDateAdapter = gson.getAdapter(Date.class);
                        this.nextPrizeDateAdapter = gson.getAdapter(Date.class);
                    }
            @Override
            public final DrawDateResponse read(JsonReader reader) throws IOException {
                    DrawDateResponse result = null;

                    // A JSON null in place of the object returns a null response without reading
                    // further.
                    if (reader.peek() == JsonToken.NULL) {
                            reader.nextNull();
                            result = null;
                        } else {
                            reader.beginObject();

                                    Date currentPrizeDateVar = defaultCurrentPrizeDate;
                                    Date nextPrizeDateVar = defaultNextPrizeDate;
                            while (reader.hasNext()) {
                                    String name = reader.nextName();
                                    // A key whose value is JSON null is consumed and skipped. It
                                    // then behaves like a missing key and makes construction fail.
                                    if (reader.peek() == JsonToken.NULL) {
                                            reader.nextNull();
                                            continue;
                                        }
                                    switch (name) {
                                            case "currentprizedate":
                                                    currentPrizeDateVar = this.currentPrizeDateAdapter.read(reader);
                                                    break;
                                                case "nextprizedate":
                                                    nextPrizeDateVar = this.nextPrizeDateAdapter.read(reader);
                                                    break;
                                            // Unknown keys are skipped whole, so an object with
                                            // currentprizedate, nextprizedate and "other":[1]
                                            // reads only the two dates.
                                            default:
                                                    reader.skipValue();
                                        }
                                }
                            reader.endObject();
                            // Built only after endObject, once both locals hold whatever the loop
                            // found.
                            result = (new AutoValue_DrawDateResponse(
                                currentPrizeDateVar, nextPrizeDateVar));
                        }

                    return result;
                }
            @Override
            public final void write(JsonWriter writer, DrawDateResponse result) throws IOException {

                    if (result == null) {
                            writer.nullValue();
                        } else {
                            writer.beginObject();
                            writer.name("currentprizedate");
                            // getDrawDate supplies currentprizedate and getPublishDate supplies
                            // nextprizedate, the same pairing read uses, so a written object reads
                            // back equal.
                            this.currentPrizeDateAdapter.write(writer, result.getDrawDate());
                            writer.name("nextprizedate");
                            this.nextPrizeDateAdapter.write(writer, result.getPublishDate());
                            writer.endObject();
                        }
                }

        }

}
