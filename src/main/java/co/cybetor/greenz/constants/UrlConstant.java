/*
 * Holds the server base URL and the endpoint paths used for the app's API calls.
 */
package co.cybetor.greenz.constants;

/**
 * Purpose : Contain project urls
 */
public class UrlConstant {

    public static final String ROOT_URL = "https://shop.example/";
    public static final String PROFILE_IMAGE = "http://shop.example/images/g.jpg";
    /**
     * Each endpoint path begins with a slash and ROOT_URL ends with one, so joining them by plain
     * string concatenation would give a double slash.
     */
    public static final String GET_CITIES_LOCALITIES_URL = "/api/getcitylocality";
    public static final String GET_PROFILE_IMAGE = "/api/profile";
    public static final String GET_ALL_MENU_URL = "/api/getmenu/all";
    public static final String SIGN_UP = "/api/signup";
    public static final String LOGIN = "/api/login";
    public static final String PLACE_ORDER_URL = "/api/createapporder";
    public static final String CREATE_ADDRESS = "/api/createaddress";
    public static final String DELETE_ADDRESS = "/api/deleteaddress";
    public static final String UPDATE_PROFILE = "/api/updateprofile";
    public static final String CREATE_ORDER = "/api/createorder";
    public static final String TRANSACTION_PROCESS = "/api/transcation/process";

}
