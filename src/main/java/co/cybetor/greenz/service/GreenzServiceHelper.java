/*
 * Wraps the generated GreenzAPI client in a singleton and configures the HTTP client, JSON
 * converter and base URL it uses. getInstance must run before any instance method, because the
 * endpoint client lives in a static field that only getInstance assigns. Read and list endpoints
 * are started asynchronously here with the caller's Callback. The rest hand back an unstarted Call
 * for the caller to execute or enqueue.
 */
package co.cybetor.greenz.service;

import co.cybetor.greenz.common.Log;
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

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.noveogroup.android.log.Logger;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.squareup.okhttp.logging.HttpLoggingInterceptor;

import io.realm.RealmObject;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Converter;
import retrofit.GsonConverterFactory;
import retrofit.Retrofit;

public class GreenzServiceHelper {
    private static final long TIMEOUT_SECONDS = 60;
    private static GreenzAPI service;
    private static GreenzServiceHelper greenzServiceHelper;
    private static Logger logger;

    /**
     * The helper object is created only once, but every call rebuilds the OkHttpClient, Gson and
     * Retrofit objects and replaces the shared service. Callers holding the helper therefore use
     * whichever client the latest call built.
     */
    public static GreenzServiceHelper getInstance() {
        if (greenzServiceHelper == null) {
            greenzServiceHelper = new GreenzServiceHelper();
        }
        OkHttpClient httpClient = new OkHttpClient();
        // Read and connect waits are each capped at TIMEOUT_SECONDS (60 s); a longer wait ends the
        // call with an IOException instead of blocking indefinitely.
        httpClient.setReadTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
        httpClient.setConnectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);

        // Request bodies carry credentials, so only request lines and status codes are logged
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        httpClient.interceptors().add(interceptor);


        // Application interceptors run in the order they were added, so logging sees each request
        // first. This one then forwards a rebuilt but unchanged copy of the request.
        httpClient.interceptors().add(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request original = chain.request();
                Request request = original.newBuilder()
                        .build();
                return chain.proceed(request);
            }
        });
        Gson gson = new GsonBuilder()
                .setExclusionStrategies(new ExclusionStrategy() {
                    @Override
                    public boolean shouldSkipField(FieldAttributes f) {
                        // Fields declared on RealmObject itself are left out of JSON conversion,
                        // while fields of model subclasses are kept; no whole class is ever
                        // skipped.
                        return (f.getDeclaringClass() == RealmObject.class);
                    }

                    @Override
                    public boolean shouldSkipClass(Class<?> clazz) {
                        return false;
                    }
                }).create();


        Converter.Factory converterFactory = GsonConverterFactory.create(gson);


        // The base URL can be overridden with the greenz.baseUrl system property; otherwise the
        // default host is used.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("greenz.baseUrl", "https://foodservice.example/"))
                .addConverterFactory(converterFactory)
                .client(httpClient)
                .build();


        service = retrofit.create(GreenzAPI.class);
        return greenzServiceHelper;
    }

    /**
     * Starts the request asynchronously and reports through the callback. If building or enqueuing
     * the call throws, the error is only logged and the callback is never invoked.
     */
    public void getMenus(Callback<RecordDetails> recordDetailsCallback) {
        try {
            Call<RecordDetails> recordDetailsCall = service.getMenus();
            recordDetailsCall.enqueue(recordDetailsCallback);
        } catch (Exception e) {
            Log.e("Error at :", e.toString());
        }
    }
    public void getLocalities(Callback<CityandLocality> localityCallback) {
        try {
            Call<CityandLocality> localityCall = service.getLocalities();
            localityCall.enqueue(localityCallback);
        } catch (Exception e) {
            Log.e("Error at :", e.toString());
        }
    }

    /**
     * Errors while creating or enqueuing are printed and swallowed, so in that case the callback
     * receives nothing.
     */
    public void getWeeklyMenus(String fromDate, String toDate, Callback<WeeklyMenuResponse> callback) {
        try {
            Call<WeeklyMenuResponse> weeklyMenuCall = service.getWeeklyMenus(fromDate, toDate);
            weeklyMenuCall.enqueue(callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when creating the call throws, so callers must check the result before
     * executing it.
     */
    public Call<PaymentResults> placeOrder(PlacingOrder placingOrder) {
        Call<PaymentResults> paymentResults = null;
        try {
             paymentResults = service.placeOrder(placingOrder);
        }
        catch (Exception e){

        }
        return paymentResults;
    }

    /**
     * From here on, calls are returned unstarted and any failure while creating them propagates to
     * the caller.
     */
    public Call<SignInResponse> loginCall(SignIn signIn) {
        return service.signInProcess(signIn);
    }

    public Call<SignInResponse> signUpCall(SignUp signUp) {
        return service.signUpProcess(signUp);
    }

    public Call<AddAddressResponse> AddAddressCall(AddAddress addAddress) {
        return service.AddAddress(addAddress);
    }

    public Call<ProfileInfo> updateProfile(UpdateProfile updateProfile) {
        return service.updateProfile(updateProfile);
    }
    public Call<ProfileInfo> getProfileImage(CustomerID customerID) {
        return service.getProfileImage(customerID);
    }


    public Call<DeleteAddressResponse> deleteAddress(DeleteAddressRequest deleteAddressRequest) {
        return service.deleteAddress(deleteAddressRequest);
    }

    public Call<CreateOrderResponse> createOrder(CreateOrderRequest request) {
        return service.createOrder(request);
    }
    public Call<SuccessResponse> makeTransaction(TransactionProcessRequest request) {
        return service.makeTransaction(request);
    }

}
