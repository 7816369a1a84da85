/*
 * Stand-in for the app's REST backend, which cannot be had here (test-scope source, not part of the
 * app). A JDK HttpServer on this machine that answers the twelve endpoints of
 * co.cybetor.greenz.service.GreenzAPI in the JSON of the app's models. Customers, addresses, orders
 * and payments are kept while it runs; menus, weekly menus and cities come from data.json beside
 * this file; every image path is a URL on this server that answers placeholder.png. A status of 0
 * is success, 1 a refusal.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {

    private static final Pattern WEEKLY = Pattern.compile("/api/getmenu/from/([^/]+)/to/([^/]+)");
    private static final int SUCCESS = 0;
    private static final int FAILURE = 1;

    private final Gson gson = new Gson();
    private final HttpServer server;
    private final Data data;
    private final byte[] placeholder;
    private final Map<Integer, Customer> customers = new LinkedHashMap<>();
    private final Map<Integer, Order> orders = new HashMap<>();
    private int nextCustomerId = 1;
    private int nextAddressId = 1;
    private int nextOrderId = 1001;

    /** Starts the server on the loopback address; port 0 picks a free port. */
    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Runs the server alone until the process ends: {@code BackendServer [port]}, 8080 by default. */
    public static void main(String[] args) {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in listening at " + backend.baseUrl());
    }

    private BackendServer(int port) throws IOException {
        data = gson.fromJson(new InputStreamReader(resource("data.json"), StandardCharsets.UTF_8), Data.class);
        placeholder = readAll(resource("placeholder.png"));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        // Each product repeats its category, and image names become URLs on this server.
        for (Record record : data.record) {
            for (Product product : record.product) {
                product.cat_id = record.cat_id;
                product.category_name = record.category_name;
                product.product_image = baseUrl() + "images/" + product.product_image;
            }
        }
        server.createContext("/", this::handle);
        server.start();
    }

    /** The URL the app's GreenzServiceHelper is pointed at, ending with "/". */
    public String baseUrl() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String route = exchange.getRequestMethod() + " " + path;
        try {
            if (route.startsWith("GET /images/")) {
                send(exchange, 200, "image/png", placeholder);
                return;
            }
            Matcher weekly = WEEKLY.matcher(path);
            Object answer;
            if (route.startsWith("GET ") && weekly.matches()) {
                answer = weeklyMenus(weekly.group(1), weekly.group(2));
            } else if (route.equals("GET /api/getmenu/all")) {
                answer = status(SUCCESS).with("record", data.record);
            } else if (route.equals("GET /api/getcitylocality")) {
                answer = status(SUCCESS).with("cities", data.cities);
            } else if (route.startsWith("POST /api/")) {
                Request request = gson.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), Request.class);
                answer = post(path, request == null ? new Request() : request);
            } else {
                answer = null;
            }
            if (answer == null) {
                send(exchange, 404, "text/plain", ("No endpoint " + route).getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
            }
        } catch (JsonSyntaxException e) {
            send(exchange, 400, "text/plain", ("Bad JSON: " + e.getMessage()).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private Object post(String path, Request request) {
        Customer customer = customers.get(request.customerid);
        switch (path) {
            case "/api/signup":
                return signUp(request);
            case "/api/login":
                return logIn(request);
            case "/api/createaddress":
                return customer == null ? status(FAILURE) : createAddress(customer, request);
            case "/api/deleteaddress":
                return customer == null ? status(FAILURE) : deleteAddress(customer, request.address_id);
            case "/api/updateprofile":
                return customer == null ? status(FAILURE) : updateProfile(customer, request);
            case "/api/profile":
                return customer == null ? status(FAILURE) : status(SUCCESS).with("customer", customer);
            case "/api/createapporder":
                Order order = request.orderdata == null ? null : request.orderdata.order;
                int cashOrderId = newOrder(order);
                return status(cashOrderId == 0 ? FAILURE : SUCCESS).with("orderid", cashOrderId)
                        .with("code", cashOrderId == 0 ? FAILURE : SUCCESS)
                        .with("description", cashOrderId == 0 ? "The order has no items" : "Order placed");
            case "/api/createorder":
                int orderId = newOrder(request);
                return status(orderId == 0 ? FAILURE : SUCCESS).with("orderid", orderId);
            case "/api/transcation/process":
                Order paidOrder = orders.get(request.orderid);
                if (paidOrder == null) {
                    return status(FAILURE);
                }
                paidOrder.paid = true;
                return status(SUCCESS);
            default:
                return null;
        }
    }

    private Answer signUp(Request request) {
        for (Customer known : customers.values()) {
            if (known.mobile.equals(request.mobile) || known.email_id.equalsIgnoreCase(request.email_id)) {
                return status(FAILURE);
            }
        }
        Customer customer = new Customer();
        customer.signup_id = nextCustomerId++;
        customer.password = request.password;
        customer.mobile = request.mobile;
        customer.email_id = request.email_id;
        customer.first_name = request.first_name;
        customer.last_name = request.last_name;
        customer.profile_pic = baseUrl() + "images/profile.png";
        customers.put(customer.signup_id, customer);
        return status(SUCCESS).with("customer", customer).with("address", customer.addresses);
    }

    private Answer logIn(Request request) {
        for (Customer customer : customers.values()) {
            if (customer.mobile.equals(request.mobile) && customer.email_id.equalsIgnoreCase(request.email_id)
                    && customer.password.equals(request.password)) {
                return status(SUCCESS).with("customer", customer).with("address", customer.addresses);
            }
        }
        return status(FAILURE);
    }

    private Answer createAddress(Customer customer, Request request) {
        Address address = new Address();
        address.id = nextAddressId++;
        address.consumer_name = request.name;
        address.address = request.address;
        address.address1 = request.address1;
        address.cityid = request.cityid;
        address.localityid = request.localityid;
        address.signin_state = request.state;
        address.country = request.country;
        address.pincode = request.pincode;
        address.mobile = request.mobile;
        for (City city : data.cities) {
            if (city.cityid == request.cityid) {
                address.city = city.cityname;
                for (Locality locality : city.locality) {
                    if (locality.localityid == request.localityid) {
                        address.localityname = locality.localityname;
                    }
                }
            }
        }
        customer.addresses.add(address);
        return status(SUCCESS).with("address_id", address.id);
    }

    private Answer deleteAddress(Customer customer, int addressId) {
        boolean removed = customer.addresses.removeIf(address -> address.id == addressId);
        return status(removed ? SUCCESS : FAILURE).with("address", customer.addresses);
    }

    private Answer updateProfile(Customer customer, Request request) {
        if (request.first_name != null) {
            customer.first_name = request.first_name;
        }
        if (request.last_name != null) {
            customer.last_name = request.last_name;
        }
        if (request.mobile != null) {
            customer.mobile = request.mobile;
        }
        if (request.email_id != null) {
            customer.email_id = request.email_id;
        }
        return status(SUCCESS).with("customer", customer);
    }

    /** Keeps an order with at least one line, unpaid, and answers its id; 0 when there is none. */
    private int newOrder(Order order) {
        if (order == null || order.quote == null || order.quote.isEmpty()) {
            return 0;
        }
        orders.put(nextOrderId, order);
        return nextOrderId++;
    }

    /** One entry per day from the first date to the last, each with the products of its weekday. */
    private Answer weeklyMenus(String from, String to) {
        List<Map<String, Object>> days = new ArrayList<>();
        LocalDate first;
        LocalDate last;
        try {
            first = LocalDate.parse(from);
            last = LocalDate.parse(to);
        } catch (DateTimeParseException e) {
            return status(FAILURE).with("data", days);
        }
        if (last.isBefore(first)) {
            return status(FAILURE).with("data", days);
        }
        for (LocalDate date = first; !date.isAfter(last); date = date.plusDays(1)) {
            List<Map<String, Object>> items = new ArrayList<>();
            for (int productId : data.week.get(date.getDayOfWeek().name())) {
                Product product = product(productId);
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("productID", product.productid);
                item.put("productName", product.product_name);
                item.put("productDescription", product.product_description);
                item.put("productImage", product.product_image);
                item.put("ingredient", product.ingredient);
                item.put("price", product.price);
                item.put("markName", product.mark_name);
                item.put("categoryName", product.category_name);
                items.add(item);
            }
            Map<String, Object> day = new LinkedHashMap<>();
            day.put("date", date.toString());
            day.put("items", items);
            days.add(day);
        }
        return status(SUCCESS).with("data", days);
    }

    private Product product(int productId) {
        for (Record record : data.record) {
            for (Product product : record.product) {
                if (product.productid == productId) {
                    return product;
                }
            }
        }
        throw new IllegalStateException("data.json names an unknown product " + productId);
    }

    private static Answer status(int status) {
        return new Answer().with("status", status);
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Reads a file beside this class, from the class path or else from stubs/server/backend. */
    private static InputStream resource(String name) throws IOException {
        InputStream in = BackendServer.class.getResourceAsStream(name);
        return in != null ? in : new FileInputStream("stubs/server/backend/" + name);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toByteArray();
    }

    /** A JSON answer: its keys in the order they are added. */
    private static class Answer extends LinkedHashMap<String, Object> {
        Answer with(String key, Object value) {
            put(key, value);
            return this;
        }
    }

    /** data.json */
    private static class Data {
        List<Record> record;
        Map<String, int[]> week;
        List<City> cities;
    }

    private static class Record {
        int cat_id;
        String category_name;
        List<Product> product;
    }

    private static class Product {
        int productid;
        String product_name;
        String product_description;
        String product_image;
        String ingredient;
        String price;
        String mark_name;
        int cat_id;
        String category_name;
    }

    private static class City {
        int cityid;
        String cityname;
        List<Locality> locality;
    }

    private static class Locality {
        int localityid;
        String localityname;
    }

    private static class Customer {
        int signup_id;
        String first_name;
        String last_name;
        String mobile;
        String email_id;
        String profile_pic;
        transient String password;
        transient List<Address> addresses = new ArrayList<>();
    }

    private static class Address {
        int id;
        String consumer_name;
        String address;
        String address1;
        String city;
        int cityid;
        int localityid;
        String localityname;
        String signin_state;
        String country;
        String pincode;
        String mobile;
    }

    /** An order as the app sends it (CreateOrderRequest, or PlacingOrder's order). */
    private static class Order {
        List<Object> quote;
        int planid;
        float amount;
        transient boolean paid;
    }

    /** Any request body: the fields of the app's request models that the endpoints read. */
    private static class Request extends Order {
        int customerid;
        String first_name;
        String last_name;
        String mobile;
        String email_id;
        String password;
        String name;
        String address;
        String address1;
        int cityid;
        int localityid;
        String state;
        String country;
        String pincode;
        int address_id;
        int orderid;
        OrderData orderdata;
    }

    private static class OrderData {
        Order order;
    }
}
