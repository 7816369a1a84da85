/*
 * Holds the app's fixed values: fragment tags, dialog text, the splash delay, the platform and
 * status codes, stored-user keys, delivery defaults and server response status codes.
 * SplashActivity reads PLATFORM, SPLASH_DISPLAY_LENGTH and ResponseStatus.SUCCESS from here.
 */
package co.cybetor.greenz.constants;

/**
 * Purpose : Contain Application Specific Object And Values
 */
public class Constants {

    public static final String HOME_FRAGMENT_TAG = "home";
    public static final String WEEKLY_SUBSCRIPTION_TAG = "weekly";
    public static final String MENU_ITEM_FRAGMENT_TAG = "MenuItem";
    public static final String BASKET_ITEM_LIST_FRAGMENT_TAG = "Basket";
    public static final String ADDRESS_FRAGMENT_TAG = "address";
    public static final String ADD_ADDRESS_TAG = "add_address";
    public static final String PROFILE_FRAGMENT_TAG = "profile_page";
    public static final String PAYMENT_PAGE_TAG = "payment_page";
    public static final String SELECT_ADDRESS = "select_address";
    public static final String ORDER_SUCCESS = "success";
    public static final String DIALOG_MESSAGE = "Please wait...";
    /**
     * Delay in milliseconds before SplashActivity opens LoginActivity when no stored user exists,
     * so 2000 gives two seconds.
     */
    public static final int SPLASH_DISPLAY_LENGTH = 2000;
    /**
     * Passed as the platform argument of the SignIn request that SplashActivity builds for
     * automatic login.
     */
    public static final int PLATFORM = 1;
    public static final int STATUS = 0;
    public static final String USER_LIST = "USER_LIST";
    public static final String USER_LOGGED_IN = "USER_LOGGED_IN";
    public static final String USER_UUID = "USER_UUID";
    public static final String USER_EMAIL = "USER_EMAIL";
    public static final String USER_MOBILE_NUMBER = "USER_MOBILE_NUMBER";
    public static final String ERROR_AT = "Error at :";

    public static final String COUNTRY = "India";
    public static final String STATE = "Maharashta";
    /**
     * A whole number with no currency or unit given here.
     */
    public static final int DELIVERY_CHARGE = 20;
    public static final String HOT_DEALS = "HOT DEALS";
    public static final String OFFERS = "OFFERS";
    public static final String HOME = "HOME";
    public static final String PROFILE = "PROFILE";
    public static final String PASSWORD = "PASSWORD";

    public static class QuanoRexId{
        public static final String MERCHANT_ID = "YOUR_MERCHANT_ID";
        public static final String SECRET_KEY = "YOUR_SECRET_KEY";
        public static final String REDIRECT_URL = "https://www.shop.example/response.php";
    }


    /**
     * Compared with SignInResponse.getStatus(). SplashActivity treats only SUCCESS (0) as a good
     * login, so FAILURE (1) and OTHER (2) both lead to the invalid-credentials dialog.
     */
    public static class ResponseStatus {
        public static final int SUCCESS = 0;
        public static final int FAILURE = 1;
        public static final int OTHER = 2;
    }

}
