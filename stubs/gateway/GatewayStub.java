/*
 * Stand-in for the prize gateway server, which cannot be had. It is not part of the app: a small
 * JDK-only HTTP server on the loopback address that answers the calls of GatewayService from its
 * own data file (see data.txt beside this file for the format), re-read on every request.
 *
 * Start:  java stubs/gateway/GatewayStub.java <port|0> <data file>
 * It prints its base URL (for example http://127.0.0.1:8080/Production/) on the first line of
 * stdout. Any path prefix is accepted; only the last one or two path segments choose the answer.
 * In-process: GatewayStub.start(port, dataFile), then baseUrl() and stop().
 */
package gateway;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class GatewayStub {

    private static final ZoneId LONDON = ZoneId.of("Europe/London");
    /**
     * Day of the month the default draw date falls on. Not the 1st: the app turns the date into
     * London midnight and formats it in the device zone, so the 1st would read as the previous
     * month on a device west of London.
     */
    private static final int DRAW_DAY = 2;
    private static final DateTimeFormatter MONTH_NAME = DateTimeFormatter.ofPattern("MMMM yyyy", Locale.ENGLISH);

    private final HttpServer server;
    private final Path dataFile;

    private GatewayStub(HttpServer server, Path dataFile) {
        this.server = server;
        this.dataFile = dataFile;
    }

    /**
     * Starts serving dataFile on the loopback address; port 0 picks a free port.
     */
    public static GatewayStub start(int port, Path dataFile) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        GatewayStub stub = new GatewayStub(server, dataFile);
        server.createContext("/", stub::handle);
        server.start();
        return stub;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + port() + "/Production/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        if (args.length != 2) {
            System.err.println("usage: GatewayStub <port|0> <data file>");
            System.exit(2);
        }
        System.out.println(start(Integer.parseInt(args[0]), Paths.get(args[1])).baseUrl());
        System.out.flush();
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        String body;
        try {
            Data data = new Data(Files.readAllLines(dataFile, StandardCharsets.UTF_8));
            String[] path = exchange.getRequestURI().getPath().split("/");
            String last = path.length > 0 ? path[path.length - 1] : "";
            String call = path.length > 1 ? path[path.length - 2] : "";
            Integer fail = data.fails.containsKey(last) ? data.fails.get(last) : data.fails.get("*");
            if (fail != null) {
                status = fail;
                body = "{\"error\":\"failure set in the data file\"}";
            } else if (last.equals("drawdate")) {
                body = "{\"currentprizedate\":\"" + data.current + "\",\"nextprizedate\":\"" + data.next + "\"}";
            } else if (call.matches("(thismonth|lastsixmonth|unclaimedprize)-(holder|nsi)")) {
                body = results(data, call, last);
            } else {
                status = 404;
                body = "{\"error\":\"unknown call\"}";
            }
        } catch (IOException | RuntimeException e) {
            System.err.println("GatewayStub: " + e);
            status = 500;
            body = "{\"error\":\"" + json(String.valueOf(e.getMessage())) + "\"}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.getResponseHeaders().set("Cache-Control", "no-cache");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * One response for a results call: the current draw month's name and the single holder entry,
     * whose prizes are those of the data file that fall in the call's window.
     */
    private static String results(Data data, String call, String number) {
        YearMonth current = YearMonth.from(data.current);
        // -nsi serves the 11-character numbers, -holder all others, as the app routes them.
        boolean served = call.endsWith("-nsi") == (number.length() == 11);
        List<String[]> rows = served ? data.holders.get(number) : null;
        StringBuilder result = new StringBuilder();
        int count = 0;
        if (rows != null) {
            for (String[] row : rows) {
                YearMonth month = data.month(row[0], current);
                boolean claimed = Boolean.parseBoolean(row[3]);
                boolean in;
                if (call.startsWith("thismonth")) {
                    in = month.equals(current);
                } else if (call.startsWith("lastsixmonth")) {
                    in = !month.isAfter(current) && month.isAfter(current.minusMonths(6));
                } else {
                    in = !month.isAfter(current) && !claimed;
                }
                if (in) {
                    result.append(count++ == 0 ? "" : ",")
                            .append("{\"year\":\"").append(month.getYear())
                            .append("\",\"month\":").append(month.getMonthValue())
                            .append(",\"bond_no\":\"").append(json(row[1]))
                            .append("\",\"prize\":").append(Integer.parseInt(row[2])).append('}');
                }
            }
        }
        String msg = rows == null ? "Number not found" : count == 0 ? "No prizes" : count + " prize" + (count == 1 ? "" : "s");
        String key = call.startsWith("thismonth") ? "thismonth" : call.startsWith("lastsixmonth") ? "lastsixmonth" : "unclaimed";
        return "{\"date\":\"" + current.format(MONTH_NAME) + "\",\"holder\":[{\"holder_no\":\"" + json(number)
                + "\",\"" + key + "\":{\"status\":\"" + (count > 0 ? "win" : "lose") + "\",\"msg\":\"" + msg
                + "\",\"result\":[" + result + "]}}]}";
    }

    private static String json(String text) {
        StringBuilder out = new StringBuilder();
        for (char c : text.toCharArray()) {
            if (c == '"' || c == '\\') {
                out.append('\\').append(c);
            } else if (c < 0x20) {
                out.append(String.format("\\u%04x", (int) c));
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }

    /**
     * The parsed data file. Lines (blank lines and lines starting with # are skipped):
     * <pre>
     * holder NUMBER [MONTH BOND AMOUNT CLAIMED]   one line per prize; a line without a prize only
     *                                             makes the number known
     * drawdate [current=yyyy-MM-dd] [next=yyyy-MM-dd]
     * fail STATUS [NUMBER]                        answer STATUS to every call (or to that number's)
     * </pre>
     * MONTH is yyyy-MM, or cur / cur-N: the current draw month or N draw months before it.
     * CLAIMED is true or false.
     */
    private static final class Data {
        final Map<String, List<String[]>> holders = new HashMap<>();
        final Map<String, Integer> fails = new HashMap<>();
        LocalDate current;
        LocalDate next;

        Data(List<String> lines) {
            for (String line : lines) {
                String[] f = line.trim().split("\\s+");
                if (f[0].isEmpty() || f[0].startsWith("#")) {
                    continue;
                }
                if (f[0].equals("holder") && (f.length == 2 || f.length == 6)) {
                    List<String[]> rows = holders.computeIfAbsent(f[1], k -> new ArrayList<>());
                    if (f.length == 6) {
                        rows.add(new String[]{f[2], f[3], f[4], f[5]});
                    }
                } else if (f[0].equals("drawdate")) {
                    for (int i = 1; i < f.length; i++) {
                        if (f[i].startsWith("current=")) {
                            current = LocalDate.parse(f[i].substring(8));
                        } else if (f[i].startsWith("next=")) {
                            next = LocalDate.parse(f[i].substring(5));
                        } else {
                            throw new IllegalArgumentException("bad drawdate line: " + line);
                        }
                    }
                } else if (f[0].equals("fail") && (f.length == 2 || f.length == 3)) {
                    fails.put(f.length == 3 ? f[2] : "*", Integer.valueOf(f[1]));
                } else {
                    throw new IllegalArgumentException("bad data line: " + line);
                }
            }
            if (current == null) {
                // The latest draw day that is not after today in London, so that now lies between
                // it and the next one.
                LocalDate today = LocalDate.now(LONDON);
                current = today.withDayOfMonth(DRAW_DAY);
                if (today.isBefore(current)) {
                    current = current.minusMonths(1);
                }
            }
            if (next == null) {
                next = current.plusMonths(1);
            }
        }

        YearMonth month(String text, YearMonth current) {
            if (text.equals("cur")) {
                return current;
            }
            if (text.startsWith("cur-")) {
                return current.minusMonths(Integer.parseInt(text.substring(4)));
            }
            return YearMonth.parse(text);
        }
    }
}
