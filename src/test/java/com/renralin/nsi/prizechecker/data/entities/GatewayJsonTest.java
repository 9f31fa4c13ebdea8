/*
 * Feeds literal JSON for the draw-date, this-month, last-six-months and unclaimed answers to a
 * Gson with TypeAdapterFactoryImpl registered, then reads the values back through the entity
 * getters. RESULT is one prize row spliced into the result arrays. The last test drops one field
 * from each answer to show that the adapters fail on it rather than leave it null.
 */
package com.renralin.nsi.prizechecker.data.entities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Calendar;

import org.junit.Test;

import unnamed.TypeAdapterFactoryImpl;

/** The gateway's four answers parse through the app's own type adapters. */
public class GatewayJsonTest {

    private final Gson gson = new GsonBuilder().registerTypeAdapterFactory(new TypeAdapterFactoryImpl()).create();

    /**
     * year arrives as a string and month as a 1-based number; the this-month test expects them to
     * give a result date whose Calendar month is MARCH, Calendar's 0-based value for month 3.
     */
    private static final String RESULT = "{\"year\":\"2024\",\"month\":3,\"bond_no\":\"100AB000001\",\"prize\":25}";

    @Test
    public void drawDateGivesDrawAndPublishDates() {
        DrawDateResponse response = gson.fromJson(
                "{\"currentprizedate\":\"2024-03-01\",\"nextprizedate\":\"2024-04-01\"}", DrawDateResponse.class);
        Calendar draw = Calendar.getInstance();
        draw.setTime(response.getDrawDate());
        Calendar publish = Calendar.getInstance();
        publish.setTime(response.getPublishDate());
        assertEquals(Calendar.MARCH, draw.get(Calendar.MONTH));
        assertEquals(Calendar.APRIL, publish.get(Calendar.MONTH));
    }

    @Test
    public void thisMonthGivesStatusAndPrizes() {
        ThisMonthResponse response = gson.fromJson("{\"date\":\"March 2024\",\"holder\":[{\"holder_no\":\"12345678T\","
                + "\"thismonth\":{\"status\":\"win\",\"msg\":\"Well done\",\"result\":[" + RESULT + "]}}]}",
                ThisMonthResponse.class);
        assertEquals("March 2024", response.date());
        HolderThisMonth holder = response.getHolders().get(0);
        assertEquals("12345678T", holder.getHolderNo());
        // The month result's status, "win" here, is returned by getYear.
        assertEquals("win", holder.getThisMonth().getYear());
        Result result = holder.getThisMonth().getResults().get(0);
        assertEquals("100AB000001", result.getBondNo());
        // Boxing the expected value selects assertEquals(Object, Object); a bare 25 against the
        // Integer from getPrize would not compile, because the long and Object overloads both fit.
        assertEquals(Integer.valueOf(25), result.getPrize());
        Calendar resultDate = Calendar.getInstance();
        resultDate.setTime(result.getResultDate());
        assertEquals(2024, resultDate.get(Calendar.YEAR));
        assertEquals(Calendar.MARCH, resultDate.get(Calendar.MONTH));
    }

    @Test
    public void lastSixMonthsAndUnclaimedReadTheirInnerKeys() {
        LastSixMonthResponse lastSix = gson.fromJson("{\"date\":\"March 2024\",\"holder\":[{\"holder_no\":\"1\","
                + "\"lastsixmonth\":{\"status\":\"win\",\"msg\":\"m\",\"result\":[" + RESULT + "," + RESULT + "]}}]}",
                LastSixMonthResponse.class);
        assertEquals(2, lastSix.getHolders().get(0).getLastSixMonth().getResults().size());
        UnclaimedResponse unclaimed = gson.fromJson("{\"date\":\"March 2024\",\"holder\":[{\"holder_no\":\"1\","
                + "\"unclaimed\":{\"status\":\"lose\",\"msg\":\"m\"}}]}", UnclaimedResponse.class);
        // An answer without a result key leaves getResults null, not an empty list, so code that
        // iterates it has to check for null first.
        assertNull(unclaimed.getHolders().get(0).getUnclaimed().getResults());
        assertEquals("lose", unclaimed.getHolders().get(0).getUnclaimed().getYear());
    }

    @Test
    public void missingRequiredFieldFails() {
        // Each answer lacks one field: nextprizedate here, date in the next (its holder list is
        // empty) and bond_no in the last. All three give NullPointerException while parsing.
        assertThrows(NullPointerException.class,
                () -> gson.fromJson("{\"currentprizedate\":\"2024-03-01\"}", DrawDateResponse.class));
        assertThrows(NullPointerException.class,
                () -> gson.fromJson("{\"holder\":[]}", ThisMonthResponse.class));
        assertThrows(NullPointerException.class,
                () -> gson.fromJson("{\"year\":\"2024\",\"month\":3,\"prize\":25}", Result.class));
    }
}
