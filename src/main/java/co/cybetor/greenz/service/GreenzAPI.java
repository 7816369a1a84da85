/*
 * Declares the app's REST endpoints as a Retrofit interface, from which Retrofit builds an
 * implementation at run time. Each method returns an unstarted Call that the caller must execute
 * or enqueue; nothing is sent when the method itself is invoked. @Body arguments become the
 * request body, and responses are parsed into the declared model type by whichever converter the
 * building Retrofit instance carries.
 */
package co.cybetor.greenz.service;

import co.cybetor.greenz.model.AddAddress;
import co.cybetor.greenz.model.AddAddressResponse;
import co.cybetor.greenz.model.CityandLocality;
import co.cybetor.greenz.model.CreateOrderRequest;
import co.cybetor.greenz.model.CreateOrderResponse;
import co.cybetor.greenz.model.CustomerID;
import co.cybetor.greenz.model.DeleteAddressRequest;
import co.cybetor.greenz.model.DeleteAddressResponse;
import co.cybetor.greenz.model.PaymentResults;
import co.cybetor.greenz.model.PlacingOrder;
import co.cybetor.greenz.model.ProfileInfo;
import co.cybetor.greenz.model.RecordDetails;
import co.cybetor.greenz.model.SignIn;
import co.cybetor.greenz.model.SignInResponse;
import co.cybetor.greenz.model.SignUp;
import co.cybetor.greenz.model.SuccessResponse;
import co.cybetor.greenz.model.TransactionProcessRequest;
import co.cybetor.greenz.model.UpdateProfile;
import co.cybetor.greenz.model.WeeklyMenuResponse;

import retrofit.Call;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;

public interface GreenzAPI {

    @POST("/api/login")
    Call<SignInResponse> signInProcess(@Body SignIn login);

    @POST("/api/signup")
    Call<SignInResponse> signUpProcess(@Body SignUp signUpRequest);

    @GET("/api/getmenu/all")
    Call<RecordDetails> getMenus();

    @POST("/api/createapporder")
    Call<PaymentResults> placeOrder(@Body PlacingOrder placingOrder);

    @POST("/api/createaddress")
    Call<AddAddressResponse> AddAddress(@Body AddAddress addAddress);

    @GET("/api/getcitylocality")
    Call<CityandLocality> getLocalities();

    @POST("/api/updateprofile")
    Call<ProfileInfo> updateProfile(@Body UpdateProfile updateProfile);

    @POST("/api/deleteaddress")
    Call<DeleteAddressResponse> deleteAddress(@Body DeleteAddressRequest request);

    /**
     * Profile data is fetched with a POST that carries the customer id in the body, not as a path
     * or query value.
     */
    @POST("/api/profile")
    Call<ProfileInfo> getProfileImage(@Body CustomerID customerID);

    /**
     * The two strings are URL-encoded and inserted as path segments for the start and end of the
     * range, so they must already be in the date format the server expects.
     */
    @GET("/api/getmenu/from/{date1}/to/{date2}")
    Call<WeeklyMenuResponse> getWeeklyMenus(@Path("date1") String date1, @Path("date2") String date2);

    @POST("/api/createorder")
    Call<CreateOrderResponse> createOrder(@Body CreateOrderRequest request);

    @POST("/api/transcation/process")
    Call<SuccessResponse> makeTransaction(@Body TransactionProcessRequest request);

}
