/*
 * Converts Fact values to and from a JSON object through Gson, and passes its five constructor
 * arguments to the parent class. The nested adapter fetches one delegate adapter per JSON key from
 * the Gson instance when it is built. write then emits the keys in a fixed order from the Fact
 * getters. read takes the keys in any order, fills five locals and builds an AutoValue_Fact from
 * them. Child facts travel as a list whose elements go through whatever adapter that Gson instance
 * holds for Fact.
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

abstract class $AutoValue_Fact extends $$AutoValue_Fact {

    /**
     * read passes id, title, body, buttonTitle and subFacts by position, so JSON id lands in
     * order, body in description, buttonTitle in content and subFacts in children.
     */
    $AutoValue_Fact(Integer order, String title, String description, String content, List<Fact> children) {
        super(order, title, description, content, children);
    }

    public static final class FactTypeAdapter extends TypeAdapter<Fact> {
        private final TypeAdapter<Integer> idAdapter;
        private final TypeAdapter<String> titleAdapter;
        private final TypeAdapter<String> bodyAdapter;
        private final TypeAdapter<String> buttonTitleAdapter;
        private final TypeAdapter<List<Fact>> subFactsAdapter;
        /**
         * Fallbacks for read: a key that is absent or explicitly null leaves its local at one of
         * these values. Nothing in this class reassigns them, so that argument ends up null.
         */
        private Integer id = null;
        private String title = null;
        private String body = null;
        private String buttonTitle = null;
        private List<Fact> subFacts = null;

        @SuppressWarnings("unchecked")
        public FactTypeAdapter(Gson gson) {
            this.idAdapter = gson.getAdapter(Integer.class);
            this.titleAdapter = gson.getAdapter(String.class);
            this.bodyAdapter = gson.getAdapter(String.class);
            this.buttonTitleAdapter = gson.getAdapter(String.class);
            // The parameterized token carries the List<Fact> element type, which List.class alone
            // would lose to erasure. The cast back is unchecked, hence the suppression above.
            this.subFactsAdapter = (TypeAdapter<List<Fact>>) gson.getAdapter(TypeToken.getParameterized(List.class, Fact.class));
        }

        @Override
        public void write(JsonWriter out, Fact value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            // Keys are written in a fixed order. id comes from getOrder, body from getDescription
            // and buttonTitle from getContent, the same pairing that read reverses.
            out.name("id");
            this.idAdapter.write(out, value.getOrder());
            out.name("title");
            this.titleAdapter.write(out, value.getTitle());
            out.name("body");
            this.bodyAdapter.write(out, value.getDescription());
            out.name("buttonTitle");
            this.buttonTitleAdapter.write(out, value.getContent());
            out.name("subFacts");
            this.subFactsAdapter.write(out, value.getChildren());
            out.endObject();
        }

        @Override
        public Fact read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            Integer id = this.id;
            String title = this.title;
            String body = this.body;
            String buttonTitle = this.buttonTitle;
            List<Fact> subFacts = this.subFacts;
            while (reader.hasNext()) {
                String _name = reader.nextName();
                // A null value is consumed so the reader moves on, but the local is left
                // untouched, so "title":null and a missing title give the same result.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                } else {
                    switch (_name) {
                        case "id":
                            id = idAdapter.read(reader);
                            // continue restarts the while loop for the next key; a break here
                            // would only leave the switch.
                            continue;
                        case "title":
                            title = titleAdapter.read(reader);
                            continue;
                        case "body":
                            body = bodyAdapter.read(reader);
                            continue;
                        case "buttonTitle":
                            buttonTitle = buttonTitleAdapter.read(reader);
                            continue;
                        case "subFacts":
                            subFacts = subFactsAdapter.read(reader);
                            continue;
                        // skipValue discards the whole value, nested objects and arrays included,
                        // so a key this adapter does not know does not stop parsing.
                        default:
                            reader.skipValue();
                            continue;
                    }
                }
            }
            reader.endObject();
            // Example: {"id":3,"title":"A","extra":[1]} skips extra and yields AutoValue_Fact(3,
            // "A", null, null, null).
            return new AutoValue_Fact(id, title, body, buttonTitle, subFacts);
        }
    }
}
