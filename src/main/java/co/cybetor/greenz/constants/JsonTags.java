/*
 * Collects the JSON key names used to read and write request and response bodies, so each key
 * string is defined in one place. Keys are case-sensitive and must match the server's field names
 * exactly, including their mixed styles such as cityid beside first_name. Several constants share
 * one string under different names, so changing a key on the wire means updating every alias that
 * holds it.
 */
package co.cybetor.greenz.constants;

/**
 * Purpose : Contain Json Object Tags
 */
public class JsonTags {

    /**
     * Each value is the literal field name. The constant's name does not always match it, for
     * example ORDERED_AMOUNT is amount.
     */
    public static final String PLATFORM = "platform";
    public static final String CITIES = "cities";
    public static final String CITIES_ID = "cityid";
    public static final String LOCALITY_ID = "localityid";
    public static final String LOCALITY = "locality";
    public static final String CITY_NAME = "cityname";
    public static final String LOCALITY_NAME = "localityname";
    public static final String STATUS = "status";
    public static final String ID = "id";
    public static final String NAME = "name";
    public static final String PASSWORD = "password";
    /**
     * MOBILE below holds the same mobile string, so both names refer to one JSON field.
     */
    public static final String MOBILE_NUMBER = "mobile";
    public static final String QUOTE = "quote";
    public static final String CUSTOMER_DETAILS = "customer_details";
    public static final String CITY = "city";
    /**
     * LOCALITY_CODE holds the same string as LOCALITY, and CITY_CODE the same as CITY. Each pair
     * names a single JSON field.
     */
    public static final String LOCALITY_CODE = "locality";
    public static final String CITY_CODE = "city";
    public static final String EMAIL_ID = "email_id";
    public static final String DEVICE_ID = "device_id";
    public static final String VERSION_CODE = "version_code";
    public static final String VERSION_NAME = "version_name";
    public static final String NOTIFICATION_IDENTIFIER = "notification_id";
    public static final String FIRST_NAME = "first_name";
    public static final String LAST_NAME = "last_name";
    public static final String PROFILE_PIC = "profile_pic";
    public static final String SIGNIN_STATE = "signin_state";
    public static final String PAYMENT_METHOD = "payment_method";
    public static final String STRIPE_TOKEN = "stripe_token";

    public static final String CODE = "code";
    public static final String DESCRIPTION = "description";
    /**
     * RESPONSE_CODE, RESPONSE_DESCRIPTION and RESPONSE_STATUS repeat the values of CODE,
     * DESCRIPTION and STATUS, so either name reads the same field.
     */
    public static final String RESPONSE_CODE = "code";
    public static final String RESPONSE_DESCRIPTION = "description";
    public static final String RESPONSE_STATUS = "status";
    public static final String SIGN_UP_ID = "signup_id";
    public static final String DATA = "data";
    public static final String MOBILE = "mobile";
    public static final String STATE = "state";
    public static final String PINCODE = "pincode";
    public static final String COUNTRY = "country";
    public static final String ADDRESS_ID = "address_id";

    public static final String PRODUCT_ID = "productid";
    public static final String CUSTOMER = "customer";
    public static final String CUSTOMER_ID = "customerid";
    public static final String ORDER_DATA = "orderdata";
    /**
     * Holds the same productid string as PRODUCT_ID, so an order line and a product entry use the
     * same key.
     */
    public static final String ORDER_PRODUCT_ID = "productid";
    public static final String QUANTITY = "quantity";
    public static final String ORDERED_AMOUNT = "amount";
    public static final String PAYMENT = "payment";
    public static final String PLAN_ID = "planid";
    public static final String CATEGORY_NAME = "category_name";
    public static final String PRODUCT_NAME = "product_name";
    public static final String PRICE = "price";
    public static final String PRODUCT_IMAGE = "product_image";
    public static final String MARK_NAME = "mark_name";
    public static final String PRODUCT_DESCRIPTION = "product_description";
    public static final String INGREDIENT = "ingredient";
    public static final String LINE = "line";
    public static final String ORDER = "order";
    public static final String ORDER_ID = "orderid";
    /**
     * ORDER_DATE and DATE are both date. A change to one leaves the other as it is.
     */
    public static final String ORDER_DATE = "date";

    public static final String DATE = "date";
    public static final String ADDRESS = "address";
    public static final String MEAL_TIME = "mealtime";
    public static final String ADDRESS1 ="address1";
    /**
     * CUSTOMER_NAME and CUSTOMER_ADDRESS reuse the strings of NAME and ADDRESS. CUSTOMER_MOBILE is
     * mobilenumber rather than MOBILE's mobile, so the two mobile keys are not interchangeable.
     */
    public static final String CUSTOMER_NAME = "name";
    public static final String CUSTOMER_MOBILE = "mobilenumber";
    public static final String CUSTOMER_ADDRESS = "address";
    public static final String EMAIL = "email";
    public static final String ITEMS = "items";
    public static final String CONSUMER_NAME = "consumer_name";

}
